/*
 * Binds the thumbnail attachment layout, a constraint root holding a RoundedImageView for the
 * picture and an overlay image view. inflate creates the tree and delegates to bind. bind finds
 * both children, reuses the root as attachmentThumbnailParent, and throws, naming the first
 * missing id.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.ui.RoundedImageView;

public final class IncludeAttachmentLayoutThumbnailBinding implements ViewBinding {
  /**
   * Same object as attachmentThumbnailParent, since bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView attachmentImageView;

  @NonNull
  public final ConstraintLayout attachmentThumbnailParent;

  @NonNull
  public final ImageView attachmentVideoOverlay;

  private IncludeAttachmentLayoutThumbnailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView attachmentImageView,
      @NonNull ConstraintLayout attachmentThumbnailParent,
      @NonNull ImageView attachmentVideoOverlay) {
    this.rootView = rootView;
    this.attachmentImageView = attachmentImageView;
    this.attachmentThumbnailParent = attachmentThumbnailParent;
    this.attachmentVideoOverlay = attachmentVideoOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAttachmentLayoutThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAttachmentLayoutThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this layout's root comes back, and parent only shapes its
    // layout params. When attachToParent is true, parent must be non-null because it is
    // dereferenced.
    View root = inflater.inflate(R.layout.include_attachment_layout_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAttachmentLayoutThumbnailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // attachment_image_view is checked before the root is cast, so its absence is reported even
    // when the root type is also wrong. After the cast, attachment_video_overlay is the only
    // lookup left.
    missingId: {
      id = za.co.immedia.fabrik.asaipa.R.id.attachment_image_view;
      // The RoundedImageView type is applied at this assignment. A view with this id but another
      // class fails with ClassCastException, not with the missing-view message.
      RoundedImageView attachmentImageView = rootView.findViewById(id);
      if (attachmentImageView == null) {
        break missingId;
      }

      ConstraintLayout attachmentThumbnailParent = (ConstraintLayout) rootView;

      id = za.co.immedia.fabrik.asaipa.R.id.attachment_video_overlay;
      ImageView attachmentVideoOverlay = rootView.findViewById(id);
      if (attachmentVideoOverlay == null) {
        break missingId;
      }

      return new IncludeAttachmentLayoutThumbnailBinding((ConstraintLayout) rootView,
          attachmentImageView, attachmentThumbnailParent, attachmentVideoOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
