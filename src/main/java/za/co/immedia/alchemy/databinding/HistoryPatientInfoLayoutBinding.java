/*
 * Wraps the inflated history patient info layout, a card with the patient's name, id, date of
 * birth, age, contact, gender image and last-update text plus their labels, and exposes each of
 * those views as a final field. The static inflate overloads build the view tree and pass it to
 * bind. bind looks up every required child by id, then either constructs the binding or throws,
 * naming the first missing id. All fields are final, so a binding keeps pointing at the same views
 * for its whole life.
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

public final class HistoryPatientInfoLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. It is the same object as idRecentReportCardView,
   * because bind passes the cast root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView idRecentReportCardView;

  @NonNull
  public final TextView idReportAge;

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

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaches it as
   * null.
   */
  private HistoryPatientInfoLayoutBinding(@NonNull CardView rootView,
      @NonNull CardView idRecentReportCardView, @NonNull TextView idReportAge,
      @NonNull TextView labelReportAge, @NonNull TextView labelReportDob,
      @NonNull TextView labelReportId, @NonNull TextView labelReportLastUpdate,
      @NonNull TextView labelReportPatientContact, @NonNull GridLayout recentReportGridLayout,
      @NonNull ImageView reportGenderImageView, @NonNull TextView reportLastUpdateText,
      @NonNull RelativeLayout reportLeftFrame, @NonNull TextView reportPatientContact,
      @NonNull TextView reportPatientDob, @NonNull TextView reportPatientId,
      @NonNull TextView reportPatientName, @NonNull RelativeLayout reportRightFrame) {
    this.rootView = rootView;
    this.idRecentReportCardView = idRecentReportCardView;
    this.idReportAge = idReportAge;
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
  public static HistoryPatientInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryPatientInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns this layout's own root rather than
    // the parent. Passing parent still lets the root's layout params be built for that parent's
    // type.
    View root = inflater.inflate(R.layout.history_patient_info_layout, parent, false);
    // Attaching is done by hand afterwards. This path needs a non-null parent, since parent is
    // dereferenced whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in a fixed order and stops at the first absent one. For example, if only
   * label_report_dob were missing, the age and label-age lookups succeed, id is left as
   * R.id.label_report_dob, and the exception message ends with that id's resource name.
   */
  @NonNull
  public static HistoryPatientInfoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CardView fails with
      // ClassCastException even when all children exist.
      CardView idRecentReportCardView = (CardView) rootView;

      id = R.id.id_report_age;
      // findViewById searches the root and all of its descendants, so these views may sit at any
      // depth under the card.
      TextView idReportAge = rootView.findViewById(id);
      if (idReportAge == null) {
        break missingId;
      }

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

      // The root is passed twice, once as rootView and once as idRecentReportCardView.
      return new HistoryPatientInfoLayoutBinding((CardView) rootView, idRecentReportCardView,
          idReportAge, labelReportAge, labelReportDob, labelReportId, labelReportLastUpdate,
          labelReportPatientContact, recentReportGridLayout, reportGenderImageView,
          reportLastUpdateText, reportLeftFrame, reportPatientContact, reportPatientDob,
          reportPatientId, reportPatientName, reportRightFrame);
    }
    // Reached only through a break, so id holds the lookup that just failed. getResourceName turns
    // it into a package:type/entry string; an id unknown to these resources would make this call
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
