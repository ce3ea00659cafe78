/*
 * Declares the second share sticker variant on its own layout binding. It passes the binding's
 * inflate function and the watermark flag to Stickers. Its run, workout and combined adapt
 * overrides do not change the inflated layout.
 */
package com.zalnezo.ui.shared.stickers

import android.content.Context
import com.zalnezo.data.workouts.completed.models.CompletedExercise
import com.zalnezo.data.workouts.models.WorkoutDomainModel
import com.zalnezo.databinding.NewShareStickerTwoBinding

class NewShareSticker2 @JvmOverloads constructor(
    context: Context,
    shouldShowWatermark: Boolean = true
) : Stickers<NewShareStickerTwoBinding>(
    context,
    NewShareStickerTwoBinding::inflate,
    shouldShowWatermark
) {
    override fun NewShareStickerTwoBinding.adaptToRun(runModel: CompletedExercise) {

    }

    override fun NewShareStickerTwoBinding.adaptToWorkout(workout: WorkoutDomainModel) {

    }

    override fun NewShareStickerTwoBinding.adaptToCombinedWorkout(
        runModel: CompletedExercise,
        workout: WorkoutDomainModel
    ) {

    }
}
