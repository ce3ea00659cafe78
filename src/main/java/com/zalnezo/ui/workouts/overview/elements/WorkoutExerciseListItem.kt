/*
 * Renders an ordinary exercise row of the workout overview. Everything it shows, namely image,
 * title and progress, is set by the shared WorkoutListItem logic through the three view getters,
 * which point at this binding's views.
 */
package com.zalnezo.ui.workouts.overview.elements

import android.content.Context
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.zalnezo.databinding.ElementWorkoutOverviewItemBinding
import com.zalnezo.ui.workouts.overview.elements.data.WorkoutListUiModel

class WorkoutExerciseListItem(
    context: Context?,
) : WorkoutListItem<ElementWorkoutOverviewItemBinding, WorkoutListUiModel>(context, ElementWorkoutOverviewItemBinding::inflate) {

    override val pauseImage: AppCompatImageView?
        get() = binding.exercisePauseImage
    override val title: AppCompatTextView?
        get() = binding.exerciseTitle
    override val progress: ProgressBar?
        get() = binding.exerciseProgress

    /**
     * Nothing beyond the shared image, title and progress views needs filling for this layout.
     */
    override fun ElementWorkoutOverviewItemBinding.onDataReady(data: WorkoutListUiModel) {
        // Empty
    }

}
