/*
 * Binds the file attachment layout, a constraint root with a file-name text view and a file icon
 * image. inflate creates the tree and passes it to bind. bind finds both children, reuses the root
 * as fileAttachmentParentLayout, and throws, naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import za.co.immedia.alchemy.R;

public final class IncludeAttachmentLayoutFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attachmentFileNameTextView;

  @NonNull
  public final ConstraintLayout fileAttachmentParentLayout;

  @NonNull
  public final ImageView icFileImageView;

  private IncludeAttachmentLayoutFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attachmentFileNameTextView,
      @NonNull ConstraintLayout fileAttachmentParentLayout, @NonNull ImageView icFileImageView) {
    this.rootView = rootView;
    this.attachmentFileNameTextView = attachmentFileNameTextView;
    this.fileAttachmentParentLayout = fileAttachmentParentLayout;
    this.icFileImageView = icFileImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAttachmentLayoutFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAttachmentLayoutFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back, and parent, if given, only
    // shapes its layout params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_attachment_layout_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters for errors: the name lookup runs first, then the root cast, then the icon
   * lookup. So a missing name view is reported even when the root is also not a ConstraintLayout.
   */
  @NonNull
  public static IncludeAttachmentLayoutFileBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = za.co.immedia.fabrik.asaipa.R.id.attachment_file_name_text_view;
      TextView attachmentFileNameTextView = rootView.findViewById(id);
      if (attachmentFileNameTextView == null) {
        break missingId;
      }

      // The root is cast here, after the first lookup rather than at the start. A root that is not
      // a ConstraintLayout throws ClassCastException at this point.
      ConstraintLayout fileAttachmentParentLayout = (ConstraintLayout) rootView;

      id = R.id.ic_file_image_view;
      ImageView icFileImageView = rootView.findViewById(id);
      if (icFileImageView == null) {
        break missingId;
      }

      return new IncludeAttachmentLayoutFileBinding((ConstraintLayout) rootView,
          attachmentFileNameTextView, fileAttachmentParentLayout, icFileImageView);
    }
    // If attachment_file_name_text_view is absent, id still holds that value from the second
    // resource class when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
