/*
 * Gives typed access to the pager, loading indicator and tab layout of the activity_chat layout.
 * The inflate overloads inflate the layout and delegate to bind. bind looks the three views up
 * beneath the root in a fixed order and constructs the binding only when all three are present.
 * Otherwise it throws NullPointerException naming the first missing id. The loading indicator's id
 * comes from za.co.immedia.fabrik.asaipa.R and the other two from this package's R.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.widgets.DisableableViewPager;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DisableableViewPager chatPager;

  @NonNull
  public final ContentLoadingProgressBar loadingIndicator;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull DisableableViewPager chatPager,
      @NonNull ContentLoadingProgressBar loadingIndicator, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.chatPager = chatPager;
    this.loadingIndicator = loadingIndicator;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only supplies layout params. A true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Worked case: if chat_pager is found but loading_indicator is not, break leaves id holding
    // loading_indicator's id, and the message below names it. tab_layout is then never looked up.
    missingId: {
      id = R.id.chat_pager;
      DisableableViewPager chatPager = rootView.findViewById(id);
      if (chatPager == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.loading_indicator;
      ContentLoadingProgressBar loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after the lookups, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityChatBinding((ConstraintLayout) rootView, chatPager, loadingIndicator,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
