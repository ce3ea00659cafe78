/*
 * Wraps the childless layout element_opportunity_item_emptyspace. inflate builds it, and bind only
 * checks the root and casts it, so getRoot is all this binding exposes.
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

public final class ElementOpportunityItemEmptyspaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ElementOpportunityItemEmptyspaceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementOpportunityItemEmptyspaceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_opportunity_item_emptyspace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementOpportunityItemEmptyspaceBinding bind(@NonNull View rootView) {
    // The check is explicit because no child lookup would fail first. A root that is not a
    // ConstraintLayout fails with a ClassCastException at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ElementOpportunityItemEmptyspaceBinding((ConstraintLayout) rootView);
  }
}
