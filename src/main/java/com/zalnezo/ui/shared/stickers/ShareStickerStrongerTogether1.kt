/*
 * Declares a sticker on the ShareStickerStrongerTogether1Binding layout by giving the Stickers
 * base class that binding's inflate function and the background flag, with adapt overrides for
 * run, workout and combined data.
 */
package com.zalnezo.ui.shared.stickers

import android.content.Context
import com.zalnezo.data.workouts.completed.models.CompletedExercise
import com.zalnezo.data.workouts.models.WorkoutDomainModel
import com.zalnezo.databinding.ShareStickerStrongerTogether1Binding

class ShareStickerStrongerTogether1 @JvmOverloads constructor(context: Context, enableBackground: Boolean = true) :
  Stickers<ShareStickerStrongerTogether1Binding>(
    context, ShareStickerStrongerTogether1Binding::inflate, enableBackground
  ) {

  override fun ShareStickerStrongerTogether1Binding.adaptToRun(runModel: CompletedExercise) {
  }

  override fun ShareStickerStrongerTogether1Binding.adaptToWorkout(workout: WorkoutDomainModel) {
  }

  override fun ShareStickerStrongerTogether1Binding.adaptToCombinedWorkout(
    runModel: CompletedExercise,
    workout: WorkoutDomainModel
  ) {
  }
}
