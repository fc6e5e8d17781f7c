/*
 * Binds the single image of include_no_content_found under a ConstraintLayout root. Either inflate
 * overload builds the tree and passes it to bind, which throws a NullPointerException with the
 * image's resource name if it is absent; otherwise it returns an instance holding the root and the
 * image.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import za.co.immedia.alchemy.R;

public final class IncludeNoContentFoundBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivNoContent;

    private IncludeNoContentFoundBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivNoContent) {
        this.rootView = rootView;
        this.ivNoContent = ivNoContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeNoContentFoundBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied, and the caller
        // must attach the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeNoContentFoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the root its layout params, while attaching is left to addView below. A
        // null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.include_no_content_found, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeNoContentFoundBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the missing view.
        int id;
        missingId: {
            // This is the only required view, so id at the break can only be this one.
            id = R.id.iv_no_content;
            ImageView ivNoContent = rootView.findViewById(id);
            if (ivNoContent == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new IncludeNoContentFoundBinding((ConstraintLayout) rootView, ivNoContent);
        }
        // getResourceName gives the package:type/entry form of iv_no_content for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
