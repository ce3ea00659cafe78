/*
 * Holds only the display values of one exercise, with no section or current-item data. It is built
 * either directly or from a WorkoutExerciseData.
 */
package com.zalnezo.ui.workouts.overview.elements.data

import com.zalnezo.data.workouts.models.ExerciseType
import com.zalnezo.ui.workouts.manager.uidata.WorkoutExerciseData
import com.zalnezo.ui.workouts.manager.uidata.WorkoutResource
import com.zalnezo.ui.workouts.manager.uidata.WorkoutUiModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkoutListUiModel(
    override val exerciseId: String,
    override val title: String?,
    private val kind: ExerciseType,
    override val imageFile: WorkoutResource?,
    override val duration: Long,
    override var progress: Double,
    private val isFinished: Boolean,
) : WorkoutUiModel {
    /**
     * Reads exerciseId from workout.exercise.id, whereas WorkoutListStartUiModel and
     * WorkoutListEndUiModel read it from the outer data's id.
     */
    constructor(workout: WorkoutExerciseData) : this(
        exerciseId = workout.exercise.id,
        title = workout.exercise.title,
        kind = workout.exercise.kind,
        imageFile = WorkoutUiModel.getFile(workout),
        duration = workout.duration,
        progress = workout.progress,
        isFinished = workout.exercise.finished,
    )
}
