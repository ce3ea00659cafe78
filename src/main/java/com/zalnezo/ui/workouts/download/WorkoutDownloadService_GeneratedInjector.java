/*
 * Declares the hook that injects dependencies into a WorkoutDownloadService.
 */
package com.zalnezo.ui.workouts.download;

public interface WorkoutDownloadService_GeneratedInjector {
  void injectWorkoutDownloadService(WorkoutDownloadService workoutDownloadService);
}
