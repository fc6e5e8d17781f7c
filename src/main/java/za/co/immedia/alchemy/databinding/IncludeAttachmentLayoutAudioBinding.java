/*
 * Binds the audio attachment layout: a constraint root holding play and stop images, a
 * CircularProgressBar, an equalizer icon, a separator and two time views, one of them a
 * Chronometer. inflate builds the tree and delegates to bind, which resolves each child in a fixed
 * order and throws, naming the first missing id. Ids come from two resource classes, the app's own
 * R and a second R imported by full name, and bind mixes them within one lookup sequence.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.ui.chat.attachmentpopup.CircularProgressBar;

public final class IncludeAttachmentLayoutAudioBinding implements ViewBinding {
  /**
   * Same object as audioAttachmentParentLayout. bind casts the root once for that field and again
   * when constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout audioAttachmentParentLayout;

  @NonNull
  public final ImageView audioControlPlay;

  @NonNull
  public final CircularProgressBar audioControlProgress;

  @NonNull
  public final ImageView audioControlStop;

  @NonNull
  public final ConstraintLayout audioControlsLayout;

  @NonNull
  public final RelativeLayout audioControlsParentLayout;

  @NonNull
  public final ImageView icEqualizerImageView;

  @NonNull
  public final TextView separator;

  @NonNull
  public final TextView timeDurationTextView;

  /**
   * Typed as Chronometer, so callers can use its base time and its start and stop methods as well
   * as the TextView methods.
   */
  @NonNull
  public final Chronometer timeElapsedTextView;

  private IncludeAttachmentLayoutAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout audioAttachmentParentLayout,
      @NonNull ImageView audioControlPlay, @NonNull CircularProgressBar audioControlProgress,
      @NonNull ImageView audioControlStop, @NonNull ConstraintLayout audioControlsLayout,
      @NonNull RelativeLayout audioControlsParentLayout, @NonNull ImageView icEqualizerImageView,
      @NonNull TextView separator, @NonNull TextView timeDurationTextView,
      @NonNull Chronometer timeElapsedTextView) {
    this.rootView = rootView;
    this.audioAttachmentParentLayout = audioAttachmentParentLayout;
    this.audioControlPlay = audioControlPlay;
    this.audioControlProgress = audioControlProgress;
    this.audioControlStop = audioControlStop;
    this.audioControlsLayout = audioControlsLayout;
    this.audioControlsParentLayout = audioControlsParentLayout;
    this.icEqualizerImageView = icEqualizerImageView;
    this.separator = separator;
    this.timeDurationTextView = timeDurationTextView;
    this.timeElapsedTextView = timeElapsedTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAttachmentLayoutAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAttachmentLayoutAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's root, and parent only
    // supplies layout params. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.include_attachment_layout_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, not grouped by resource class. For example, if audio_control_stop
   * were missing, play and progress are found first and the message names audio_control_stop.
   */
  @NonNull
  public static IncludeAttachmentLayoutAudioBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The cast happens before any lookup, so a wrong root type surfaces as ClassCastException
      // ahead of any missing-view error.
      ConstraintLayout audioAttachmentParentLayout = (ConstraintLayout) rootView;

      // This id comes from the second resource class. findViewById compares integer ids only, so a
      // match depends on the inflated layout carrying that same integer value.
      id = za.co.immedia.fabrik.asaipa.R.id.audio_control_play;
      ImageView audioControlPlay = rootView.findViewById(id);
      if (audioControlPlay == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.audio_control_progress;
      // The CircularProgressBar type is applied at this assignment through findViewById's generic
      // return. A view with this id but another class fails here with ClassCastException, not with
      // the missing-view error.
      CircularProgressBar audioControlProgress = rootView.findViewById(id);
      if (audioControlProgress == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.audio_control_stop;
      ImageView audioControlStop = rootView.findViewById(id);
      if (audioControlStop == null) {
        break missingId;
      }

      id = R.id.audio_controls_layout;
      ConstraintLayout audioControlsLayout = rootView.findViewById(id);
      if (audioControlsLayout == null) {
        break missingId;
      }

      id = R.id.audio_controls_parent_layout;
      RelativeLayout audioControlsParentLayout = rootView.findViewById(id);
      if (audioControlsParentLayout == null) {
        break missingId;
      }

      id = R.id.ic_equalizer_image_view;
      ImageView icEqualizerImageView = rootView.findViewById(id);
      if (icEqualizerImageView == null) {
        break missingId;
      }

      id = R.id.separator;
      TextView separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.time_duration_text_view;
      TextView timeDurationTextView = rootView.findViewById(id);
      if (timeDurationTextView == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.time_elapsed_text_view;
      Chronometer timeElapsedTextView = rootView.findViewById(id);
      if (timeElapsedTextView == null) {
        break missingId;
      }

      return new IncludeAttachmentLayoutAudioBinding((ConstraintLayout) rootView,
          audioAttachmentParentLayout, audioControlPlay, audioControlProgress, audioControlStop,
          audioControlsLayout, audioControlsParentLayout, icEqualizerImageView, separator,
          timeDurationTextView, timeElapsedTextView);
    }
    // id is the value assigned just before the failed lookup, from whichever resource class it
    // came, and getResourceName resolves it through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
