/*
 * Binds a footer layout under a RelativeLayout root: an image and two text views, plus a container
 * field that holds the root itself. bind first stores the cast root and then looks up the three
 * children in order, throwing a NullPointerException with the resource name of the first absent
 * view. The inflate overloads create the tree from the layout resource and pass it to bind, so
 * every field is non-null on any instance.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import za.co.immedia.alchemy.R;

public final class IncludePoweredByFabrikLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same object as rootView, because bind sets it from the cast root with no lookup.
     */
    @NonNull
    public final RelativeLayout includePoweredByFabrikLayoutContainer;

    @NonNull
    public final ImageView navigationDrawerFooterImageView;

    @NonNull
    public final TextView navigationDrawerFooterTextView;

    @NonNull
    public final TextView textView2;

    private IncludePoweredByFabrikLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout includePoweredByFabrikLayoutContainer,
            @NonNull ImageView navigationDrawerFooterImageView,
            @NonNull TextView navigationDrawerFooterTextView, @NonNull TextView textView2) {
        this.rootView = rootView;
        this.includePoweredByFabrikLayoutContainer = includePoweredByFabrikLayoutContainer;
        this.navigationDrawerFooterImageView = navigationDrawerFooterImageView;
        this.navigationDrawerFooterTextView = navigationDrawerFooterTextView;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludePoweredByFabrikLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from its layout_ attributes, and the
        // caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludePoweredByFabrikLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false yields matching layout params while leaving the attach to
        // addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.include_powered_by_fabrik_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludePoweredByFabrikLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The cast comes before any id is set. A root that is not a RelativeLayout throws
            // ClassCastException before any lookup runs, and the missing-view message is not
            // produced.
            RelativeLayout includePoweredByFabrikLayoutContainer = (RelativeLayout) rootView;

            // Every break follows an assignment to id, which lets the compiler accept the read of
            // id after the block.
            id = R.id.navigation_drawer_footer_image_view;
            ImageView navigationDrawerFooterImageView = rootView.findViewById(id);
            if (navigationDrawerFooterImageView == null) {
                break missingId;
            }

            id = R.id.navigation_drawer_footer_text_view;
            TextView navigationDrawerFooterTextView = rootView.findViewById(id);
            if (navigationDrawerFooterTextView == null) {
                break missingId;
            }

            // The checks run footer image, footer text, textView2, and the first null ends the
            // scan.
            id = R.id.textView2;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            // The root is cast a second time for rootView, so rootView and the container field
            // refer to one view.
            return new IncludePoweredByFabrikLayoutBinding((RelativeLayout) rootView,
                    includePoweredByFabrikLayoutContainer, navigationDrawerFooterImageView,
                    navigationDrawerFooterTextView, textView2);
        }
        // For example, with both footer views present and textView2 absent, id holds textView2's
        // id, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
