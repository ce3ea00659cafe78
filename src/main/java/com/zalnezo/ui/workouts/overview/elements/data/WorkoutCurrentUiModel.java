package com.zalnezo.ui.workouts.overview.elements.data;

import com.zalnezo.ui.workouts.manager.uidata.WorkoutUiModel;

/**
 * UI data model of workout in current time
 */
public interface WorkoutCurrentUiModel extends WorkoutUiModel {

}
