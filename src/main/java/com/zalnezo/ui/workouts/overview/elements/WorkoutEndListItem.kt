/*
 * Renders the end-of-workout row of the overview list on top of WorkoutListItem, which fills the
 * image, title and progress bar through the three view getters below. The binding-scoped
 * onDataReady then decides whether the dim overlay and the duration label show.
 */
package com.zalnezo.ui.workouts.overview.elements

import android.content.Context
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.zalnezo.databinding.ElementWorkoutOverviewEndItemBinding
import com.zalnezo.ui.workouts.overview.elements.data.WorkoutListEndUiModel
import com.zalnezo.utils.extensions.makeGone
import com.zalnezo.utils.extensions.makeVisible
import com.zalnezo.utils.extensions.toMinuteTime

class WorkoutEndListItem(
    context: Context?,
) : WorkoutListItem<ElementWorkoutOverviewEndItemBinding, WorkoutListEndUiModel>(context, ElementWorkoutOverviewEndItemBinding::inflate) {

    override val pauseImage: AppCompatImageView?
        get() = binding.exercisePauseImage
    override val title: AppCompatTextView?
        get() = binding.exerciseTitle
    override val progress: ProgressBar?
        get() = binding.exerciseProgress

    override fun ElementWorkoutOverviewEndItemBinding.onDataReady(data: WorkoutListEndUiModel) {
        if(data.isCurrent) {
            dimView.makeVisible()

            // Only the current row is dimmed and gets a duration label. Once progress has started,
            // the label shows what is left.
            if(data.progress > 0.0) {
                // Example: duration 60 and progress 45 give 15. If progress overshoots, say 70,
                // the negative result falls back to showing the full 60.
                val timeLeftSeconds = data.duration - data.progress
                val timeRemaining = if (timeLeftSeconds < 0) {
                    data.duration.toDouble()
                } else {
                    timeLeftSeconds
                }

                exerciseDuration.makeVisible()
                exerciseDuration.text = timeRemaining.toMinuteTime()
            } else {
                // Before any progress, the full duration is shown, but a zero duration hides the
                // label instead of showing a zero time.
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
