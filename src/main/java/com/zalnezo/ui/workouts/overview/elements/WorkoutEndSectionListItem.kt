/*
 * Renders the end row in its section-style layout, bound to
 * ElementWorkoutOverviewEndSectionItemBinding. It applies the same dim and duration rules as
 * WorkoutEndListItem. Image, title and progress bar handling comes from WorkoutListItem through
 * the three view getters.
 */
package com.zalnezo.ui.workouts.overview.elements

import android.content.Context
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.zalnezo.databinding.ElementWorkoutOverviewEndSectionItemBinding
import com.zalnezo.ui.workouts.overview.elements.data.WorkoutListEndUiModel
import com.zalnezo.utils.extensions.makeGone
import com.zalnezo.utils.extensions.makeVisible
import com.zalnezo.utils.extensions.toMinuteTime

class WorkoutEndSectionListItem(
    context: Context?,
) : WorkoutListItem<ElementWorkoutOverviewEndSectionItemBinding, WorkoutListEndUiModel>(context, ElementWorkoutOverviewEndSectionItemBinding::inflate) {

    override val pauseImage: AppCompatImageView?
        get() = binding.exercisePauseImage
    override val title: AppCompatTextView?
        get() = binding.exerciseTitle
    override val progress: ProgressBar?
        get() = binding.exerciseProgress

    override fun ElementWorkoutOverviewEndSectionItemBinding.onDataReady(data: WorkoutListEndUiModel) {
        // Rows that are not current hide both the dim overlay and the duration label, so only the
        // current row shows a countdown.
        if(data.isCurrent) {
            dimView.makeVisible()

            if(data.progress > 0.0) {
                val timeLeftSeconds = data.duration - data.progress
                // A negative remainder, such as duration 30 with progress 40, shows the full 30
                // instead. Duration 30 with progress 12 shows 18.
                val timeRemaining = if (timeLeftSeconds < 0) {
                    data.duration.toDouble()
                } else {
                    timeLeftSeconds
                }

                exerciseDuration.makeVisible()
                exerciseDuration.text = timeRemaining.toMinuteTime()
            } else {
                // With no progress yet, the whole duration is shown unless it is zero or less.
                if(data.duration > 0) {
                    exerciseDuration.makeVisible()
                    exerciseDuration.text = data.duration.toMinuteTime()
                } else {
                    exerciseDuration.makeGone()
                }
            }
        } else {
            dimView.makeGone()
            exerciseDuration.makeGone()
        }
    }

}
