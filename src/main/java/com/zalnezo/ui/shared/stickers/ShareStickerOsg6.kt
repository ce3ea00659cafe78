/*
 * Sets up a sticker on the ShareStickerOsgSixBinding layout by giving the Stickers base class that
 * binding's inflate function and the background flag; the adapt overrides receive run, workout or
 * combined data.
 */
package com.zalnezo.ui.shared.stickers

import android.content.Context
import com.zalnezo.data.workouts.completed.models.CompletedExercise
import com.zalnezo.data.workouts.models.WorkoutDomainModel
import com.zalnezo.databinding.ShareStickerOsgSixBinding

class ShareStickerOsg6(context: Context, enableBackground: Boolean) : Stickers<ShareStickerOsgSixBinding>(
  context, ShareStickerOsgSixBinding::inflate, enableBackground
) {

  /**
   * Defaults enableBackground to true.
   */
  constructor(context: Context) : this(context, true)

  override fun ShareStickerOsgSixBinding.adaptToRun(runModel: CompletedExercise) {
  }

  override fun ShareStickerOsgSixBinding.adaptToWorkout(workout: WorkoutDomainModel) {
  }

  override fun ShareStickerOsgSixBinding.adaptToCombinedWorkout(
    runModel: CompletedExercise,
    workout: WorkoutDomainModel
  ) {
  }
}
