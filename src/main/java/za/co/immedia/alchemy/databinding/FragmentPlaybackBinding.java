/*
 * Binds the playback layout to seven typed views under a CoordinatorLayout root, including a
 * PlayerControlView, a TextSwitcher and a RecyclerView. The inflate overloads create the tree and
 * pass the root to bind. bind looks up each child by ID in a fixed order and builds the instance
 * only when all of them are present. Otherwise it throws a NullPointerException naming the first
 * missing ID.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerControlView;

import za.co.immedia.alchemy.R;

public final class FragmentPlaybackBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView playbackButton;

  @NonNull
  public final ConstraintLayout playbackContainer;

  @NonNull
  public final TextSwitcher playbackTextSwitcher;

  /**
   * The control view is only located here; no player is attached to it in this class.
   */
  @NonNull
  public final PlayerControlView playerControlView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is a ConstraintLayout child found by ID, separate from rootView, which is the
   * CoordinatorLayout passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView streamTitleTextView;

  /**
   * Private, so only bind creates instances, after every view has passed its null check.
   */
  private FragmentPlaybackBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView playbackButton, @NonNull ConstraintLayout playbackContainer,
      @NonNull TextSwitcher playbackTextSwitcher, @NonNull PlayerControlView playerControlView,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView streamTitleTextView) {
    this.rootView = rootView;
    this.playbackButton = playbackButton;
    this.playbackContainer = playbackContainer;
    this.playbackTextSwitcher = playbackTextSwitcher;
    this.playerControlView = playerControlView;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.streamTitleTextView = streamTitleTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes root the inflated view; it is added to parent below
    // only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaybackBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its ID in id.
    int id;
    missingId: {
      id = R.id.playback_button;
      ImageView playbackButton = rootView.findViewById(R.id.playback_button);
      if (playbackButton == null) {
        break missingId;
      }

      id = R.id.playback_container;
      ConstraintLayout playbackContainer = rootView.findViewById(R.id.playback_container);
      if (playbackContainer == null) {
        break missingId;
      }

      id = R.id.playback_text_switcher;
      TextSwitcher playbackTextSwitcher = rootView.findViewById(R.id.playback_text_switcher);
      if (playbackTextSwitcher == null) {
        break missingId;
      }

      id = R.id.player_control_view;
      // The layout must hold a PlayerControlView, or a subclass, under this ID; another view class
      // here throws ClassCastException at the assignment.
      PlayerControlView playerControlView = rootView.findViewById(R.id.player_control_view);
      if (playerControlView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.root_layout;
      // Checked like any other child; for example, if only root_layout is absent, the exception
      // names root_layout after the first five lookups have passed.
      ConstraintLayout rootLayout = rootView.findViewById(R.id.root_layout);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.stream_title_text_view;
      TextView streamTitleTextView = rootView.findViewById(R.id.stream_title_text_view);
      if (streamTitleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the inflated root is a CoordinatorLayout.
      return new FragmentPlaybackBinding((CoordinatorLayout) rootView, playbackButton,
          playbackContainer, playbackTextSwitcher, playerControlView, recyclerView, rootLayout,
          streamTitleTextView);
    }
    // id still holds the ID whose check broke out of the block, and it is resolved here to a
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
