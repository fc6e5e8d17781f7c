/*
 * Binds the item_service_dir_category layout, whose root is a RelativeLayout, to one final field
 * per named view. Both inflate overloads end in bind. bind resolves four child views by id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. The root
 * itself is cast rather than looked up, and it is exposed twice: through getRoot and through
 * rlytServiceDirCategoryRoot.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import za.co.immedia.alchemy.R;

public final class ItemServiceDirCategoryBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivServiceDirCategoryBg;

  @NonNull
  public final ImageView ivServiceDirCategoryIcon;

  @NonNull
  public final LinearLayout llytServiceDirCategoryItem;

  /**
   * Holds the same object as rootView. bind takes it from the cast root, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout rlytServiceDirCategoryRoot;

  @NonNull
  public final TextView tvServiceDirCategoryTitle;

  /**
   * Private, so instances come only from bind once all four looked-up views are non-null.
   */
  private ItemServiceDirCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivServiceDirCategoryBg, @NonNull ImageView ivServiceDirCategoryIcon,
      @NonNull LinearLayout llytServiceDirCategoryItem,
      @NonNull RelativeLayout rlytServiceDirCategoryRoot,
      @NonNull TextView tvServiceDirCategoryTitle) {
    this.rootView = rootView;
    this.ivServiceDirCategoryBg = ivServiceDirCategoryBg;
    this.ivServiceDirCategoryIcon = ivServiceDirCategoryIcon;
    this.llytServiceDirCategoryItem = llytServiceDirCategoryItem;
    this.rlytServiceDirCategoryRoot = rlytServiceDirCategoryRoot;
    this.tvServiceDirCategoryTitle = tvServiceDirCategoryTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceDirCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceDirCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root itself; the parent only
    // contributes layout params here.
    View root = inflater.inflate(R.layout.item_service_dir_category, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceDirCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the value of the lookup that failed, which the code after the block turns into a
    // name.
    missingId: {
      id = R.id.iv_service_dir_category_bg;
      ImageView ivServiceDirCategoryBg = rootView.findViewById(id);
      if (ivServiceDirCategoryBg == null) {
        break missingId;
      }

      id = R.id.iv_service_dir_category_icon;
      ImageView ivServiceDirCategoryIcon = rootView.findViewById(id);
      if (ivServiceDirCategoryIcon == null) {
        break missingId;
      }

      id = R.id.llyt_service_dir_category_item;
      LinearLayout llytServiceDirCategoryItem = rootView.findViewById(id);
      if (llytServiceDirCategoryItem == null) {
        break missingId;
      }

      // The root is not searched for, since bind was handed it directly.
      RelativeLayout rlytServiceDirCategoryRoot = (RelativeLayout) rootView;

      id = R.id.tv_service_dir_category_title;
      TextView tvServiceDirCategoryTitle = rootView.findViewById(id);
      if (tvServiceDirCategoryTitle == null) {
        break missingId;
      }

      return new ItemServiceDirCategoryBinding((RelativeLayout) rootView, ivServiceDirCategoryBg,
          ivServiceDirCategoryIcon, llytServiceDirCategoryItem, rlytServiceDirCategoryRoot,
          tvServiceDirCategoryTitle);
    }
    // If the icon and the title are both missing, the message names iv_service_dir_category_icon,
    // because the icon is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
