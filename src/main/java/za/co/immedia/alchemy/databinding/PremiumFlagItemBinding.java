/*
 * Gives typed access to the premium flag layout's one text view. Inflation goes through bind,
 * which looks the view up by id and either wraps it with the root or throws a NullPointerException
 * carrying the missing resource name.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import za.co.immedia.alchemy.R;

/**
 * Binding for premium_flag_item, which the mixed content row headers include: one required
 * TextView under a ConstraintLayout root.
 */
public final class PremiumFlagItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPremiumFlag;

  private PremiumFlagItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPremiumFlag) {
    this.rootView = rootView;
    this.tvPremiumFlag = tvPremiumFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumFlagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumFlagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the addView below does that, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.premium_flag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumFlagItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvPremiumFlag;
      TextView tvPremiumFlag = rootView.findViewById(id);
      if (tvPremiumFlag == null) {
        break missingId;
      }

      // Casts the root, so a view that is not a ConstraintLayout fails here with
      // ClassCastException even though the id was found.
      return new PremiumFlagItemBinding((ConstraintLayout) rootView, tvPremiumFlag);
    }
    // Reached only through the break; the id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
