/*
 * Binds the end-section item of the workout overview: the six children of the end-item row plus a
 * section title text view and a vertical separator View. That makes eight lookups in all under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind. bind resolves the
 * children in declaration order, breaks out at the first one missing and throws a
 * NullPointerException naming it, so a returned holder has all eight fields non-null.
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

public final class ElementWorkoutOverviewEndSectionItemBinding implements ViewBinding {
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

  @NonNull
  public final AppCompatTextView sectionTitle;

  @NonNull
  public final View separatorVertical;

  private ElementWorkoutOverviewEndSectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull View dimView,
      @NonNull AppCompatTextView exerciseDuration,
      @NonNull AppCompatImageView exercisePauseImage, @NonNull ProgressBar exerciseProgress,
      @NonNull AppCompatTextView exerciseTitle, @NonNull AppCompatTextView sectionTitle,
      @NonNull View separatorVertical) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.dimView = dimView;
    this.exerciseDuration = exerciseDuration;
    this.exercisePauseImage = exercisePauseImage;
    this.exerciseProgress = exerciseProgress;
    this.exerciseTitle = exerciseTitle;
    this.sectionTitle = sectionTitle;
    this.separatorVertical = separatorVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementWorkoutOverviewEndSectionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the inflated root its layout params without attaching it. addView attaches it
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.element_workout_overview_end_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementWorkoutOverviewEndSectionItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before looking up, so after a break id names exactly the child that
    // was not found.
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
      ProgressBar exerciseProgress = ViewBindings.findChildViewById(rootView, id);
      if (exerciseProgress == null) {
        break missingId;
      }

      id = R.id.exerciseTitle;
      AppCompatTextView exerciseTitle = ViewBindings.findChildViewById(rootView, id);
      if (exerciseTitle == null) {
        break missingId;
      }

      // sectionTitle and separatorVertical are checked last, so a layout missing them still passes
      // the six shared lookups before failing here.
      id = R.id.sectionTitle;
      AppCompatTextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.separatorVertical;
      // separatorVertical is typed as plain View, so any view class with this id satisfies the
      // check.
      View separatorVertical = ViewBindings.findChildViewById(rootView, id);
      if (separatorVertical == null) {
        break missingId;
      }

      // Reached only with all eight children found. The root is cast only now, so a
      // non-ConstraintLayout root throws ClassCastException here.
      return new ElementWorkoutOverviewEndSectionItemBinding((ConstraintLayout) rootView,
          constraintLayout, dimView, exerciseDuration, exercisePauseImage, exerciseProgress,
          exerciseTitle, sectionTitle, separatorVertical);
    }
    // Example: if separatorVertical is missing, seven lookups succeed, id holds
    // R.id.separatorVertical, and getResourceName supplies its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
