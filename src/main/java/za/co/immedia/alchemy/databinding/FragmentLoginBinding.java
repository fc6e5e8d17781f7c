/*
 * Binds the login layout, a ConstraintLayout root with username, password and phone entry fields,
 * a country code picker, a description and a continue button. Each entry field is exposed twice:
 * as a DesignEditText and as a DesignTextInputLayout, with phoneLayout as a further
 * ConstraintLayout field. inflate creates the tree from R.layout.fragment_login and delegates to
 * bind. bind looks up all ten children in order and throws a NullPointerException naming the first
 * missing one. The binding itself only stores references.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.ui.components.DesignEditText;
import za.co.immedia.alchemy.ui.components.DesignTextInputLayout;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final TextView description;

  @NonNull
  public final DesignEditText passwordEditText;

  @NonNull
  public final DesignTextInputLayout passwordInputLayout;

  @NonNull
  public final DesignEditText phoneEditText;

  @NonNull
  public final DesignTextInputLayout phoneInputLayout;

  /**
   * Same type as the root; only the phone_layout id tells the two apart.
   */
  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final DesignEditText usernameEditText;

  @NonNull
  public final DesignTextInputLayout usernameInputLayout;

  /**
   * Arguments follow the alphabetical field order that bind uses. Several share a type (three
   * DesignEditText, three DesignTextInputLayout), so a swapped pair would still compile but bind
   * the wrong fields.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueButton, @NonNull CountryCodePicker countryCodePicker,
      @NonNull TextView description, @NonNull DesignEditText passwordEditText,
      @NonNull DesignTextInputLayout passwordInputLayout, @NonNull DesignEditText phoneEditText,
      @NonNull DesignTextInputLayout phoneInputLayout, @NonNull ConstraintLayout phoneLayout,
      @NonNull DesignEditText usernameEditText, @NonNull DesignTextInputLayout usernameInputLayout) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.countryCodePicker = countryCodePicker;
    this.description = description;
    this.passwordEditText = passwordEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.phoneEditText = phoneEditText;
    this.phoneInputLayout = phoneInputLayout;
    this.phoneLayout = phoneLayout;
    this.usernameEditText = usernameEditText;
    this.usernameInputLayout = usernameInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time so the returned view is the ConstraintLayout root
    // that bind expects; a true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All ten lookups use this package's R. Because they run one after another, a layout missing
   * both password_edit_text and phone_edit_text reports only password_edit_text. Once that is
   * fixed, the next run reports phone_edit_text.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.continue_button;
      MaterialButton continueButton = rootView.findViewById(R.id.continue_button);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.country_code_picker;
      CountryCodePicker countryCodePicker = rootView.findViewById(R.id.country_code_picker);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      DesignEditText passwordEditText = rootView.findViewById(R.id.password_edit_text);
      if (passwordEditText == null) {
        break missingId;
      }

      // An edit text and its input layout are looked up by separate ids, so having one of them
      // does not satisfy the other.
      id = R.id.password_input_layout;
      DesignTextInputLayout passwordInputLayout = rootView.findViewById(R.id.password_input_layout);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.phone_edit_text;
      DesignEditText phoneEditText = rootView.findViewById(R.id.phone_edit_text);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phone_input_layout;
      DesignTextInputLayout phoneInputLayout = rootView.findViewById(R.id.phone_input_layout);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      ConstraintLayout phoneLayout = rootView.findViewById(R.id.phone_layout);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.username_edit_text;
      DesignEditText usernameEditText = rootView.findViewById(R.id.username_edit_text);
      if (usernameEditText == null) {
        break missingId;
      }

      id = R.id.username_input_layout;
      DesignTextInputLayout usernameInputLayout = rootView.findViewById(R.id.username_input_layout);
      if (usernameInputLayout == null) {
        break missingId;
      }

      // Every lookup has returned non-null here, so the constructor's @NonNull arguments hold. The
      // root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentLoginBinding((ConstraintLayout) rootView, continueButton, countryCodePicker,
          description, passwordEditText, passwordInputLayout, phoneEditText, phoneInputLayout,
          phoneLayout, usernameEditText, usernameInputLayout);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
