/*
 * Base fragment for a run screen that reads its goal from the arguments, follows the completed
 * exercise that the view model streams, and reports reaching the goal. onCreate requires a
 * completed exercise id and, while the fragment is resumed, forwards view model events to the
 * parent's BackHandler. onViewCreated picks the run type from the time and distance arguments.
 * onBindViewModel subscribes to exercise updates, which handleCompletedExercise checks against the
 * goal until isFinished is set.
 */
package com.zalnezo.ui.run

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zalnezo.data.workouts.completed.models.CompletedExercise
import com.zalnezo.shared.R
import com.zalnezo.ui.base.BasePagerFragment
import com.zalnezo.ui.workouts.run.RunControl
import com.zalnezo.ui.workouts.run.RunInWorkoutFragment
import com.zalnezo.utils.exceptions.NewInstanceException
import com.zalnezo.utils.extensions.inUnitDistance
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.launch
import unnamed.Logger

abstract class RunFragment : BasePagerFragment() {

    /**
     * Each subclass supplies this, and it is read in onCreate, onViewCreated and onBindViewModel,
     * so it must be ready before those run.
     */
    abstract val viewModel: QuickRunViewModel

    /**
     * Once this is true, further exercise updates are ignored; subclasses may also set it.
     */
    var isFinished = false
        protected set

    private lateinit var completedExerciseId: String
    /**
     * -1 means no distance goal; onViewCreated overwrites it with the argument passed through
     * inUnitDistance.
     */
    private var distanceValue: Double = -1.0
    /**
     * -1 means no time goal; the Double argument is truncated, so 90.7 becomes 90.
     */
    private var timeValue: Long = -1L

    /**
     * This is looked up on each access, so it is null whenever the parent is not a
     * RunInWorkoutFragment, and progress updates are then skipped.
     */
    private val parentWorkoutFragment: RunInWorkoutFragment?
        get() = parentFragment as? RunInWorkoutFragment

    /**
     * Like the other parent lookups, this is null when the parent lacks the interface, and calls
     * made through it then do nothing.
     */
    val backHandler: BackHandler?
        get() = parentFragment as? BackHandler

    val runServiceProvider: RunServiceProvider?
        get() = parentFragment as? RunServiceProvider

    val runControl: RunControl?
        get() = parentFragment as? RunControl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id is required; creating the fragment without it throws NewInstanceException.
        completedExerciseId = arguments?.getString(keyCompletedExerciseId)
            ?: throw NewInstanceException()

        lifecycleScope.launch {
            // Collection starts each time the fragment reaches RESUMED and is cancelled when it
            // drops below that state.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    viewModel.events.collect {
                        when (it) {
                            is QuickRunViewModel.UiEvents.RunComplete -> backHandler?.onRunComplete(it.message)
                            is QuickRunViewModel.UiEvents.RunIncomplete -> backHandler?.onRunIncomplete(it.message)
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var runType = RunType.QUICK
        arguments?.let {
            distanceValue = it.getDouble(RunType.DISTANCE_BASED.key, -1.0).inUnitDistance()
            timeValue = it.getDouble(RunType.TIME_BASED.key, -1.0).toLong()

            // A time goal takes precedence over a distance goal
            runType = when {
                // For example, a time argument of 0.0 gives 0 > -1, so the run is TIME_BASED. If
                // neither argument is present, both values stay -1 and the run stays QUICK.
                timeValue > -1 -> RunType.TIME_BASED
                distanceValue > -1 -> RunType.DISTANCE_BASED
                else -> runType
            }

            // This is only assigned when arguments exist; otherwise the view model keeps its
            // current type.
            viewModel.type = runType
        }
    }

    override fun onBindViewModel() {
        super.onBindViewModel()
        // Results arrive on the main thread because the handler calls getString and updates the
        // parent. An error is only logged, and it ends the stream.
        disposables.add(
            viewModel.getUiModel(completedExerciseId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { handleCompletedExercise(it) },
                    { e ->
                        Logger.e(e, "There was an error while requesting location")
                    }
                ))
    }

    protected open fun handleCompletedExercise(completedExercise: CompletedExercise) {
        if (!isFinished) {
            when (viewModel.type) {
                RunType.TIME_BASED -> {
                    // With a goal of 600, a duration of 600 finishes the run, while 599 reports
                    // 599.0 as progress to the parent workout.
                    if (completedExercise.duration >= timeValue) {
                        isFinished = true
                        viewModel.onTimeGoalReached(getString(R.string.distanceExercise_goal_reached))
                    } else {
                        parentWorkoutFragment?.let { it.updateProgress(it.exercise.exercise, completedExercise.duration.toDouble()) }
                    }
                }
                RunType.DISTANCE_BASED -> {
                    if (completedExercise.staticDistance >= distanceValue) {
                        viewModel.onDistanceGoalReached(getString(R.string.distanceExercise_goal_reached))
                        isFinished = true
                    } else {
                        // Below the goal, the parent receives staticDistance scaled by 0.3, so
                        // 1000.0 reports 300.0.
                        parentWorkoutFragment?.let { it.updateProgress(it.exercise.exercise, completedExercise.staticDistance * 0.3) }
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * The result comes from the view model, which gets the goal-reached message if the goal was
     * met and the unfinished message otherwise.
     */
    override fun onBackPressed(data: Int): Boolean {
        super.onBackPressed(data)
        return when {
            viewModel.isGoalReached -> {
                if (viewModel.isTimeRun()) {
                    viewModel.onBackPressed(getString(R.string.distanceExercise_goal_reached))
                } else {
                    viewModel.onBackPressed(getString(R.string.distanceExercise_goal_reached))
                }
            }
            else -> {
                viewModel.onBackPressed(getString(R.string.actionSheet_workout_end_unfinished_title))
            }
        }
    }

    companion object {
        /**
         * Argument key that onCreate reads the completed exercise id from.
         */
        val keyCompletedExerciseId = "keyCompletedExerciseId"
    }

}
