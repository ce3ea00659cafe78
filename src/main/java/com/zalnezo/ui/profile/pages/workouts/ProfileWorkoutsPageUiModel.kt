/*
 * Holds the completed workouts shown on a profile's workouts page.
 */
package com.zalnezo.ui.profile.pages.workouts

import com.zalnezo.ui.base.BaseUiModel
import com.zalnezo.ui.profile.pages.completed.CompletedWorkoutUiModel

data class ProfileWorkoutsPageUiModel(
    val completedWorkouts: List<CompletedWorkoutUiModel>
) : BaseUiModel
