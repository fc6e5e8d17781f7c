/*
 * Gives typed access to the forward-preview layout. Its LinearLayout root holds a divider, a close
 * image, a group image, a group name and the forwarded message text. The inflate overloads create
 * the tree and delegate to bind. bind requires all five children and throws a NullPointerException
 * naming the first one that is absent.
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

public final class FragmentForwardPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so any view class carrying divider_view satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView forwardClose;

  @NonNull
  public final ImageView forwardGroupImageView;

  @NonNull
  public final TextView forwardGroupName;

  @NonNull
  public final TextView forwardedMessage;

  private FragmentForwardPreviewBinding(@NonNull LinearLayout rootView, @NonNull View dividerView,
      @NonNull ImageView forwardClose, @NonNull ImageView forwardGroupImageView,
      @NonNull TextView forwardGroupName, @NonNull TextView forwardedMessage) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.forwardClose = forwardClose;
    this.forwardGroupImageView = forwardGroupImageView;
    this.forwardGroupName = forwardGroupName;
    this.forwardedMessage = forwardedMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForwardPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForwardPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned root is the layout's own LinearLayout; attaching
    // happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_forward_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForwardPreviewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error can name the missing view.
    int id;
    // Ids come from two R classes. The divider, close and message ids use this package's R, and
    // the group image and name use za.co.immedia.fabrik.asaipa.R; each must match a view under
    // rootView.
    missingId: {
      id = R.id.divider_view;
      View dividerView = rootView.findViewById(R.id.divider_view);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.forward_close;
      ImageView forwardClose = rootView.findViewById(R.id.forward_close);
      if (forwardClose == null) {
        break missingId;
      }

      // If only this view is missing, the divider and close lookups have already passed and the
      // error names forward_group_image_view.
      id = za.co.immedia.fabrik.asaipa.R.id.forward_group_image_view;
      ImageView forwardGroupImageView = rootView.findViewById(za.co.immedia.fabrik.asaipa.R.id.forward_group_image_view);
      if (forwardGroupImageView == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.forward_group_name;
      TextView forwardGroupName = rootView.findViewById(za.co.immedia.fabrik.asaipa.R.id.forward_group_name);
      if (forwardGroupName == null) {
        break missingId;
      }

      id = R.id.forwarded_message;
      TextView forwardedMessage = rootView.findViewById(R.id.forwarded_message);
      if (forwardedMessage == null) {
        break missingId;
      }

      // All five lookups succeeded; the root cast still throws ClassCastException if rootView is
      // not a LinearLayout.
      return new FragmentForwardPreviewBinding((LinearLayout) rootView, dividerView, forwardClose,
          forwardGroupImageView, forwardGroupName, forwardedMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
