/*
 * Gives typed access to the eight child views of the element_workout_overview_start_item layout
 * and to its ConstraintLayout root. Beyond the section item's children, it adds dimView and
 * exerciseDuration. inflate builds the tree and passes it to bind, and bind can also be used on a
 * tree that already exists. bind looks up each child, stops at the first that is absent, and
 * otherwise lets the private constructor store them. Nothing here reads or changes the views after
 * that.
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

public final class ElementWorkoutOverviewStartItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed only as View, so any view class with this id passes bind.
   */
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

  private ElementWorkoutOverviewStartItemBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * The parent is handed to the inflater only for the root's layout parameters, since
   * attachToParent there is false. The root is added afterwards when requested, so a null parent
   * with a true flag fails at addView.
   */
  @NonNull
  public static ElementWorkoutOverviewStartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_workout_overview_start_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementWorkoutOverviewStartItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups follow this order, and the first null jumps past the return with id still holding
    // that view's id. For example, with dimView present and exerciseDuration absent, id was last
    // set to R.id.exerciseDuration. The exception then names that resource, and the remaining five
    // lookups are skipped.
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

      // The root is cast, not searched, so a root of another class throws ClassCastException
      // instead of the missing-view error.
      return new ElementWorkoutOverviewStartItemBinding((ConstraintLayout) rootView,
          constraintLayout, dimView, exerciseDuration, exercisePauseImage, exerciseProgress,
          exerciseTitle, sectionTitle, separatorVertical);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
