/*
 * Binds a video list card with date, description and status texts, an image and an image button,
 * and also exposes the root card as listItemVideoCardView. The root cast happens before any
 * lookup, so a wrong root type fails at once. After that, bind checks the five children in order
 * and either returns the finished holder or throws naming the first missing ID.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import za.co.immedia.alchemy.R;

public final class ListItemVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Alias of the root card, filled by the cast at the start of bind rather than by a lookup.
   */
  @NonNull
  public final CardView listItemVideoCardView;

  @NonNull
  public final TextView listItemVideoDateTextView;

  @NonNull
  public final TextView listItemVideoDescriptionTextView;

  @NonNull
  public final ImageView listItemVideoImageView;

  @NonNull
  public final AppCompatImageButton listItemVideoPlayBackground;

  @NonNull
  public final TextView listItemVideoStatusText;

  private ListItemVideoBinding(@NonNull CardView rootView,
      @NonNull CardView listItemVideoCardView, @NonNull TextView listItemVideoDateTextView,
      @NonNull TextView listItemVideoDescriptionTextView, @NonNull ImageView listItemVideoImageView,
      @NonNull AppCompatImageButton listItemVideoPlayBackground,
      @NonNull TextView listItemVideoStatusText) {
    this.rootView = rootView;
    this.listItemVideoCardView = listItemVideoCardView;
    this.listItemVideoDateTextView = listItemVideoDateTextView;
    this.listItemVideoDescriptionTextView = listItemVideoDescriptionTextView;
    this.listItemVideoImageView = listItemVideoImageView;
    this.listItemVideoPlayBackground = listItemVideoPlayBackground;
    this.listItemVideoStatusText = listItemVideoStatusText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching with a null parent fails on the
    // add below.
    View root = inflater.inflate(R.layout.list_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVideoBinding bind(@NonNull View rootView) {
    // Because this cast runs first, a root that is not a CardView throws ClassCastException even
    // when every child ID is missing, so such a root never gets the missing-ID message.
    CardView listItemVideoCardView = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.list_item_video_date_text_view;
      TextView listItemVideoDateTextView = rootView.findViewById(id);
      if (listItemVideoDateTextView == null) {
        break missingId;
      }

      id = R.id.list_item_video_description_text_view;
      TextView listItemVideoDescriptionTextView = rootView.findViewById(id);
      if (listItemVideoDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.list_item_video_image_view;
      ImageView listItemVideoImageView = rootView.findViewById(id);
      if (listItemVideoImageView == null) {
        break missingId;
      }

      // The play background must be an AppCompatImageButton or subclass; another view type with
      // this ID throws ClassCastException at this assignment rather than taking the missing-ID
      // path.
      id = R.id.list_item_video_play_background;
      AppCompatImageButton listItemVideoPlayBackground = rootView.findViewById(id);
      if (listItemVideoPlayBackground == null) {
        break missingId;
      }

      id = R.id.list_item_video_status_text;
      TextView listItemVideoStatusText = rootView.findViewById(id);
      if (listItemVideoStatusText == null) {
        break missingId;
      }

      // All five lookups returned views when this line runs; the root is passed twice, so getRoot
      // and listItemVideoCardView return the same card.
      return new ListItemVideoBinding((CardView) rootView, listItemVideoCardView,
          listItemVideoDateTextView, listItemVideoDescriptionTextView, listItemVideoImageView,
          listItemVideoPlayBackground, listItemVideoStatusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
