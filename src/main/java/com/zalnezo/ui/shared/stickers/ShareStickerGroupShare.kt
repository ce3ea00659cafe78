package com.zalnezo.ui.shared.stickers

import android.content.Context
import com.zalnezo.data.workouts.completed.models.CompletedExercise
import com.zalnezo.data.workouts.models.WorkoutDomainModel
import com.zalnezo.databinding.ShareStickerGroupShareBinding

/**
 * All three adapters are empty, so runs, workouts and combined workouts all show the inflated
 * layout unchanged.
 */
class ShareStickerGroupShare @JvmOverloads constructor(context: Context, showBackground: Boolean = true) :
    Stickers<ShareStickerGroupShareBinding>(context, ShareStickerGroupShareBinding::inflate, showBackground) {
    // The group share gives this sticker no data, so nothing else reads the lazy binding that inflates its layout.
    init { binding }

    override fun ShareStickerGroupShareBinding.adaptToRun(runModel: CompletedExercise) {

    }

    override fun ShareStickerGroupShareBinding.adaptToWorkout(workout: WorkoutDomainModel) {

    }

    override fun ShareStickerGroupShareBinding.adaptToCombinedWorkout(
        runModel: CompletedExercise,
        workout: WorkoutDomainModel
    ) {

    }
}
