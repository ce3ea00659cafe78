/*
 * Holds the empty bodies that WorkoutControlDescriptor's default play and pause forward to.
 */
package com.zalnezo.ui.workouts.overview;

public abstract class WorkoutControlDescriptor$_CC {
    public static void $default$play(WorkoutControlDescriptor _this) {
    }
    public static void $default$pause(WorkoutControlDescriptor _this) {
    }
}
