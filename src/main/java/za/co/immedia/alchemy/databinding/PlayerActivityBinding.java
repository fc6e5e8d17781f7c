/*
 * Wraps the player_activity layout, whose root is a CoordinatorLayout, in a holder with one typed
 * field per required view: the toolbar, the loading progress bar, the ExoPlayer PlayerView and a
 * FrameLayout with id root. The inflate overloads build the view tree and hand it to bind. bind
 * does every lookup and either returns the holder or throws, naming the first id it cannot find.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import za.co.immedia.alchemy.R;

public final class PlayerActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar activityPlayerToolbar;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final ProgressBar idVideoLoaderProgress;

  @NonNull
  public final PlayerView playerView;

  /**
   * Looked up by R.id.root rather than taken from the top view; getRoot() returns the
   * CoordinatorLayout instead.
   */
  @NonNull
  public final FrameLayout root;

  private PlayerActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar activityPlayerToolbar, @NonNull CoordinatorLayout clRoot,
      @NonNull ProgressBar idVideoLoaderProgress, @NonNull PlayerView playerView,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.activityPlayerToolbar = activityPlayerToolbar;
    this.clRoot = clRoot;
    this.idVideoLoaderProgress = idVideoLoaderProgress;
    this.playerView = playerView;
    this.root = root;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params, and attaching happens afterwards so
    // bind always receives the player_activity root. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.player_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activity_player_toolbar;
      Toolbar activityPlayerToolbar = rootView.findViewById(id);
      if (activityPlayerToolbar == null) {
        break missingId;
      }

      // clRoot is the top view itself. A top view of another type throws ClassCastException here,
      // after the toolbar check has passed.
      CoordinatorLayout clRoot = (CoordinatorLayout) rootView;

      id = R.id.id_video_loader_progress;
      ProgressBar idVideoLoaderProgress = rootView.findViewById(id);
      if (idVideoLoaderProgress == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.root;
      FrameLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the same top view fills both rootView and
      // clRoot.
      return new PlayerActivityBinding((CoordinatorLayout) rootView, activityPlayerToolbar, clRoot,
          idVideoLoaderProgress, playerView, root);
    }
    // For example, if player_view is absent, id still holds R.id.player_view and the message ends
    // with its package:id/player_view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
