/*
 * Adds to workout control a callback for the end of a workout run.
 */
package com.zalnezo.ui.workouts.run;

import com.zalnezo.ui.workouts.WorkoutControl;

public interface RunControl extends WorkoutControl {
    void onFinishWorkoutRun();
}
