/*
 * Binds a WorkoutListStartUiModel onto the inflated row layout. onDataReady sets the image and
 * titles, then styles the row by whether it is the current exercise. Only the current row shows
 * the dim overlay and a remaining-time label. The progress bar is refreshed last on every bind.
 */
package com.zalnezo.ui.workouts.overview.elements

import android.content.Context
import android.util.TypedValue
import android.view.View
import com.zalnezo.data.workouts.models.ExerciseType
import com.zalnezo.databinding.ElementWorkoutOverviewStartItemBinding
import com.zalnezo.ui.workouts.overview.elements.data.WorkoutListStartUiModel
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem
import com.zalnezo.utils.extensions.load
import com.zalnezo.utils.extensions.loadFile
import com.zalnezo.utils.extensions.makeGone
import com.zalnezo.utils.extensions.makeVisible
import com.zalnezo.utils.extensions.toMinuteTime

class WorkoutStartListItem(context: Context?) :
    BoundSimpleConstraintListItem<ElementWorkoutOverviewStartItemBinding, WorkoutListStartUiModel>(
        context,
        null,
        ElementWorkoutOverviewStartItemBinding::inflate,
        false
    ) {

    override fun ElementWorkoutOverviewStartItemBinding.onDataReady(
        data: WorkoutListStartUiModel
    ) {

        // A remote URL wins when present; otherwise the local file is loaded, and that file is
        // null when imageFile itself is null.
        data.imageFile?.url?.let { image ->
            exercisePauseImage.load(image)
        } ?: exercisePauseImage.loadFile(data.imageFile?.file)

        exerciseTitle.text = data.title
        // Media exercises hide the section label; other kinds show it uppercased, or empty when
        // there is no section title.
        if (data.kind == ExerciseType.MEDIA) {
            sectionTitle.visibility = View.GONE
        } else {
            sectionTitle.visibility = View.VISIBLE
            sectionTitle.text = data.sectionTitle?.uppercase() ?: ""
        }

        if (data.isCurrent) {
            sectionTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            dimView.makeVisible()
            if (data.progress > 0.0) {
                val remainingTime = data.duration - data.progress
                // Progress past the end falls back to the full duration. With duration 60 and
                // progress 75, the remainder is -15, so 60 is shown; with progress 20.5, 39.5 is
                // shown.
                val durationText = if (remainingTime < 0) data.duration.toDouble() else remainingTime
                exerciseDuration.makeVisible()
                exerciseDuration.text = durationText.toMinuteTime()
            } else if (data.duration > 0) {
                exerciseDuration.makeVisible()
                exerciseDuration.text = data.duration.toMinuteTime()
            } else {
                exerciseDuration.makeGone()
            }
        } else {
            sectionTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            exerciseDuration.makeGone()
            dimView.makeGone()
        }

        // The bar's range is the duration truncated to a whole number, and progress is truncated
        // the same way.
        exerciseProgress.max = data.duration.toInt()
        exerciseProgress.progress = data.duration.toInt() - 1
        exerciseProgress.progress = data.progress.toInt()

    }
}
