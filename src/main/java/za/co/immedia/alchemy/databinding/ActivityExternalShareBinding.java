/*
 * Wraps the activity_external_share layout, whose LinearLayout root holds one required
 * RecyclerView. The binding is created either by inflating the layout or by calling bind on an
 * existing root. bind throws NullPointerException naming the recycler's id when it is absent. It
 * throws ClassCastException when the root is not a LinearLayout.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import za.co.immedia.alchemy.R;

public final class ActivityExternalShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chatGroupRecycler;

  private ActivityExternalShareBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chatGroupRecycler) {
    this.rootView = rootView;
    this.chatGroupRecycler = chatGroupRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExternalShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExternalShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, the root is added
    // by hand and parent must be non-null.
    View root = inflater.inflate(R.layout.activity_external_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExternalShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = za.co.immedia.fabrik.asaipa.R.id.chat_group_recycler;
      RecyclerView chatGroupRecycler = rootView.findViewById(id);
      if (chatGroupRecycler == null) {
        break missingId;
      }

      // The recycler's id is resolved through za.co.immedia.fabrik.asaipa.R, while the layout
      // comes from this package's R.
      return new ActivityExternalShareBinding((LinearLayout) rootView, chatGroupRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
