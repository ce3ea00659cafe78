/*
 * Binds the element_opportunities_list_item layout to final fields: a ConstraintLayout root plus a
 * plain View, a ChallengeProgressItem, an image view, an OpportunityItemMultiLabelHolder, a
 * ProgressBar and three text views. inflate creates the tree and passes its root to bind. bind
 * searches for the eight children by id in a fixed order. It either returns a binding holding them
 * all or throws a NullPointerException naming the first id not found.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zalnezo.ui.opportunities.overview.elements.OpportunityItemMultiLabelHolder;

public final class ElementOpportunitiesListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBackground;

  @NonNull
  public final ChallengeProgressItem challengeProgress;

  @NonNull
  public final AppCompatImageView ivHeaderImage;

  @NonNull
  public final OpportunityItemMultiLabelHolder labelsHolder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvOpportunityDetails;

  @NonNull
  public final AppCompatTextView tvOpportunitySubtitle;

  @NonNull
  public final AppCompatTextView tvOpportunityTitle;

  /**
   * Private, so the only instances are those bind builds after checking each argument for null.
   */
  private ElementOpportunitiesListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomBackground, @NonNull ChallengeProgressItem challengeProgress,
      @NonNull AppCompatImageView ivHeaderImage,
      @NonNull OpportunityItemMultiLabelHolder labelsHolder, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvOpportunityDetails,
      @NonNull AppCompatTextView tvOpportunitySubtitle,
      @NonNull AppCompatTextView tvOpportunityTitle) {
    this.rootView = rootView;
    this.bottomBackground = bottomBackground;
    this.challengeProgress = challengeProgress;
    this.ivHeaderImage = ivHeaderImage;
    this.labelsHolder = labelsHolder;
    this.progressBar = progressBar;
    this.tvOpportunityDetails = tvOpportunityDetails;
    this.tvOpportunitySubtitle = tvOpportunitySubtitle;
    this.tvOpportunityTitle = tvOpportunityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementOpportunitiesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for the root's layout params only; the explicit addView below attaches the
    // root, so a non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.element_opportunities_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementOpportunitiesListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Every check breaks out of this block on null with id left at the failing lookup, so the code
    // after the block knows which view was absent; with labelsHolder and progressBar both missing,
    // only labelsHolder is reported.
    missingId: {
      id = R.id.bottomBackground;
      View bottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackground == null) {
        break missingId;
      }

      id = R.id.challengeProgress;
      // The generic lookup result is cast to ChallengeProgressItem at this assignment, so a view
      // with this id but of a different class throws ClassCastException instead of reaching the
      // null check.
      ChallengeProgressItem challengeProgress = ViewBindings.findChildViewById(rootView, id);
      if (challengeProgress == null) {
        break missingId;
      }

      id = R.id.ivHeaderImage;
      AppCompatImageView ivHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderImage == null) {
        break missingId;
      }

      id = R.id.labelsHolder;
      OpportunityItemMultiLabelHolder labelsHolder = ViewBindings.findChildViewById(rootView, id);
      if (labelsHolder == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvOpportunityDetails;
      AppCompatTextView tvOpportunityDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOpportunityDetails == null) {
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

      // Reached only when all eight lookups succeeded; the root is cast to ConstraintLayout here,
      // after the searches.
      return new ElementOpportunitiesListItemBinding((ConstraintLayout) rootView, bottomBackground,
          challengeProgress, ivHeaderImage, labelsHolder, progressBar, tvOpportunityDetails,
          tvOpportunitySubtitle, tvOpportunityTitle);
    }
    // getResourceName expands the failing int id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
