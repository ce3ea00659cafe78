/*
 * Carries one exercise's display values together with its section id and a section title supplied
 * by the caller. It is filled either field by field or from a WorkoutExerciseData.
 */
package com.zalnezo.ui.workouts.overview.elements.data

import com.zalnezo.data.workouts.models.ExerciseType
import com.zalnezo.ui.workouts.manager.uidata.WorkoutExerciseData
import com.zalnezo.ui.workouts.manager.uidata.WorkoutResource
import com.zalnezo.ui.workouts.manager.uidata.WorkoutUiModel
import kotlinx.parcelize.Parcelize

/**
 * This is open and not a data class, so instances compare by reference and get no generated copy
 * or toString.
 */
@Parcelize
open class WorkoutListSectionUiModel(
    private val sectionId: String,
    val sectionTitle: String?,
    override val exerciseId: String,
    override val title: String?,
    val kind: ExerciseType,
    override val imageFile: WorkoutResource?,
    override val duration: Long,
    override var progress: Double,
    private val isFinished: Boolean,
) : WorkoutUiModel {
    /**
     * exerciseId comes from the nested exercise's id, while sectionId is read from the outer
     * workout data itself.
     */
    constructor(workout: WorkoutExerciseData, sectionTitle: String?) : this(
        sectionId = workout.sectionId,
        sectionTitle = sectionTitle,
        exerciseId = workout.exercise.id,
        title = workout.exercise.title,
        kind = workout.exercise.kind,
        imageFile = WorkoutUiModel.getFile(workout),
        duration = workout.duration,
        progress = workout.progress,
        isFinished = workout.exercise.finished,
    )
}
