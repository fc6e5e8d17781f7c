/*
 * Binds the eleven child references of the activity_home layout, whose root is a DrawerLayout, to
 * typed final fields. Either inflate overload inflates the layout and passes its root to bind.
 * bind looks up ten views by id in a fixed order and takes the drawer layout directly from the
 * root. It builds the binding only when every lookup succeeds. If a view is missing, bind throws
 * NullPointerException naming the first missing id, so a returned binding has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import za.co.immedia.alchemy.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * Holds the same object as rootView, because bind takes it from the root rather than by an id
   * lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView fabrikLogo;

  @NonNull
  public final TextView fabrikVersionTextView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ConstraintLayout navigationFooterLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final FrameLayout playbackContainer;

  @NonNull
  public final TextView poweredBy;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Typed as plain View, so callers get only View behavior unless they cast.
   */
  @NonNull
  public final View webSocketStatusView;

  private ActivityHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView fabrikLogo, @NonNull TextView fabrikVersionTextView,
      @NonNull FrameLayout frameContainer,
      @NonNull ConstraintLayout navigationFooterLayout, @NonNull NavigationView navigationView,
      @NonNull FrameLayout playbackContainer, @NonNull TextView poweredBy,
      @NonNull MaterialToolbar toolbar, @NonNull View webSocketStatusView) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.drawerLayout = drawerLayout;
    this.fabrikLogo = fabrikLogo;
    this.fabrikVersionTextView = fabrikVersionTextView;
    this.frameContainer = frameContainer;
    this.navigationFooterLayout = navigationFooterLayout;
    this.navigationView = navigationView;
    this.playbackContainer = playbackContainer;
    this.poweredBy = poweredBy;
    this.toolbar = toolbar;
    this.webSocketStatusView = webSocketStatusView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each findViewById searches the root and its descendants and returns null when the id is
    // absent. The first null breaks out of this block with id still holding that view's id.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // No id is recorded here because the root itself is the drawer. The cast throws
      // ClassCastException when the root is not a DrawerLayout. It runs before the lookups that
      // follow, so such a root fails before any later missing view can be reported.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fabrik_logo;
      ImageView fabrikLogo = rootView.findViewById(id);
      if (fabrikLogo == null) {
        break missingId;
      }

      id = R.id.fabrik_version_text_view;
      TextView fabrikVersionTextView = rootView.findViewById(id);
      if (fabrikVersionTextView == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.navigation_footer_layout;
      ConstraintLayout navigationFooterLayout = rootView.findViewById(id);
      if (navigationFooterLayout == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.playback_container;
      FrameLayout playbackContainer = rootView.findViewById(id);
      if (playbackContainer == null) {
        break missingId;
      }

      id = R.id.powered_by;
      TextView poweredBy = rootView.findViewById(id);
      if (poweredBy == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_socket_status_view;
      View webSocketStatusView = rootView.findViewById(id);
      if (webSocketStatusView == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and drawerLayout end up as the
      // same object.
      return new ActivityHomeBinding((DrawerLayout) rootView, bottomNavigation, drawerLayout,
          fabrikLogo, fabrikVersionTextView, frameContainer, navigationFooterLayout, navigationView,
          playbackContainer, poweredBy, toolbar, webSocketStatusView);
    }
    // Example: if toolbar and web_socket_status_view are both absent, the break at the toolbar
    // check leaves id set to toolbar's id. Only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
