/*
 * Binds the current-item row of the workout overview: a ConstraintLayout root and six children
 * looked up by id. These are an inner ConstraintLayout, a plain dimming View, duration and title
 * text views, a pause image and a ProgressBar. inflate creates the tree and passes the root to
 * bind, which looks up the children one after another and stops at the first that is missing. The
 * returned holder thus has every field set, and any failure surfaces as a NullPointerException
 * naming that child's id.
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
import com.zalnezo.R;

public final class ElementWorkoutOverviewCurrentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View dimView;

  @NonNull
  public final AppCompatTextView exerciseDuration;

  @NonNull
  public final AppCompatImageView exercisePauseImage;

  @NonNull
  public final ProgressBar exerciseProgress;

  @NonNull
  public final AppCompatTextView exerciseTitle;

  private ElementWorkoutOverviewCurrentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull View dimView,
      @NonNull AppCompatTextView exerciseDuration,
      @NonNull AppCompatImageView exercisePauseImage, @NonNull ProgressBar exerciseProgress,
      @NonNull AppCompatTextView exerciseTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.dimView = dimView;
    this.exerciseDuration = exerciseDuration;
    this.exercisePauseImage = exercisePauseImage;
    this.exerciseProgress = exerciseProgress;
    this.exerciseTitle = exerciseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementWorkoutOverviewCurrentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent so its layout params come from parent's type, but it is
    // added only when attachToParent is true. With true, a null parent leads to a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.element_workout_overview_current_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementWorkoutOverviewCurrentItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is constraintLayout, dimView, exerciseDuration, exercisePauseImage,
    // exerciseProgress, exerciseTitle. id holds the id of the lookup just made, which is what the
    // failure path reports.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.dimView;
      // dimView is typed as plain View, so any view class with this id is accepted.
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R.id.exerciseDuration;
      AppCompatTextView exerciseDuration = ViewBindings.findChildViewById(rootView, id);
      if (exerciseDuration == null) {
        break missingId;
      }

      id = R.id.exercisePauseImage;
      AppCompatImageView exercisePauseImage = ViewBindings.findChildViewById(rootView, id);
      if (exercisePauseImage == null) {
        break missingId;
      }

      id = R.id.exerciseProgress;
      ProgressBar exerciseProgress = ViewBindings.findChildViewById(rootView, id);
      if (exerciseProgress == null) {
        break missingId;
      }

      id = R.id.exerciseTitle;
      AppCompatTextView exerciseTitle = ViewBindings.findChildViewById(rootView, id);
      if (exerciseTitle == null) {
        break missingId;
      }

      // The root cast runs only once all six children are found, so a non-ConstraintLayout root
      // throws ClassCastException here.
      return new ElementWorkoutOverviewCurrentItemBinding((ConstraintLayout) rootView,
          constraintLayout, dimView, exerciseDuration, exercisePauseImage, exerciseProgress,
          exerciseTitle);
    }
    // Example: with dimView absent, the checks stop after two lookups and id still equals
    // R.id.dimView, whose resource name ends the message. The later four ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
