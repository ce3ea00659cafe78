/*
 * Binds the end-item row of the workout overview, a ConstraintLayout root with the same six
 * children found by id as the current-item row. These are an inner ConstraintLayout, a dimming
 * View, duration and title text views, a pause image and a ProgressBar. inflate builds the tree
 * from the end-item layout and delegates to bind. bind either returns a holder with all six
 * children present or throws a NullPointerException naming the first id it could not find.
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

public final class ElementWorkoutOverviewEndItemBinding implements ViewBinding {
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

  private ElementWorkoutOverviewEndItemBinding(@NonNull ConstraintLayout rootView,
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
  public static ElementWorkoutOverviewEndItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the root's layout params from parent. addView attaches
    // it only when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.element_workout_overview_end_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementWorkoutOverviewEndItemBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in a fixed order, and each step records its id first so the failure
    // path can name it.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.dimView;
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
      // The ProgressBar is found by id like the others; a view of another class with this id fails
      // with ClassCastException at this assignment.
      ProgressBar exerciseProgress = ViewBindings.findChildViewById(rootView, id);
      if (exerciseProgress == null) {
        break missingId;
      }

      id = R.id.exerciseTitle;
      AppCompatTextView exerciseTitle = ViewBindings.findChildViewById(rootView, id);
      if (exerciseTitle == null) {
        break missingId;
      }

      // All six lookups have succeeded here; the root is then cast, which throws
      // ClassCastException if it is not a ConstraintLayout.
      return new ElementWorkoutOverviewEndItemBinding((ConstraintLayout) rootView, constraintLayout,
          dimView, exerciseDuration, exercisePauseImage, exerciseProgress, exerciseTitle);
    }
    // Example: if only exerciseTitle is missing, five lookups succeed, id ends as
    // R.id.exerciseTitle, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
