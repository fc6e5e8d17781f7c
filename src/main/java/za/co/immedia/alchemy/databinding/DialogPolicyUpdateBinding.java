/*
 * Wraps the policy-update dialog layout, a CardView root with eight required child views, so
 * callers reach each child through a typed final field instead of calling findViewById again. Both
 * inflate overloads build the tree from R.layout.dialog_policy_update and pass it to bind. bind
 * looks up every child in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. Only when all eight are found does it call the private constructor, so a built
 * instance never holds a null field.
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

/**
 * Only holds references; nothing here sets text, listeners or visibility on the views it exposes.
 */
public final class DialogPolicyUpdateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton tcDialogButtonAccept;

  @NonNull
  public final MaterialButton tcDialogButtonDeny;

  @NonNull
  public final TextView tcDialogCommunityGuidelines;

  @NonNull
  public final TextView tcDialogEula;

  @NonNull
  public final TextView tcDialogMessage;

  @NonNull
  public final TextView tcDialogPrivacyPolicy;

  @NonNull
  public final TextView tcDialogTandc;

  @NonNull
  public final TextView tcDialogTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogPolicyUpdateBinding(@NonNull CardView rootView,
      @NonNull MaterialButton tcDialogButtonAccept, @NonNull MaterialButton tcDialogButtonDeny,
      @NonNull TextView tcDialogCommunityGuidelines, @NonNull TextView tcDialogEula,
      @NonNull TextView tcDialogMessage, @NonNull TextView tcDialogPrivacyPolicy,
      @NonNull TextView tcDialogTandc, @NonNull TextView tcDialogTitle) {
    this.rootView = rootView;
    this.tcDialogButtonAccept = tcDialogButtonAccept;
    this.tcDialogButtonDeny = tcDialogButtonDeny;
    this.tcDialogCommunityGuidelines = tcDialogCommunityGuidelines;
    this.tcDialogEula = tcDialogEula;
    this.tcDialogMessage = tcDialogMessage;
    this.tcDialogPrivacyPolicy = tcDialogPrivacyPolicy;
    this.tcDialogTandc = tcDialogTandc;
    this.tcDialogTitle = tcDialogTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static DialogPolicyUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPolicyUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so the parent only supplies layout params; attaching here would make
    // inflate return the parent, and bind would then get the wrong root.
    View root = inflater.inflate(R.layout.dialog_policy_update, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a CardView, or the cast at the end throws ClassCastException after all
   * lookups have passed.
   */
  @NonNull
  public static DialogPolicyUpdateBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error can name the missing view.
    int id;
    // Each step sets id before searching, so a break leaves id naming the first missing view and
    // skips the later lookups. For example, if tc_dialog_eula is absent, the two buttons and the
    // guidelines pass, id becomes the eula id, and the error names that view.
    missingId: {
      // These ids come from za.co.immedia.fabrik.asaipa.R, while the layout comes from this
      // package's R, so both must refer to the ids in the inflated layout.
      id = za.co.immedia.fabrik.asaipa.R.id.tc_dialog_button_accept;
      MaterialButton tcDialogButtonAccept = rootView.findViewById(za.co.immedia.fabrik.asaipa.R.id.tc_dialog_button_accept);
      if (tcDialogButtonAccept == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.tc_dialog_button_deny;
      MaterialButton tcDialogButtonDeny = rootView.findViewById(za.co.immedia.fabrik.asaipa.R.id.tc_dialog_button_deny);
      if (tcDialogButtonDeny == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.tc_dialog_community_guidelines;
      TextView tcDialogCommunityGuidelines = rootView.findViewById(za.co.immedia.fabrik.asaipa.R.id.tc_dialog_community_guidelines);
      if (tcDialogCommunityGuidelines == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.tc_dialog_eula;
      TextView tcDialogEula = rootView.findViewById(za.co.immedia.fabrik.asaipa.R.id.tc_dialog_eula);
      if (tcDialogEula == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.tc_dialog_message;
      TextView tcDialogMessage = rootView.findViewById(za.co.immedia.fabrik.asaipa.R.id.tc_dialog_message);
      if (tcDialogMessage == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.tc_dialog_privacy_policy;
      TextView tcDialogPrivacyPolicy = rootView.findViewById(za.co.immedia.fabrik.asaipa.R.id.tc_dialog_privacy_policy);
      if (tcDialogPrivacyPolicy == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.tc_dialog_tandc;
      TextView tcDialogTandc = rootView.findViewById(za.co.immedia.fabrik.asaipa.R.id.tc_dialog_tandc);
      if (tcDialogTandc == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.tc_dialog_title;
      TextView tcDialogTitle = rootView.findViewById(za.co.immedia.fabrik.asaipa.R.id.tc_dialog_title);
      if (tcDialogTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null.
      return new DialogPolicyUpdateBinding((CardView) rootView, tcDialogButtonAccept,
          tcDialogButtonDeny, tcDialogCommunityGuidelines, tcDialogEula, tcDialogMessage,
          tcDialogPrivacyPolicy, tcDialogTandc, tcDialogTitle);
    }
    // Gives the full package:type/entry name, and throws Resources.NotFoundException if id is not
    // a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
