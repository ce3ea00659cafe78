/*
 * Fills a share sticker layout that has a logo image, a side row and a bottom row, each row
 * holding a start text and an end text. A run shows its pace on the side row and its distance and
 * duration on the bottom row. A workout shows its title on the side row and a shortened subtitle
 * with its duration on the bottom row. The combined case depends on call order: it fills
 * everything as a run, then replaces only the side start text with the workout title.
 */
package com.zalnezo.ui.shared.stickers

import android.content.Context
import com.zalnezo.R
import com.zalnezo.data.workouts.completed.models.CompletedExercise
import com.zalnezo.data.workouts.models.WorkoutDomainModel
import com.zalnezo.databinding.NewShareStickerFiveBinding
import com.zalnezo.utils.extensions.toDistanceUnit
import com.zalnezo.utils.extensions.toMinuteTime
import com.zalnezo.utils.extensions.toTimeUnit
import com.zalnezo.shared.R as SharedR

class NewShareSticker5 @JvmOverloads constructor(context: Context, showBackground: Boolean = true) :
    Stickers<NewShareStickerFiveBinding>(context, NewShareStickerFiveBinding::inflate, showBackground) {


    override fun NewShareStickerFiveBinding.adaptToRun(runModel: CompletedExercise) {
        ivPuma.setImageResource(R.drawable.ic_logo_puma_cat_run)

        sideInfo.tvSticker5InfoStart.text = context?.getString(SharedR.string.workout_quickRun_title)
        // A null meanPace leaves the pace part empty, but the unit string is still shown after a
        // leading space.
        sideInfo.tvSticker5InfoEnd.text =
            "${runModel.meanPace?.toMinuteTime() ?: ""} ${context.getString(SharedR.string.units_min_per_km_uppercase)}"

        bottomInfo.tvSticker5InfoStart.text = runModel.staticDistance.toDistanceUnit()
        bottomInfo.tvSticker5InfoEnd.text = runModel.duration.toLong().toTimeUnit()
    }

    override fun NewShareStickerFiveBinding.adaptToWorkout(workout: WorkoutDomainModel) {
        ivPuma.setImageResource(R.drawable.ic_puma_small)

        workout.data.subtitle?.let {
            // Subtitles longer than 23 characters are cut to their first 23 plus an ellipsis, so a
            // 30-character subtitle shows as 24 characters; a null subtitle leaves this text
            // unset.
            bottomInfo.tvSticker5InfoStart.text = if (it.length > 23) {
                it.subSequence(0, 23).toString() + "…"
            } else {
                it
            }
        }
        bottomInfo.tvSticker5InfoEnd.text = workout.data.duration.toLong().toTimeUnit()

        sideInfo.tvSticker5InfoStart.text = workout.data.title
        // A workout has no pace, so the side end text is emptied.
        sideInfo.tvSticker5InfoEnd.text = ""
    }

    override fun NewShareStickerFiveBinding.adaptToCombinedWorkout(
        runModel: CompletedExercise,
        workout: WorkoutDomainModel
    ) {
        // Must run before the title line below, or the quick-run title would overwrite the workout
        // title.
        adaptToRun(runModel)
        sideInfo.tvSticker5InfoStart.text = workout.data.title
    }

}
