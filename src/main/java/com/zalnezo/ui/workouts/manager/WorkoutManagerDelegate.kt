/*
 * Implements the workout manager callbacks by saving a first-workout-done flag when an exercise
 * finishes, while reporting the latest workout does nothing.
 */
package com.zalnezo.ui.workouts.manager

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData
import com.zalnezo.data.workouts.models.WorkoutDomainModel
import com.zalnezo.ui.workouts.manager.uidata.WorkoutExerciseData

import javax.inject.Inject

class WorkoutManagerDelegate @Inject constructor(
    private val sharedData: SharedData,
) : IWorkoutManagerDelegate {
    override fun onExerciseFinished(exercise: WorkoutExerciseData) {
        // The same true value is written for every finished exercise.
        sharedData.saveBoolean(
            "keyFirstWorkoutDone" to true
        )
    }

    override fun reportLatestWorkout(workout: WorkoutDomainModel?) {

    }
}
