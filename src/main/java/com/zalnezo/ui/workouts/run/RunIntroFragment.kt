/*
 * Entry screen shown before a run starts, built with the run exercise and the completed workout it
 * belongs to. newInstance stores both as parcelable arguments. createRun reads them back and, when
 * both are present, asks the hosting WorkoutActivity's navigator to open the run workout with the
 * active run type. startRun is the public trigger for that step, and setupToolbar gives the screen
 * a bare transparent toolbar.
 */
package com.zalnezo.ui.workouts.run

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.viewModels
import com.zalnezo.data.run.RunLocationType
import com.zalnezo.data.workouts.completed.models.CompletedWorkoutDomainModel
import com.zalnezo.ui.run.LocationStatusViewModel
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbar
import com.zalnezo.ui.shared.navigation.toolbar.getToolbar
import com.zalnezo.ui.workouts.WorkoutActivity
import com.zalnezo.ui.workouts.WorkoutNavigator
import com.zalnezo.ui.workouts.manager.uidata.WorkoutRunExercise
import com.zalnezo.utils.extensions.makeVisible
import com.zalnezo.utils.extensions.removeAnimateStatusBarOffset
import dagger.hilt.android.AndroidEntryPoint

private const val RUN_EXERCISE_EXTRA = "keyRunExercise"
private const val COMPLETED_WORKOUT_EXTRA = "keyCompletedWorkout"

@AndroidEntryPoint
class RunIntroFragment : Hilt_RunIntroFragment() {

    companion object {
        /**
         * Both values travel in the argument bundle, so they are restored with the fragment after
         * recreation.
         */
        fun newInstance(
            exercise: WorkoutRunExercise,
            completedWorkout: CompletedWorkoutDomainModel,
        ): RunIntroFragment {
            return RunIntroFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(RUN_EXERCISE_EXTRA, exercise)
                    putParcelable(COMPLETED_WORKOUT_EXTRA, completedWorkout)
                }
            }
        }
    }

    /**
     * Scoped to this fragment, so each instance gets its own LocationStatusViewModel.
     */
    override val locationStatusViewModel: LocationStatusViewModel by viewModels()


    override fun createRun() {

        val exercise = arguments?.let {
            // API 33 and above uses the typed getParcelable; older versions read an untyped
            // Parcelable and cast it safely, so a wrong type becomes null rather than throwing.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(RUN_EXERCISE_EXTRA, WorkoutRunExercise::class.java)
            } else {
                it.getParcelable<Parcelable>(RUN_EXERCISE_EXTRA) as? WorkoutRunExercise
            }
        }
        val workout = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(COMPLETED_WORKOUT_EXTRA, CompletedWorkoutDomainModel::class.java)
            } else {
                it.getParcelable<Parcelable>(COMPLETED_WORKOUT_EXTRA) as? CompletedWorkoutDomainModel
            }
        }

        // If either argument is missing or the host is not a WorkoutActivity, nothing happens and
        // no error is raised.
        if (exercise != null && workout != null) {
            getNavigation()?.showRunWorkout(exercise, workout, activeRunType)
        }
    }

    private fun getNavigation(): WorkoutNavigator? {
        val workoutActivity = activity as? WorkoutActivity
        return workoutActivity?.navigator
    }

    /**
     * Selecting a run type needs no reaction here; the choice is read through activeRunType when
     * the run is created.
     */
    override fun notifySelectedRunType(runLocationType: RunLocationType) {}

    fun startRun() {
        startCreateRun()
    }

    /**
     * The toolbar is made visible but emptied: start action, title, end action and subtitle are
     * cleared, the theme becomes transparent white, and the status bar offset is removed.
     */
    override fun setupToolbar() {
        getToolbar()?.customToolbar?.makeVisible()
        getToolbar()?.setToolbarStartAction(null)
        getToolbar()?.setToolbarTitle("")
        getToolbar()?.setToolbarEndAction(null)
        getToolbar()?.customToolbar?.setSubTitle(null)
        getToolbar()?.customToolbar?.setColorTheme(CustomToolbar.ToolbarColorTheme.TRANSPARENT_WHITE)
        getToolbar()?.customToolbar?.removeAnimateStatusBarOffset()
    }
}
