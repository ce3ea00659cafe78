/*
 * Declares a sticker on the ShareStickerOsgFiveBinding layout by passing that binding's inflate
 * function and the background flag to the Stickers base class; run, workout and combined data each
 * arrive through one adapt override.
 */
package com.zalnezo.ui.shared.stickers

import android.content.Context
import com.zalnezo.data.workouts.completed.models.CompletedExercise
import com.zalnezo.data.workouts.models.WorkoutDomainModel
import com.zalnezo.databinding.ShareStickerOsgFiveBinding

class ShareStickerOsg5(context: Context, enableBackground: Boolean) : Stickers<ShareStickerOsgFiveBinding>(
  context, ShareStickerOsgFiveBinding::inflate, enableBackground
) {

  /**
   * A Context alone means the background is enabled.
   */
  constructor(context: Context) : this(context, true)

  override fun ShareStickerOsgFiveBinding.adaptToRun(runModel: CompletedExercise) {
  }

  override fun ShareStickerOsgFiveBinding.adaptToWorkout(workout: WorkoutDomainModel) {
  }

  override fun ShareStickerOsgFiveBinding.adaptToCombinedWorkout(
    runModel: CompletedExercise,
    workout: WorkoutDomainModel
  ) {
  }
}
