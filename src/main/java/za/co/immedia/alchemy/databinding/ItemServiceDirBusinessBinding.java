/*
 * Wraps the views of the item_service_dir_business layout in one object with a typed final field
 * per view. Callers either inflate the layout through one of the two inflate overloads, which both
 * end in bind, or pass an already inflated view to bind directly. bind looks up each required
 * child by id in a fixed order and builds the object only once all of them are found. If one is
 * missing, bind throws an exception naming the first id that was not found. The field references
 * are set once in the private constructor and do not change afterwards.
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

public final class ItemServiceDirBusinessBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. bind casts the view it is given to LinearLayout, so the
   * layout's root must be a LinearLayout or a ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivServiceDirBusinessActionCall;

  @NonNull
  public final ImageView ivServiceDirBusinessActionEmail;

  @NonNull
  public final ImageView ivServiceDirBusinessActionShare;

  @NonNull
  public final ImageView ivServiceDirBusinessActionWebsite;

  @NonNull
  public final ImageView ivServiceDirBusinessLikes;

  /**
   * Holds the same object as rootView, not a separate child. bind assigns it from the cast root
   * instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout llytServiceDirBusinessRoot;

  @NonNull
  public final TextView tvServiceDirBusinessLikes;

  @NonNull
  public final TextView tvServiceDirBusinessStreetAddress;

  @NonNull
  public final TextView tvServiceDirBusinessTitle;

  /**
   * Private, so an instance can only come from bind, after every required view has been found
   * non-null.
   */
  private ItemServiceDirBusinessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivServiceDirBusinessActionCall,
      @NonNull ImageView ivServiceDirBusinessActionEmail,
      @NonNull ImageView ivServiceDirBusinessActionShare,
      @NonNull ImageView ivServiceDirBusinessActionWebsite,
      @NonNull ImageView ivServiceDirBusinessLikes,
      @NonNull LinearLayout llytServiceDirBusinessRoot,
      @NonNull TextView tvServiceDirBusinessLikes,
      @NonNull TextView tvServiceDirBusinessStreetAddress,
      @NonNull TextView tvServiceDirBusinessTitle) {
    this.rootView = rootView;
    this.ivServiceDirBusinessActionCall = ivServiceDirBusinessActionCall;
    this.ivServiceDirBusinessActionEmail = ivServiceDirBusinessActionEmail;
    this.ivServiceDirBusinessActionShare = ivServiceDirBusinessActionShare;
    this.ivServiceDirBusinessActionWebsite = ivServiceDirBusinessActionWebsite;
    this.ivServiceDirBusinessLikes = ivServiceDirBusinessLikes;
    this.llytServiceDirBusinessRoot = llytServiceDirBusinessRoot;
    this.tvServiceDirBusinessLikes = tvServiceDirBusinessLikes;
    this.tvServiceDirBusinessStreetAddress = tvServiceDirBusinessStreetAddress;
    this.tvServiceDirBusinessTitle = tvServiceDirBusinessTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceDirBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceDirBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // root rather than the parent. The parent, when given, still supplies the root's layout
    // params. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_service_dir_business, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceDirBusinessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block while id still holds the id being searched for,
    // so the code after the block can name it.
    missingId: {
      id = R.id.iv_service_dir_business_action_call;
      // findViewById checks rootView itself and then its descendants, returning the first match or
      // null.
      ImageView ivServiceDirBusinessActionCall = rootView.findViewById(id);
      if (ivServiceDirBusinessActionCall == null) {
        break missingId;
      }

      id = R.id.iv_service_dir_business_action_email;
      ImageView ivServiceDirBusinessActionEmail = rootView.findViewById(id);
      if (ivServiceDirBusinessActionEmail == null) {
        break missingId;
      }

      id = R.id.iv_service_dir_business_action_share;
      ImageView ivServiceDirBusinessActionShare = rootView.findViewById(id);
      if (ivServiceDirBusinessActionShare == null) {
        break missingId;
      }

      id = R.id.iv_service_dir_business_action_website;
      ImageView ivServiceDirBusinessActionWebsite = rootView.findViewById(id);
      if (ivServiceDirBusinessActionWebsite == null) {
        break missingId;
      }

      id = R.id.iv_service_dir_business_likes;
      ImageView ivServiceDirBusinessLikes = rootView.findViewById(id);
      if (ivServiceDirBusinessLikes == null) {
        break missingId;
      }

      // No lookup or null check is needed here, because the root always exists.
      LinearLayout llytServiceDirBusinessRoot = (LinearLayout) rootView;

      id = R.id.tv_service_dir_business_likes;
      TextView tvServiceDirBusinessLikes = rootView.findViewById(id);
      if (tvServiceDirBusinessLikes == null) {
        break missingId;
      }

      id = R.id.tv_service_dir_business_street_address;
      TextView tvServiceDirBusinessStreetAddress = rootView.findViewById(id);
      if (tvServiceDirBusinessStreetAddress == null) {
        break missingId;
      }

      id = R.id.tv_service_dir_business_title;
      TextView tvServiceDirBusinessTitle = rootView.findViewById(id);
      if (tvServiceDirBusinessTitle == null) {
        break missingId;
      }

      return new ItemServiceDirBusinessBinding((LinearLayout) rootView,
          ivServiceDirBusinessActionCall, ivServiceDirBusinessActionEmail,
          ivServiceDirBusinessActionShare, ivServiceDirBusinessActionWebsite,
          ivServiceDirBusinessLikes, llytServiceDirBusinessRoot, tvServiceDirBusinessLikes,
          tvServiceDirBusinessStreetAddress, tvServiceDirBusinessTitle);
    }
    // Converts the numeric id into its resource name for the message. Lookups run in field order,
    // so when the call and email icons are both absent, the message names the call icon's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
