/*
 * Binds the user header of a list item: avatar image, avatar container, avatar text, a small icon
 * image, a username text and a progress indicator, under a LinearLayout root. bind looks up all
 * six views by id in order and builds the instance only if each is found; otherwise it throws a
 * NullPointerException naming the first absent id. The inflate overloads create the tree from
 * include_list_item_username and defer to bind, so every field is non-null on any instance
 * returned.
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
import androidx.viewbinding.ViewBinding;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.ui.RoundedImageView;

public final class IncludeListItemUsernameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView avatarImageView;

    /**
     * Looked up by its own id, unlike the root-reusing fields in other bindings, so it is a
     * distinct view from rootView.
     */
    @NonNull
    public final RelativeLayout avatarParentLayout;

    @NonNull
    public final TextView avatarTextView;

    @NonNull
    public final ImageView listItemChatTrustedUserIconImage;

    @NonNull
    public final TextView listItemChatUsernameTextView;

    @NonNull
    public final ProgressBar profileAvatarLoadingIndicator;

    private IncludeListItemUsernameBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView avatarImageView,
            @NonNull RelativeLayout avatarParentLayout, @NonNull TextView avatarTextView,
            @NonNull ImageView listItemChatTrustedUserIconImage,
            @NonNull TextView listItemChatUsernameTextView,
            @NonNull ProgressBar profileAvatarLoadingIndicator) {
        this.rootView = rootView;
        this.avatarImageView = avatarImageView;
        this.avatarParentLayout = avatarParentLayout;
        this.avatarTextView = avatarTextView;
        this.listItemChatTrustedUserIconImage = listItemChatTrustedUserIconImage;
        this.listItemChatUsernameTextView = listItemChatUsernameTextView;
        this.profileAvatarLoadingIndicator = profileAvatarLoadingIndicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeListItemUsernameBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes produce no layout params, and the caller
        // must attach getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeListItemUsernameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false gives the root matching layout params while leaving the
        // attach step to addView below. parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.include_list_item_username, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeListItemUsernameBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Each step sets id first, so a break leaves id on the view just checked. The six
            // checks run in the order of the constructor's parameters.
            id = R.id.avatar_image_view;
            RoundedImageView avatarImageView = rootView.findViewById(id);
            if (avatarImageView == null) {
                break missingId;
            }

            id = R.id.avatar_parent_layout;
            RelativeLayout avatarParentLayout = rootView.findViewById(id);
            if (avatarParentLayout == null) {
                break missingId;
            }

            id = R.id.avatar_text_view;
            TextView avatarTextView = rootView.findViewById(id);
            if (avatarTextView == null) {
                break missingId;
            }

            id = R.id.list_item_chat_trusted_user_icon_image;
            ImageView listItemChatTrustedUserIconImage = rootView.findViewById(id);
            if (listItemChatTrustedUserIconImage == null) {
                break missingId;
            }

            // This id comes from another package's R class while the others come from this app's.
            // findViewById matches only the integer value, so the view in the tree must carry that
            // exact id.
            id = za.co.immedia.fabrik.asaipa.R.id.list_item_chat_username_text_view;
            TextView listItemChatUsernameTextView = rootView.findViewById(id);
            if (listItemChatUsernameTextView == null) {
                break missingId;
            }

            id = R.id.profile_avatar_loading_indicator;
            ProgressBar profileAvatarLoadingIndicator = rootView.findViewById(id);
            if (profileAvatarLoadingIndicator == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException, after all six
            // lookups have passed.
            return new IncludeListItemUsernameBinding((LinearLayout) rootView, avatarImageView,
                    avatarParentLayout, avatarTextView, listItemChatTrustedUserIconImage,
                    listItemChatUsernameTextView, profileAvatarLoadingIndicator);
        }
        // Reports only the first absent view. For example, if the trusted icon and the username
        // text are both absent, the message names list_item_chat_trusted_user_icon_image, because
        // that check comes first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
