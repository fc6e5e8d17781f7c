/*
 * Binds a patient report card layout, giving callers typed access to its text views, gender image,
 * grid and two side frames in one step after inflation. The inflate overloads differ only in
 * whether a parent is used, and both hand the new root to bind. Bind checks the children one by
 * one in a fixed order and stops at the first missing one. The error message therefore names the
 * earliest absent ID in that order, and no partly filled holder is ever built.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import za.co.immedia.alchemy.R;

public final class ListItemReportDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView idReportAge;

  /**
   * This field is the same object as the root card, not a separate child, so both it and getRoot
   * refer to one view.
   */
  @NonNull
  public final CardView idReportDetailsCardView;

  @NonNull
  public final TextView labelReportAge;

  @NonNull
  public final TextView labelReportDob;

  @NonNull
  public final TextView labelReportId;

  @NonNull
  public final TextView labelReportLastUpdate;

  @NonNull
  public final TextView labelReportPatientContact;

  @NonNull
  public final GridLayout recentReportGridLayout;

  @NonNull
  public final ImageView reportGenderImageView;

  @NonNull
  public final TextView reportLastUpdateText;

  @NonNull
  public final RelativeLayout reportLeftFrame;

  @NonNull
  public final TextView reportPatientContact;

  @NonNull
  public final TextView reportPatientDob;

  @NonNull
  public final TextView reportPatientId;

  @NonNull
  public final TextView reportPatientName;

  @NonNull
  public final RelativeLayout reportRightFrame;

  private ListItemReportDetailBinding(@NonNull CardView rootView, @NonNull TextView idReportAge,
      @NonNull CardView idReportDetailsCardView, @NonNull TextView labelReportAge,
      @NonNull TextView labelReportDob, @NonNull TextView labelReportId,
      @NonNull TextView labelReportLastUpdate, @NonNull TextView labelReportPatientContact,
      @NonNull GridLayout recentReportGridLayout, @NonNull ImageView reportGenderImageView,
      @NonNull TextView reportLastUpdateText, @NonNull RelativeLayout reportLeftFrame,
      @NonNull TextView reportPatientContact, @NonNull TextView reportPatientDob,
      @NonNull TextView reportPatientId, @NonNull TextView reportPatientName,
      @NonNull RelativeLayout reportRightFrame) {
    this.rootView = rootView;
    this.idReportAge = idReportAge;
    this.idReportDetailsCardView = idReportDetailsCardView;
    this.labelReportAge = labelReportAge;
    this.labelReportDob = labelReportDob;
    this.labelReportId = labelReportId;
    this.labelReportLastUpdate = labelReportLastUpdate;
    this.labelReportPatientContact = labelReportPatientContact;
    this.recentReportGridLayout = recentReportGridLayout;
    this.reportGenderImageView = reportGenderImageView;
    this.reportLastUpdateText = reportLastUpdateText;
    this.reportLeftFrame = reportLeftFrame;
    this.reportPatientContact = reportPatientContact;
    this.reportPatientDob = reportPatientDob;
    this.reportPatientId = reportPatientId;
    this.reportPatientName = reportPatientName;
    this.reportRightFrame = reportRightFrame;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attach flag needs a non-null parent; the parent only supplies layout params during
    // inflation, and the view is added to it afterwards.
    View root = inflater.inflate(R.layout.list_item_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReportDetailBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order; if, say, both label_report_dob and report_patient_id are
    // absent, only label_report_dob is reported because its check comes first.
    missingId: {
      id = R.id.id_report_age;
      TextView idReportAge = rootView.findViewById(id);
      if (idReportAge == null) {
        break missingId;
      }

      // No lookup is done for this one: the root itself is cast, so a root that is not a CardView
      // throws ClassCastException here, before the remaining IDs are checked.
      CardView idReportDetailsCardView = (CardView) rootView;

      id = R.id.label_report_age;
      TextView labelReportAge = rootView.findViewById(id);
      if (labelReportAge == null) {
        break missingId;
      }

      id = R.id.label_report_dob;
      TextView labelReportDob = rootView.findViewById(id);
      if (labelReportDob == null) {
        break missingId;
      }

      id = R.id.label_report_id;
      TextView labelReportId = rootView.findViewById(id);
      if (labelReportId == null) {
        break missingId;
      }

      id = R.id.label_report_last_update;
      TextView labelReportLastUpdate = rootView.findViewById(id);
      if (labelReportLastUpdate == null) {
        break missingId;
      }

      id = R.id.label_report_patient_contact;
      TextView labelReportPatientContact = rootView.findViewById(id);
      if (labelReportPatientContact == null) {
        break missingId;
      }

      // GridLayout here is the android.widget class, so the view with this ID must be that type or
      // a subclass, or the assignment from findViewById throws ClassCastException instead of
      // reaching the missing-ID path.
      id = R.id.recent_report_grid_layout;
      GridLayout recentReportGridLayout = rootView.findViewById(id);
      if (recentReportGridLayout == null) {
        break missingId;
      }

      id = R.id.report_gender_image_view;
      ImageView reportGenderImageView = rootView.findViewById(id);
      if (reportGenderImageView == null) {
        break missingId;
      }

      id = R.id.report_last_update_text;
      TextView reportLastUpdateText = rootView.findViewById(id);
      if (reportLastUpdateText == null) {
        break missingId;
      }

      id = R.id.report_left_frame;
      // Both side frames must be RelativeLayout views; a different container type with the same ID
      // fails with ClassCastException rather than reaching the error path.
      RelativeLayout reportLeftFrame = rootView.findViewById(id);
      if (reportLeftFrame == null) {
        break missingId;
      }

      id = R.id.report_patient_contact;
      TextView reportPatientContact = rootView.findViewById(id);
      if (reportPatientContact == null) {
        break missingId;
      }

      id = R.id.report_patient_dob;
      TextView reportPatientDob = rootView.findViewById(id);
      if (reportPatientDob == null) {
        break missingId;
      }

      id = R.id.report_patient_id;
      TextView reportPatientId = rootView.findViewById(id);
      if (reportPatientId == null) {
        break missingId;
      }

      id = R.id.report_patient_name;
      TextView reportPatientName = rootView.findViewById(id);
      if (reportPatientName == null) {
        break missingId;
      }

      id = R.id.report_right_frame;
      RelativeLayout reportRightFrame = rootView.findViewById(id);
      if (reportRightFrame == null) {
        break missingId;
      }

      // The root is cast again here, which passes because the earlier cast already succeeded on
      // the same object. It is supplied twice, so the root field and idReportDetailsCardView share
      // one view.
      return new ListItemReportDetailBinding((CardView) rootView, idReportAge, idReportDetailsCardView,
          labelReportAge, labelReportDob, labelReportId, labelReportLastUpdate,
          labelReportPatientContact, recentReportGridLayout, reportGenderImageView,
          reportLastUpdateText, reportLeftFrame, reportPatientContact, reportPatientDob,
          reportPatientId, reportPatientName, reportRightFrame);
    }
    // Reached only by a break, with id set to the lookup that failed; the name is resolved through
    // the root's resources so the message carries a readable name instead of the int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
