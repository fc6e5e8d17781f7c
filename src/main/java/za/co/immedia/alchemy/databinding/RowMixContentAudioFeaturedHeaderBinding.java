/*
 * Binds the row_mix_content_audio_featured_header layout: a ConstraintLayout with two ImageViews,
 * a TextView and an included block bound through PremiumFlagItemBinding. Both inflate overloads
 * produce the tree and finish in bind. bind looks up four ids from the za.co.immedia.fabrik.asaipa
 * R class in a fixed order and wraps the included view in its nested binding. It then returns a
 * holder with final fields, or names the first id not found in a NullPointerException.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import za.co.immedia.alchemy.R;

public final class RowMixContentAudioFeaturedHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContentIconAudioFeat;

  @NonNull
  public final ImageView ivVideoThumbnailAudioFeat;

  @NonNull
  public final PremiumFlagItemBinding premiumFlagHeaderVideoAudioFeat;

  @NonNull
  public final TextView tvContentTitleAudioFeat;

  /**
   * The constructor is private, so bind is the only way to create a holder, and bind passes each
   * view only after its lookup returned non-null.
   */
  private RowMixContentAudioFeaturedHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContentIconAudioFeat, @NonNull ImageView ivVideoThumbnailAudioFeat,
      @NonNull PremiumFlagItemBinding premiumFlagHeaderVideoAudioFeat,
      @NonNull TextView tvContentTitleAudioFeat) {
    this.rootView = rootView;
    this.ivContentIconAudioFeat = ivContentIconAudioFeat;
    this.ivVideoThumbnailAudioFeat = ivVideoThumbnailAudioFeat;
    this.premiumFlagHeaderVideoAudioFeat = premiumFlagHeaderVideoAudioFeat;
    this.tvContentTitleAudioFeat = tvContentTitleAudioFeat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMixContentAudioFeaturedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMixContentAudioFeaturedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets this layout's root. When attachToParent is true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.row_mix_content_audio_featured_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMixContentAudioFeaturedHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The order decides which id is reported. With both image views absent, id still holds
      // ivContentIconAudioFeat when the block is left, so only that one is named.
      id = za.co.immedia.fabrik.asaipa.R.id.ivContentIconAudioFeat;
      ImageView ivContentIconAudioFeat = rootView.findViewById(id);
      if (ivContentIconAudioFeat == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.ivVideoThumbnailAudioFeat;
      ImageView ivVideoThumbnailAudioFeat = rootView.findViewById(id);
      if (ivVideoThumbnailAudioFeat == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.premium_flag_header_videoAudioFeat;
      View premiumFlagHeaderVideoAudioFeat = rootView.findViewById(id);
      if (premiumFlagHeaderVideoAudioFeat == null) {
        break missingId;
      }
      // The included view is already known to be non-null here. Building its binding before the
      // title lookup means it is created even if the title check then fails.
      PremiumFlagItemBinding binding_premiumFlagHeaderVideoAudioFeat = PremiumFlagItemBinding.bind(premiumFlagHeaderVideoAudioFeat);

      id = za.co.immedia.fabrik.asaipa.R.id.tvContentTitleAudioFeat;
      TextView tvContentTitleAudioFeat = rootView.findViewById(id);
      if (tvContentTitleAudioFeat == null) {
        break missingId;
      }

      return new RowMixContentAudioFeaturedHeaderBinding((ConstraintLayout) rootView,
          ivContentIconAudioFeat, ivVideoThumbnailAudioFeat, binding_premiumFlagHeaderVideoAudioFeat,
          tvContentTitleAudioFeat);
    }
    // getResourceName turns the int id into a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
