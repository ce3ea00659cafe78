/*
 * Wraps the childless separator layout element_opportunity_item_overviewseparator. inflate builds
 * it and optionally adds it to the parent, while bind just checks the root for null and casts it,
 * so getRoot is the only view this binding exposes.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnezo.R;

public final class ElementOpportunityItemOverviewseparatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ElementOpportunityItemOverviewseparatorBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementOpportunityItemOverviewseparatorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_opportunity_item_overviewseparator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementOpportunityItemOverviewseparatorBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard on rootView. A root that is not a
    // ConstraintLayout throws a ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ElementOpportunityItemOverviewseparatorBinding((ConstraintLayout) rootView);
  }
}
