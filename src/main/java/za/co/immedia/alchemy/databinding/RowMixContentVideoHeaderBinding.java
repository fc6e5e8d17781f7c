/*
 * Binds the row_mix_content_video_header layout, a ConstraintLayout holding two ImageViews and an
 * included block wrapped in PremiumFlagItemBinding, with no TextView field. The inflate overloads
 * create the tree and call bind. bind resolves ids from the za.co.immedia.fabrik.asaipa R class in
 * order and builds the holder, or throws naming the first missing id.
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

public final class RowMixContentVideoHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView ivVideoThumbnail;

  /**
   * A nested binding over the included block, so its inner views are reached through this field
   * rather than through this class.
   */
  @NonNull
  public final PremiumFlagItemBinding premiumFlagHeaderVideo;

  private RowMixContentVideoHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnPlay, @NonNull ImageView ivVideoThumbnail,
      @NonNull PremiumFlagItemBinding premiumFlagHeaderVideo) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.premiumFlagHeaderVideo = premiumFlagHeaderVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMixContentVideoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMixContentVideoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null. The root is added by hand so bind
    // always gets the header's own root.
    View root = inflater.inflate(R.layout.row_mix_content_video_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMixContentVideoHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = za.co.immedia.fabrik.asaipa.R.id.btnPlay;
      ImageView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.ivVideoThumbnail;
      ImageView ivVideoThumbnail = rootView.findViewById(id);
      if (ivVideoThumbnail == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.premium_flag_header_video;
      // The include is the last lookup, so its nested binding is built only after btnPlay and
      // ivVideoThumbnail were found.
      View premiumFlagHeaderVideo = rootView.findViewById(id);
      if (premiumFlagHeaderVideo == null) {
        break missingId;
      }
      PremiumFlagItemBinding binding_premiumFlagHeaderVideo = PremiumFlagItemBinding.bind(premiumFlagHeaderVideo);

      // Casting here means a root of any type other than ConstraintLayout throws
      // ClassCastException only once every lookup has passed.
      return new RowMixContentVideoHeaderBinding((ConstraintLayout) rootView, btnPlay,
          ivVideoThumbnail, binding_premiumFlagHeaderVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
