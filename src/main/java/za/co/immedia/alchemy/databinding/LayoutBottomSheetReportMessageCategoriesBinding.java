/*
 * Binds the layout_bottom_sheet_report_message_categories layout, a LinearLayout root holding a
 * ChipCloud and an ImageView, to typed final fields. Either inflate overload produces the view and
 * hands it to bind. bind finds chip_cloud and then iv_close by id and throws, naming the missing
 * id, if either is absent.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.adroitandroid.chipcloud.ChipCloud;

import za.co.immedia.alchemy.R;

public final class LayoutBottomSheetReportMessageCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Widget from the com.adroitandroid.chipcloud library, required under the id chip_cloud.
   */
  @NonNull
  public final ChipCloud chipCloud;

  @NonNull
  public final ImageView ivClose;

  private LayoutBottomSheetReportMessageCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull ChipCloud chipCloud, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.chipCloud = chipCloud;
    this.ivClose = ivClose;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetReportMessageCategoriesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetReportMessageCategoriesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root; attaching, if asked for, is
    // done below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_report_message_categories, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetReportMessageCategoriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set to the missing view's id.
    missingId: {
      id = R.id.chip_cloud;
      ChipCloud chipCloud = rootView.findViewById(id);
      if (chipCloud == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The root has no field of its own besides rootView; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new LayoutBottomSheetReportMessageCategoriesBinding((LinearLayout) rootView, chipCloud,
          ivClose);
    }
    // With both views missing, the message names chip_cloud, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
