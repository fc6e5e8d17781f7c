/*
 * Binds the views of include_list_item_chat_image, whose root is a RelativeLayout holding a
 * rounded thumbnail, a play icon and one more image view. bind finds the three children by id and
 * reuses the root for idThumbnailParentLayout, so that field and getRoot() return the same object.
 * The inflate overloads build the tree and pass it to bind, which is the only place an instance is
 * made, through the private constructor.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.ui.RoundedImageView;

public final class IncludeListItemChatImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView idListItemThumbnailImageView;

    @NonNull
    public final ImageView idListItemVideoPlay;

    @NonNull
    public final ImageView idMoreImageView;

    /**
     * Same object as rootView, because bind stores the cast root here instead of doing a lookup.
     */
    @NonNull
    public final RelativeLayout idThumbnailParentLayout;

    private IncludeListItemChatImageBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundedImageView idListItemThumbnailImageView,
            @NonNull ImageView idListItemVideoPlay, @NonNull ImageView idMoreImageView,
            @NonNull RelativeLayout idThumbnailParentLayout) {
        this.rootView = rootView;
        this.idListItemThumbnailImageView = idListItemThumbnailImageView;
        this.idListItemVideoPlay = idListItemVideoPlay;
        this.idMoreImageView = idMoreImageView;
        this.idThumbnailParentLayout = idThumbnailParentLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeListItemChatImageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes yield no layout params until the
        // caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeListItemChatImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false gives the root suitable layout params without attaching
        // it. attachToParent then decides whether addView runs, and parent must not be null in
        // that case.
        View root = inflater.inflate(R.layout.include_list_item_chat_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeListItemChatImageBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The generic result of findViewById is cast on assignment to RoundedImageView. A view
            // of another type under this id throws ClassCastException here instead of taking the
            // missing-view path.
            id = R.id.id_list_item_thumbnail_image_view;
            RoundedImageView idListItemThumbnailImageView = rootView.findViewById(id);
            if (idListItemThumbnailImageView == null) {
                break missingId;
            }

            id = R.id.id_list_item_video_play;
            ImageView idListItemVideoPlay = rootView.findViewById(id);
            if (idListItemVideoPlay == null) {
                break missingId;
            }

            id = R.id.id_more_image_view;
            ImageView idMoreImageView = rootView.findViewById(id);
            if (idMoreImageView == null) {
                break missingId;
            }

            // No lookup or null check is needed here. The root is cast and stored, so this field
            // is always set once the three lookups have passed.
            RelativeLayout idThumbnailParentLayout = (RelativeLayout) rootView;

            return new IncludeListItemChatImageBinding((RelativeLayout) rootView,
                    idListItemThumbnailImageView, idListItemVideoPlay, idMoreImageView,
                    idThumbnailParentLayout);
        }
        // id names the first view that was not found. For example, a tree with the thumbnail and
        // play icon but no id_more_image_view reports id_more_image_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
