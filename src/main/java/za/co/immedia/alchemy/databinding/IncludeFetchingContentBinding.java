/*
 * Holds the image and loading text of include_fetching_content under a FrameLayout root. Callers
 * get an instance from either inflate overload or from bind on an existing view. bind checks both
 * children by id and throws if either is absent, so the fields are never null once constructed.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import za.co.immedia.alchemy.R;

public final class IncludeFetchingContentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivFetchContent;

    @NonNull
    public final TextView loading;

    private IncludeFetchingContentBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivFetchContent, @NonNull TextView loading) {
        this.rootView = rootView;
        this.ivFetchContent = ivFetchContent;
        this.loading = loading;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeFetchingContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent container, so the caller must add getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeFetchingContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView below, not by the inflater. The parent is still passed so
        // the root gets matching layout params, and it must not be null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.include_fetching_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeFetchingContentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in field order, and only the first absent view is reported, even if both
            // are missing.
            id = R.id.iv_fetch_content;
            ImageView ivFetchContent = rootView.findViewById(id);
            if (ivFetchContent == null) {
                break missingId;
            }

            id = R.id.loading;
            TextView loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            // The root itself is cast rather than looked up, so bind must get the layout's
            // FrameLayout root and not a child or a wrapper.
            return new IncludeFetchingContentBinding((FrameLayout) rootView, ivFetchContent,
                    loading);
        }
        // id keeps the value set just before the failed lookup. For example, when the image is
        // found but loading is not, the message names the loading view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
