/*
 * Binds the layout_bottom_sheet_user_profile layout, a RelativeLayout root with avatar, banner,
 * username, list and button views, to one final field per named view. The inflate overloads create
 * the view tree and pass it to bind. bind looks up nine children by id in declaration order, stops
 * at the first null, and throws a NullPointerException carrying that id's resource name. The root
 * is taken by cast, not by lookup, and is reachable both as getRoot and as profileBottomSheet.
 * Field references are fixed once the private constructor runs.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import za.co.immedia.alchemy.R;

public final class LayoutBottomSheetUserProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires the given view to be a RelativeLayout, or the cast throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final TextView avatarTextView;

  /**
   * Typed as a LinearLayout, so bind requires a LinearLayout under block_member_button.
   */
  @NonNull
  public final LinearLayout blockMemberButton;

  @NonNull
  public final ProgressBar profileAvatarLoadingIndicator;

  @NonNull
  public final RelativeLayout profileAvatarParentLayout;

  @NonNull
  public final ImageView profileBannerImage;

  /**
   * Holds the same object as rootView, assigned from the cast root rather than by id.
   */
  @NonNull
  public final RelativeLayout profileBottomSheet;

  @NonNull
  public final RecyclerView profileFieldsRecyclerView;

  @NonNull
  public final ImageView profileTrustedIconImageView;

  @NonNull
  public final TextView profileUsernameTextView;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private LayoutBottomSheetUserProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull TextView avatarTextView,
      @NonNull LinearLayout blockMemberButton,
      @NonNull ProgressBar profileAvatarLoadingIndicator,
      @NonNull RelativeLayout profileAvatarParentLayout, @NonNull ImageView profileBannerImage,
      @NonNull RelativeLayout profileBottomSheet,
      @NonNull RecyclerView profileFieldsRecyclerView,
      @NonNull ImageView profileTrustedIconImageView,
      @NonNull TextView profileUsernameTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.avatarTextView = avatarTextView;
    this.blockMemberButton = blockMemberButton;
    this.profileAvatarLoadingIndicator = profileAvatarLoadingIndicator;
    this.profileAvatarParentLayout = profileAvatarParentLayout;
    this.profileBannerImage = profileBannerImage;
    this.profileBottomSheet = profileBottomSheet;
    this.profileFieldsRecyclerView = profileFieldsRecyclerView;
    this.profileTrustedIconImageView = profileTrustedIconImageView;
    this.profileUsernameTextView = profileUsernameTextView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind needs; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_user_profile, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetUserProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id at the value that was not found, for the message built after the block.
    missingId: {
      id = R.id.avatar_image_view;
      // Searches rootView and its descendants, returning the first view with the id or null.
      ImageView avatarImageView = rootView.findViewById(id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.avatar_text_view;
      TextView avatarTextView = rootView.findViewById(id);
      if (avatarTextView == null) {
        break missingId;
      }

      id = R.id.block_member_button;
      LinearLayout blockMemberButton = rootView.findViewById(id);
      if (blockMemberButton == null) {
        break missingId;
      }

      id = R.id.profile_avatar_loading_indicator;
      ProgressBar profileAvatarLoadingIndicator = rootView.findViewById(id);
      if (profileAvatarLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.profile_avatar_parent_layout;
      RelativeLayout profileAvatarParentLayout = rootView.findViewById(id);
      if (profileAvatarParentLayout == null) {
        break missingId;
      }

      id = R.id.profile_banner_image;
      ImageView profileBannerImage = rootView.findViewById(id);
      if (profileBannerImage == null) {
        break missingId;
      }

      // The root needs no null check, because bind received it directly.
      RelativeLayout profileBottomSheet = (RelativeLayout) rootView;

      id = R.id.profile_fields_recycler_view;
      RecyclerView profileFieldsRecyclerView = rootView.findViewById(id);
      if (profileFieldsRecyclerView == null) {
        break missingId;
      }

      id = R.id.profile_trusted_icon_image_view;
      ImageView profileTrustedIconImageView = rootView.findViewById(id);
      if (profileTrustedIconImageView == null) {
        break missingId;
      }

      id = R.id.profile_username_text_view;
      TextView profileUsernameTextView = rootView.findViewById(id);
      if (profileUsernameTextView == null) {
        break missingId;
      }

      return new LayoutBottomSheetUserProfileBinding((RelativeLayout) rootView, avatarImageView,
          avatarTextView, blockMemberButton, profileAvatarLoadingIndicator,
          profileAvatarParentLayout, profileBannerImage, profileBottomSheet,
          profileFieldsRecyclerView, profileTrustedIconImageView, profileUsernameTextView);
    }
    // If the loading indicator and the banner are both absent, the message names
    // profile_avatar_loading_indicator, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
