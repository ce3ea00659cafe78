/*
 * Fills a share sticker layout with a logo image and three texts. A run shows its duration, its
 * pace with a unit, and its distance. A workout shows only its title and hides the pace and
 * distance views. The combined case fills everything as a run, then puts the workout title where
 * the run duration was.
 */
package com.zalnezo.ui.shared.stickers

import android.content.Context
import androidx.core.view.isVisible
import com.zalnezo.R
import com.zalnezo.data.workouts.completed.models.CompletedExercise
import com.zalnezo.data.workouts.models.WorkoutDomainModel
import com.zalnezo.databinding.NewShareStickerSixBinding
import com.zalnezo.utils.extensions.toDistanceUnit
import com.zalnezo.utils.extensions.toMinuteTime
import com.zalnezo.utils.extensions.toTimeUnit
import com.zalnezo.shared.R as SharedR

class NewShareSticker6 @JvmOverloads constructor(context: Context, showBackground: Boolean = true) :
    Stickers<NewShareStickerSixBinding>(context, NewShareStickerSixBinding::inflate, showBackground) {

    override fun NewShareStickerSixBinding.adaptToRun(runModel: CompletedExercise) {
        ivPuma.setImageResource(R.drawable.ic_logo_puma_cat_run)
        leftBottomText.text = runModel.duration.toLong().toTimeUnit()
        // When meanPace is null, only the unit string is left, after a leading space.
        time.text =
            "${runModel.meanPace?.toMinuteTime() ?: ""} ${context.getString(SharedR.string.units_min_per_km_uppercase)}"
        tvTopLeft.text = runModel.staticDistance.toDistanceUnit()
    }

    override fun NewShareStickerSixBinding.adaptToWorkout(workout: WorkoutDomainModel) {
        ivPuma.setImageResource(R.drawable.ic_puma_small)
        leftBottomText.text = workout.data.title
        // A workout has no pace or distance, so these two views are hidden instead of being given
        // empty text.
        time.isVisible = false
        tvTopLeft.isVisible = false
    }

    override fun NewShareStickerSixBinding.adaptToCombinedWorkout(
        runModel: CompletedExercise,
        workout: WorkoutDomainModel
    ) {
        // Must run first, because the next line replaces the duration it writes with the workout
        // title.
        adaptToRun(runModel)
        leftBottomText.text = workout.data.title
    }
}
