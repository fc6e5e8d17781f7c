/*
 * Binds the information-screen layout, whose root is the app's ExtendedScrollView. It exposes a
 * description text, a join-group button, a thumbnail card with its image, and an EmojiconTextView
 * title. Callers either inflate the layout here or pass an existing root to bind. On both paths
 * bind confirms that each of the five children exists before it builds the binding.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.ui.components.ExtendedScrollView;

public final class FragmentInformationBinding implements ViewBinding {
  /**
   * Typed as ExtendedScrollView, so getRoot returns that type without a cast by the caller.
   */
  @NonNull
  private final ExtendedScrollView rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final Button joinGroupButton;

  @NonNull
  public final MaterialCardView thumbnailContainer;

  @NonNull
  public final ImageView thumbnailImageView;

  /**
   * Typed as EmojiconTextView, so the layout's title element must be that class or a subclass.
   */
  @NonNull
  public final EmojiconTextView titleTextView;

  private FragmentInformationBinding(@NonNull ExtendedScrollView rootView,
      @NonNull TextView descriptionTextView, @NonNull Button joinGroupButton,
      @NonNull MaterialCardView thumbnailContainer, @NonNull ImageView thumbnailImageView,
      @NonNull EmojiconTextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.joinGroupButton = joinGroupButton;
    this.thumbnailContainer = thumbnailContainer;
    this.thumbnailImageView = thumbnailImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ExtendedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; it is attached separately below so
    // bind receives the scroll view root.
    View root = inflater.inflate(R.layout.fragment_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id comes from this package's R. Lookups stop at the first null, so a layout missing both
   * thumbnail views reports only thumbnail_container.
   */
  @NonNull
  public static FragmentInformationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.description_text_view;
      TextView descriptionTextView = rootView.findViewById(R.id.description_text_view);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.join_group_button;
      Button joinGroupButton = rootView.findViewById(R.id.join_group_button);
      if (joinGroupButton == null) {
        break missingId;
      }

      id = R.id.thumbnail_container;
      MaterialCardView thumbnailContainer = rootView.findViewById(R.id.thumbnail_container);
      if (thumbnailContainer == null) {
        break missingId;
      }

      id = R.id.thumbnail_image_view;
      ImageView thumbnailImageView = rootView.findViewById(R.id.thumbnail_image_view);
      if (thumbnailImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      EmojiconTextView titleTextView = rootView.findViewById(R.id.title_text_view);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be an ExtendedScrollView, or this cast throws ClassCastException.
      return new FragmentInformationBinding((ExtendedScrollView) rootView, descriptionTextView,
          joinGroupButton, thumbnailContainer, thumbnailImageView, titleTextView);
    }
    // id holds the id of the lookup that returned null, and it is turned into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
