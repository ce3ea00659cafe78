/*
 * Builds the list of rows shown while a workout is paused. setToPause first asks the progress
 * display to hide. It then rewrites each exercise's duration, progress and finished state relative
 * to the current exercise. Finally it groups exercises by section and picks a row type from the
 * section's position (first, middle or last) and the exercise's place within it. Exercise objects
 * are changed in place, so the caller's list sees the new values, and NoSuchElementException is
 * thrown when no WorkoutExerciseData entry has the current id.
 */
package com.zalnezo.ui.workouts.manager

import android.content.Context

import com.zalnezo.data.workouts.completed.ICompletedWorkoutsRepository
import com.zalnezo.data.workouts.models.WorkoutSection
import com.zalnezo.ui.workouts.manager.uidata.ExerciseData
import com.zalnezo.ui.workouts.manager.uidata.WorkoutExerciseData
import com.zalnezo.ui.workouts.manager.uidata.WorkoutIntroExercise
import com.zalnezo.ui.workouts.manager.uidata.WorkoutPauseUiData
import com.zalnezo.ui.workouts.manager.uidata.WorkoutUiModel
import com.zalnezo.ui.workouts.overview.elements.data.WorkoutListCurrentSectionUiModel
import com.zalnezo.ui.workouts.overview.elements.data.WorkoutListCurrentUiModel
import com.zalnezo.ui.workouts.overview.elements.data.WorkoutListEndUiModel
import com.zalnezo.ui.workouts.overview.elements.data.WorkoutListSectionUiModel
import com.zalnezo.ui.workouts.overview.elements.data.WorkoutListStartUiModel
import com.zalnezo.ui.workouts.overview.elements.data.WorkoutListUiModel
import com.zalnezo.utils.tracking.analytics.Analytics

import javax.inject.Inject

class PauseManager @Inject constructor(
    completedWorkoutRepository: ICompletedWorkoutsRepository,
    analytics: Analytics,
    context: Context,
    progressInterfaceEventBus: ProgressInterfaceEventBus
) : BasePauseManager(completedWorkoutRepository, analytics, context, progressInterfaceEventBus) {

    override fun setToPause(
        exerciseList: List<ExerciseData>,
        currentExercise: ExerciseData,
        workoutSections: List<WorkoutSection>
    ): WorkoutPauseUiData {
        // Sent before any list work, so the progress display is asked to hide even when the method
        // later throws.
        sendProgressInterfaceEvent(ProgressInterface.UiEvents.ChangeProgressVisibility(false))
        // Intro entries are dropped here, so they get no row and do not shift the index that
        // splits finished from pending exercises.
        val currentWorkoutList = exerciseList.filter { it !is WorkoutIntroExercise }
            .filterIsInstance<WorkoutExerciseData>()
        // Yields -1 when the current exercise is not in the filtered list; then every entry counts
        // as after it and its progress is set to 0.
        val currentExerciseIndex = currentWorkoutList.indexOfFirst {
            it.id == currentExercise.id
        }
        // Exercises before the current one are marked finished with progress equal to their
        // amount, those after are reset to 0, and the current one keeps its progress. For example,
        // with three entries and the current one at index 1, entry 0 is finished, entry 1 is
        // untouched and entry 2 gets progress 0.0. A null amount gives 0 duration and 0.0
        // progress.
        currentWorkoutList.forEachIndexed { index, workoutExerciseData ->
            workoutExerciseData.duration = workoutExerciseData.exercise.amount?.toLong() ?: 0
            when {
                index < currentExerciseIndex -> {
                    workoutExerciseData.exercise.finished = true
                    workoutExerciseData.progress =
                        workoutExerciseData.exercise.amount?.toDouble() ?: 0.0
                }
                index > currentExerciseIndex -> {
                    workoutExerciseData.progress = 0.0
                }
            }
        }
        // Unlike the row list, this lookup does not drop intro entries first.
        val worklistFiltered = exerciseList.filterIsInstance<WorkoutExerciseData>()
        val uiModelFiltered = worklistFiltered.find { it.id == currentExercise.id }

        uiModelFiltered?.let { current ->
            val exercisesBySection = currentWorkoutList.asSequence().groupBy {
                it.sectionId
            }.toList()

            val list: MutableList<WorkoutUiModel> = mutableListOf()

            exercisesBySection.forEachIndexed { index, (sectionId, sectionExercises) ->
                val title: String? = workoutSections.firstOrNull {
                    it.id == sectionId
                }?.kind?.title(context)
                // A workout with a single section matches only the first branch, so its rows use
                // the start layout and no end row is made.
                when (index) {
                    0 -> {
                        //start
                        sectionExercises.forEachIndexed { indexSection, exerciseData ->
                            list.add(
                                if (indexSection == 0) {
                                    WorkoutListStartUiModel(
                                        exerciseData,
                                        title,
                                        exerciseData == current
                                    )
                                } else if (exerciseData == current) {
                                    WorkoutListCurrentUiModel(exerciseData)
                                } else {
                                    WorkoutListUiModel(exerciseData)
                                }
                            )
                        }
                    }
                    // In the last section, a lone exercise becomes an end row with the title.
                    // Otherwise the first row is a section header and the last an end row with an
                    // empty title, so a section A, B, C gives header A, plain or current B, and
                    // end C.
                    exercisesBySection.size - 1 -> {
                        //end
                        sectionExercises.forEachIndexed { indexSection, exerciseData ->
                            list.add(
                                when {
                                    sectionExercises.size == 1 -> WorkoutListEndUiModel(
                                        exerciseData,
                                        title,
                                        exerciseData == current
                                    )
                                    indexSection == 0 -> if (exerciseData == current) {
                                        WorkoutListCurrentSectionUiModel(
                                            exerciseData,
                                            title
                                        )
                                    } else {
                                        WorkoutListSectionUiModel(
                                            exerciseData,
                                            title
                                        )
                                    }
                                    indexSection == sectionExercises.size - 1 -> {
                                        WorkoutListEndUiModel(
                                            exerciseData,
                                            "",
                                            exerciseData == current
                                        )
                                    }
                                    else -> {
                                        if (exerciseData == current) {
                                            WorkoutListCurrentUiModel(exerciseData)
                                        } else {
                                            WorkoutListUiModel(exerciseData)
                                        }
                                    }
                                }
                            )
                        }
                    }
                    else -> {
                        //middle
                        sectionExercises.forEachIndexed { indexSection, exerciseData ->
                            list.add(
                                if (indexSection == 0) {
                                    if (exerciseData == current) {
                                        WorkoutListCurrentSectionUiModel(exerciseData, title)
                                    } else {
                                        WorkoutListSectionUiModel(exerciseData, title)
                                    }
                                } else if (exerciseData == current) {
                                    WorkoutListCurrentUiModel(exerciseData)
                                } else {
                                    WorkoutListUiModel(exerciseData)
                                }
                            )
                        }
                    }
                }
            }
            return WorkoutPauseUiData(
                list
            )
        }
        // Reached only when no WorkoutExerciseData entry has the current id.
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }
}
