/*
 * Declares a sticker on the ShareStickerOsgThreeBinding layout by handing that binding's inflate
 * function and the background flag to the Stickers base class, with one adapt override each for
 * run, workout and combined data.
 */
package com.zalnezo.ui.shared.stickers

import android.content.Context
import com.zalnezo.data.workouts.completed.models.CompletedExercise
import com.zalnezo.data.workouts.models.WorkoutDomainModel
import com.zalnezo.databinding.ShareStickerOsgThreeBinding

class ShareStickerOsg3(context: Context, enableBackground: Boolean) : Stickers<ShareStickerOsgThreeBinding>(
  context, ShareStickerOsgThreeBinding::inflate, enableBackground
) {

  /**
   * Callers that pass only a Context get enableBackground set to true.
   */
  constructor(context: Context) : this(context, true)

  override fun ShareStickerOsgThreeBinding.adaptToRun(runModel: CompletedExercise) {
  }

  override fun ShareStickerOsgThreeBinding.adaptToWorkout(workout: WorkoutDomainModel) {
  }

  override fun ShareStickerOsgThreeBinding.adaptToCombinedWorkout(
    runModel: CompletedExercise,
    workout: WorkoutDomainModel
  ) {
  }
}
