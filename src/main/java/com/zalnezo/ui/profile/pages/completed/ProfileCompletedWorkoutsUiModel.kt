/*
 * Wraps the completed workouts list as the profile page's screen model.
 */
package com.zalnezo.ui.profile.pages.completed

import com.zalnezo.ui.base.BaseUiModel

data class ProfileCompletedWorkoutsUiModel(
        val completedWorkouts: ArrayList<CompletedWorkoutUiModel>
) : BaseUiModel
