/*
 * Gives typed access to the six child views of the element_workout_overview_section_item layout
 * and to its ConstraintLayout root. It has the same four children as the plain overview item, plus
 * sectionTitle and separatorVertical. inflate creates the tree and passes it to bind, while bind
 * alone can wrap a tree that already exists. bind checks every child before the private
 * constructor stores them, and the instance holds only these references.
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

public final class ElementWorkoutOverviewSectionItemBinding implements ViewBinding {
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

  @NonNull
  public final AppCompatTextView sectionTitle;

  /**
   * Held as a plain View, so bind accepts whatever view class carries this id.
   */
  @NonNull
  public final View separatorVertical;

  private ElementWorkoutOverviewSectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView exercisePauseImage,
      @NonNull ProgressBar exerciseProgress, @NonNull AppCompatTextView exerciseTitle,
      @NonNull AppCompatTextView sectionTitle, @NonNull View separatorVertical) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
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

  /**
   * Inflating with parent but attachToParent false lets the parent supply the root's layout
   * parameters without adding the root. The explicit addView then attaches it only on request, so
   * a true flag needs a non-null parent.
   */
  @NonNull
  public static ElementWorkoutOverviewSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_workout_overview_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementWorkoutOverviewSectionItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The six lookups run in order, and the first null breaks out with id still set, so only that
    // view is reported. A child that is found but whose class does not match its variable's type
    // fails with ClassCastException at the assignment instead of reaching this report.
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

      id = R.id.sectionTitle;
      AppCompatTextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.separatorVertical;
      View separatorVertical = ViewBindings.findChildViewById(rootView, id);
      if (separatorVertical == null) {
        break missingId;
      }

      // rootView is cast, not searched, so it must itself be a ConstraintLayout.
      return new ElementWorkoutOverviewSectionItemBinding((ConstraintLayout) rootView,
          constraintLayout, exercisePauseImage, exerciseProgress, exerciseTitle, sectionTitle,
          separatorVertical);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
