/*
 * Shows the summary for a finished run. The companion factory packs the completed exercise id and
 * one numeric value into the arguments, with that value keyed by the run type. onCreateView sets
 * the finish flag and inflates the summary layout. Each completed exercise passed to
 * handleCompletedExercise fills the distance, duration, pace and calories labels. RunFragment
 * decides when that handler runs and how the arguments are read.
 */
package com.zalnezo.ui.workouts.run

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.zenderio.toolkit.kotlin.Utils.extensions.bundleOf
import com.zalnezo.R
import com.zalnezo.data.workouts.completed.models.CompletedExercise
import com.zalnezo.di.Injectable
import com.zalnezo.ui.run.RunFragment
import com.zalnezo.ui.run.RunType
import com.zalnezo.utils.extensions.getDistanceUnit
import com.zalnezo.utils.extensions.getTimeUnit
import com.zalnezo.utils.extensions.toMinuteTime
import com.zalnezo.utils.extensions.toTimeFormat
import com.zalnezo.utils.extensions.toUnitDistanceRounded

class RunFinishFragment : RunFragment(), Injectable {

    companion object {
        fun newInstance(
            completedExerciseId: String,
            runType: RunType,
            value: Double
        ): RunFinishFragment =
            RunFinishFragment().apply {
                // The value is stored under the key that the run type supplies, so its argument
                // name depends on which run type is passed in.
                arguments = bundleOf(
                    keyCompletedExerciseId to completedExerciseId,
                    runType.key to value
                )
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The flag is set before inflation, so it is already true whenever this fragment has a
        // view.
        isFinished = true
        // A null container returns null and no view is inflated. attachToRoot is false because the
        // fragment machinery adds the returned view itself.
        return container?.let {
            LayoutInflater.from(it.context).inflate(R.layout.fragment_workout_run_finish, it, false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The superclass handling runs first. Each label lookup is null-safe, so a call while no view
     * exists changes nothing.
     */
    override fun handleCompletedExercise(completedExercise: CompletedExercise) {
        super.handleCompletedExercise(completedExercise)
        view?.findViewById<AppCompatTextView>(R.id.tvDistance)
            ?.apply { text = completedExercise.staticDistance
                .toUnitDistanceRounded()
                .toString() }
        view?.findViewById<AppCompatTextView>(R.id.tvDistanceUnit)
            ?.apply { text = completedExercise.staticDistance.getDistanceUnit() }
        view?.findViewById<AppCompatTextView>(R.id.tvDuration)
            ?.apply { text = completedExercise.duration.toTimeFormat().timeString }
        view?.findViewById<AppCompatTextView>(R.id.tvDurationUnit)
            ?.apply { text = completedExercise.duration.getTimeUnit() }
        // A missing mean pace is formatted as 0.0 rather than leaving the label unset.
        view?.findViewById<AppCompatTextView>(R.id.tvPace)
            ?.apply { text = (completedExercise.meanPace ?: 0.0).toMinuteTime() }
        // Calories are shown through plain toString, with no unit or rounding applied.
        view?.findViewById<AppCompatTextView>(R.id.tvCalories)
            ?.apply { text = completedExercise.calories.toString() }
    }
}
