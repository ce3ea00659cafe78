/*
 * Holds typed references to the children of a workout screen layout rooted in a ConstraintLayout:
 * a bottom control, a frame used as a fragment container, a toolbar and a progress bar. bind looks
 * up the four children by id in that order. It either returns a binding with all four or throws a
 * NullPointerException naming the first id it did not find. getRoot hands back the outer
 * ConstraintLayout.
 */
package com.zalnezo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnezo.R;
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar;
import com.zalnezo.ui.shared.seekbar.WorkoutProgressBar;
import com.zalnezo.ui.shared.workoutcontrol.WorkoutBottomControl;

public final class ActivityWorkoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WorkoutBottomControl bottomContainer;

  /**
   * fragmentContainer is found through R.id.fragment_container, the only id here written in snake
   * case. A rename on either side must keep the field and the id in step.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final WorkoutProgressBar workoutProgress;

  private ActivityWorkoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull WorkoutBottomControl bottomContainer, @NonNull FrameLayout fragmentContainer,
      @NonNull CustomToolbar toolbar, @NonNull WorkoutProgressBar workoutProgress) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
    this.workoutProgress = workoutProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The checks run bottomContainer, fragment_container, toolbar, then workoutProgress. When
   * several children are absent, only the first of them in that order reaches the message.
   */
  @NonNull
  public static ActivityWorkoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.bottomContainer;
      WorkoutBottomControl bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.workoutProgress;
      WorkoutProgressBar workoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (workoutProgress == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeeded. The cast requires the root view
      // to be a ConstraintLayout.
      return new ActivityWorkoutBinding((ConstraintLayout) rootView, bottomContainer,
          fragmentContainer, toolbar, workoutProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
