/*
 * Binds the row_meta_tag layout, whose top view is a CardView holding an ImageView and a TextView.
 * Both inflate methods end in bind, which looks up the two children by ids from the
 * za.co.immedia.fabrik.asaipa R class. bind then returns a holder, or throws naming the first id
 * it could not find.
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

public final class RowMetaTagBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnRemoveCategory;

  /**
   * Same object as rootView: bind casts the top view instead of looking for a child.
   */
  @NonNull
  public final CardView cvMetaTag;

  @NonNull
  public final TextView tvMetaTagTitle;

  private RowMetaTagBinding(@NonNull CardView rootView, @NonNull ImageView btnRemoveCategory,
      @NonNull CardView cvMetaTag, @NonNull TextView tvMetaTagTitle) {
    this.rootView = rootView;
    this.btnRemoveCategory = btnRemoveCategory;
    this.cvMetaTag = cvMetaTag;
    this.tvMetaTagTitle = tvMetaTagTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMetaTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMetaTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null. Inflation itself never attaches, so bind
    // always gets the row's CardView.
    View root = inflater.inflate(R.layout.row_meta_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMetaTagBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = za.co.immedia.fabrik.asaipa.R.id.btnRemoveCategory;
      ImageView btnRemoveCategory = rootView.findViewById(id);
      if (btnRemoveCategory == null) {
        break missingId;
      }

      // The cast comes before the title lookup, so a top view that is not a CardView throws
      // ClassCastException even when tvMetaTagTitle is also missing.
      CardView cvMetaTag = (CardView) rootView;

      id = za.co.immedia.fabrik.asaipa.R.id.tvMetaTagTitle;
      TextView tvMetaTagTitle = rootView.findViewById(id);
      if (tvMetaTagTitle == null) {
        break missingId;
      }

      return new RowMetaTagBinding((CardView) rootView, btnRemoveCategory, cvMetaTag, tvMetaTagTitle
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
