/*
 * Binds the list_item_blocked_member layout, a ConstraintLayout root with two TextViews, to final
 * fields. The layout resource comes from za.co.immedia.alchemy.R, while both view ids are read
 * from za.co.immedia.fabrik.asaipa.R, so bind succeeds only if those ids match the ones in the
 * inflated layout. bind checks the username view and then the unblock view, and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ListItemBlockedMemberBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView blockedMemberUsername;

  /**
   * A TextView, not a Button; bind requires a TextView under unblock_member_button.
   */
  @NonNull
  public final TextView unblockMemberButton;

  private ListItemBlockedMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView blockedMemberUsername, @NonNull TextView unblockMemberButton) {
    this.rootView = rootView;
    this.blockedMemberUsername = blockedMemberUsername;
    this.unblockMemberButton = unblockMemberButton;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBlockedMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root stays detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBlockedMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root; the parent only shapes
    // layout params.
    View root = inflater.inflate(R.layout.list_item_blocked_member, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBlockedMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still holding the missing id.
    missingId: {
      id = za.co.immedia.fabrik.asaipa.R.id.blocked_member_username;
      TextView blockedMemberUsername = rootView.findViewById(id);
      if (blockedMemberUsername == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.unblock_member_button;
      TextView unblockMemberButton = rootView.findViewById(id);
      if (unblockMemberButton == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new ListItemBlockedMemberBinding((ConstraintLayout) rootView, blockedMemberUsername,
          unblockMemberButton);
    }
    // The name is resolved through the view's Resources; if both views are missing, the message
    // names blocked_member_username, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
