/*
 * Binds the views of a layout whose root is a ConstraintLayout. The static bind finds seven
 * required children by ID and stops at the first missing one, throwing an exception that names it.
 * The coordinatorLayout field is not looked up; it is the root itself. Once every lookup succeeds,
 * the constructor stores the references, and getRoot returns the same root object.
 */
package com.zalnezo.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class FragmentPlansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final AppCompatButton btPlus;

  /**
   * Refers to the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final Guideline guidelineSplit;

  @NonNull
  public final ConstraintLayout planEmptyContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rvParentLayout;

  @NonNull
  public final RecyclerView rvPlans;

  private FragmentPlansBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull AppCompatButton btPlus, @NonNull ConstraintLayout coordinatorLayout,
      @NonNull Guideline guidelineSplit, @NonNull ConstraintLayout planEmptyContainer,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout rvParentLayout,
      @NonNull RecyclerView rvPlans) {
    this.rootView = rootView;
    this.background = background;
    this.btPlus = btPlus;
    this.coordinatorLayout = coordinatorLayout;
    this.guidelineSplit = guidelineSplit;
    this.planEmptyContainer = planEmptyContainer;
    this.progressBar = progressBar;
    this.rvParentLayout = rvParentLayout;
    this.rvPlans = rvPlans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlansBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btPlus;
      AppCompatButton btPlus = ViewBindings.findChildViewById(rootView, id);
      if (btPlus == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById only searches below the root, so a
      // lookup for the root's own ID would return null. The cast runs before the guidelineSplit
      // lookup. A root that is not a ConstraintLayout therefore throws ClassCastException here,
      // even when later views are also missing.
      ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

      id = R.id.guidelineSplit;
      // A Guideline is a View in the hierarchy, so it is found and checked like any other child.
      Guideline guidelineSplit = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSplit == null) {
        break missingId;
      }

      id = R.id.planEmptyContainer;
      ConstraintLayout planEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (planEmptyContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvParentLayout;
      ConstraintLayout rvParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvParentLayout == null) {
        break missingId;
      }

      id = R.id.rvPlans;
      RecyclerView rvPlans = ViewBindings.findChildViewById(rootView, id);
      if (rvPlans == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as coordinatorLayout, so getRoot() and
      // coordinatorLayout return one object.
      return new FragmentPlansBinding((ConstraintLayout) rootView, background, btPlus,
          coordinatorLayout, guidelineSplit, planEmptyContainer, progressBar, rvParentLayout,
          rvPlans);
    }
    // Example: if background and btPlus are present but planEmptyContainer is not, id equals
    // R.id.planEmptyContainer, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
