/*
 * Gives typed access to a header row made of a ConstraintLayout, an icon ImageView, a title
 * TextView and an included block wrapped in its own PremiumFlagItemBinding. Callers inflate
 * through either inflate overload or bind an existing tree. bind checks each id in turn from the
 * za.co.immedia.fabrik.asaipa R class. For the included block it first finds the top view and then
 * delegates to PremiumFlagItemBinding.bind, keeping that nested binding in premiumFlagHeaderAll.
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

/**
 * A view binding class for row_mix_content_all_header.xml.
 */
public final class RowMixContentAllHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContentIcon;

  @NonNull
  public final PremiumFlagItemBinding premiumFlagHeaderAll;

  @NonNull
  public final TextView tvContentTitle;

  private RowMixContentAllHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContentIcon, @NonNull PremiumFlagItemBinding premiumFlagHeaderAll,
      @NonNull TextView tvContentTitle) {
    this.rootView = rootView;
    this.ivContentIcon = ivContentIcon;
    this.premiumFlagHeaderAll = premiumFlagHeaderAll;
    this.tvContentTitle = tvContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMixContentAllHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMixContentAllHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since it is added to by hand below.
    View root = inflater.inflate(R.layout.row_mix_content_all_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMixContentAllHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = za.co.immedia.fabrik.asaipa.R.id.ivContentIcon;
      ImageView ivContentIcon = rootView.findViewById(id);
      if (ivContentIcon == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.premium_flag_header_all;
      // Found as a plain View first, so a missing include is reported here with
      // premium_flag_header_all before the nested binding runs.
      View premiumFlagHeaderAll = rootView.findViewById(id);
      if (premiumFlagHeaderAll == null) {
        break missingId;
      }
      // This runs before the title check, so the nested binding is built even when tvContentTitle
      // then turns out to be missing and the method throws.
      PremiumFlagItemBinding binding_premiumFlagHeaderAll = PremiumFlagItemBinding.bind(premiumFlagHeaderAll);

      id = za.co.immedia.fabrik.asaipa.R.id.tvContentTitle;
      TextView tvContentTitle = rootView.findViewById(id);
      if (tvContentTitle == null) {
        break missingId;
      }

      return new RowMixContentAllHeaderBinding((ConstraintLayout) rootView, ivContentIcon,
          binding_premiumFlagHeaderAll, tvContentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
