/*
 * Wraps an inflated ConstraintLayout hierarchy with fourteen required children: label and
 * sub-label text pairs for calories, pace, distance and duration, a nested ConstraintLayout, a
 * button, goal title texts, a Guideline and a plain separator view. bind resolves them in
 * alphabetical field order and stops at the first one missing. Once all fourteen are found, it
 * casts the root and builds an immutable binding through the private constructor. getRoot returns
 * that same root.
 */
package com.zalnezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;

public final class FragmentWorkoutRunFinishBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout after all lookups succeed. Any other root
   * type throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each metric has its own label and sub-label fields; nothing ties a pair together except
   * naming.
   */
  @NonNull
  public final AppCompatTextView caloriesLabel;

  @NonNull
  public final AppCompatTextView caloriesSubLabel;

  @NonNull
  public final AppCompatTextView currentPaceLabel;

  @NonNull
  public final AppCompatTextView currentPaceSubLabel;

  /**
   * A second ConstraintLayout, separate from rootView and resolved by id like the other children.
   * Its absence fails bind.
   */
  @NonNull
  public final ConstraintLayout dataContainer;

  @NonNull
  public final AppCompatTextView distanceLabel;

  @NonNull
  public final AppCompatTextView distanceSubLabel;

  @NonNull
  public final AppCompatTextView durationLabel;

  @NonNull
  public final AppCompatTextView durationSubLabel;

  @NonNull
  public final AppCompatButton finishButton;

  @NonNull
  public final AppCompatTextView goalSubtitle;

  @NonNull
  public final AppCompatTextView goalTitle;

  @NonNull
  public final Guideline guidelineCenter;

  /**
   * Plain View, so any view class under this id passes bind; only its presence is checked.
   */
  @NonNull
  public final View separator;

  /**
   * Private and called only from bind. It takes eight AppCompatTextView parameters around
   * dataContainer and two more after finishButton. A swap among them would still compile, so the
   * order must match bind's call.
   */
  private FragmentWorkoutRunFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView caloriesLabel, @NonNull AppCompatTextView caloriesSubLabel,
      @NonNull AppCompatTextView currentPaceLabel, @NonNull AppCompatTextView currentPaceSubLabel,
      @NonNull ConstraintLayout dataContainer, @NonNull AppCompatTextView distanceLabel,
      @NonNull AppCompatTextView distanceSubLabel, @NonNull AppCompatTextView durationLabel,
      @NonNull AppCompatTextView durationSubLabel, @NonNull AppCompatButton finishButton,
      @NonNull AppCompatTextView goalSubtitle, @NonNull AppCompatTextView goalTitle,
      @NonNull Guideline guidelineCenter, @NonNull View separator) {
    this.rootView = rootView;
    this.caloriesLabel = caloriesLabel;
    this.caloriesSubLabel = caloriesSubLabel;
    this.currentPaceLabel = currentPaceLabel;
    this.currentPaceSubLabel = currentPaceSubLabel;
    this.dataContainer = dataContainer;
    this.distanceLabel = distanceLabel;
    this.distanceSubLabel = distanceSubLabel;
    this.durationLabel = durationLabel;
    this.durationSubLabel = durationSubLabel;
    this.finishButton = finishButton;
    this.goalSubtitle = goalSubtitle;
    this.goalTitle = goalTitle;
    this.guidelineCenter = guidelineCenter;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutRunFinishBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block to the error below.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several children are missing: caloriesLabel
      // is checked first and separator last.
      id = R.id.caloriesLabel;
      AppCompatTextView caloriesLabel = ViewBindings.findChildViewById(rootView, id);
      if (caloriesLabel == null) {
        break missingId;
      }

      id = R.id.caloriesSubLabel;
      AppCompatTextView caloriesSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (caloriesSubLabel == null) {
        break missingId;
      }

      id = R.id.currentPaceLabel;
      AppCompatTextView currentPaceLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentPaceLabel == null) {
        break missingId;
      }

      id = R.id.currentPaceSubLabel;
      AppCompatTextView currentPaceSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentPaceSubLabel == null) {
        break missingId;
      }

      id = R.id.dataContainer;
      ConstraintLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.distanceLabel;
      AppCompatTextView distanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceLabel == null) {
        break missingId;
      }

      id = R.id.distanceSubLabel;
      AppCompatTextView distanceSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceSubLabel == null) {
        break missingId;
      }

      id = R.id.durationLabel;
      AppCompatTextView durationLabel = ViewBindings.findChildViewById(rootView, id);
      if (durationLabel == null) {
        break missingId;
      }

      id = R.id.durationSubLabel;
      AppCompatTextView durationSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (durationSubLabel == null) {
        break missingId;
      }

      id = R.id.finishButton;
      // The generic lookup is cast to AppCompatButton at this assignment. A view of another class
      // under this id throws ClassCastException rather than reaching the null check.
      AppCompatButton finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.goalSubtitle;
      AppCompatTextView goalSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (goalSubtitle == null) {
        break missingId;
      }

      id = R.id.goalTitle;
      AppCompatTextView goalTitle = ViewBindings.findChildViewById(rootView, id);
      if (goalTitle == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups were non-null, so none of the final fields can be
      // null.
      return new FragmentWorkoutRunFinishBinding((ConstraintLayout) rootView, caloriesLabel,
          caloriesSubLabel, currentPaceLabel, currentPaceSubLabel, dataContainer, distanceLabel,
          distanceSubLabel, durationLabel, durationSubLabel, finishButton, goalSubtitle, goalTitle,
          guidelineCenter, separator);
    }
    // If the lookups through durationSubLabel succeed but finishButton is absent, id is
    // R.id.finishButton. The message then ends in id/finishButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
