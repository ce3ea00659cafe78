package com.zalnezo.ui.workouts.download;

import com.zalnezo.data.workouts.models.WorkoutDomainModel;
import com.zalnezo.utils.downloader.DPresenter;

/**
 * Extends DPresenter with a workout id lookup and a per-workout download call.
 */
public interface WorkoutDataPresenter extends DPresenter {
  String getWorkoutId();

  void downloadWorkouts(WorkoutDomainModel workout);
}
