/*
 * Binds an expandable report list row: a chevron image, four label and value text pairs for date,
 * priority, read and complete, and two linear containers. Inflation and binding follow the same
 * path as the other bindings, with bind checking each child in turn and throwing for the first
 * missing one. The root relative layout is exposed twice, once through getRoot and once as
 * reportExpandedCell.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import za.co.immedia.alchemy.R;

public final class ListItemReportExpandedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chevronImageView;

  @NonNull
  public final TextView completeReportLabel;

  @NonNull
  public final TextView dateReportLabel;

  @NonNull
  public final LinearLayout detailsLinearLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView priorityReportLabel;

  @NonNull
  public final TextView readReportLabel;

  /**
   * Same view as the root, set by casting rather than by lookup.
   */
  @NonNull
  public final RelativeLayout reportExpandedCell;

  @NonNull
  public final TextView textViewReportComplete;

  @NonNull
  public final TextView textViewReportDate;

  @NonNull
  public final TextView textViewReportPriority;

  @NonNull
  public final TextView textViewReportRead;

  private ListItemReportExpandedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chevronImageView, @NonNull TextView completeReportLabel,
      @NonNull TextView dateReportLabel, @NonNull LinearLayout detailsLinearLayout,
      @NonNull LinearLayout linearLayout, @NonNull TextView priorityReportLabel,
      @NonNull TextView readReportLabel, @NonNull RelativeLayout reportExpandedCell,
      @NonNull TextView textViewReportComplete, @NonNull TextView textViewReportDate,
      @NonNull TextView textViewReportPriority, @NonNull TextView textViewReportRead) {
    this.rootView = rootView;
    this.chevronImageView = chevronImageView;
    this.completeReportLabel = completeReportLabel;
    this.dateReportLabel = dateReportLabel;
    this.detailsLinearLayout = detailsLinearLayout;
    this.linearLayout = linearLayout;
    this.priorityReportLabel = priorityReportLabel;
    this.readReportLabel = readReportLabel;
    this.reportExpandedCell = reportExpandedCell;
    this.textViewReportComplete = textViewReportComplete;
    this.textViewReportDate = textViewReportDate;
    this.textViewReportPriority = textViewReportPriority;
    this.textViewReportRead = textViewReportRead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReportExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemReportExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attach flag with a null parent fails at the add call below, so attaching requires a
    // container.
    View root = inflater.inflate(R.layout.list_item_report_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReportExpandedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs here mix snake case and camel case segments, such as chevron_imageView and
      // textView_report_date; each must match the layout's ID exactly, or the lookup returns null
      // and bind throws.
      id = R.id.chevron_imageView;
      ImageView chevronImageView = rootView.findViewById(id);
      if (chevronImageView == null) {
        break missingId;
      }

      id = R.id.complete_report_label;
      TextView completeReportLabel = rootView.findViewById(id);
      if (completeReportLabel == null) {
        break missingId;
      }

      id = R.id.date_report_label;
      TextView dateReportLabel = rootView.findViewById(id);
      if (dateReportLabel == null) {
        break missingId;
      }

      id = R.id.details_linearLayout;
      LinearLayout detailsLinearLayout = rootView.findViewById(id);
      if (detailsLinearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.priority_report_label;
      TextView priorityReportLabel = rootView.findViewById(id);
      if (priorityReportLabel == null) {
        break missingId;
      }

      id = R.id.read_report_label;
      TextView readReportLabel = rootView.findViewById(id);
      if (readReportLabel == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only after the first seven lookups pass; any missing ID among those
      // seven is reported first.
      RelativeLayout reportExpandedCell = (RelativeLayout) rootView;

      id = R.id.textView_report_complete;
      TextView textViewReportComplete = rootView.findViewById(id);
      if (textViewReportComplete == null) {
        break missingId;
      }

      id = R.id.textView_report_date;
      TextView textViewReportDate = rootView.findViewById(id);
      if (textViewReportDate == null) {
        break missingId;
      }

      id = R.id.textView_report_priority;
      TextView textViewReportPriority = rootView.findViewById(id);
      if (textViewReportPriority == null) {
        break missingId;
      }

      id = R.id.textView_report_read;
      TextView textViewReportRead = rootView.findViewById(id);
      if (textViewReportRead == null) {
        break missingId;
      }

      // Construction is reached only when all eleven lookups returned views.
      return new ListItemReportExpandedBinding((RelativeLayout) rootView, chevronImageView,
          completeReportLabel, dateReportLabel, detailsLinearLayout, linearLayout,
          priorityReportLabel, readReportLabel, reportExpandedCell, textViewReportComplete,
          textViewReportDate, textViewReportPriority, textViewReportRead);
    }
    // Example: if textView_report_read alone is missing, the first ten checks pass, id is left at
    // that ID, and the message ends with id/textView_report_read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
