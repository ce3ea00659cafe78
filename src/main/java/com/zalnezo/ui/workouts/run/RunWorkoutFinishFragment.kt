/*
 * Shows the closing summary of a run inside a workout: duration, distance in the user's unit, mean
 * pace and calories. The view is inflated in onCreatedView, the binding resolves lazily from it,
 * and handleCompletedExercise fills the labels once an exercise arrives. Taps are passed to
 * runControl and runServiceProvider, which may be null.
 */
package com.zalnezo.ui.workouts.run

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zenderio.toolkit.kotlin.Utils.extensions.inflate
import com.zalnezo.R
import com.zalnezo.data.workouts.completed.models.CompletedExercise
import com.zalnezo.databinding.FragmentWorkoutRunFinishBinding
import com.zalnezo.ui.run.QuickRunViewModel
import com.zalnezo.ui.run.RunType
import com.zalnezo.utils.binding.FragmentViewBindingProperty
import com.zalnezo.utils.extensions.getUserUnitPreference
import com.zalnezo.utils.extensions.toMinuteTime
import com.zalnezo.utils.extensions.toTimeFormat
import com.zalnezo.utils.extensions.toUnitDistanceRounded
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class RunWorkoutFinishFragment :
    Hilt_RunWorkoutFinishFragment() {

    /**
     * Bound on first access through requireView(), so it only works once the view exists; every
     * use goes through ?. because the property is nullable.
     */
    private val binding: FragmentWorkoutRunFinishBinding? by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentWorkoutRunFinishBinding.bind(fragment.requireView())
    }

    override val viewModel by viewModels<QuickRunViewModel>()

    /**
     * Inflates without attaching to the container; a null container yields no view and null is
     * returned.
     */
    override fun onCreatedView(container: ViewGroup?, savedInstanceState: Bundle?): View? =
        container?.inflate(R.layout.fragment_workout_run_finish, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        isFinished = true
        binding?.finishButton?.setOnClickListener {
            runControl?.onFinishWorkoutRun()
        }
    }

    override fun handleCompletedExercise(completedExercise: CompletedExercise) {
        super.handleCompletedExercise(completedExercise)
        val timeFormat = completedExercise.duration.toTimeFormat()
        // Padding must be set before timeString is read below, otherwise the label gets the
        // unpadded string.
        timeFormat.setAllWithPadding(true)
        binding?.durationLabel?.text = timeFormat.timeString
        binding?.distanceLabel?.text =
            completedExercise.staticDistance.toUnitDistanceRounded().toString()
        binding?.distanceSubLabel?.text =
            getUserUnitPreference().distanceUnit().uppercase(Locale.getDefault())
        // A missing mean pace is shown as 0.0 run through toMinuteTime instead of leaving the
        // label unchanged.
        binding?.currentPaceLabel?.text = (completedExercise.meanPace ?: 0.0).toMinuteTime()
        binding?.caloriesLabel?.text = completedExercise.calories.toString()
        // Set on each call, so every new exercise replaces the previous listener on the same view.
        binding?.dataContainer?.setOnClickListener {
            runServiceProvider?.playRunInfo()
        }
    }

    companion object {
        fun newInstance(
            completedExerciseId: String,
            type: RunType,
            value: Double,
        ) = RunWorkoutFinishFragment().apply {
            // The limit sits under the run type's own key, e.g. DISTANCE_BASED with 5.0 stores 5.0
            // under RunType.DISTANCE_BASED.key, so a reader must know the type to find it.
            arguments = bundleOf(
                "keyCompletedExerciseId" to completedExerciseId,
                type.key to value
            )
        }
    }
}
