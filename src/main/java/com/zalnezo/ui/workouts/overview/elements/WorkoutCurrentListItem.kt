/*
 * Binds the exercise currently running in the workout overview to its row: image from a URL or a
 * local file, title, remaining time and a progress bar.
 */
package com.zalnezo.ui.workouts.overview.elements

import android.content.Context

import com.zalnezo.databinding.ElementWorkoutOverviewCurrentItemBinding
import com.zalnezo.ui.workouts.overview.elements.data.WorkoutListCurrentUiModel
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem
import com.zalnezo.utils.extensions.load
import com.zalnezo.utils.extensions.loadFile
import com.zalnezo.utils.extensions.toMinuteTime

class WorkoutCurrentListItem(context: Context?) :
    BoundSimpleConstraintListItem<ElementWorkoutOverviewCurrentItemBinding, WorkoutListCurrentUiModel>(
        context = context,
        inflate = ElementWorkoutOverviewCurrentItemBinding::inflate,
        adjustLayoutParams = false
    ) {

    override fun ElementWorkoutOverviewCurrentItemBinding.onDataReady(data: WorkoutListCurrentUiModel) {
        // A URL is used if present; otherwise the file is loaded, and with no imageFile at all
        // loadFile receives null.
        if (data.imageFile?.url != null) {
            exercisePauseImage.load(data.imageFile.url)
        } else {
            exercisePauseImage.loadFile(data.imageFile?.file)
        }

        exerciseTitle.text = data.title
        // Remaining time is duration minus progress, falling back to the full duration once
        // progress passes the end; for example, duration 60 with progress 15 shows 45, and
        // progress 70 shows 60.
        val timeLeft = (data.duration - data.progress).let { time ->
            if (time < 0) data.duration.toDouble() else time
        }
        exerciseDuration.text = timeLeft.toMinuteTime()
        exerciseProgress.max = data.duration.toInt()
        exerciseProgress.progress = data.duration.toInt().minus(1)
        // toInt truncates, so progress 14.7 fills 14 units of the bar.
        exerciseProgress.progress = data.progress.toInt()
    }
}
