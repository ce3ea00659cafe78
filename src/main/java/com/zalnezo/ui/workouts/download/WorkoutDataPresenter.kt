/*
 * A DPresenter that reports an optional workout id and takes a workout model to download.
 */
package com.zalnezo.ui.workouts.download

import com.zalnezo.data.workouts.models.WorkoutDomainModel
import com.zalnezo.utils.downloader.DPresenter

interface WorkoutDataPresenter : DPresenter {
    val workoutId: String?

    fun downloadWorkouts(workout: WorkoutDomainModel)
}
