/*
 * Binds a selectable exercise row in the section list: image, exercise title, a section title that
 * is hidden for media exercises, an optional duration label and a progress bar. The label shows
 * remaining time, full duration or nothing, depending on progress and duration.
 */
package com.zalnezo.ui.workouts.overview.elements

import android.content.Context
import android.view.View

import com.zalnezo.data.workouts.models.ExerciseType
import com.zalnezo.databinding.ElementWorkoutSectionSelectBinding
import com.zalnezo.ui.workouts.overview.elements.data.WorkoutListCurrentSectionUiModel
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem
import com.zalnezo.utils.extensions.load
import com.zalnezo.utils.extensions.loadFile
import com.zalnezo.utils.extensions.toMinuteTime
import com.zalnezo.utils.extensions.makeGone
import com.zalnezo.utils.extensions.makeVisible

class WorkoutCurrentSectionListItem(context: Context?) :
    BoundSimpleConstraintListItem<ElementWorkoutSectionSelectBinding, WorkoutListCurrentSectionUiModel>(
        context = context,
        inflate = ElementWorkoutSectionSelectBinding::inflate,
        adjustLayoutParams = false
    ) {

    override fun ElementWorkoutSectionSelectBinding.onDataReady(data: WorkoutListCurrentSectionUiModel) {
        // The image is chosen the same way as in the current-exercise row: the URL if present,
        // otherwise the file, which may be null.
        if (data.imageFile?.url != null) {
            exercisePauseImage.load(data.imageFile.url)
        } else {
            exercisePauseImage.loadFile(data.imageFile?.file)
        }

        exerciseTitle.text = data.title
        // Media exercises show only the exercise title.
        if (data.kind == ExerciseType.MEDIA) {
            sectionTitle.visibility = View.GONE
        } else {
            sectionTitle.visibility = View.VISIBLE
            sectionTitle.text = data.sectionTitle
        }

        // Progress and duration are both in seconds (the pause list sets duration to the
        // exercise's amount). A negative result, from progress past the duration, falls back to
        // data.duration unchanged.
        if (data.progress > 0.0) {
            val timeLeftSeconds = data.duration - data.progress
            val timeLeft = if (timeLeftSeconds < 0) {
                data.duration.toDouble()
            } else {
                timeLeftSeconds
            }
            exerciseDuration.makeVisible()
            exerciseDuration.text = timeLeft.toMinuteTime()
        } else if (data.duration > 0L){
            exerciseDuration.makeVisible()
            exerciseDuration.text = data.duration.toMinuteTime()
        } else {
            // With zero progress and no positive duration, the label is hidden entirely.
            exerciseDuration.makeGone()
        }

        // The bar truncates to whole seconds in the same way, and with duration 0 its max is 0.
        exerciseProgress.max = data.duration.toInt()
        exerciseProgress.progress = data.duration.toInt().minus(1)
        exerciseProgress.progress = data.progress.toInt()
    }
}
