/*
 * Runs one exercise of a workout as a timed or distance run, rebuilding its exercise,
 * completed-exercise id and location type from arguments or saved state. Once all three are
 * present it registers the completed exercise with the view model, and only if that succeeds does
 * it open a distance or time run screen and start the run. While the fragment is resumed, theme
 * events from the view model go to the hosting WorkoutActivity. On completion it plays a sound,
 * marks the run finished and moves to a finish screen, or finishes the workout for guided runs.
 * Pause, play and incomplete callbacks go to the view model.
 */
package com.zalnezo.ui.workouts.run

import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zalnezo.data.run.RunLocationType
import com.zalnezo.data.shared.error.ErrorDialogType
import com.zalnezo.data.workouts.models.Exercise
import com.zalnezo.data.workouts.models.ExerciseType
import com.zalnezo.databinding.FragmentDistanceWorkoutBinding
import com.zalnezo.shared.R
import com.zalnezo.ui.run.LocationStatusViewModel
import com.zalnezo.ui.shared.navigation.toolbar.toolbar
import com.zalnezo.ui.shared.navigation.toolbar.ToolbarAction
import com.zalnezo.ui.shared.run.RunUiTheme
import com.zalnezo.ui.workouts.WorkoutActivity
import com.zalnezo.ui.workouts.manager.uidata.WorkoutRunExercise
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import com.zalnezo.utils.extensions.makeVisible
import com.zalnezo.utils.extensions.removeAnimateStatusBarOffset
import com.zalnezo.utils.tracking.analytics.AnalyticsView
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RunInWorkoutFragment : Hilt_RunInWorkoutFragment(), AnalyticsView {

    /**
     * The binding is built from the fragment's view, so it is nullable and holds a value only
     * while that view exists.
     */
    override val binding: FragmentDistanceWorkoutBinding? by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentDistanceWorkoutBinding.bind(fragment.requireView())
    }
    internal val viewModel: RunWorkoutViewModel by viewModels()
    override val locationStatusViewModel: LocationStatusViewModel by viewModels()

    private val navigator = RunWorkoutNavigator(this)
    /**
     * Set only by onRunComplete and never cleared here, so every later onResume runs the finish
     * routing again.
     */
    private var isRunFinished = false
    /**
     * Holds the most recent completion sound so it can be released before a new one is created.
     */
    private var audioPlayer: MediaPlayer? = null
    /**
     * Assigned only in onViewCreated, and only when all three restored values are non-null.
     */
    lateinit var exercise: WorkoutRunExercise
    override val analyticsScreen = AnalyticsScreen.EXERCISE_GPS

    // The map is visible whenever the foreground container is not shown
    private fun isMapVisible(): Boolean {
        // Gives false when there is no binding or container, so with no view the map counts as
        // hidden.
        return binding?.foregroundContainer?.let { it.visibility != View.VISIBLE } ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mapHandler.simpleRun = false
        // Each of the three values is read from arguments first and falls back to saved state on
        // its own.
        val completedExerciseId = arguments?.getString("keyCompletedExercise") ?: savedInstanceState?.getString(
            "keyCompletedExercise"
        )
        // On API 33 and above the class-typed getter is used; older versions use the untyped
        // getter with a safe cast, so a value of another type becomes null.
        val exercise = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("argument.distance.workout", WorkoutRunExercise::class.java)
            } else {
                args.getParcelable<Parcelable>("argument.distance.workout") as? WorkoutRunExercise
            }
        } ?: savedInstanceState?.let { state ->
            if (Build.VERSION.SDK_INT >= 33) {
                state.getParcelable("argument.distance.workout", WorkoutRunExercise::class.java)
            } else {
                state.getParcelable<Parcelable>("argument.distance.workout") as? WorkoutRunExercise
            }
        }

        // Serializable uses the same split as the parcelable above, so a missing or mistyped
        // location type becomes null.
        val runLocationType = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= 33) {
                args.getSerializable("runType", RunLocationType::class.java)
            } else {
                args.getSerializable("runType") as? RunLocationType
            }
        } ?: savedInstanceState?.let { state ->
            if (Build.VERSION.SDK_INT >= 33) {
                state.getSerializable("runType", RunLocationType::class.java)
            } else {
                state.getSerializable("runType") as? RunLocationType
            }
        }

        // If any value is missing, a generic error is shown, super.onViewCreated is skipped and
        // the fields stay unset.
        if (completedExerciseId != null && exercise != null && runLocationType != null) {
            this.completedExerciseId = completedExerciseId
            this.exercise = exercise
            this.runLocationType = runLocationType
            // Super runs only after the fields are assigned, so setup that runs from it can read
            // them.
            super.onViewCreated(view, savedInstanceState)
            // The first callback opens the run screen and the second shows a generic error, so the
            // run starts only after the completed exercise is updated.
            viewModel.updateCompletedExercise(completedExerciseId, runLocationType).bind({
                openRunFragment()
            }, {
                pumaBaseActivity?.showError(ErrorDialogType.generic(), null)
            })
        } else {
            // Handle the case where one of the arguments is null
            pumaBaseActivity?.showError(ErrorDialogType.generic(), null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Collection restarts each time the fragment reaches RESUMED and stops below it, so
            // theme events reach the activity only while resumed, and they are dropped if the host
            // is not a WorkoutActivity.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    viewModel.events.collect {
                        when (it) {
                            // That handled by WorkoutActivity
                            is RunWorkoutViewModel.UiEvents.ApplyTheme -> (activity as? WorkoutActivity)?.apply {
                                applyTheme(it.theme)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun openFinishFragment() {
        // Without a completed-exercise id nothing happens, not even the guided-run finish.
        val completedExerciseId = this.completedExerciseId ?: return
        // A missing amount becomes 0. For example, a DISTANCE exercise with amount 5 opens the
        // distance finish with 5.0 and records progress 5.0.
        val exerciseAmount = exercise.exercise.amount ?: 0
        mapHandler.runFinished = true
        // Guided runs skip the finish screens and the progress update and finish the workout
        // instead.
        if (exercise.exercise.kind == ExerciseType.GUIDED_RUN) {
            onFinishWorkoutRun()
        } else {
            // Every type other than DISTANCE opens the time finish screen.
            if (exercise.type == ExerciseType.DISTANCE) {
                navigator.openDistanceFinishFragment(exerciseAmount.toDouble(), completedExerciseId)
            } else {
                navigator.openTimeFinishedFragment(exerciseAmount.toLong(), completedExerciseId)
            }
            viewModel.updateProgress(exercise.exercise, exerciseAmount.toDouble())
        }
    }

    private fun openRunFragment() {
        // With an id, showProgress runs even if the amount is null, and in that case neither a
        // screen nor the run starts.
        completedExerciseId?.let { completedExerciseId ->
            viewModel.showProgress()
            exercise.exercise.amount?.let {
                if (exercise.type == ExerciseType.DISTANCE) {
                    navigator.openDistanceRunFragment(
                        completedExerciseId = completedExerciseId,
                        revealViewId = null,
                        maxDistance = it.toDouble()
                    )
                } else if (exercise.type == ExerciseType.TIME || exercise.type.isRun()) {
                    navigator.openTimeRunFragment(
                        completedExerciseId = completedExerciseId,
                        revealViewId = null,
                        maxTime = it.toLong()
                    )
                }
                viewModel.startRun(completedExerciseId, runLocationType)
            }
        }
    }

    /**
     * The keys match those read in onViewCreated and written by newInstance, so a recreated
     * fragment can rebuild without arguments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("keyCompletedExercise", completedExerciseId)
        outState.putParcelable("argument.distance.workout", exercise)
        outState.putSerializable("runType", runLocationType)
        super.onSaveInstanceState(outState)
    }

    /**
     * Runs on every resume, so the title, subtitle and actions are reset each time.
     */
    override fun setupToolbar() {
        toolbar?.customToolbar?.makeVisible()
        toolbar?.customToolbar?.subTitle = null
        toolbar?.toolbarTitle = ""
        applyToolbarActionsAndTheme()
        toolbar?.customToolbar?.removeAnimateStatusBarOffset()
    }

    private fun applyToolbarActionsAndTheme() {
        // Outdoor runs with the map hidden get the RUN_MAP action and the light theme; with the
        // map shown they get RUN and dark. Other location types get no start action and the light
        // theme.
        if (runLocationType == RunLocationType.OUTDOOR) {
            if (!isMapVisible()) {
                toolbar?.toolbarStartAction = ToolbarAction.RUN_MAP
                viewModel.applyTheme(RunUiTheme.LIGHT)
            } else {
                toolbar?.toolbarStartAction = ToolbarAction.RUN
                viewModel.applyTheme(RunUiTheme.DARK)
            }
        } else {
            toolbar?.toolbarStartAction = null
            viewModel.applyTheme(RunUiTheme.LIGHT)
        }
        toolbar?.toolbarEndAction = null
    }

    override fun onRunComplete(message: String) {
        // The old player is released first. The listener clears the field only if it still holds
        // the same instance, so a finishing older sound does not drop a newer one; a null create
        // result skips start.
        audioPlayer?.release()
        audioPlayer = MediaPlayer.create(context, R.raw.go_sound)
        audioPlayer?.setOnCompletionListener { player ->
            player.release()
            if (audioPlayer === player) audioPlayer = null
        }
        audioPlayer?.start()
        // The flag is set before navigating so that onResume repeats the finish routing after an
        // interruption.
        isRunFinished = true
        openFinishFragment()
    }

    override fun onResume() {
        super.onResume()
        setupToolbar()
        if (isRunFinished) {
            openFinishFragment()
        }
    }

    fun updateProgress(exercise: Exercise, progress: Double) {
        viewModel.updateProgress(exercise, progress)
    }

    override fun pause() {
        // The run is paused only when a completed-exercise id is known; the toolbar is cleared in
        // either case.
        toolbar?.toolbarTitle = ""
        toolbar?.customToolbar?.subTitle = null
        completedExerciseId?.let {
            viewModel.pauseRun(it)
        }
    }

    override fun play() {
        toolbar?.toolbarTitle = ""
        toolbar?.customToolbar?.subTitle = null
        // The toolbar action and theme are applied again before resuming, using the current map
        // visibility.
        applyToolbarActionsAndTheme()
        viewModel.resumeRun()
    }

    override fun onRunIncomplete(message: String) {
        // Stops the run without opening any finish screen or recording progress.
        viewModel.stopRun()
    }

    override fun onFinishWorkoutRun() {
        viewModel.finish(exercise)
    }

    fun removeMap() {
        // Has no effect when there is no view.
        binding?.mapContainer?.removeAllViews()
    }

    companion object {
        /**
         * Writes the same three keys that onViewCreated reads, and all three are required for the
         * run to start.
         */
        fun newInstance(
            completedExerciseId: String,
            workout: WorkoutRunExercise,
            runLocationType: RunLocationType
        ): RunInWorkoutFragment {
            val fragment = RunInWorkoutFragment()

            val args = Bundle().apply {
                putParcelable("argument.distance.workout", workout)
                putString("keyCompletedExercise", completedExerciseId)
                putSerializable("runType", runLocationType)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
