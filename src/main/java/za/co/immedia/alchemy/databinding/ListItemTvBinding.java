/*
 * Binds a video card item holding a thumbnail image and a title text inside a constraint layout.
 * The root card is exposed both by getRoot and by listItemVideoCardView. Bind finds the children
 * in order and either returns the holder or throws for the first missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import za.co.immedia.alchemy.R;

public final class ListItemTvBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView idVideoThumbnail;

  @NonNull
  public final TextView idVideosTitleText;

  /**
   * Not a child view; bind sets it to the root card itself.
   */
  @NonNull
  public final CardView listItemVideoCardView;

  @NonNull
  public final ConstraintLayout parentContstraint;

  private ListItemTvBinding(@NonNull CardView rootView, @NonNull ImageView idVideoThumbnail,
      @NonNull TextView idVideosTitleText, @NonNull CardView listItemVideoCardView,
      @NonNull ConstraintLayout parentContstraint) {
    this.rootView = rootView;
    this.idVideoThumbnail = idVideoThumbnail;
    this.idVideosTitleText = idVideosTitleText;
    this.listItemVideoCardView = listItemVideoCardView;
    this.parentContstraint = parentContstraint;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent, when given, only supplies layout params; the add
    // below needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.list_item_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_video_thumbnail;
      ImageView idVideoThumbnail = rootView.findViewById(id);
      if (idVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.id_videos_title_text;
      TextView idVideosTitleText = rootView.findViewById(id);
      if (idVideosTitleText == null) {
        break missingId;
      }

      // This cast comes after two lookups, so a non-CardView root that also lacks
      // id_video_thumbnail reports the missing ID rather than a ClassCastException.
      CardView listItemVideoCardView = (CardView) rootView;

      // The ID name parent_contstraint must match the layout as spelled; otherwise the lookup
      // returns null and bind throws.
      id = R.id.parent_contstraint;
      ConstraintLayout parentContstraint = rootView.findViewById(id);
      if (parentContstraint == null) {
        break missingId;
      }

      return new ListItemTvBinding((CardView) rootView, idVideoThumbnail, idVideosTitleText,
          listItemVideoCardView, parentContstraint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
