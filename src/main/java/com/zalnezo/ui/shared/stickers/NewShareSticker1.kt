/*
 * Fills a share sticker from a completed run, a workout, or both, by setting text, an icon and
 * view visibility on its layout binding. The class passes the binding's inflate function and the
 * watermark flag to Stickers. Each adapt method runs as an extension on that binding. The combined
 * case reuses the run layout and then puts the workout title in the small top label.
 */
package com.zalnezo.ui.shared.stickers

import android.content.Context
import android.view.View
import com.zalnezo.R.drawable
import com.zalnezo.data.workouts.completed.models.CompletedExercise
import com.zalnezo.data.workouts.models.WorkoutDomainModel
import com.zalnezo.databinding.NewShareStickerOneBinding
import com.zalnezo.shared.R.string
import com.zalnezo.utils.extensions.toDistanceUnit
import com.zalnezo.utils.extensions.toMinuteTime
import com.zalnezo.utils.extensions.toTimeUnit

class NewShareSticker1 @JvmOverloads constructor(
    context: Context,
    shouldShowWatermark: Boolean = true
) : Stickers<NewShareStickerOneBinding>(
    context,
    NewShareStickerOneBinding::inflate,
    shouldShowWatermark
) {
    /**
     * In run mode, the duration, pace and distance are the shown values, and the quick run title
     * is the small top label.
     */
    override fun NewShareStickerOneBinding.adaptToRun(runModel: CompletedExercise) {
        ivPuma.setImageResource(drawable.ic_logo_puma_cat_run)
        bottomInfo.stickerEndTopInfo.text = runModel.duration.toLong().toTimeUnit()
        bottomInfo.stickerEndBottomInfo.text =
            "${runModel.meanPace?.toMinuteTime() ?: ""} ${context.getString(string.units_min_per_km_uppercase)}"
        bottomInfo.stickerSmallTopInfo.text =
            context?.getString(string.workout_quickRun_title)
        bottomInfo.stickerBigInfo.text = runModel.staticDistance.toDistanceUnit()
        // Both modes set all three visibilities, so a binding last adapted for the other mode
        // shows no leftover views.
        bottomInfo.stickerSmallBottomInfo.visibility = View.GONE
        bottomInfo.stickerEndBottomInfo.visibility = View.VISIBLE
        bottomInfo.stickerEndTopInfo.visibility = View.VISIBLE
    }

    override fun NewShareStickerOneBinding.adaptToWorkout(workout: WorkoutDomainModel) {
        ivPuma.setImageResource(drawable.ic_puma_small)
        bottomInfo.stickerSmallTopInfo.text = workout.data.trainer?.name
        bottomInfo.stickerBigInfo.text = workout.data.title
        bottomInfo.stickerSmallBottomInfo.text = workout.data.subtitle
        bottomInfo.stickerSmallBottomInfo.visibility = View.VISIBLE
        bottomInfo.stickerEndBottomInfo.visibility = View.GONE
        bottomInfo.stickerEndTopInfo.visibility = View.GONE
    }

    override fun NewShareStickerOneBinding.adaptToCombinedWorkout(
        runModel: CompletedExercise,
        workout: WorkoutDomainModel
    ) {
        // Starts from the run layout, so its values and visibility apply before the workout fields
        // below replace the small labels.
        adaptToRun(runModel)
        bottomInfo.stickerSmallBottomInfo.visibility = View.GONE
        bottomInfo.stickerSmallTopInfo.text = workout.data.title
        bottomInfo.stickerSmallBottomInfo.text = workout.data.subtitle
    }
}
