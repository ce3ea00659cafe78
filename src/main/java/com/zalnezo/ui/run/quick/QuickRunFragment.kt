/*
 * Shows a completed exercise's figures on the quick-run screen. Each update reaches
 * handleCompletedExercise, which first runs the base handling and then writes duration, distance,
 * unit, paces and calories into the bound layout. The companion factory packs the exercise id, an
 * optional override value and optional reveal settings into the fragment arguments.
 */
package com.zalnezo.ui.run.quick

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.zalnezo.R
import com.zalnezo.data.workouts.completed.models.CompletedExercise
import com.zalnezo.databinding.FragmentQuickRunBinding
import com.zalnezo.ui.base.Revealable
import com.zalnezo.ui.run.QuickRunViewModel
import com.zalnezo.ui.run.RunFragment
import com.zalnezo.ui.run.RunType
import com.zalnezo.utils.animations.RevealAnimationSetting
import com.zalnezo.utils.binding.viewBindings
import com.zalnezo.utils.extensions.toTimeFormat
import com.zalnezo.utils.extensions.userUnitPreference
import com.zalnezo.utils.extensions.toMinuteTime
import com.zalnezo.utils.extensions.toUnitDistanceRounded
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class QuickRunFragment : Hilt_QuickRunFragment() {

    override val viewModel by viewModels<QuickRunViewModel>()

    private val binding by viewBindings(FragmentQuickRunBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return setView(R.layout.fragment_quick_run, inflater, container)
    }

    override fun handleCompletedExercise(completedExercise: CompletedExercise) {
        // The base handling runs first, even when no binding is available below.
        super.handleCompletedExercise(completedExercise)
        // When binding is null, no labels are touched and no click listener is set.
        binding?.let { binding ->
            binding.durationLabel.text = completedExercise.duration.toTimeFormat().apply { this.setAllWithPadding(true) }.timeString
            binding.distanceLabel.text = completedExercise.staticDistance.toUnitDistanceRounded().toString()
            // The unit label follows the user's unit preference and is upper-cased with the device
            // locale.
            binding.distanceSubLabel.text = userUnitPreference.distanceUnit().uppercase(Locale.getDefault())
            // When meanPace is null, the label shows 0.0 formatted as a minute time.
            binding.averagePaceLabel.text = (completedExercise.meanPace ?: 0.0).toMinuteTime()
            binding.currentPaceLabel.text = completedExercise.currentPace.toMinuteTime()
            binding.caloriesLabel.text = completedExercise.calories.toString()
            // The listener is set again on every update. A tap does nothing if runServiceProvider
            // is null.
            binding.dataContainer.setOnClickListener {
                runServiceProvider?.playRunInfo()
            }
        }
    }

    companion object {
        /**
         * Call this method to get the correct instance of this class.
         */
        fun newInstance(completedExerciseId: String, revealSettings: RevealAnimationSetting? = null, runType: RunType = RunType.QUICK, overrideValue: Double? = null) = QuickRunFragment().apply {
            val bundle = Bundle()
            bundle.putString(RunFragment.keyCompletedExerciseId, completedExerciseId)
            // The override is stored only when it is given, under the key that runType supplies.
            // With the defaults, QUICK and null, no extra entry is written.
            overrideValue?.let { bundle.putDouble(runType.key, it) }
            revealSettings?.let { Revealable.revealArguments(bundle, it) }
            arguments = bundle
        }
    }
}
