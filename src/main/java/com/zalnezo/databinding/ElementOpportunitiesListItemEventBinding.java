/*
 * Binds the element_opportunities_list_item_event layout to final fields: a ConstraintLayout root
 * with a plain View, a ChallengeProgressItem, a nested ConstraintLayout, a LinearLayout, an image
 * view, a ProgressBar and four text views. inflate creates the tree and hands its root to bind,
 * which searches for the ten children by id in a fixed order. The first one not found stops the
 * search and is named in a NullPointerException. Otherwise the binding holds every view and
 * getRoot returns the root.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;
import com.zalnezo.ui.opportunities.overview.challenge.ChallengeProgressItem;

public final class ElementOpportunitiesListItemEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBackground;

  @NonNull
  public final ChallengeProgressItem challengeProgress;

  /**
   * Found by id lookup under the root, so it is a separate layout from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentItemHolder;

  @NonNull
  public final LinearLayout highlightContainer;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvOpportunityHighlightBottom;

  @NonNull
  public final AppCompatTextView tvOpportunityHighlightTop;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private ElementOpportunitiesListItemEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomBackground, @NonNull ChallengeProgressItem challengeProgress,
      @NonNull ConstraintLayout contentItemHolder, @NonNull LinearLayout highlightContainer,
      @NonNull AppCompatImageView ivCover, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvOpportunityHighlightBottom,
      @NonNull AppCompatTextView tvOpportunityHighlightTop, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bottomBackground = bottomBackground;
    this.challengeProgress = challengeProgress;
    this.contentItemHolder = contentItemHolder;
    this.highlightContainer = highlightContainer;
    this.ivCover = ivCover;
    this.progressBar = progressBar;
    this.tvOpportunityHighlightBottom = tvOpportunityHighlightBottom;
    this.tvOpportunityHighlightTop = tvOpportunityHighlightTop;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementOpportunitiesListItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent;
    // attaching is left to addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.element_opportunities_list_item_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementOpportunitiesListItemEventBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this block with id unchanged, so the message names only the
    // first absent view: if ivCover and tvTitle are both missing, ivCover is reported and the
    // lookups after it never run.
    missingId: {
      id = R.id.bottomBackground;
      View bottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackground == null) {
        break missingId;
      }

      id = R.id.challengeProgress;
      ChallengeProgressItem challengeProgress = ViewBindings.findChildViewById(rootView, id);
      if (challengeProgress == null) {
        break missingId;
      }

      id = R.id.contentItemHolder;
      // The generic lookup result is cast to ConstraintLayout at this assignment, so a view with
      // this id but of another class throws ClassCastException instead of breaking out.
      ConstraintLayout contentItemHolder = ViewBindings.findChildViewById(rootView, id);
      if (contentItemHolder == null) {
        break missingId;
      }

      id = R.id.highlightContainer;
      LinearLayout highlightContainer = ViewBindings.findChildViewById(rootView, id);
      if (highlightContainer == null) {
        break missingId;
      }

      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // Reached only after all ten lookups succeeded; the root cast here throws ClassCastException
      // if the inflated root is not a ConstraintLayout.
      return new ElementOpportunitiesListItemEventBinding((ConstraintLayout) rootView,
          bottomBackground, challengeProgress, contentItemHolder, highlightContainer, ivCover,
          progressBar, tvOpportunityHighlightBottom, tvOpportunityHighlightTop, tvSubTitle, tvTitle);
    }
    // Reached only through a break; getResourceName maps the failing int id to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
