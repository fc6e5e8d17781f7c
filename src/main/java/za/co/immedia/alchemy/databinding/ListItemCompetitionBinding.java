/*
 * Binds the list_item_competition layout, a CardView root with date, description, title and image
 * views, to final fields. Both inflate overloads end in bind. bind picks up one optional
 * LinearLayout without any check, then requires four children in a fixed order, throwing a
 * NullPointerException naming the first missing id. The root is cast, not looked up, and appears
 * both as getRoot and as listItemCompetitionCardView.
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
import androidx.viewbinding.ViewBinding;

import za.co.immedia.alchemy.R;

public final class ListItemCompetitionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires a CardView root, or the cast throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * May be null, because bind stores whatever findViewById returns for this id without checking.
   * Callers must test it before use.
   */
  @Nullable
  public final LinearLayout competitionRecyclerViewData;

  /**
   * Holds the same object as rootView, taken from the cast root.
   */
  @NonNull
  public final CardView listItemCompetitionCardView;

  @NonNull
  public final TextView listItemCompetitionDateTextView;

  @NonNull
  public final TextView listItemCompetitionDescriptionTextView;

  @NonNull
  public final ImageView listItemCompetitionImageView;

  @NonNull
  public final TextView listItemCompetitionTitleTextView;

  /**
   * Private, so instances come only from bind, after the four required children are found.
   */
  private ListItemCompetitionBinding(@NonNull CardView rootView,
      @Nullable LinearLayout competitionRecyclerViewData,
      @NonNull CardView listItemCompetitionCardView,
      @NonNull TextView listItemCompetitionDateTextView,
      @NonNull TextView listItemCompetitionDescriptionTextView,
      @NonNull ImageView listItemCompetitionImageView,
      @NonNull TextView listItemCompetitionTitleTextView) {
    this.rootView = rootView;
    this.competitionRecyclerViewData = competitionRecyclerViewData;
    this.listItemCompetitionCardView = listItemCompetitionCardView;
    this.listItemCompetitionDateTextView = listItemCompetitionDateTextView;
    this.listItemCompetitionDescriptionTextView = listItemCompetitionDescriptionTextView;
    this.listItemCompetitionImageView = listItemCompetitionImageView;
    this.listItemCompetitionTitleTextView = listItemCompetitionTitleTextView;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.list_item_competition, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCompetitionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The optional lookup does not set id. The first assignment comes from the date lookup, which
    // runs before any break, so the exception path always has a real id.
    missingId: {
      // Optional view: may be absent in some layout variants.
      LinearLayout competitionRecyclerViewData = rootView.findViewById(R.id.competition_recycler_view_data);

      // The root needs no check, since it is the view bind was given.
      CardView listItemCompetitionCardView = (CardView) rootView;

      // From here on, each missing view breaks out with id holding its id.
      id = R.id.list_item_competition_date_text_view;
      TextView listItemCompetitionDateTextView = rootView.findViewById(id);
      if (listItemCompetitionDateTextView == null) {
        break missingId;
      }

      id = R.id.list_item_competition_description_text_view;
      TextView listItemCompetitionDescriptionTextView = rootView.findViewById(id);
      if (listItemCompetitionDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.list_item_competition_image_view;
      ImageView listItemCompetitionImageView = rootView.findViewById(id);
      if (listItemCompetitionImageView == null) {
        break missingId;
      }

      id = R.id.list_item_competition_title_text_view;
      TextView listItemCompetitionTitleTextView = rootView.findViewById(id);
      if (listItemCompetitionTitleTextView == null) {
        break missingId;
      }

      return new ListItemCompetitionBinding((CardView) rootView, competitionRecyclerViewData,
          listItemCompetitionCardView, listItemCompetitionDateTextView,
          listItemCompetitionDescriptionTextView, listItemCompetitionImageView,
          listItemCompetitionTitleTextView);
    }
    // If the date and image views are both missing, the message names
    // list_item_competition_date_text_view, because it is checked first. A missing
    // competition_recycler_view_data never reaches this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
