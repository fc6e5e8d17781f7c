/*
 * Gives typed references to the five required child views of the content-moderation report success
 * dialog, whose root is a CardView. Both inflate methods end in bind, which finds each view by ID
 * in field order. bind throws a NullPointerException naming the first one missing; otherwise it
 * builds the object through the private constructor with the root cast to CardView.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.ui.contentmoderation.customviews.CmMessageBubble;

/**
 * Dialog cm report success
 */
public final class DialogCmReportSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it, so the layout's root element must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView blockedMemberMessage;

  @NonNull
  public final MaterialButton cmConfirmActionButton;

  @NonNull
  public final MaterialButton cmDismissButton;

  /**
   * Typed as CmMessageBubble, so the view under cm_report_bubble must be of that class or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final CmMessageBubble cmReportBubble;

  @NonNull
  public final TextView cmReportCategories;

  private DialogCmReportSuccessBinding(@NonNull CardView rootView,
      @NonNull TextView blockedMemberMessage, @NonNull MaterialButton cmConfirmActionButton,
      @NonNull MaterialButton cmDismissButton, @NonNull CmMessageBubble cmReportBubble,
      @NonNull TextView cmReportCategories) {
    this.rootView = rootView;
    this.blockedMemberMessage = blockedMemberMessage;
    this.cmConfirmActionButton = cmConfirmActionButton;
    this.cmDismissButton = cmDismissButton;
    this.cmReportBubble = cmReportBubble;
    this.cmReportCategories = cmReportCategories;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCmReportSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCmReportSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters while inflate still returns the inflated
    // root for bind.
    View root = inflater.inflate(R.layout.dialog_cm_report_success, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // the root is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCmReportSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Every ID in this bind comes from the app's own R class; a break skips the return and leaves
    // id set to the ID that failed.
    missingId: {
      id = R.id.blocked_member_message;
      TextView blockedMemberMessage = rootView.findViewById(id);
      if (blockedMemberMessage == null) {
        break missingId;
      }

      id = R.id.cm_confirmActionButton;
      MaterialButton cmConfirmActionButton = rootView.findViewById(id);
      if (cmConfirmActionButton == null) {
        break missingId;
      }

      id = R.id.cm_dismissButton;
      MaterialButton cmDismissButton = rootView.findViewById(id);
      if (cmDismissButton == null) {
        break missingId;
      }

      id = R.id.cm_report_bubble;
      CmMessageBubble cmReportBubble = rootView.findViewById(id);
      if (cmReportBubble == null) {
        break missingId;
      }

      id = R.id.cm_report_categories;
      TextView cmReportCategories = rootView.findViewById(id);
      if (cmReportCategories == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast throws ClassCastException for a root
      // that is not a CardView.
      return new DialogCmReportSuccessBinding((CardView) rootView, blockedMemberMessage,
          cmConfirmActionButton, cmDismissButton, cmReportBubble, cmReportCategories);
    }
    // If cm_report_categories were absent, four lookups pass, the fifth breaks, and
    // getResourceName gives that ID's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
