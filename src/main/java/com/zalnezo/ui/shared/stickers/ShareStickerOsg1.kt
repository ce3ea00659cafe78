/*
 * Fills three texts on a share sticker, and the meaning of each text changes with the case. A run
 * shows the quick-run title, its distance and its duration. A workout shows its trainer's name,
 * title and subtitle. The combined case mixes the two: it shows the workout's subtitle and title
 * with the run's duration, and it does not call adaptToRun.
 */
package com.zalnezo.ui.shared.stickers

import android.content.Context
import com.zalnezo.data.workouts.completed.models.CompletedExercise
import com.zalnezo.data.workouts.models.WorkoutDomainModel
import com.zalnezo.databinding.ShareStickerOsgOneBinding
import com.zalnezo.shared.R
import com.zalnezo.utils.extensions.toDistanceUnit
import com.zalnezo.utils.extensions.toTimeString

class ShareStickerOsg1(context: Context, showBackground: Boolean) :
    Stickers<ShareStickerOsgOneBinding>(context, ShareStickerOsgOneBinding::inflate, showBackground) {

    /**
     * Callers that pass only a context get the background shown.
     */
    constructor(context: Context) : this(context, true)

    override fun ShareStickerOsgOneBinding.adaptToRun(runModel: CompletedExercise) {
        leftBottomText.text = context?.getString(R.string.workout_quickRun_title)
        tvSubtitle.text = runModel.staticDistance.toDistanceUnit()
        time.text = runModel.duration.toLong().toTimeString()
    }

    override fun ShareStickerOsgOneBinding.adaptToWorkout(workout: WorkoutDomainModel) {
        // With no trainer this sets null, which a TextView displays as empty text.
        leftBottomText.text = workout.data.trainer?.name
        tvSubtitle.text = workout.data.title
        time.text = workout.data.subtitle
    }

    override fun ShareStickerOsgOneBinding.adaptToCombinedWorkout(
        runModel: CompletedExercise,
        workout: WorkoutDomainModel
    ) {
        leftBottomText.text = workout.data.subtitle
        tvSubtitle.text = workout.data.title
        // The third text shows the run's duration here, while a workout alone shows its subtitle
        // in this place.
        time.text = runModel.duration.toLong().toTimeString()
    }
}
