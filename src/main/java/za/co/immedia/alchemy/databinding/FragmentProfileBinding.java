/*
 * Binds the profile layout, whose root is a NestedScrollView, to typed views for a country code
 * picker and username, email and phone inputs, plus a header, image, recycler list and text views.
 * The inflate overloads create the view tree and hand its root to bind. bind checks each child ID
 * in a fixed order. It then either passes all twelve views to the private constructor or throws a
 * NullPointerException that names the first missing one.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.ui.components.DesignEditText;
import za.co.immedia.alchemy.ui.components.DesignTextInputLayout;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  /**
   * Each DesignEditText has a DesignTextInputLayout under its own ID; the pairing is only by name,
   * and this class does not link the two.
   */
  @NonNull
  public final DesignEditText emailEditText;

  @NonNull
  public final DesignTextInputLayout emailInputLayout;

  @NonNull
  public final ImageView emailVerificationInfoImageView;

  /**
   * A ConstraintLayout found by ID inside the scroll view; it is separate from the root.
   */
  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final DesignEditText phoneEditText;

  @NonNull
  public final DesignTextInputLayout phoneInputLayout;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sendCodeTextView;

  @NonNull
  public final DesignEditText usernameEditText;

  @NonNull
  public final DesignTextInputLayout usernameTextInputLayout;

  /**
   * Private, so instances only come from bind, where every argument has been null-checked.
   */
  private FragmentProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull CountryCodePicker countryCodePicker, @NonNull DesignEditText emailEditText,
      @NonNull DesignTextInputLayout emailInputLayout,
      @NonNull ImageView emailVerificationInfoImageView, @NonNull ConstraintLayout headerView,
      @NonNull DesignEditText phoneEditText, @NonNull DesignTextInputLayout phoneInputLayout,
      @NonNull ImageView profileImage, @NonNull RecyclerView recyclerView,
      @NonNull TextView sendCodeTextView, @NonNull DesignEditText usernameEditText,
      @NonNull DesignTextInputLayout usernameTextInputLayout) {
    this.rootView = rootView;
    this.countryCodePicker = countryCodePicker;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.emailVerificationInfoImageView = emailVerificationInfoImageView;
    this.headerView = headerView;
    this.phoneEditText = phoneEditText;
    this.phoneInputLayout = phoneInputLayout;
    this.profileImage = profileImage;
    this.recyclerView = recyclerView;
    this.sendCodeTextView = sendCodeTextView;
    this.usernameEditText = usernameEditText;
    this.usernameTextInputLayout = usernameTextInputLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Every call returns the same root object.
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the result is detached and the root's layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and calling addView afterwards keeps root as the inflated layout
    // rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its ID in id.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. For example, if email_edit_text and
      // profile_image are both absent, only email_edit_text is reported.
      id = R.id.country_code_picker;
      // findViewById's result is cast to the declared type on assignment, so a view of another
      // class under this ID throws ClassCastException instead of breaking out.
      CountryCodePicker countryCodePicker = rootView.findViewById(R.id.country_code_picker);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      DesignEditText emailEditText = rootView.findViewById(R.id.email_edit_text);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_input_layout;
      DesignTextInputLayout emailInputLayout = rootView.findViewById(R.id.email_input_layout);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.email_verification_info_image_view;
      ImageView emailVerificationInfoImageView = rootView.findViewById(R.id.email_verification_info_image_view);
      if (emailVerificationInfoImageView == null) {
        break missingId;
      }

      id = R.id.header_view;
      ConstraintLayout headerView = rootView.findViewById(R.id.header_view);
      if (headerView == null) {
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

      id = R.id.profile_image;
      ImageView profileImage = rootView.findViewById(R.id.profile_image);
      if (profileImage == null) {
        break missingId;
      }

      // recycler_view is also the ID used by the playback binding; findViewById searches only this
      // root's subtree, so the two layouts do not clash.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.send_code_text_view;
      TextView sendCodeTextView = rootView.findViewById(R.id.send_code_text_view);
      if (sendCodeTextView == null) {
        break missingId;
      }

      id = R.id.username_edit_text;
      DesignEditText usernameEditText = rootView.findViewById(R.id.username_edit_text);
      if (usernameEditText == null) {
        break missingId;
      }

      id = R.id.username_text_input_layout;
      DesignTextInputLayout usernameTextInputLayout = rootView.findViewById(R.id.username_text_input_layout);
      if (usernameTextInputLayout == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root; any other root throws ClassCastException after
      // all child lookups pass.
      return new FragmentProfileBinding((NestedScrollView) rootView, countryCodePicker,
          emailEditText, emailInputLayout, emailVerificationInfoImageView, headerView,
          phoneEditText, phoneInputLayout, profileImage, recyclerView, sendCodeTextView,
          usernameEditText, usernameTextInputLayout);
    }
    // Turns the ID that triggered the break into its resource name for the message; an ID unknown
    // to the resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
