/*
 * Renders a section row that also shows an uppercased section heading with a vertical separator,
 * besides the shared image, title and progress handled by WorkoutListItem. MEDIA entries hide the
 * heading and separator; every other kind shows them.
 */
package com.zalnezo.ui.workouts.overview.elements

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.zalnezo.data.workouts.models.ExerciseType
import com.zalnezo.databinding.ElementWorkoutOverviewSectionItemBinding
import com.zalnezo.ui.workouts.overview.elements.data.WorkoutListSectionUiModel

class WorkoutSectionListItem(
    context: Context?,
) : WorkoutListItem<ElementWorkoutOverviewSectionItemBinding, WorkoutListSectionUiModel>(context, ElementWorkoutOverviewSectionItemBinding::inflate) {

    override val pauseImage: AppCompatImageView?
        get() = binding.exercisePauseImage
    override val title: AppCompatTextView?
        get() = binding.exerciseTitle
    override val progress: ProgressBar?
        get() = binding.exerciseProgress

    override fun ElementWorkoutOverviewSectionItemBinding.onDataReady(data: WorkoutListSectionUiModel) {

        // Visibility is set in both branches, so it never depends on what the views showed before.
        if(data.kind == ExerciseType.MEDIA) {
            sectionTitle.visibility = View.GONE
            separatorVertical.visibility = View.GONE
        } else {
            sectionTitle.visibility = View.VISIBLE
            separatorVertical.visibility = View.VISIBLE
            // A null section title writes an empty string, clearing any earlier text.
            sectionTitle.text = data.sectionTitle?.uppercase() ?: ""
        }

        // Max goes first since ProgressBar clamps progress to it. Both values are truncated to
        // whole numbers.
        exerciseProgress.max = data.duration.toInt()
        exerciseProgress.progress = data.duration.toInt() - 1
        exerciseProgress.progress = data.progress.toInt()

    }

}
