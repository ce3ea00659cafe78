/*
 * Lists the screen changes a workout can ask for; each method has a UiEvents case carrying the
 * same arguments, so a request can be passed around as a value and later dispatched to the
 * matching method.
 */
package com.zalnezo.ui.workouts

import com.zalnezo.data.run.RunLocationType
import com.zalnezo.data.workouts.completed.models.CompletedWorkoutDomainModel
import com.zalnezo.ui.workouts.manager.uidata.WorkoutPauseUiData
import com.zalnezo.ui.workouts.manager.uidata.WorkoutRunExercise

/**
 * Navigation contract for the workout screen. Sections are addressed by int index.
 */
interface IWorkoutNavigator {
    /**
     * The intro, next and media section methods all take the previous section's order as an int,
     * which their events store as order.
     */
    fun showIntroSection(previousTypeOrder: Int)

    fun showRunIntroWorkout(
        runExercise: WorkoutRunExercise,
        completedWorkout: CompletedWorkoutDomainModel
    )

    fun showRunWorkout(
        runExercise: WorkoutRunExercise,
        completedWorkout: CompletedWorkoutDomainModel,
        locationType: RunLocationType
    )

    /**
     * animateSlide picks a slide animation for the new section instead of a fade.
     */
    fun showNextSection(previousTypeOrder: Int, animateSlide: Boolean)

    fun showPauseOverview(workoutPauseUiData: WorkoutPauseUiData)

    /**
     * The ClosePauseOverview event stores the same callback in func.
     */
    fun closePauseOverview(onFinish: () -> Unit)

    fun finish()

    /**
     * completedWorkoutId is nullable here and in OnAllSectionsComplete.
     */
    fun onAllSectionsComplete(completedWorkoutId: String?)

    fun showMediaSection(previousTypeOrder: Int)

    /** The navigation events BaseWorkoutManager posts and WorkoutNavigator.onEvent handles. */
    sealed interface UiEvents {
        data class ShowIntroSection(val order: Int) : UiEvents
        // animate corresponds to animateSlide of showNextSection.
        data class ShowNextSection(val order: Int, val animate: Boolean) : UiEvents
        data class ShowMediaSection(val order: Int) : UiEvents
        data class ShowRunIntroWorkout(val workout: WorkoutRunExercise, val completedWorkout: CompletedWorkoutDomainModel) : UiEvents
        data class ShowRunWorkout(val workout: WorkoutRunExercise, val completedWorkout: CompletedWorkoutDomainModel, val runLocationType: RunLocationType) : UiEvents
        data class ShowPauseOverview(val uiModel: WorkoutPauseUiData) : UiEvents
        data class ClosePauseOverview(val func: () -> Unit) : UiEvents
        // Carries no arguments, so a single object stands for every finish request.
        data object Finish : UiEvents
        data class OnAllSectionsComplete(val completedWorkoutId: String?) : UiEvents
    }
}
