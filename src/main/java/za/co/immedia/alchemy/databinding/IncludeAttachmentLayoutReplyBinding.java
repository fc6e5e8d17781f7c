/*
 * Binds the reply preview layout for an attachment: a linear root with an icon, message text, a
 * thumbnail card and image, another image view, a spacer view, a constraint container and an
 * included username section. bind finds each child in order and wraps the included username view
 * in its own IncludeListItemUsernameBinding. Only then does it build this binding, so callers
 * reach the username views through includeListItemUsername rather than by id. A missing child
 * stops bind with an exception naming the first absent id.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import za.co.immedia.alchemy.R;

public final class IncludeAttachmentLayoutReplyBinding implements ViewBinding {
  /**
   * The LinearLayout root. Unlike the other fields it is not looked up by id; it is taken from the
   * view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView attachmentReplyIconImageView;

  @NonNull
  public final TextView attachmentReplyMessageTextView;

  @NonNull
  public final CardView attachmentReplyThumbnailCardView;

  @NonNull
  public final ImageView attachmentReplyThumbnailImageView;

  @NonNull
  public final ImageView attachmentReplyTrustedImageView;

  @NonNull
  public final ConstraintLayout contentParentConstraintLayout;

  /**
   * Typed as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View horizontalSpacer;

  /**
   * A nested binding rather than a view, built from the view found under
   * include_list_item_username.
   */
  @NonNull
  public final IncludeListItemUsernameBinding includeListItemUsername;

  private IncludeAttachmentLayoutReplyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView attachmentReplyIconImageView,
      @NonNull TextView attachmentReplyMessageTextView,
      @NonNull CardView attachmentReplyThumbnailCardView,
      @NonNull ImageView attachmentReplyThumbnailImageView,
      @NonNull ImageView attachmentReplyTrustedImageView,
      @NonNull ConstraintLayout contentParentConstraintLayout, @NonNull View horizontalSpacer,
      @NonNull IncludeListItemUsernameBinding includeListItemUsername) {
    this.rootView = rootView;
    this.attachmentReplyIconImageView = attachmentReplyIconImageView;
    this.attachmentReplyMessageTextView = attachmentReplyMessageTextView;
    this.attachmentReplyThumbnailCardView = attachmentReplyThumbnailCardView;
    this.attachmentReplyThumbnailImageView = attachmentReplyThumbnailImageView;
    this.attachmentReplyTrustedImageView = attachmentReplyTrustedImageView;
    this.contentParentConstraintLayout = contentParentConstraintLayout;
    this.horizontalSpacer = horizontalSpacer;
    this.includeListItemUsername = includeListItemUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAttachmentLayoutReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAttachmentLayoutReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this layout's root is returned. When attachToParent is true,
    // the view is added to parent by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.include_attachment_layout_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child field is the root itself, so every field except rootView comes from findViewById. For
   * example, with every view present except content_parent_constraint_layout, five lookups succeed
   * and the message names that id.
   */
  @NonNull
  public static IncludeAttachmentLayoutReplyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = za.co.immedia.fabrik.asaipa.R.id.attachment_reply_icon_image_view;
      ImageView attachmentReplyIconImageView = rootView.findViewById(id);
      if (attachmentReplyIconImageView == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.attachment_reply_message_text_view;
      TextView attachmentReplyMessageTextView = rootView.findViewById(id);
      if (attachmentReplyMessageTextView == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.attachment_reply_thumbnail_card_view;
      CardView attachmentReplyThumbnailCardView = rootView.findViewById(id);
      if (attachmentReplyThumbnailCardView == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.attachment_reply_thumbnail_image_view;
      ImageView attachmentReplyThumbnailImageView = rootView.findViewById(id);
      if (attachmentReplyThumbnailImageView == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.attachment_reply_trusted_image_view;
      ImageView attachmentReplyTrustedImageView = rootView.findViewById(id);
      if (attachmentReplyTrustedImageView == null) {
        break missingId;
      }

      id = R.id.content_parent_constraint_layout;
      ConstraintLayout contentParentConstraintLayout = rootView.findViewById(id);
      if (contentParentConstraintLayout == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.horizontal_spacer;
      View horizontalSpacer = rootView.findViewById(id);
      if (horizontalSpacer == null) {
        break missingId;
      }

      // The include is looked up as a plain View, because this binding does not fix the class of
      // the included layout's root.
      id = za.co.immedia.fabrik.asaipa.R.id.include_list_item_username;
      View includeListItemUsername = rootView.findViewById(id);
      if (includeListItemUsername == null) {
        break missingId;
      }
      // Hands the child lookups of the included section to IncludeListItemUsernameBinding.bind.
      // Any exception it throws passes straight out of this method, not through the missingId
      // path.
      IncludeListItemUsernameBinding binding_includeListItemUsername = IncludeListItemUsernameBinding.bind(includeListItemUsername);

      // The root is cast to LinearLayout only here, after every lookup and the nested bind, so a
      // wrong root type is reported last.
      return new IncludeAttachmentLayoutReplyBinding((LinearLayout) rootView,
          attachmentReplyIconImageView, attachmentReplyMessageTextView,
          attachmentReplyThumbnailCardView, attachmentReplyThumbnailImageView,
          attachmentReplyTrustedImageView, contentParentConstraintLayout, horizontalSpacer,
          binding_includeListItemUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
