/*
 * Turns workout UI events into fragment transactions on the hosting WorkoutActivity. onEvent sends
 * each UiEvents case to one method. That method builds a fragment and its arguments, adds it
 * through activity.addFragment, then sets the theme and the run intro mode. Section fragments get
 * the previous section's order under the "Previous.Section.Type" key. Finishing the workout opens
 * FinishedActivity only for a non-blank completed workout id. The pause overview is pushed as a
 * fragment and closed by popping the back stack.
 */
package com.zalnezo.ui.workouts

import android.view.View
import androidx.core.os.bundleOf
import com.zenderio.toolkit.kotlin.animation.ToolkitAnimationUtils
import com.zalnezo.data.run.RunLocationType
import com.zalnezo.data.workouts.completed.models.CompletedWorkoutDomainModel
import com.zalnezo.data.workouts.models.ExerciseType
import com.zalnezo.ui.finished.FinishedActivity
import com.zalnezo.ui.run.settings.RunSettingsFragment
import com.zalnezo.ui.shared.run.RunUiTheme
import com.zalnezo.ui.workouts.manager.uidata.WorkoutPauseUiData
import com.zalnezo.ui.workouts.manager.uidata.WorkoutRunExercise
import com.zalnezo.ui.workouts.overview.WorkoutPauseFragment
import com.zalnezo.ui.workouts.run.RunInWorkoutFragment
import com.zalnezo.ui.workouts.run.RunIntroFragment
import com.zalnezo.ui.workouts.time.WorkoutExerciseFragment
import com.zalnezo.ui.workouts.time.WorkoutIntroFragment
import com.zalnezo.utils.animations.RevealSettingsUtils
import com.zalnezo.ui.workouts.IWorkoutNavigator.UiEvents

class WorkoutNavigator(private val activity: WorkoutActivity) : IWorkoutNavigator {

    fun openSettingsFragment(
        revealViewId: Int,
        revealItemView: View?,
        workoutId: String?,
        exerciseId: String?,
        exerciseType: ExerciseType?,
        reloadItem: (() -> Unit)
    ) {
        // Builds reveal settings from the view id and item view. When this returns null,
        // addFragment's third argument below becomes true.
        val revealSettings = RevealSettingsUtils.constructRevealSettings(
            activity,
            revealViewId,
            revealItemView
        )
        val fragment = RunSettingsFragment.newInstance(
            revealSettings,
            workoutId,
            exerciseId,
            exerciseType
        ).apply {
            // The settings fragment calls reloadItem through onBeforeReveal, so the caller's item
            // reloads before the reveal runs.
            onBeforeReveal = { reloadItem.invoke() }
        }

        activity.addFragment(fragment, true, revealSettings == null)
    }

    /**
     * Shows the exercise fragment without an "exerciseType" argument, unlike showMediaSection, and
     * passes false as addFragment's second argument.
     */
    override fun showNextSection(previousTypeOrder: Int, animateSlide: Boolean) {

        // Show Time Section fragments
        val fragment = WorkoutExerciseFragment().apply {
            arguments = bundleOf(
                "Previous.Section.Type" to previousTypeOrder
            )
        }
        // The animation depends on animateSlide: true gives a RIGHT_TO_LEFT slide, false gives a
        // FADE.
        activity.addFragment(
            fragment,
            false,
            if (animateSlide) ToolkitAnimationUtils.RIGHT_TO_LEFT else ToolkitAnimationUtils.FADE,
            true,
        )
        applyTheme(RunUiTheme.LIGHT)
        // Each section screen sets the light theme and turns run intro mode off with both flags
        // false.
        activity.setRunIntroMode(false, false)
    }

    override fun showIntroSection(previousTypeOrder: Int) {
        val fragment = WorkoutIntroFragment().apply {
            arguments = bundleOf(
                "Previous.Section.Type" to previousTypeOrder
            )
        }
        activity.addFragment(fragment, false, ToolkitAnimationUtils.RIGHT_TO_LEFT, true)
        applyTheme(RunUiTheme.LIGHT)
        activity.setRunIntroMode(false, false)
    }

    override fun onAllSectionsComplete(completedWorkoutId: String?) {
        // A null or blank id, for example "  ", does nothing, and the activity stays open.
        completedWorkoutId?.takeIf { it.isNotBlank() }?.let {
            activity.startActivity(
                FinishedActivity.intent(
                    activity,
                    it,
                    showWorkoutRating = true
                )
            )
            // Called after startActivity, so the finished screen takes the place of this one.
            activity.finish()
        }
    }

    override fun showMediaSection(previousTypeOrder: Int) {
        val fragment = WorkoutExerciseFragment().apply {
            arguments = bundleOf(
                "Previous.Section.Type" to previousTypeOrder,
                "exerciseType" to ExerciseType.MEDIA
            )
        }
        // Unlike showNextSection, this passes true as the second argument and no fourth argument.
        activity.addFragment(fragment, true, ToolkitAnimationUtils.RIGHT_TO_LEFT)
        applyTheme(RunUiTheme.LIGHT)
        activity.setRunIntroMode(false, false)
    }

    override fun showRunIntroWorkout(
        workout: WorkoutRunExercise,
        completedWorkout: CompletedWorkoutDomainModel,
    ) {
        val fragment = RunIntroFragment.newInstance(workout, completedWorkout)
        activity.addFragment(
            fragment,
            true,
            ToolkitAnimationUtils.RIGHT_TO_LEFT,
        )
        // Before the intro is shown, the bottom box is reset and run intro mode is set with a
        // single true argument.
        activity.resetBottomBox()
        activity.setRunIntroMode(true)
    }

    override fun showRunWorkout(
        workout: WorkoutRunExercise,
        completedWorkout: CompletedWorkoutDomainModel,
        runLocationType: RunLocationType,
    ) {
        // Adds the run fragment only if a completed exercise's exerciseId matches
        // workout.exercise.id. If completedExercises is null or nothing matches, no fragment is
        // added. The fragment gets the completed exercise's own id, not the exercise id.
        completedWorkout.completedExercises?.find { it.exerciseId == workout.exercise.id }?.let {
            val fragment =
                RunInWorkoutFragment.newInstance(it.id, workout, runLocationType)
            activity.addFragment(
                fragment,
                true,
                ToolkitAnimationUtils.RIGHT_TO_LEFT,
            )
        }
    }

    override fun finish() {
        activity.finishWithReveal()
    }

    fun applyTheme(theme: RunUiTheme) {
        activity.applyTheme(theme)
    }

    override fun showPauseOverview(uiModel: WorkoutPauseUiData) {
        // The overview is built from the exercise list and the remaining duration in the pause UI
        // data.
        val fragment =
            WorkoutPauseFragment.newInstance(uiModel.listOfExercise, uiModel.durationRemaining)

        activity.addFragment(fragment, true, false)
        // Here the second run intro mode flag is true, while the section screens pass false.
        activity.setRunIntroMode(false, true)
        applyTheme(RunUiTheme.LIGHT)
    }

    override fun closePauseOverview(func: () -> Unit) {
        // Popping after the state is saved would make the FragmentManager throw
        // IllegalStateException. In that case nothing happens, and func is neither registered nor
        // run.
        if (!activity.supportFragmentManager.isStateSaved) {
            // func is registered before the pop so that it is tied to this pop.
            activity.onFragmentPushOrPop(func)
            activity.supportFragmentManager.popBackStackImmediate()
        }
    }

    /**
     * Routes each event to the method with the same name, passing along that event's fields.
     */
    fun onEvent(event: UiEvents) {
        when (event) {
            is UiEvents.ShowNextSection -> showNextSection(event.order, event.animate)
            is UiEvents.ShowIntroSection -> showIntroSection(event.order)
            is UiEvents.OnAllSectionsComplete -> onAllSectionsComplete(event.completedWorkoutId)
            is UiEvents.ShowMediaSection -> showMediaSection(event.order)
            is UiEvents.ShowRunIntroWorkout -> showRunIntroWorkout(
                event.workout,
                event.completedWorkout,
            )

            is UiEvents.ShowRunWorkout -> showRunWorkout(
                event.workout,
                event.completedWorkout,
                event.runLocationType
            )

            is UiEvents.Finish -> finish()
            is UiEvents.ShowPauseOverview -> showPauseOverview(event.uiModel)
            is UiEvents.ClosePauseOverview -> closePauseOverview(event.func)
        }
    }
}
