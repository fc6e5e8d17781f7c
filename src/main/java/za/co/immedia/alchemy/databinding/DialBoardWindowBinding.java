/*
 * Gives typed references to the six required child views of the dial board window layout. Callers
 * get an instance from either inflate method, which inflates and then calls bind, or from bind on
 * an inflated root. bind finds each view by ID in a fixed order, throws a NullPointerException
 * naming the first one missing, and otherwise builds the object with the root cast to
 * ConstraintLayout.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import za.co.immedia.alchemy.R;

/**
 * Dial board window
 */
public final class DialBoardWindowBinding implements ViewBinding {
  /**
   * The root getRoot returns; bind casts it, so the layout's root element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout disabledOverlay;

  @NonNull
  public final ContentLoadingProgressBar loadingIndicator;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final ConstraintLayout panicButtonLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageButton requestSupportButton;

  private DialBoardWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout disabledOverlay,
      @NonNull ContentLoadingProgressBar loadingIndicator, @NonNull TextView messageTextView,
      @NonNull ConstraintLayout panicButtonLayout, @NonNull RecyclerView recyclerView,
      @NonNull ImageButton requestSupportButton) {
    this.rootView = rootView;
    this.disabledOverlay = disabledOverlay;
    this.loadingIndicator = loadingIndicator;
    this.messageTextView = messageTextView;
    this.panicButtonLayout = panicButtonLayout;
    this.recyclerView = recyclerView;
    this.requestSupportButton = requestSupportButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialBoardWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialBoardWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; passing false keeps inflate returning the
    // inflated root rather than parent.
    View root = inflater.inflate(R.layout.dial_board_window, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException; the root is
    // attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialBoardWindowBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Any break jumps past the return to the throw, with id still set to the ID that failed.
    missingId: {
      id = R.id.disabled_overlay;
      FrameLayout disabledOverlay = rootView.findViewById(id);
      if (disabledOverlay == null) {
        break missingId;
      }

      // loading_indicator and request_support_button come from the asaipa R class; the other four
      // IDs come from the app's own R class.
      id = za.co.immedia.fabrik.asaipa.R.id.loading_indicator;
      // The typed assignment throws ClassCastException if the view under this ID is not a
      // ContentLoadingProgressBar.
      ContentLoadingProgressBar loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = rootView.findViewById(id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.panic_button_layout;
      ConstraintLayout panicButtonLayout = rootView.findViewById(id);
      if (panicButtonLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.request_support_button;
      ImageButton requestSupportButton = rootView.findViewById(id);
      if (requestSupportButton == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast fails with ClassCastException for a
      // root that isn't a ConstraintLayout.
      return new DialBoardWindowBinding((ConstraintLayout) rootView, disabledOverlay, loadingIndicator,
          messageTextView, panicButtonLayout, recyclerView, requestSupportButton);
    }
    // If recycler_view were absent, four lookups pass, the fifth breaks, and getResourceName gives
    // the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
