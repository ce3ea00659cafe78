/*
 * Declares the fourth share sticker variant. It hands its layout binding's inflate function and
 * the watermark flag to Stickers. The three adapt overrides for runs, workouts and combined
 * sessions make no changes to the inflated views.
 */
package com.zalnezo.ui.shared.stickers

import android.content.Context
import com.zalnezo.data.workouts.completed.models.CompletedExercise
import com.zalnezo.data.workouts.models.WorkoutDomainModel
import com.zalnezo.databinding.NewShareStickerFourBinding

class NewShareSticker4 @JvmOverloads constructor(
    context: Context,
    shouldShowWatermark: Boolean = true
) : Stickers<NewShareStickerFourBinding>(
    context,
    NewShareStickerFourBinding::inflate,
    shouldShowWatermark
) {
    override fun NewShareStickerFourBinding.adaptToRun(runModel: CompletedExercise) {

    }

    override fun NewShareStickerFourBinding.adaptToWorkout(workout: WorkoutDomainModel) {

    }

    override fun NewShareStickerFourBinding.adaptToCombinedWorkout(
        runModel: CompletedExercise,
        workout: WorkoutDomainModel
    ) {

    }
}
