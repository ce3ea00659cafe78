/*
 * Declares the third share sticker variant, which inflates its own layout binding through Stickers
 * together with the watermark flag. The run, workout and combined adapt overrides leave every view
 * in that layout as inflated.
 */
package com.zalnezo.ui.shared.stickers

import android.content.Context
import com.zalnezo.data.workouts.completed.models.CompletedExercise
import com.zalnezo.data.workouts.models.WorkoutDomainModel
import com.zalnezo.databinding.NewShareStickerThreeBinding

class NewShareSticker3 @JvmOverloads constructor(
    context: Context,
    shouldShowWatermark: Boolean = true
) : Stickers<NewShareStickerThreeBinding>(
    context,
    NewShareStickerThreeBinding::inflate,
    shouldShowWatermark
) {
    override fun NewShareStickerThreeBinding.adaptToRun(runModel: CompletedExercise) {

    }

    override fun NewShareStickerThreeBinding.adaptToWorkout(workout: WorkoutDomainModel) {

    }

    override fun NewShareStickerThreeBinding.adaptToCombinedWorkout(
        runModel: CompletedExercise,
        workout: WorkoutDomainModel
    ) {

    }
}
