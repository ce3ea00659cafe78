/*
 * Fills the bottom info block of one sticker layout for the three cases the base class picks: a
 * plain run, a workout, or both combined. Each case sets the visibility of the small bottom field
 * and the two end fields explicitly, so a binding filled for one case and then another shows no
 * leftover fields. The combined case reuses the run filling and then overwrites the small texts
 * with the workout's.
 */
package com.zalnezo.ui.shared.stickers

import android.content.Context
import android.view.View
import com.zalnezo.shared.R
import com.zalnezo.data.workouts.completed.models.CompletedExercise
import com.zalnezo.data.workouts.models.WorkoutDomainModel
import com.zalnezo.databinding.ShareStickerStrongerTogether2Binding
import com.zalnezo.utils.extensions.toDistanceUnit
import com.zalnezo.utils.extensions.toMinuteTime
import com.zalnezo.utils.extensions.toTimeString

class ShareStickerStrongerTogether2 @JvmOverloads constructor(context: Context, isEditable: Boolean = true) : Stickers<ShareStickerStrongerTogether2Binding>(context, ShareStickerStrongerTogether2Binding::inflate, isEditable) {
    override fun ShareStickerStrongerTogether2Binding.adaptToRun(runModel: CompletedExercise) {
        bottomInfo.apply {
            stickerEndTopInfo.text = runModel.duration.toLong().toTimeString()
            // When the mean pace is null the text is only a space followed by the unit label, so
            // the unit still shows.
            stickerEndBottomInfo.text = "${runModel.meanPace?.toMinuteTime() ?: ""} ${context.getString(R.string.units_min_per_km_uppercase)}" //  min/km
            stickerSmallTopInfo.text = context?.getString(R.string.workout_quickRun_title) //quick run
            stickerBigInfo.text = runModel.staticDistance.toDistanceUnit()
            stickerSmallBottomInfo.visibility = View.GONE
            stickerEndBottomInfo.visibility = View.VISIBLE
            stickerEndTopInfo.visibility = View.VISIBLE
        }
    }

    override fun ShareStickerStrongerTogether2Binding.adaptToWorkout(workout: WorkoutDomainModel) {
        bottomInfo.apply {
            stickerSmallTopInfo.text = workout.data?.trainer?.name
            stickerBigInfo.text = workout.data?.title
            stickerSmallBottomInfo.text = workout.data?.subtitle
            stickerSmallBottomInfo.visibility = View.VISIBLE
            stickerEndBottomInfo.visibility = View.GONE
            stickerEndTopInfo.visibility = View.GONE
        }
    }

    override fun ShareStickerStrongerTogether2Binding.adaptToCombinedWorkout(runModel: CompletedExercise, workout: WorkoutDomainModel) {
        // Must run first: it writes the run title into stickerSmallTopInfo and hides
        // stickerSmallBottomInfo, both of which the lines below then overwrite.
        this.adaptToRun(runModel)
        bottomInfo.apply {
            stickerSmallBottomInfo.visibility = View.VISIBLE
            stickerSmallTopInfo.text = workout.data?.title
            stickerSmallBottomInfo.text = workout.data?.subtitle
        }
    }
}
