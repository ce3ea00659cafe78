/*
 * Makes play and pause from WorkoutControl do nothing by default, so an implementer overrides only
 * the calls it needs; both defaults forward to static no-op methods.
 */
package com.zalnezo.ui.workouts.overview;

import com.zalnezo.ui.workouts.WorkoutControl;

public interface WorkoutControlDescriptor extends WorkoutControl {
    @Override
    default void play() {
        WorkoutControlDescriptor$_CC.$default$play(this);
    }

    @Override
    default void pause() {
        WorkoutControlDescriptor$_CC.$default$pause(this);
    }
}
