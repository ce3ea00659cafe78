/*
 * Base for share stickers bound to StickerData: on each bind it sizes the item to a square about a
 * third of the screen width, sets the background from the selection state, then routes the
 * completed workout to one of three abstract filling methods that subclasses implement on their
 * binding. The public adaptTo methods forward to those same extensions for callers outside
 * binding.
 */
package com.zalnezo.ui.shared.stickers

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.zenderio.toolkit.kotlin.Utils.extensions.getPx
import com.zenderio.toolkit.kotlin.Utils.extensions.getScreenWidthInPixel
import com.zalnezo.R
import com.zalnezo.data.workouts.completed.models.CompletedExercise
import com.zalnezo.data.workouts.models.WorkoutDomainModel
import com.zalnezo.ui.sharing.elements.StickerData
import com.zalnezo.utils.binding.BoundSimpleConstraintListItem

abstract class Stickers<VB : ViewBinding>(context: Context, inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB, isEditable: Boolean) : BoundSimpleConstraintListItem<VB, StickerData>(context, inflate = inflate) {


    // ____ VARIABLES ____
    private var backgroundRes: Int? = null
    // -------------------

    // ____ OVERRIDES ____
    override fun VB.onDataReady(data: StickerData) {
        // If the screen width is 1080 and 1.5f.getPx() returns 4.5, the side is 360 - 4.5 = 355.5,
        // truncated to 355.
        val size = (context.getScreenWidthInPixel() / 3 - 1.5f.getPx()).toInt()
        // Selected stickers get a drawable and unselected ones a plain colour resource; both go
        // through setBackgroundResource.
        backgroundRes = if (data.isSelected) R.drawable.sticker_selected_background else R.color.darker_grey

        backgroundRes?.let {
            setBackgroundResource(it)
        }
        // Skipped when the item has no layout params yet, leaving its size unchanged.
        layoutParams?.apply {
            width = size
            height = size
            requestLayout()
        }
        // the adapt calls use the item's own binding, not the receiver
        if (data.completedWorkout.isSimpleRun()) {
            // Without a first run exercise nothing is filled and the sticker keeps whatever texts
            // it had.
            data.completedWorkout.firstRunExercise?.let { binding.adaptToRun(it) }
        } else if (data.completedWorkout.isCombined() || data.completedWorkout.isWithGuidedRun()) {
            // Filled only when both the workout and a first run exercise exist; otherwise nothing
            // is updated.
            data.completedWorkout.workout?.let { workout ->
                data.completedWorkout.firstRunExercise?.let { binding.adaptToCombinedWorkout(it, workout) }
            }
        } else {
            // Any other case is filled from the workout alone, doing nothing if it is null.
            data.completedWorkout.workout?.let { binding.adaptToWorkout(it) }
        }
    }
    // -------------------

    // ____ LOGIC ____
    fun adaptToRun(runModel: CompletedExercise) {
        binding.adaptToRun(runModel)
    }

    fun adaptToWorkout(workout: WorkoutDomainModel) {
        binding.adaptToWorkout(workout)
    }

    fun adaptToCombinedWorkout(runModel: CompletedExercise, workout: WorkoutDomainModel) {
        binding.adaptToCombinedWorkout(runModel, workout)
    }

    abstract fun VB.adaptToRun(runModel: CompletedExercise)
    abstract fun VB.adaptToWorkout(workout: WorkoutDomainModel)
    abstract fun VB.adaptToCombinedWorkout(runModel: CompletedExercise, workout: WorkoutDomainModel)
    // ---------------


}
