/*
 * Binds one overview row, element_opportunity_item_overviewitem, to typed references: an icon,
 * title and detail text views, a separator, a dash image, and an OverviewItemVerticalBar inside
 * its RelativeLayout holder. inflate builds the tree and hands the root to bind. bind searches the
 * root's children for all seven ids in order and stops at the first absent one with a
 * NullPointerException naming it. The binding keeps only the final references found in that single
 * pass.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;
import com.zalnezo.ui.opportunities.overview.elements.OverviewItemVerticalBar;

public final class ElementOpportunityItemOverviewitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * It is typed as plain View, so only the presence of this id is checked, not the view's class.
   */
  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final AppCompatImageView dashBar;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvWorkoutDetail;

  @NonNull
  public final AppCompatTextView tvWorkoutTitle;

  /**
   * For the assignment in bind to succeed, the view with id verticalBar must be an
   * OverviewItemVerticalBar or a subclass.
   */
  @NonNull
  public final OverviewItemVerticalBar verticalBar;

  @NonNull
  public final RelativeLayout verticalBarHolder;

  private ElementOpportunityItemOverviewitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSeparator, @NonNull AppCompatImageView dashBar,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvWorkoutDetail,
      @NonNull AppCompatTextView tvWorkoutTitle, @NonNull OverviewItemVerticalBar verticalBar,
      @NonNull RelativeLayout verticalBarHolder) {
    this.rootView = rootView;
    this.bottomSeparator = bottomSeparator;
    this.dashBar = dashBar;
    this.ivIcon = ivIcon;
    this.tvWorkoutDetail = tvWorkoutDetail;
    this.tvWorkoutTitle = tvWorkoutTitle;
    this.verticalBar = verticalBar;
    this.verticalBarHolder = verticalBarHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementOpportunityItemOverviewitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false leaves parent for layout params only. addView below attaches when asked
    // and throws if parent is null.
    View root = inflater.inflate(R.layout.element_opportunity_item_overviewitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementOpportunityItemOverviewitemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomSeparator;
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.dashBar;
      // The lookup result is cast to AppCompatImageView on assignment, so a view with this id of
      // another type fails with a ClassCastException, not the missing-view message.
      AppCompatImageView dashBar = ViewBindings.findChildViewById(rootView, id);
      if (dashBar == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvWorkoutDetail;
      AppCompatTextView tvWorkoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkoutDetail == null) {
        break missingId;
      }

      id = R.id.tvWorkoutTitle;
      AppCompatTextView tvWorkoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkoutTitle == null) {
        break missingId;
      }

      id = R.id.verticalBar;
      OverviewItemVerticalBar verticalBar = ViewBindings.findChildViewById(rootView, id);
      if (verticalBar == null) {
        break missingId;
      }

      id = R.id.verticalBarHolder;
      RelativeLayout verticalBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (verticalBarHolder == null) {
        break missingId;
      }

      // The root cast comes only after all seven lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new ElementOpportunityItemOverviewitemBinding((ConstraintLayout) rootView,
          bottomSeparator, dashBar, ivIcon, tvWorkoutDetail, tvWorkoutTitle, verticalBar,
          verticalBarHolder);
    }
    // For example, with the icon present but tvWorkoutDetail absent, id holds R.id.tvWorkoutDetail
    // and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
