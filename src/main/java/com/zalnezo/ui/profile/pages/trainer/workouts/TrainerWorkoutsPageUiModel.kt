/*
 * Holds the trainer's workouts, which the page fragment turns into list rows.
 */
package com.zalnezo.ui.profile.pages.trainer.workouts

import com.zalnezo.data.workouts.models.WorkoutDomainModel
import com.zalnezo.ui.base.BaseUiModel

data class TrainerWorkoutsPageUiModel(
    val workouts: List<WorkoutDomainModel>
) : BaseUiModel
