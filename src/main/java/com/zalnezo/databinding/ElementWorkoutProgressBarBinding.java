/*
 * Wraps the root of the element_workout_progress_bar layout, a LinearLayout with no looked-up
 * children. inflate builds it and bind wraps it, storing the same view in both fields.
 */
package com.zalnezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnezo.R;

public final class ElementWorkoutProgressBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout workoutProgressHolder;

  private ElementWorkoutProgressBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout workoutProgressHolder) {
    this.rootView = rootView;
    this.workoutProgressHolder = workoutProgressHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementWorkoutProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.element_workout_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementWorkoutProgressBarBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check the binding would be built with null in
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The holder is the root itself, so workoutProgressHolder and getRoot() refer to the same
    // LinearLayout.
    LinearLayout workoutProgressHolder = (LinearLayout) rootView;

    return new ElementWorkoutProgressBarBinding((LinearLayout) rootView, workoutProgressHolder);
  }
}
