/*
 * Holds typed references to the views of one screen whose root is a CoordinatorLayout. These
 * objects are built only by bind. bind looks up five required children by resource id in a fixed
 * order and stops at the first one that is absent. It turns that id into its resource name for the
 * NullPointerException it throws. When every lookup succeeds, the root is cast to
 * CoordinatorLayout and handed to the private constructor with the found views, so bind never
 * builds an instance with a null field.
 */
package com.zalnezo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;
import com.zalnezo.ui.shared.navigation.bottomaction.BottomActionControl;

public final class FragmentShareHolderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomActionControl bottomControl;

  @NonNull
  public final FrameLayout foreground;

  @NonNull
  public final CoordinatorLayout fragmentContainer;

  @NonNull
  public final AppCompatImageView imageHolder;

  @NonNull
  public final ConstraintLayout shareImageHolder;

  /**
   * Not looked up: shareLayout is the root view itself, so it and getRoot() return the same
   * object.
   */
  @NonNull
  public final CoordinatorLayout shareLayout;

  private FragmentShareHolderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomActionControl bottomControl, @NonNull FrameLayout foreground,
      @NonNull CoordinatorLayout fragmentContainer, @NonNull AppCompatImageView imageHolder,
      @NonNull ConstraintLayout shareImageHolder, @NonNull CoordinatorLayout shareLayout) {
    this.rootView = rootView;
    this.bottomControl = bottomControl;
    this.foreground = foreground;
    this.fragmentContainer = fragmentContainer;
    this.imageHolder = imageHolder;
    this.shareImageHolder = shareImageHolder;
    this.shareLayout = shareLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * id is set before each lookup, so when one returns null it still names that view and later
   * views are never searched. A view with the right id but a different class fails with
   * ClassCastException at the assignment, not with the NullPointerException below.
   */
  @NonNull
  public static FragmentShareHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomControl;
      BottomActionControl bottomControl = ViewBindings.findChildViewById(rootView, id);
      if (bottomControl == null) {
        break missingId;
      }

      id = R.id.foreground;
      FrameLayout foreground = ViewBindings.findChildViewById(rootView, id);
      if (foreground == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      CoordinatorLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.imageHolder;
      AppCompatImageView imageHolder = ViewBindings.findChildViewById(rootView, id);
      if (imageHolder == null) {
        break missingId;
      }

      id = R.id.shareImageHolder;
      ConstraintLayout shareImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (shareImageHolder == null) {
        break missingId;
      }

      // Reached only after all five children were found. A root that is not a CoordinatorLayout
      // throws ClassCastException here.
      CoordinatorLayout shareLayout = (CoordinatorLayout) rootView;

      return new FragmentShareHolderBinding((CoordinatorLayout) rootView, bottomControl, foreground,
          fragmentContainer, imageHolder, shareImageHolder, shareLayout);
    }
    // For example, a missing imageHolder yields "Missing required view with ID:
    // com.zalnezo:id/imageHolder".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
