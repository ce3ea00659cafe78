/*
 * Binds the element_new_feed_intro layout to final fields: the ConstraintLayout root, a
 * LinearLayout, a plain View, an image view, a Space and six AppCompatTextView children. inflate
 * creates the tree and hands its root to bind. bind takes container straight from the root, then
 * finds the other ten views by id in a fixed order. On the first absent one it throws naming that
 * id; otherwise it returns a binding whose container and getRoot refer to the same object.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class ElementNewFeedIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so changes made through either field affect the one root layout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout highlightContainer;

  @NonNull
  public final View highlightDivider;

  @NonNull
  public final AppCompatImageView ivHeart;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvHeartRate;

  @NonNull
  public final AppCompatTextView tvOpportunityDetails;

  @NonNull
  public final AppCompatTextView tvOpportunityHighlightBottom;

  @NonNull
  public final AppCompatTextView tvOpportunityHighlightTop;

  @NonNull
  public final AppCompatTextView tvOpportunitySubtitle;

  @NonNull
  public final AppCompatTextView tvOpportunityTitle;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as
   * container.
   */
  private ElementNewFeedIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LinearLayout highlightContainer,
      @NonNull View highlightDivider, @NonNull AppCompatImageView ivHeart, @NonNull Space space,
      @NonNull AppCompatTextView tvHeartRate, @NonNull AppCompatTextView tvOpportunityDetails,
      @NonNull AppCompatTextView tvOpportunityHighlightBottom,
      @NonNull AppCompatTextView tvOpportunityHighlightTop,
      @NonNull AppCompatTextView tvOpportunitySubtitle,
      @NonNull AppCompatTextView tvOpportunityTitle) {
    this.rootView = rootView;
    this.container = container;
    this.highlightContainer = highlightContainer;
    this.highlightDivider = highlightDivider;
    this.ivHeart = ivHeart;
    this.space = space;
    this.tvHeartRate = tvHeartRate;
    this.tvOpportunityDetails = tvOpportunityDetails;
    this.tvOpportunityHighlightBottom = tvOpportunityHighlightBottom;
    this.tvOpportunityHighlightTop = tvOpportunityHighlightTop;
    this.tvOpportunitySubtitle = tvOpportunitySubtitle;
    this.tvOpportunityTitle = tvOpportunityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementNewFeedIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below through parent.addView,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.element_new_feed_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementNewFeedIntroBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // The root itself serves as container and is not looked up, so no id check applies to it.
      // This cast runs before any lookup and throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookup order fixes which id is reported: if both ivHeart and space are absent, the break
      // at ivHeart fires first and space is never searched.
      id = R.id.highlightContainer;
      LinearLayout highlightContainer = ViewBindings.findChildViewById(rootView, id);
      if (highlightContainer == null) {
        break missingId;
      }

      id = R.id.highlightDivider;
      View highlightDivider = ViewBindings.findChildViewById(rootView, id);
      if (highlightDivider == null) {
        break missingId;
      }

      id = R.id.ivHeart;
      AppCompatImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.space;
      // The generic lookup result is cast to Space at this assignment, so a view with this id but
      // of another class throws ClassCastException rather than breaking out.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvHeartRate;
      AppCompatTextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tvOpportunityDetails;
      AppCompatTextView tvOpportunityDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOpportunityDetails == null) {
        break missingId;
      }

      id = R.id.tvOpportunityHighlightBottom;
      AppCompatTextView tvOpportunityHighlightBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvOpportunityHighlightBottom == null) {
        break missingId;
      }

      id = R.id.tvOpportunityHighlightTop;
      AppCompatTextView tvOpportunityHighlightTop = ViewBindings.findChildViewById(rootView, id);
      if (tvOpportunityHighlightTop == null) {
        break missingId;
      }

      id = R.id.tvOpportunitySubtitle;
      AppCompatTextView tvOpportunitySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpportunitySubtitle == null) {
        break missingId;
      }

      id = R.id.tvOpportunityTitle;
      AppCompatTextView tvOpportunityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpportunityTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views; this second root cast repeats
      // the one made for container.
      return new ElementNewFeedIntroBinding((ConstraintLayout) rootView, container,
          highlightContainer, highlightDivider, ivHeart, space, tvHeartRate,
          tvOpportunityDetails, tvOpportunityHighlightBottom, tvOpportunityHighlightTop,
          tvOpportunitySubtitle, tvOpportunityTitle);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName turns it
    // into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
