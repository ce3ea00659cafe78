package com.zalnezo.ui.workouts.manager

import com.zalnezo.data.profiles.model.Trainer
import com.zalnezo.data.workouts.models.Exercise
import com.zalnezo.data.workouts.models.WorkoutDomainModel
import com.zalnezo.ui.workouts.manager.uidata.WorkoutExerciseData

import java.io.File

/**
 * Implementers must supply the first two methods. overrideIntroVideo is optional and returns null
 * by default.
 */
interface IWorkoutManagerDelegate {
    fun onExerciseFinished(exercise: WorkoutExerciseData)
    fun reportLatestWorkout(workout: WorkoutDomainModel?)

    /**
     * The optional file to use as the intro video instead of the default one.
     */
    fun overrideIntroVideo(exercise: Exercise, trainer: Trainer?, sectionOrder: Int): File? = null
}
