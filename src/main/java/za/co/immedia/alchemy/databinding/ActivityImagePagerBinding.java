/*
 * Binds the five children of the activity_image_pager layout to typed fields under a
 * ConstraintLayout root. The children are a scroll container, two text views, a toolbar and a
 * ViewPager2. inflate inflates the layout and delegates to bind. bind resolves each child in a
 * fixed order and returns a binding only when all five exist. Otherwise it throws
 * NullPointerException with the resource name of the first missing id.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

import za.co.immedia.alchemy.R;
import za.co.immedia.alchemy.ui.components.ExtendedScrollView;

public final class ActivityImagePagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedScrollView messageContainer;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView seeMore;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityImagePagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedScrollView messageContainer, @NonNull TextView messageTextView,
      @NonNull TextView seeMore, @NonNull MaterialToolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.messageContainer = messageContainer;
    this.messageTextView = messageTextView;
    this.seeMore = seeMore;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so when it is true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_image_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order of the lookups decides which missing view is reported. For example, with
    // message_text_view and view_pager both absent, the break after message_text_view ends the
    // block and the message names that id.
    missingId: {
      id = R.id.message_container;
      ExtendedScrollView messageContainer = rootView.findViewById(id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = rootView.findViewById(id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.see_more;
      TextView seeMore = rootView.findViewById(id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every child is found. A root of another type
      // therefore surfaces as ClassCastException rather than as the missing-view error.
      return new ActivityImagePagerBinding((ConstraintLayout) rootView, messageContainer,
          messageTextView, seeMore, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
