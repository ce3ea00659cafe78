/*
 * Holds typed references to the views of one browse result row inflated from
 * R.layout.element_browse_result_item, so callers reach each child without repeated lookups.
 * Instances come only from bind, which inflate calls after inflating the layout. bind resolves all
 * thirteen child ids against the root. It either returns a binding with every field set or throws,
 * naming the first id it could not find. The root must be a ConstraintLayout, since bind casts it.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;
import com.zalnezo.ui.opportunities.overview.elements.OpportunityItemMultiLabelHolder;

public final class ElementBrowseResultItemBinding implements ViewBinding {
  /**
   * Root of the inflated row; getRoot returns it, and bind searches from it for every child
   * lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView backgroundText;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ConstraintLayout foregroundSwipeLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivWorkoutStart;

  @NonNull
  public final OpportunityItemMultiLabelHolder labelsHolder;

  @NonNull
  public final RelativeLayout swipeBackground;

  @NonNull
  public final AppCompatTextView tvAdditionalBottom;

  @NonNull
  public final AppCompatTextView tvAdditionalTop;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ElementBrowseResultItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView backgroundText, @NonNull View divider, @NonNull View dividerTop,
      @NonNull ConstraintLayout foregroundSwipeLayout, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivWorkoutStart,
      @NonNull OpportunityItemMultiLabelHolder labelsHolder,
      @NonNull RelativeLayout swipeBackground, @NonNull AppCompatTextView tvAdditionalBottom,
      @NonNull AppCompatTextView tvAdditionalTop, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.backgroundText = backgroundText;
    this.divider = divider;
    this.dividerTop = dividerTop;
    this.foregroundSwipeLayout = foregroundSwipeLayout;
    this.imageView = imageView;
    this.ivArrow = ivArrow;
    this.ivWorkoutStart = ivWorkoutStart;
    this.labelsHolder = labelsHolder;
    this.swipeBackground = swipeBackground;
    this.tvAdditionalBottom = tvAdditionalBottom;
    this.tvAdditionalTop = tvAdditionalTop;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, not a child of it.
    return rootView;
  }

  /**
   * Inflates the row and binds it; attachToParent chooses whether the new row is added to parent
   * right away or left for the caller to attach.
   */
  @NonNull
  public static ElementBrowseResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params for that parent, but attachToRoot is false
    // so inflate returns the row itself rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.element_browse_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws only after the row has already joined
    // parent.
    return bind(root);
  }

  /**
   * Wraps an already inflated row view; throws NullPointerException if any required child is
   * absent and ClassCastException if rootView is not a ConstraintLayout.
   */
  @NonNull
  public static ElementBrowseResultItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed; reaching the return means all thirteen were found.
    missingId: {
      // Order matters for error reporting: if backgroundText and tvTitle are both absent, id is
      // left at backgroundText and that name is reported.
      id = R.id.backgroundText;
      AppCompatTextView backgroundText = ViewBindings.findChildViewById(rootView, id);
      if (backgroundText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.foregroundSwipeLayout;
      ConstraintLayout foregroundSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (foregroundSwipeLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivWorkoutStart;
      AppCompatImageView ivWorkoutStart = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkoutStart == null) {
        break missingId;
      }

      id = R.id.labelsHolder;
      OpportunityItemMultiLabelHolder labelsHolder = ViewBindings.findChildViewById(rootView, id);
      if (labelsHolder == null) {
        break missingId;
      }

      id = R.id.swipeBackground;
      RelativeLayout swipeBackground = ViewBindings.findChildViewById(rootView, id);
      if (swipeBackground == null) {
        break missingId;
      }

      id = R.id.tvAdditionalBottom;
      AppCompatTextView tvAdditionalBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalBottom == null) {
        break missingId;
      }

      id = R.id.tvAdditionalTop;
      AppCompatTextView tvAdditionalTop = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalTop == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast is on the root itself, so a root of another type fails here even though every
      // child was found.
      return new ElementBrowseResultItemBinding((ConstraintLayout) rootView, backgroundText,
          divider, dividerTop, foregroundSwipeLayout, imageView, ivArrow, ivWorkoutStart,
          labelsHolder, swipeBackground, tvAdditionalBottom, tvAdditionalTop, tvSubTitle, tvTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the message; this
    // line is reached only by a break, so id is always assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
