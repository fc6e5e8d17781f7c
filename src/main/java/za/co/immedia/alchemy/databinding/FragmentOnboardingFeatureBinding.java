/*
 * Binds the onboarding feature layout, whose root is a RelativeLayout, to seven typed view fields.
 * The inflate overloads build the view tree and hand its root to bind. bind checks each child ID
 * in turn. It then either builds the binding through the private constructor or throws a
 * NullPointerException that names the first missing view.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import za.co.immedia.alchemy.R;

public final class FragmentOnboardingFeatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView onboardingDescription;

  @NonNull
  public final ImageView onboardingIcon;

  @NonNull
  public final FrameLayout onboardingIconBackground;

  @NonNull
  public final ImageView onboardingScreenshot;

  @NonNull
  public final LinearLayout onboardingTextContent;

  @NonNull
  public final TextView onboardingTitle;

  @NonNull
  public final ImageView onboardingWavesImageview;

  /**
   * Reached only from bind, after every view has been checked for null.
   */
  private FragmentOnboardingFeatureBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView onboardingDescription, @NonNull ImageView onboardingIcon,
      @NonNull FrameLayout onboardingIconBackground, @NonNull ImageView onboardingScreenshot,
      @NonNull LinearLayout onboardingTextContent, @NonNull TextView onboardingTitle,
      @NonNull ImageView onboardingWavesImageview) {
    this.rootView = rootView;
    this.onboardingDescription = onboardingDescription;
    this.onboardingIcon = onboardingIcon;
    this.onboardingIconBackground = onboardingIconBackground;
    this.onboardingScreenshot = onboardingScreenshot;
    this.onboardingTextContent = onboardingTextContent;
    this.onboardingTitle = onboardingTitle;
    this.onboardingWavesImageview = onboardingWavesImageview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so no container is involved and the root's layout params are
    // not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and calling addView separately keeps root as the inflated view;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_onboarding_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingFeatureBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its ID in id.
    int id;
    missingId: {
      // Lookups run in field order. For example, if onboarding_icon and onboarding_title are both
      // absent, only onboarding_icon is named in the exception.
      id = R.id.onboarding_description;
      // The assignment casts the found view to TextView, so a view of another class under this ID
      // throws ClassCastException rather than reaching the missing-view path.
      TextView onboardingDescription = rootView.findViewById(R.id.onboarding_description);
      if (onboardingDescription == null) {
        break missingId;
      }

      id = R.id.onboarding_icon;
      ImageView onboardingIcon = rootView.findViewById(R.id.onboarding_icon);
      if (onboardingIcon == null) {
        break missingId;
      }

      id = R.id.onboarding_icon_background;
      FrameLayout onboardingIconBackground = rootView.findViewById(R.id.onboarding_icon_background);
      if (onboardingIconBackground == null) {
        break missingId;
      }

      id = R.id.onboarding_screenshot;
      ImageView onboardingScreenshot = rootView.findViewById(R.id.onboarding_screenshot);
      if (onboardingScreenshot == null) {
        break missingId;
      }

      id = R.id.onboarding_text_content;
      LinearLayout onboardingTextContent = rootView.findViewById(R.id.onboarding_text_content);
      if (onboardingTextContent == null) {
        break missingId;
      }

      id = R.id.onboarding_title;
      TextView onboardingTitle = rootView.findViewById(R.id.onboarding_title);
      if (onboardingTitle == null) {
        break missingId;
      }

      id = R.id.onboarding_waves_imageview;
      ImageView onboardingWavesImageview = rootView.findViewById(R.id.onboarding_waves_imageview);
      if (onboardingWavesImageview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new FragmentOnboardingFeatureBinding((RelativeLayout) rootView, onboardingDescription,
          onboardingIcon, onboardingIconBackground, onboardingScreenshot, onboardingTextContent,
          onboardingTitle, onboardingWavesImageview);
    }
    // Converts the last assigned ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
