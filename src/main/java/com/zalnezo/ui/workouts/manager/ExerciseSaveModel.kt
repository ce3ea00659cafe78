/*
 * Pairs an exercise with the completed record to save, and with the rollbackPositions flag that is
 * passed on to the repository.
 */
package com.zalnezo.ui.workouts.manager

import com.zalnezo.data.workouts.completed.models.CompletedExercise
import com.zalnezo.data.workouts.models.Exercise
import com.zalnezo.data.workouts.models.SectionType

data class ExerciseSaveModel(
    val exercise: Exercise,
    val completedExercise: CompletedExercise,
    val sectionType: SectionType?,
    val rollbackPositions: Boolean = false
)
