/*
 * Binds the list_item_forward_message layout, a LinearLayout root with an ImageView and a
 * TextView, to final fields. The layout is inflated from za.co.immedia.alchemy.R, while both view
 * ids come from za.co.immedia.fabrik.asaipa.R, so those ids must match the ones in the inflated
 * layout. bind checks the image and then the name, and throws a NullPointerException naming the
 * first id it cannot find.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import za.co.immedia.alchemy.R;

public final class ListItemForwardMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView forwardGroupImageView;

  @NonNull
  public final TextView forwardGroupName;

  /**
   * Private, so instances come only from bind, after both views are found.
   */
  private ListItemForwardMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView forwardGroupImageView, @NonNull TextView forwardGroupName) {
    this.rootView = rootView;
    this.forwardGroupImageView = forwardGroupImageView;
    this.forwardGroupName = forwardGroupName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemForwardMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemForwardMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root; attaching is done by hand
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_forward_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemForwardMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set to the missing view's id.
    missingId: {
      id = za.co.immedia.fabrik.asaipa.R.id.forward_group_image_view;
      ImageView forwardGroupImageView = rootView.findViewById(id);
      if (forwardGroupImageView == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.forward_group_name;
      TextView forwardGroupName = rootView.findViewById(id);
      if (forwardGroupName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new ListItemForwardMessageBinding((LinearLayout) rootView, forwardGroupImageView,
          forwardGroupName);
    }
    // If both views are missing, the message names forward_group_image_view, because it is looked
    // up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
