/*
 * Binds the URL preview block of a chat item: a title text, a description text, a CardView and an
 * image, all under a LinearLayout root. bind looks up the four children by id in a fixed order and
 * stops at the first one that is absent, then reports its resource name in a NullPointerException.
 * urlPreviewLayout is not looked up; bind fills it with the root itself, so it always equals
 * getRoot(). Both inflate overloads go through bind, so each instance holds non-null views.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import za.co.immedia.alchemy.R;

public final class IncludeListItemChatUrlPreviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView descriptionUrlPreviewEmojicontextview;

    @NonNull
    public final CardView thumbnailUrlPreviewCardview;

    @NonNull
    public final ImageView thumbnailUrlPreviewImageview;

    @NonNull
    public final TextView titleUrlPreviewEmojicontextview;

    /**
     * Holds the same object as rootView; bind sets it by casting the root rather than by a lookup.
     */
    @NonNull
    public final LinearLayout urlPreviewLayout;

    private IncludeListItemChatUrlPreviewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView descriptionUrlPreviewEmojicontextview,
            @NonNull CardView thumbnailUrlPreviewCardview,
            @NonNull ImageView thumbnailUrlPreviewImageview,
            @NonNull TextView titleUrlPreviewEmojicontextview,
            @NonNull LinearLayout urlPreviewLayout) {
        this.rootView = rootView;
        this.descriptionUrlPreviewEmojicontextview = descriptionUrlPreviewEmojicontextview;
        this.thumbnailUrlPreviewCardview = thumbnailUrlPreviewCardview;
        this.thumbnailUrlPreviewImageview = thumbnailUrlPreviewImageview;
        this.titleUrlPreviewEmojicontextview = titleUrlPreviewEmojicontextview;
        this.urlPreviewLayout = urlPreviewLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeListItemChatUrlPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params. The
        // caller adds the view to a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeListItemChatUrlPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params for the root, and attaching is left to
        // the addView below. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.include_list_item_chat_url_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeListItemChatUrlPreviewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The checks run description, card, image, title. The first null stops the scan, so
            // later views are not looked up at all.
            id = R.id.description_url_preview_emojicontextview;
            TextView descriptionUrlPreviewEmojicontextview = rootView.findViewById(id);
            if (descriptionUrlPreviewEmojicontextview == null) {
                break missingId;
            }

            // findViewById from the root searches every descendant, so where each view sits inside
            // the layout does not change how it is found.
            id = R.id.thumbnail_url_preview_cardview;
            CardView thumbnailUrlPreviewCardview = rootView.findViewById(id);
            if (thumbnailUrlPreviewCardview == null) {
                break missingId;
            }

            id = R.id.thumbnail_url_preview_imageview;
            ImageView thumbnailUrlPreviewImageview = rootView.findViewById(id);
            if (thumbnailUrlPreviewImageview == null) {
                break missingId;
            }

            id = R.id.title_url_preview_emojicontextview;
            TextView titleUrlPreviewEmojicontextview = rootView.findViewById(id);
            if (titleUrlPreviewEmojicontextview == null) {
                break missingId;
            }

            // The root is reused here, with no lookup and no null check, so this step cannot take
            // the missing-view path.
            LinearLayout urlPreviewLayout = (LinearLayout) rootView;

            // The root is cast twice, once for rootView and once above for urlPreviewLayout. A
            // root that is not a LinearLayout fails with ClassCastException before this line.
            return new IncludeListItemChatUrlPreviewBinding((LinearLayout) rootView,
                    descriptionUrlPreviewEmojicontextview, thumbnailUrlPreviewCardview,
                    thumbnailUrlPreviewImageview, titleUrlPreviewEmojicontextview,
                    urlPreviewLayout);
        }
        // The message carries the full resource name of the id held at the break. For example,
        // when the description and card are found but the image is not, it names
        // thumbnail_url_preview_imageview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
