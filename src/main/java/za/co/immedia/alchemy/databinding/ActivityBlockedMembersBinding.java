/*
 * Binds the views of the activity_blocked_members layout to typed, final fields, so callers reach
 * them without repeated lookups. Either inflate overload inflates the layout and hands the root to
 * bind, which finds the five child views in a fixed order and builds the instance through the
 * private constructor. bind can also be called directly on a root that is already inflated. A
 * binding exists only when every required view was found, and getRoot returns the root itself.
 * Child ids come partly from za.co.immedia.fabrik.asaipa.R and partly from this package's R.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import za.co.immedia.alchemy.R;

public final class ActivityBlockedMembersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar blockedMemberLoadingIndicator;

  @NonNull
  public final LinearLayout blockedMembersEmptyView;

  @NonNull
  public final TextView blockedMembersEmptyViewBody;

  @NonNull
  public final TextView blockedMembersEmptyViewTitle;

  @NonNull
  public final RecyclerView blockedMembersRecyclerView;

  private ActivityBlockedMembersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar blockedMemberLoadingIndicator,
      @NonNull LinearLayout blockedMembersEmptyView, @NonNull TextView blockedMembersEmptyViewBody,
      @NonNull TextView blockedMembersEmptyViewTitle,
      @NonNull RecyclerView blockedMembersRecyclerView) {
    this.rootView = rootView;
    this.blockedMemberLoadingIndicator = blockedMemberLoadingIndicator;
    this.blockedMembersEmptyView = blockedMembersEmptyView;
    this.blockedMembersEmptyViewBody = blockedMembersEmptyViewBody;
    this.blockedMembersEmptyViewTitle = blockedMembersEmptyViewTitle;
    this.blockedMembersRecyclerView = blockedMembersRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockedMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockedMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, so the parent only supplies layout
    // params and attaching is done by hand below. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_blocked_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockedMembersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first missing view ends this labeled block with break, leaving id set to that view's id,
    // and control falls through to the error below. Reaching the return means every lookup
    // succeeded.
    missingId: {
      id = za.co.immedia.fabrik.asaipa.R.id.blocked_member_loading_indicator;
      ProgressBar blockedMemberLoadingIndicator = rootView.findViewById(id);
      if (blockedMemberLoadingIndicator == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.blocked_members_empty_view;
      LinearLayout blockedMembersEmptyView = rootView.findViewById(id);
      if (blockedMembersEmptyView == null) {
        break missingId;
      }

      id = R.id.blocked_members_empty_view_body;
      TextView blockedMembersEmptyViewBody = rootView.findViewById(id);
      if (blockedMembersEmptyViewBody == null) {
        break missingId;
      }

      id = R.id.blocked_members_empty_view_title;
      TextView blockedMembersEmptyViewTitle = rootView.findViewById(id);
      if (blockedMembersEmptyViewTitle == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.blocked_members_recycler_view;
      RecyclerView blockedMembersRecyclerView = rootView.findViewById(id);
      if (blockedMembersRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. It runs only
      // after all five children were found, so a missing child is reported first.
      return new ActivityBlockedMembersBinding((ConstraintLayout) rootView,
          blockedMemberLoadingIndicator, blockedMembersEmptyView, blockedMembersEmptyViewBody,
          blockedMembersEmptyViewTitle, blockedMembersRecyclerView);
    }
    // Only the first missing view in lookup order is reported. For example, if both the empty view
    // body and the title are absent, the message names blocked_members_empty_view_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
