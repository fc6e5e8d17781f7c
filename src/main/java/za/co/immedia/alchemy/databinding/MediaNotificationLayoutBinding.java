/*
 * Binds a notification layout holding an image, a message text and a play button under a relative
 * layout root. Inflation ends in bind, which looks up the three children in order. It returns the
 * holder only when all of them exist, and otherwise throws with the name of the first missing ID.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import za.co.immedia.alchemy.R;

public final class MediaNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final TextView notificationMessage;

  /**
   * Typed as Button, so the view with notification_play_btn must be a Button or subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final Button notificationPlayBtn;

  private MediaNotificationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView notificationImage, @NonNull TextView notificationMessage,
      @NonNull Button notificationPlayBtn) {
    this.rootView = rootView;
    this.notificationImage = notificationImage;
    this.notificationMessage = notificationMessage;
    this.notificationPlayBtn = notificationPlayBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params during inflation, and attachToParent true with a null
    // parent fails at the add below.
    View root = inflater.inflate(R.layout.media_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaNotificationLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notification_image;
      ImageView notificationImage = rootView.findViewById(id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.notification_message;
      TextView notificationMessage = rootView.findViewById(id);
      if (notificationMessage == null) {
        break missingId;
      }

      id = R.id.notification_play_btn;
      Button notificationPlayBtn = rootView.findViewById(id);
      if (notificationPlayBtn == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups passed, so a non-RelativeLayout root
      // throws ClassCastException at this point.
      return new MediaNotificationLayoutBinding((RelativeLayout) rootView, notificationImage,
          notificationMessage, notificationPlayBtn);
    }
    // Example: with notification_message missing, the image lookup passes, id is left at
    // notification_message, and the message ends with id/notification_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
