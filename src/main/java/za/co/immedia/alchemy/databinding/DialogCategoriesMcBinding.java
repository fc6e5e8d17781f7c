/*
 * Gives typed references to the three required child views of the categories dialog layout, whose
 * root is a CardView. Both inflate methods end in bind, which finds the views by ID in order. bind
 * throws a NullPointerException naming the first one missing, or else builds the object through
 * the private constructor.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import za.co.immedia.alchemy.R;

/**
 * Dialog categories mc
 */
public final class DialogCategoriesMcBinding implements ViewBinding {
  /**
   * The root getRoot returns; bind casts it to CardView, so the layout root must be one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ListView expandableCardsList;

  private DialogCategoriesMcBinding(@NonNull CardView rootView,
      @NonNull TextView categoryTextView, @NonNull ImageView closeButton,
      @NonNull ListView expandableCardsList) {
    this.rootView = rootView;
    this.categoryTextView = categoryTextView;
    this.closeButton = closeButton;
    this.expandableCardsList = expandableCardsList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCategoriesMcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCategoriesMcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters while keeping the inflated root as the
    // return value for bind.
    View root = inflater.inflate(R.layout.dialog_categories_mc, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCategoriesMcBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A break skips the return and reaches the throw, with id holding the ID that failed.
    missingId: {
      id = R.id.category_text_view;
      TextView categoryTextView = rootView.findViewById(id);
      if (categoryTextView == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      // Only this ID comes from the asaipa R class; the other two come from the app's own R class.
      id = za.co.immedia.fabrik.asaipa.R.id.expandable_cards_list;
      ListView expandableCardsList = rootView.findViewById(id);
      if (expandableCardsList == null) {
        break missingId;
      }

      // Reached only with all three views found; the cast throws ClassCastException if the root is
      // not a CardView.
      return new DialogCategoriesMcBinding((CardView) rootView, categoryTextView, closeButton,
          expandableCardsList);
    }
    // If close_button were absent, the first lookup passes, the second breaks, and the message
    // gives that ID's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
