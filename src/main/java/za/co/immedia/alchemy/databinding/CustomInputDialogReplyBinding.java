/*
 * Gives typed references to the seven required child views of the custom input dialog reply
 * layout. Both inflate methods end in bind. bind finds each view by ID in field order and throws a
 * NullPointerException naming the first one it can't find. Only when all seven are present does it
 * build the object through the private constructor, with the root cast to ConstraintLayout.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import za.co.immedia.alchemy.R;

/**
 * Custom input dialog reply
 */
public final class CustomInputDialogReplyBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind casts it, so the layout root has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText attachmentEditText;

  @NonNull
  public final LinearLayout attachmentInputLayout;

  @NonNull
  public final LinearLayout attachmentParentLayout;

  @NonNull
  public final ImageButton attachmentSendButton;

  @NonNull
  public final ImageButton icCloseImageView;

  @NonNull
  public final View inputAttachmentBackground;

  /**
   * Plain View, so any view class under view_spacer satisfies bind; a missing one still counts as
   * an error.
   */
  @NonNull
  public final View viewSpacer;

  private CustomInputDialogReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText attachmentEditText, @NonNull LinearLayout attachmentInputLayout,
      @NonNull LinearLayout attachmentParentLayout, @NonNull ImageButton attachmentSendButton,
      @NonNull ImageButton icCloseImageView, @NonNull View inputAttachmentBackground,
      @NonNull View viewSpacer) {
    this.rootView = rootView;
    this.attachmentEditText = attachmentEditText;
    this.attachmentInputLayout = attachmentInputLayout;
    this.attachmentParentLayout = attachmentParentLayout;
    this.attachmentSendButton = attachmentSendButton;
    this.icCloseImageView = icCloseImageView;
    this.inputAttachmentBackground = inputAttachmentBackground;
    this.viewSpacer = viewSpacer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInputDialogReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInputDialogReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value the inflated root while letting parent supply
    // layout parameters.
    View root = inflater.inflate(R.layout.custom_input_dialog_reply, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException;
    // attaching happens before bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInputDialogReplyBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Breaking out of this labelled block skips the return, and id keeps the last ID tried for the
    // error message.
    missingId: {
      id = za.co.immedia.fabrik.asaipa.R.id.attachment_edit_text;
      EditText attachmentEditText = rootView.findViewById(id);
      if (attachmentEditText == null) {
        break missingId;
      }

      // This ID, input_attachment_background and view_spacer come from the app's own R class; the
      // other four come from the asaipa R class.
      id = R.id.attachment_input_layout;
      LinearLayout attachmentInputLayout = rootView.findViewById(id);
      if (attachmentInputLayout == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.attachment_parent_layout;
      LinearLayout attachmentParentLayout = rootView.findViewById(id);
      if (attachmentParentLayout == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.attachment_send_button;
      ImageButton attachmentSendButton = rootView.findViewById(id);
      if (attachmentSendButton == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.ic_close_image_view;
      ImageButton icCloseImageView = rootView.findViewById(id);
      if (icCloseImageView == null) {
        break missingId;
      }

      id = R.id.input_attachment_background;
      View inputAttachmentBackground = rootView.findViewById(id);
      if (inputAttachmentBackground == null) {
        break missingId;
      }

      // The last check; view_spacer is found under the same root as the rest.
      id = R.id.view_spacer;
      View viewSpacer = rootView.findViewById(id);
      if (viewSpacer == null) {
        break missingId;
      }

      // Reached only with all seven views non-null; the root cast throws ClassCastException for a
      // root of another class.
      return new CustomInputDialogReplyBinding((ConstraintLayout) rootView, attachmentEditText,
          attachmentInputLayout, attachmentParentLayout, attachmentSendButton, icCloseImageView,
          inputAttachmentBackground, viewSpacer);
    }
    // For example, if view_spacer were absent, six lookups pass, the seventh breaks with id set to
    // it, and the message carries its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
