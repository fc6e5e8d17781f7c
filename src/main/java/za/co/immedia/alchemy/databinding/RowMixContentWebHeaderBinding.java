/*
 * Binds the row_mix_content_web_header layout: a ConstraintLayout with an ImageView, a TextView
 * and an included block bound through PremiumFlagItemBinding. Callers go through an inflate
 * overload or call bind on a tree they already hold. bind resolves each id from the
 * za.co.immedia.fabrik.asaipa R class and nests a binding for the include. It returns a holder
 * whose fields are set once.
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

public final class RowMixContentWebHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWebContentIcon;

  @NonNull
  public final PremiumFlagItemBinding premiumFlagHeaderWeb;

  @NonNull
  public final TextView tvContentTitleWeb;

  private RowMixContentWebHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWebContentIcon, @NonNull PremiumFlagItemBinding premiumFlagHeaderWeb,
      @NonNull TextView tvContentTitleWeb) {
    this.rootView = rootView;
    this.ivWebContentIcon = ivWebContentIcon;
    this.premiumFlagHeaderWeb = premiumFlagHeaderWeb;
    this.tvContentTitleWeb = tvContentTitleWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMixContentWebHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is returned detached, and its XML layout attributes are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMixContentWebHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.row_mix_content_web_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMixContentWebHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = za.co.immedia.fabrik.asaipa.R.id.ivWebContentIcon;
      ImageView ivWebContentIcon = rootView.findViewById(id);
      if (ivWebContentIcon == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.premium_flag_header_web;
      View premiumFlagHeaderWeb = rootView.findViewById(id);
      if (premiumFlagHeaderWeb == null) {
        break missingId;
      }
      // Built before the title lookup, so if tvContentTitleWeb is missing the nested binding has
      // already been created and is dropped when the method throws.
      PremiumFlagItemBinding binding_premiumFlagHeaderWeb = PremiumFlagItemBinding.bind(premiumFlagHeaderWeb);

      id = za.co.immedia.fabrik.asaipa.R.id.tvContentTitleWeb;
      TextView tvContentTitleWeb = rootView.findViewById(id);
      if (tvContentTitleWeb == null) {
        break missingId;
      }

      return new RowMixContentWebHeaderBinding((ConstraintLayout) rootView, ivWebContentIcon,
          binding_premiumFlagHeaderWeb, tvContentTitleWeb);
    }
    // For example, with tvContentTitleWeb absent, id holds that id here and the message ends with
    // its package:id/tvContentTitleWeb name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
