package com.zalnezo.ui.workouts.overview;

import com.zalnezo.ui.workouts.WorkoutControl;

/**
 * Workout controls for the overview. By default, play and pause do nothing.
 */
public interface WorkoutControlDescriptor extends WorkoutControl {
}
