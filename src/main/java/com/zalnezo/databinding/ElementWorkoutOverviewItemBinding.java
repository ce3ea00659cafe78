/*
 * Gives typed access to the four child views of the element_workout_overview_item layout and to
 * its ConstraintLayout root. inflate creates the view tree and passes it to bind. bind can also be
 * called on its own for a tree that already exists. It looks up every child, stops at the first
 * one that is absent, and otherwise hands them all to the private constructor. An instance only
 * holds these references and never changes the views.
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

public final class ElementWorkoutOverviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView exercisePauseImage;

  @NonNull
  public final ProgressBar exerciseProgress;

  @NonNull
  public final AppCompatTextView exerciseTitle;

  private ElementWorkoutOverviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView exercisePauseImage,
      @NonNull ProgressBar exerciseProgress, @NonNull AppCompatTextView exerciseTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.exercisePauseImage = exercisePauseImage;
    this.exerciseProgress = exerciseProgress;
    this.exerciseTitle = exerciseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater gets parent but attachToParent false, so the parent can shape the root's layout
   * parameters without the root being added. It is added by hand afterwards, so attachToParent
   * true needs a non-null parent.
   */
  @NonNull
  public static ElementWorkoutOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_workout_overview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementWorkoutOverviewItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in this fixed order, and the first null leaves the block with id still naming
    // that view. For example, if only exerciseProgress is absent, the message ends with that id's
    // resource name and the exerciseTitle lookup never runs.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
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

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ElementWorkoutOverviewItemBinding((ConstraintLayout) rootView, constraintLayout,
          exercisePauseImage, exerciseProgress, exerciseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
