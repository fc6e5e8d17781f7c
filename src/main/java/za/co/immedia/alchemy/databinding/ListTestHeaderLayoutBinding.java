/*
 * Binds a test-category header card with a title text and an arrow image, and also exposes the
 * root card as testCategoryHeaderCard. Bind finds the two children in order and returns the
 * holder, or throws naming the first missing ID.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import za.co.immedia.alchemy.R;

public final class ListTestHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView reportHistoryHeaderTextView;

  /**
   * Same object as the root card; bind sets it by casting the root, not by a lookup.
   */
  @NonNull
  public final CardView testCategoryHeaderCard;

  @NonNull
  public final ImageView testHeaderArrowImage;

  private ListTestHeaderLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView reportHistoryHeaderTextView, @NonNull CardView testCategoryHeaderCard,
      @NonNull ImageView testHeaderArrowImage) {
    this.rootView = rootView;
    this.reportHistoryHeaderTextView = reportHistoryHeaderTextView;
    this.testCategoryHeaderCard = testCategoryHeaderCard;
    this.testHeaderArrowImage = testHeaderArrowImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTestHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTestHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attach flag needs a non-null parent, since the view is added to it directly after
    // inflation.
    View root = inflater.inflate(R.layout.list_test_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTestHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.report_history_header_text_view;
      TextView reportHistoryHeaderTextView = rootView.findViewById(id);
      if (reportHistoryHeaderTextView == null) {
        break missingId;
      }

      // The cast comes after the header text lookup, so a missing report_history_header_text_view
      // is reported before a wrong root type would raise ClassCastException.
      CardView testCategoryHeaderCard = (CardView) rootView;

      id = R.id.test_header_arrow_image;
      ImageView testHeaderArrowImage = rootView.findViewById(id);
      if (testHeaderArrowImage == null) {
        break missingId;
      }

      return new ListTestHeaderLayoutBinding((CardView) rootView, reportHistoryHeaderTextView,
          testCategoryHeaderCard, testHeaderArrowImage);
    }
    // Reached only through a break, when id holds report_history_header_text_view or
    // test_header_arrow_image, whichever was checked and missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
