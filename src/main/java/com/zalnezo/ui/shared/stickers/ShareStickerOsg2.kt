/*
 * Inflates the Osg-two sticker layout through the shared Stickers base, but every adapt override
 * is empty. So run, workout and combined data all leave the layout exactly as it was inflated.
 */
package com.zalnezo.ui.shared.stickers

import android.content.Context
import com.zalnezo.data.workouts.completed.models.CompletedExercise
import com.zalnezo.data.workouts.models.WorkoutDomainModel
import com.zalnezo.databinding.ShareStickerOsgTwoBinding

class ShareStickerOsg2(context: Context, showBackground: Boolean) :
    Stickers<ShareStickerOsgTwoBinding>(context, ShareStickerOsgTwoBinding::inflate, showBackground) {

    /**
     * Uses true for showBackground when the caller gives only a context.
     */
    constructor(context: Context) : this(context, true)

    override fun ShareStickerOsgTwoBinding.adaptToRun(runModel: CompletedExercise) {
    }

    override fun ShareStickerOsgTwoBinding.adaptToWorkout(workout: WorkoutDomainModel) {
    }

    override fun ShareStickerOsgTwoBinding.adaptToCombinedWorkout(
        runModel: CompletedExercise,
        workout: WorkoutDomainModel
    ) {
    }
}
