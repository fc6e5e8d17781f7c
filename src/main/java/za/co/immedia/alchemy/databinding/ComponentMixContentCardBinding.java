/*
 * Gives typed, ready-found references to the views of the mix content card layout, so callers
 * don't have to search for them again. Callers either inflate the layout with one of the two
 * inflate methods, both of which end in bind, or pass an inflated root straight to bind. bind
 * finds fifteen child views by ID in a fixed order. It wraps five of them, the four headers and
 * the extra panel, in their own binding classes, and only then builds the object through the
 * private constructor. Every field is final, so an instance keeps the references it was built
 * with.
 */
package za.co.immedia.alchemy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import za.co.immedia.alchemy.R;

/**
 * Component mix content card
 */
public final class ComponentMixContentCardBinding implements ViewBinding {
  /**
   * The inflated root, reachable from outside only through getRoot; bind casts it to
   * ConstraintLayout, so a root of another class fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding made from the allHeader view, not the view itself; the other header fields
   * and extraPanel follow the same pattern.
   */
  @NonNull
  public final RowMixContentAllHeaderBinding allHeader;

  @NonNull
  public final RowMixContentAudioFeaturedHeaderBinding audioFeaturedHeader;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final IncludeExtrasLayoutBinding extraPanel;

  @NonNull
  public final ImageView ivExpandCollapse;

  @NonNull
  public final ConstraintLayout mediaLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSponsored;

  @NonNull
  public final TextView tvTagEnd;

  @NonNull
  public final TextView tvTagMiddle;

  @NonNull
  public final TextView tvTagStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RowMixContentVideoHeaderBinding videoHeader;

  @NonNull
  public final RowMixContentWebHeaderBinding webHeader;

  /**
   * Private, so instances come only from bind, which has checked every argument first; the
   * constructor stores the references with no checks of its own.
   */
  private ComponentMixContentCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RowMixContentAllHeaderBinding allHeader,
      @NonNull RowMixContentAudioFeaturedHeaderBinding audioFeaturedHeader,
      @NonNull ImageView btnLike, @NonNull IncludeExtrasLayoutBinding extraPanel,
      @NonNull ImageView ivExpandCollapse, @NonNull ConstraintLayout mediaLayout,
      @NonNull TextView tvDate, @NonNull TextView tvDescription, @NonNull TextView tvSponsored,
      @NonNull TextView tvTagEnd, @NonNull TextView tvTagMiddle, @NonNull TextView tvTagStart,
      @NonNull TextView tvTitle, @NonNull RowMixContentVideoHeaderBinding videoHeader,
      @NonNull RowMixContentWebHeaderBinding webHeader) {
    this.rootView = rootView;
    this.allHeader = allHeader;
    this.audioFeaturedHeader = audioFeaturedHeader;
    this.btnLike = btnLike;
    this.extraPanel = extraPanel;
    this.ivExpandCollapse = ivExpandCollapse;
    this.mediaLayout = mediaLayout;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvSponsored = tvSponsored;
    this.tvTagEnd = tvTagEnd;
    this.tvTagMiddle = tvTagMiddle;
    this.tvTagStart = tvTagStart;
    this.tvTitle = tvTitle;
    this.videoHeader = videoHeader;
    this.webHeader = webHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent until a caller
   * adds it somewhere.
   */
  @NonNull
  public static ComponentMixContentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMixContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout parameters while inflate still returns the
    // inflated root; with true it would return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.component_mix_content_card, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the root is already added when bind runs, so an exception from bind leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses findViewById, which also matches rootView itself; a view found under the
   * right ID but of another class fails with ClassCastException at its typed assignment.
   */
  @NonNull
  public static ComponentMixContentCardBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A break from this labelled block skips the return and lands on the throw below, with id
    // still holding the ID being looked up.
    missingId: {
      // The IDs come from the asaipa R class while the layout comes from the alchemy R class; a
      // lookup succeeds only when the resolved ID matches one in the inflated layout.
      id = za.co.immedia.fabrik.asaipa.R.id.allHeader;
      View allHeader = rootView.findViewById(id);
      if (allHeader == null) {
        break missingId;
      }
      // The header view goes to its own binding class's bind, and the card keeps that binding
      // object.
      RowMixContentAllHeaderBinding binding_allHeader = RowMixContentAllHeaderBinding.bind(allHeader);

      id = za.co.immedia.fabrik.asaipa.R.id.audioFeaturedHeader;
      View audioFeaturedHeader = rootView.findViewById(id);
      if (audioFeaturedHeader == null) {
        break missingId;
      }
      RowMixContentAudioFeaturedHeaderBinding binding_audioFeaturedHeader = RowMixContentAudioFeaturedHeaderBinding.bind(audioFeaturedHeader);

      id = za.co.immedia.fabrik.asaipa.R.id.btnLike;
      ImageView btnLike = rootView.findViewById(id);
      if (btnLike == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.extraPanel;
      View extraPanel = rootView.findViewById(id);
      if (extraPanel == null) {
        break missingId;
      }
      IncludeExtrasLayoutBinding binding_extraPanel = IncludeExtrasLayoutBinding.bind(extraPanel);

      id = za.co.immedia.fabrik.asaipa.R.id.ivExpandCollapse;
      ImageView ivExpandCollapse = rootView.findViewById(id);
      if (ivExpandCollapse == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.mediaLayout;
      ConstraintLayout mediaLayout = rootView.findViewById(id);
      if (mediaLayout == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.tvSponsored;
      TextView tvSponsored = rootView.findViewById(id);
      if (tvSponsored == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.tvTagEnd;
      TextView tvTagEnd = rootView.findViewById(id);
      if (tvTagEnd == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.tvTagMiddle;
      TextView tvTagMiddle = rootView.findViewById(id);
      if (tvTagMiddle == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.tvTagStart;
      TextView tvTagStart = rootView.findViewById(id);
      if (tvTagStart == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = za.co.immedia.fabrik.asaipa.R.id.videoHeader;
      View videoHeader = rootView.findViewById(id);
      if (videoHeader == null) {
        break missingId;
      }
      RowMixContentVideoHeaderBinding binding_videoHeader = RowMixContentVideoHeaderBinding.bind(videoHeader);

      id = za.co.immedia.fabrik.asaipa.R.id.webHeader;
      View webHeader = rootView.findViewById(id);
      if (webHeader == null) {
        break missingId;
      }
      RowMixContentWebHeaderBinding binding_webHeader = RowMixContentWebHeaderBinding.bind(webHeader);

      // Reached only after all fifteen lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ComponentMixContentCardBinding((ConstraintLayout) rootView, binding_allHeader,
          binding_audioFeaturedHeader, btnLike, binding_extraPanel, ivExpandCollapse, mediaLayout,
          tvDate, tvDescription, tvSponsored, tvTagEnd, tvTagMiddle, tvTagStart, tvTitle,
          binding_videoHeader, binding_webHeader);
    }
    // getResourceName returns the full package:type/entry name; for example, if tvTagMiddle were
    // absent, ten lookups pass, the eleventh breaks with id set to it, and the message names that
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any instance is built, so a caller never receives a partly bound card.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
