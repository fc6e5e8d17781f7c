/*
 * Holds typed references to the two text views of a profile-field row. It either inflates the row
 * layout and binds it, or binds a row view that already exists. Both inflate overloads end in
 * bind, which looks up each child by ID and returns a holder only when every child is present;
 * otherwise it throws, naming the first missing ID.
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

public final class ListItemProfileFieldViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView profileFieldName;

  @NonNull
  public final TextView profileFieldValue;

  private ListItemProfileFieldViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView profileFieldName, @NonNull TextView profileFieldValue) {
    this.rootView = rootView;
    this.profileFieldName = profileFieldName;
    this.profileFieldValue = profileFieldValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProfileFieldViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, because the add below is
   * called on it directly.
   */
  @NonNull
  public static ListItemProfileFieldViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent, if any, supply layout params without the inflater
    // attaching the view, so the optional add below is the only attach.
    View root = inflater.inflate(R.layout.list_item_profile_field_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProfileFieldViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path, and id still
    // holds the ID of the lookup that failed.
    missingId: {
      id = za.co.immedia.fabrik.asaipa.R.id.profile_field_name;
      TextView profileFieldName = rootView.findViewById(id);
      if (profileFieldName == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.profile_field_value;
      TextView profileFieldValue = rootView.findViewById(id);
      if (profileFieldValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even when both children were found.
      return new ListItemProfileFieldViewBinding((ConstraintLayout) rootView, profileFieldName,
          profileFieldValue);
    }
    // getResourceName gives the package:type/entry name of the failing ID, so a missing value view
    // produces a message ending in id/profile_field_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
