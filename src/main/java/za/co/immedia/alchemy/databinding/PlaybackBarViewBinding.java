/*
 * Gives typed access to the views of the playback_bar_view layout. Both inflate overloads build
 * the view tree and end in bind, and callers may also call bind on a tree they already hold. bind
 * looks up each required child by id, casts the root to ConstraintLayout and returns a holder
 * whose final fields point into that one tree. It throws an exception naming the first view it
 * cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import za.co.immedia.alchemy.R;

public final class PlaybackBarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final ImageView playbackButton;

  @NonNull
  public final ConstraintLayout playbackContainer;

  @NonNull
  public final TextSwitcher playbackTextSwitcher;

  @NonNull
  public final TextView streamTitleTextView;

  private PlaybackBarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator loadingIndicator, @NonNull ImageView playbackButton,
      @NonNull ConstraintLayout playbackContainer, @NonNull TextSwitcher playbackTextSwitcher,
      @NonNull TextView streamTitleTextView) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.playbackButton = playbackButton;
    this.playbackContainer = playbackContainer;
    this.playbackTextSwitcher = playbackTextSwitcher;
    this.streamTitleTextView = streamTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaybackBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root comes back detached, and its XML layout attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaybackBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always gets this layout's own root rather than the parent.
    // When attachToParent is true, parent must not be null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.playback_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaybackBarViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order, and only the first missing one is reported; later views are
      // not looked up. This id comes from the za.co.immedia.fabrik.asaipa R class, while the
      // others in this method come from the app's own R.
      id = za.co.immedia.fabrik.asaipa.R.id.loading_indicator;
      CircularProgressIndicator loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.playback_button;
      ImageView playbackButton = rootView.findViewById(id);
      if (playbackButton == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here, not the
      // missing-view exception.
      ConstraintLayout playbackContainer = (ConstraintLayout) rootView;

      id = R.id.playback_text_switcher;
      TextSwitcher playbackTextSwitcher = rootView.findViewById(id);
      if (playbackTextSwitcher == null) {
        break missingId;
      }

      id = R.id.stream_title_text_view;
      TextView streamTitleTextView = rootView.findViewById(id);
      if (streamTitleTextView == null) {
        break missingId;
      }

      return new PlaybackBarViewBinding((ConstraintLayout) rootView, loadingIndicator,
          playbackButton, playbackContainer, playbackTextSwitcher, streamTitleTextView);
    }
    // For example, if playback_button is absent, id still holds R.id.playback_button and the
    // message ends with its full package:id/playback_button name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
