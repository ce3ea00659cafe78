/*
 * Mirrors WorkoutListEndUiModel field for field: one exercise's display values with a section
 * title and a current-item flag. Unlike that class, kind is public here, so callers can read the
 * exercise type.
 */
package com.zalnezo.ui.workouts.overview.elements.data

import com.zalnezo.data.workouts.models.ExerciseType
import com.zalnezo.ui.workouts.manager.uidata.WorkoutExerciseData
import com.zalnezo.ui.workouts.manager.uidata.WorkoutResource
import com.zalnezo.ui.workouts.manager.uidata.WorkoutUiModel
import kotlinx.parcelize.Parcelize

/**
 * Because progress is a var in a data class, equals and hashCode change when it is reassigned. An
 * instance stored in a hashed set or map must not be updated while it is there.
 */
@Parcelize
data class WorkoutListStartUiModel(
    override val exerciseId: String,
    override val title: String?,
    val kind: ExerciseType,
    override val imageFile: WorkoutResource?,
    override val duration: Long,
    override var progress: Double,
    val sectionTitle: String?,
    val isCurrent: Boolean,
    private val isFinished: Boolean,
) : WorkoutUiModel {
    constructor(workoutViewData: WorkoutExerciseData, sectionTitle: String?, isCurrent: Boolean) : this(
        exerciseId = workoutViewData.id,
        title = workoutViewData.exercise.title,
        kind = workoutViewData.exercise.kind,
        imageFile = WorkoutUiModel.getFile(workoutViewData),
        duration = workoutViewData.duration,
        progress = workoutViewData.progress,
        sectionTitle = sectionTitle,
        isCurrent = isCurrent,
        isFinished = workoutViewData.exercise.finished,
    )
}
