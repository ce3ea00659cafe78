/*
 * Shows a run, a workout, or a run paired with a workout on the ShareStickerOsgFourBinding layout.
 * Each adapt override writes the same three views, leftBottomText, tvSubtitle and time, so
 * whichever one runs last decides their text.
 */
package com.zalnezo.ui.shared.stickers

import android.content.Context
import com.zalnezo.data.workouts.completed.models.CompletedExercise
import com.zalnezo.data.workouts.models.WorkoutDomainModel
import com.zalnezo.databinding.ShareStickerOsgFourBinding
import com.zalnezo.shared.R
import com.zalnezo.utils.extensions.toDistanceUnit
import com.zalnezo.utils.extensions.toTimeString

class ShareStickerOsg4(context: Context, enableBackground: Boolean) : Stickers<ShareStickerOsgFourBinding>(
  context, ShareStickerOsgFourBinding::inflate, enableBackground
) {

  constructor(context: Context) : this(context, true)

  override fun ShareStickerOsgFourBinding.adaptToRun(runModel: CompletedExercise) {
    // The safe call on context means a null context leaves this label's text null.
    leftBottomText.text = context?.getString(R.string.workout_quickRun_title)
    tvSubtitle.text = runModel.staticDistance.toDistanceUnit()
    time.text = runModel.duration.toLong().toTimeString()
  }

  override fun ShareStickerOsgFourBinding.adaptToWorkout(workout: WorkoutDomainModel) {
    leftBottomText.text = workout.data.trainer?.name
    tvSubtitle.text = workout.data.title
    // In workout mode the time view shows the workout subtitle, not a duration.
    time.text = workout.data.subtitle
  }

  override fun ShareStickerOsgFourBinding.adaptToCombinedWorkout(
    runModel: CompletedExercise,
    workout: WorkoutDomainModel
  ) {
    leftBottomText.text = workout.data.subtitle
    tvSubtitle.text = workout.data.title
    // In combined mode the title comes from the workout, but the time comes from the run.
    time.text = runModel.duration.toLong().toTimeString()
  }
}
