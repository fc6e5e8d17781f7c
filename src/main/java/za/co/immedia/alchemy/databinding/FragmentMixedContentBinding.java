/*
 * Holds typed references to the views of the mixed-content layout so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child by ID, wraps the included sub-layouts in their own binding types,
 * and builds the instance through the private constructor. If any view is missing, binding stops
 * with a NullPointerException that names the resource, so a returned instance has every field set.
 * The fields are final and assigned once, and the class keeps no other state.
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
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.ui.components.recyclerview.RecyclerListView;

public final class FragmentMixedContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonFilter;

  /**
   * Included sub-layouts are kept as their own binding objects rather than raw views, so their
   * children are reached through these fields' own members.
   */
  @NonNull
  public final IncludeEmptyViewMemberApplicationBinding fragmentMixContentEmptyView;

  @NonNull
  public final IncludeFetchingContentBinding inclFetchingContent;

  @NonNull
  public final IncludeNoContentFoundBinding inclNoContentFound;

  @NonNull
  public final NestedScrollView nsvRelevantFeed;

  /**
   * Three separate RecyclerListView fields, each found under its own ID; no adapter or layout
   * manager is set on them in this class.
   */
  @NonNull
  public final RecyclerListView rvHashTag;

  @NonNull
  public final RecyclerListView rvMixContentFeed;

  @NonNull
  public final RecyclerListView rvTrendingComponent;

  @NonNull
  public final SmoothProgressBar smoothProgressBarMixContent;

  @NonNull
  public final SwipeRefreshLayout srlMixContent;

  @NonNull
  public final TextView tvRelevant;

  @NonNull
  public final TextView tvTrendingLabel;

  @NonNull
  public final RowMetaTagBinding viewSelectedCategory;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private FragmentMixedContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonFilter,
      @NonNull IncludeEmptyViewMemberApplicationBinding fragmentMixContentEmptyView,
      @NonNull IncludeFetchingContentBinding inclFetchingContent,
      @NonNull IncludeNoContentFoundBinding inclNoContentFound,
      @NonNull NestedScrollView nsvRelevantFeed, @NonNull RecyclerListView rvHashTag,
      @NonNull RecyclerListView rvMixContentFeed, @NonNull RecyclerListView rvTrendingComponent,
      @NonNull SmoothProgressBar smoothProgressBarMixContent,
      @NonNull SwipeRefreshLayout srlMixContent, @NonNull TextView tvRelevant,
      @NonNull TextView tvTrendingLabel, @NonNull RowMetaTagBinding viewSelectedCategory) {
    this.rootView = rootView;
    this.buttonFilter = buttonFilter;
    this.fragmentMixContentEmptyView = fragmentMixContentEmptyView;
    this.inclFetchingContent = inclFetchingContent;
    this.inclNoContentFound = inclNoContentFound;
    this.nsvRelevantFeed = nsvRelevantFeed;
    this.rvHashTag = rvHashTag;
    this.rvMixContentFeed = rvMixContentFeed;
    this.rvTrendingComponent = rvTrendingComponent;
    this.smoothProgressBarMixContent = smoothProgressBarMixContent;
    this.srlMixContent = srlMixContent;
    this.tvRelevant = tvRelevant;
    this.tvTrendingLabel = tvTrendingLabel;
    this.viewSelectedCategory = viewSelectedCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Every call returns the same root object that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentMixedContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root's layout params from the layout are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMixedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so root is the
    // inflated layout itself rather than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_mixed_content, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException; when false, parent only supplies layout params for the root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing-view failure still leaves the root attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMixedContentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its ID in id.
    int id;
    missingId: {
      // View IDs come from za.co.immedia.fabrik.asaipa.R.id while the layout comes from the
      // imported R, so each lookup only succeeds if the inflated layout uses those same ID values.
      id = za.co.immedia.fabrik.asaipa.R.id.button_filter;
      // findViewById casts its result to the declared type on assignment, so a view of another
      // class under this ID throws ClassCastException instead of breaking out.
      ImageView buttonFilter = rootView.findViewById(za.co.immedia.fabrik.asaipa.R.id.button_filter);
      if (buttonFilter == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.fragment_mix_content_empty_view;
      View fragmentMixContentEmptyView = rootView.findViewById(za.co.immedia.fabrik.asaipa.R.id.fragment_mix_content_empty_view);
      if (fragmentMixContentEmptyView == null) {
        break missingId;
      }
      // Delegating to the include's own bind runs that type's lookups, which can throw for a
      // missing child before this method finishes.
      IncludeEmptyViewMemberApplicationBinding binding_fragmentMixContentEmptyView = IncludeEmptyViewMemberApplicationBinding.bind(fragmentMixContentEmptyView);

      id = za.co.immedia.fabrik.asaipa.R.id.incl_fetching_content;
      View inclFetchingContent = rootView.findViewById(za.co.immedia.fabrik.asaipa.R.id.incl_fetching_content);
      if (inclFetchingContent == null) {
        break missingId;
      }
      IncludeFetchingContentBinding binding_inclFetchingContent = IncludeFetchingContentBinding.bind(inclFetchingContent);

      id = za.co.immedia.fabrik.asaipa.R.id.incl_no_content_found;
      View inclNoContentFound = rootView.findViewById(za.co.immedia.fabrik.asaipa.R.id.incl_no_content_found);
      if (inclNoContentFound == null) {
        break missingId;
      }
      IncludeNoContentFoundBinding binding_inclNoContentFound = IncludeNoContentFoundBinding.bind(inclNoContentFound);

      id = za.co.immedia.fabrik.asaipa.R.id.nsv_relevant_feed;
      NestedScrollView nsvRelevantFeed = rootView.findViewById(za.co.immedia.fabrik.asaipa.R.id.nsv_relevant_feed);
      if (nsvRelevantFeed == null) {
        break missingId;
      }

      // Checks run in this fixed order. For example, if both rvHashTag and tvRelevant are absent,
      // only rvHashTag is reported, because the first break ends the block.
      id = za.co.immedia.fabrik.asaipa.R.id.rvHashTag;
      RecyclerListView rvHashTag = rootView.findViewById(za.co.immedia.fabrik.asaipa.R.id.rvHashTag);
      if (rvHashTag == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.rvMixContentFeed;
      RecyclerListView rvMixContentFeed = rootView.findViewById(za.co.immedia.fabrik.asaipa.R.id.rvMixContentFeed);
      if (rvMixContentFeed == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.rvTrendingComponent;
      RecyclerListView rvTrendingComponent = rootView.findViewById(za.co.immedia.fabrik.asaipa.R.id.rvTrendingComponent);
      if (rvTrendingComponent == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.smooth_progress_bar_mix_content;
      SmoothProgressBar smoothProgressBarMixContent = rootView.findViewById(za.co.immedia.fabrik.asaipa.R.id.smooth_progress_bar_mix_content);
      if (smoothProgressBarMixContent == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.srlMixContent;
      SwipeRefreshLayout srlMixContent = rootView.findViewById(za.co.immedia.fabrik.asaipa.R.id.srlMixContent);
      if (srlMixContent == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.tvRelevant;
      TextView tvRelevant = rootView.findViewById(za.co.immedia.fabrik.asaipa.R.id.tvRelevant);
      if (tvRelevant == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.tvTrendingLabel;
      TextView tvTrendingLabel = rootView.findViewById(za.co.immedia.fabrik.asaipa.R.id.tvTrendingLabel);
      if (tvTrendingLabel == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.viewSelectedCategory;
      View viewSelectedCategory = rootView.findViewById(za.co.immedia.fabrik.asaipa.R.id.viewSelectedCategory);
      if (viewSelectedCategory == null) {
        break missingId;
      }
      RowMetaTagBinding binding_viewSelectedCategory = RowMetaTagBinding.bind(viewSelectedCategory);

      // The cast requires the root to be a ConstraintLayout; any other root fails here with
      // ClassCastException, even after every child lookup has passed.
      return new FragmentMixedContentBinding((ConstraintLayout) rootView, buttonFilter,
          binding_fragmentMixContentEmptyView, binding_inclFetchingContent,
          binding_inclNoContentFound, nsvRelevantFeed, rvHashTag, rvMixContentFeed,
          rvTrendingComponent, smoothProgressBarMixContent, srlMixContent, tvRelevant,
          tvTrendingLabel, binding_viewSelectedCategory);
    }
    // id holds the last value assigned before the break; getResourceName turns it into a
    // package:type/entry string for the message, and an ID unknown to the resources makes it throw
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
