/*
 * Binds the eight child views of the activity_media_preview layout, whose root is a
 * CoordinatorLayout, to typed final fields. The inflate overloads inflate the layout and hand the
 * root to bind. bind resolves the children in a fixed order through findViewById and builds the
 * binding through the private constructor only when all eight are found. A missing child stops the
 * lookups and makes bind throw NullPointerException naming that child's id, so a partly filled
 * binding is never returned. Every id here comes from this package's R.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import io.github.rockerhieu.emojicon.EmojiconEditText;

import za.co.immedia.alchemy.R;

public final class ActivityMediaPreviewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout activityChatMediaPreview;

  @NonNull
  public final Toolbar activityChatPreviewToolbar;

  @NonNull
  public final ImageView activityMediaPreviewImageView;

  @NonNull
  public final LinearLayout activityMediaPreviewTextLayout;

  @NonNull
  public final VideoView activityMediaPreviewVideoView;

  @NonNull
  public final RelativeLayout idCaptionContainer;

  /**
   * Typed as EmojiconEditText, so the view under id_caption_edit_text must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EmojiconEditText idCaptionEditText;

  @NonNull
  public final AppCompatImageButton sendFloatingActionButton;

  private ActivityMediaPreviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout activityChatMediaPreview, @NonNull Toolbar activityChatPreviewToolbar,
      @NonNull ImageView activityMediaPreviewImageView,
      @NonNull LinearLayout activityMediaPreviewTextLayout,
      @NonNull VideoView activityMediaPreviewVideoView, @NonNull RelativeLayout idCaptionContainer,
      @NonNull EmojiconEditText idCaptionEditText,
      @NonNull AppCompatImageButton sendFloatingActionButton) {
    this.rootView = rootView;
    this.activityChatMediaPreview = activityChatMediaPreview;
    this.activityChatPreviewToolbar = activityChatPreviewToolbar;
    this.activityMediaPreviewImageView = activityMediaPreviewImageView;
    this.activityMediaPreviewTextLayout = activityMediaPreviewTextLayout;
    this.activityMediaPreviewVideoView = activityMediaPreviewVideoView;
    this.idCaptionContainer = idCaptionContainer;
    this.idCaptionEditText = idCaptionEditText;
    this.sendFloatingActionButton = sendFloatingActionButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. addView does so when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_media_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order. For example, with the image view and the video view both absent,
    // the break at activity_media_preview_image_view leaves id set to that view's id, and the
    // later lookups never run.
    missingId: {
      id = R.id.activity_chat_media_preview;
      RelativeLayout activityChatMediaPreview = rootView.findViewById(id);
      if (activityChatMediaPreview == null) {
        break missingId;
      }

      id = R.id.activity_chat_preview_toolbar;
      Toolbar activityChatPreviewToolbar = rootView.findViewById(id);
      if (activityChatPreviewToolbar == null) {
        break missingId;
      }

      id = R.id.activity_media_preview_image_view;
      ImageView activityMediaPreviewImageView = rootView.findViewById(id);
      if (activityMediaPreviewImageView == null) {
        break missingId;
      }

      id = R.id.activity_media_preview_text_layout;
      LinearLayout activityMediaPreviewTextLayout = rootView.findViewById(id);
      if (activityMediaPreviewTextLayout == null) {
        break missingId;
      }

      id = R.id.activity_media_preview_video_view;
      VideoView activityMediaPreviewVideoView = rootView.findViewById(id);
      if (activityMediaPreviewVideoView == null) {
        break missingId;
      }

      id = R.id.id_caption_container;
      RelativeLayout idCaptionContainer = rootView.findViewById(id);
      if (idCaptionContainer == null) {
        break missingId;
      }

      id = R.id.id_caption_edit_text;
      EmojiconEditText idCaptionEditText = rootView.findViewById(id);
      if (idCaptionEditText == null) {
        break missingId;
      }

      id = R.id.send_floating_action_button;
      AppCompatImageButton sendFloatingActionButton = rootView.findViewById(id);
      if (sendFloatingActionButton == null) {
        break missingId;
      }

      // The cast runs last, so a root that is not a CoordinatorLayout throws ClassCastException
      // only after all eight children were found.
      return new ActivityMediaPreviewBinding((CoordinatorLayout) rootView, activityChatMediaPreview,
          activityChatPreviewToolbar, activityMediaPreviewImageView, activityMediaPreviewTextLayout,
          activityMediaPreviewVideoView, idCaptionContainer, idCaptionEditText,
          sendFloatingActionButton);
    }
    // getResourceName turns the recorded integer id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
