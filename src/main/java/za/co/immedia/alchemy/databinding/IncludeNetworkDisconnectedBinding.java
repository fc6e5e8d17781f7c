/*
 * Binds a network-disconnected notice under a LinearLayout root, with an image and a text view.
 * bind checks the image, stores the root as llNetworkDisconnected, and then checks the text,
 * throwing a NullPointerException with the resource name of the first absent view. The inflate
 * overloads build the tree and defer to bind, so any instance holds non-null views.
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
import androidx.viewbinding.ViewBinding;

import za.co.immedia.alchemy.R;

public final class IncludeNetworkDisconnectedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivNetworkDisconnect;

    /**
     * Holds the same object as rootView, because bind casts the root into it instead of looking it
     * up.
     */
    @NonNull
    public final LinearLayout llNetworkDisconnected;

    @NonNull
    public final TextView tvPullToRefresh;

    private IncludeNetworkDisconnectedBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivNetworkDisconnect,
            @NonNull LinearLayout llNetworkDisconnected, @NonNull TextView tvPullToRefresh) {
        this.rootView = rootView;
        this.ivNetworkDisconnect = ivNetworkDisconnect;
        this.llNetworkDisconnected = llNetworkDisconnected;
        this.tvPullToRefresh = tvPullToRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeNetworkDisconnectedBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no layout params come from the root's layout_ attributes until the
        // caller attaches the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeNetworkDisconnectedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, and addView below does the attaching when asked.
        // parent must be non-null in that case.
        View root = inflater.inflate(R.layout.include_network_disconnected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeNetworkDisconnectedBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // id is set before each lookup so that the exception path can name the view that was
            // not found.
            id = R.id.ivNetworkDisconnect;
            ImageView ivNetworkDisconnect = rootView.findViewById(id);
            if (ivNetworkDisconnect == null) {
                break missingId;
            }

            // The cast sits between the two lookups and leaves id alone. A root that is not a
            // LinearLayout throws ClassCastException here, before tvPullToRefresh is checked.
            LinearLayout llNetworkDisconnected = (LinearLayout) rootView;

            id = R.id.tvPullToRefresh;
            TextView tvPullToRefresh = rootView.findViewById(id);
            if (tvPullToRefresh == null) {
                break missingId;
            }

            // The root is cast again for rootView, so rootView and llNetworkDisconnected refer to
            // one view.
            return new IncludeNetworkDisconnectedBinding((LinearLayout) rootView, ivNetworkDisconnect,
                    llNetworkDisconnected, tvPullToRefresh);
        }
        // For example, when the image is found but the text is not, id holds tvPullToRefresh's id,
        // which was set just before its lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
