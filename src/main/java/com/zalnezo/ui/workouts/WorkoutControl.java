/*
 * Two-method contract for objects that can be played and paused.
 */
package com.zalnezo.ui.workouts;

public interface WorkoutControl {
  void play();

  void pause();
}
