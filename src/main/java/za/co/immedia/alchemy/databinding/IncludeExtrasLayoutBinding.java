/*
 * Wraps an inflated include_extras_layout tree and exposes its menu image, progress bar and
 * duration text as public final fields behind the ViewBinding interface. Both inflate overloads
 * end in bind, which looks up each child by id and throws if any is absent. An instance exists
 * only when all three views were found, so the fields are never null. getRoot returns the
 * ConstraintLayout root that the caller places in or reads from a hierarchy.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import za.co.immedia.alchemy.R;

public final class IncludeExtrasLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivMenu;

    @NonNull
    public final ProgressBar pbDownloadingIndicator;

    @NonNull
    public final TextView tvDuration;

    private IncludeExtrasLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivMenu, @NonNull ProgressBar pbDownloadingIndicator,
            @NonNull TextView tvDuration) {
        this.rootView = rootView;
        this.ivMenu = ivMenu;
        this.pbDownloadingIndicator = pbDownloadingIndicator;
        this.tvDuration = tvDuration;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeExtrasLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params for the root
        // from its layout_ attributes, and the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeExtrasLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params that match it; false stops the
        // inflater from attaching, so the addView below runs only on request. When attachToParent
        // is true, parent must not be null.
        View root = inflater.inflate(R.layout.include_extras_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeExtrasLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // id is set before each lookup so that a break leaves it holding the id of the view
            // that was not found. The first two ids come from another package's R class and the
            // third from this app's; findViewById compares only the integer value.
            id = za.co.immedia.fabrik.asaipa.R.id.ivMenu;
            ImageView ivMenu = rootView.findViewById(id);
            if (ivMenu == null) {
                break missingId;
            }

            id = za.co.immedia.fabrik.asaipa.R.id.pbDownloadingIndicator;
            ProgressBar pbDownloadingIndicator = rootView.findViewById(id);
            if (pbDownloadingIndicator == null) {
                break missingId;
            }

            id = R.id.tvDuration;
            TextView tvDuration = rootView.findViewById(id);
            if (tvDuration == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, apart from
            // the missing-view path.
            return new IncludeExtrasLayoutBinding((ConstraintLayout) rootView, ivMenu,
                    pbDownloadingIndicator, tvDuration);
        }
        // Reached only through a break. For example, if ivMenu is found but the progress bar is
        // not, id still holds the progress bar's id, and getResourceName turns it into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
