/*
 * Switches screens for a run that is part of a workout, hosted by a RunInWorkoutFragment. The two
 * run openers build reveal settings from the host's activity and the optional reveal view id and
 * anchor. They then replace the current screen with a QuickRunFragment carrying the run type and
 * its limit, fading in. The two finish openers instead add a RunWorkoutFinishFragment in the
 * foreground container, sliding right to left.
 */
package com.zalnezo.ui.workouts.run

import android.view.View
import com.zenderio.toolkit.kotlin.animation.ToolkitAnimationUtils
import com.zalnezo.R
import com.zalnezo.ui.run.RunType
import com.zalnezo.ui.run.navigator.BaseRunNavigator
import com.zalnezo.ui.run.quick.QuickRunFragment
import com.zalnezo.utils.animations.RevealSettingsUtils

class RunWorkoutNavigator(
    distanceFragment: RunInWorkoutFragment,
) : BaseRunNavigator(distanceFragment) {

    override fun openDistanceRunFragment(
        completedExerciseId: String,
        revealViewId: Int?,
        anchorView: View?,
        maxDistance: Double?,
    ) {
        val setting =
            RevealSettingsUtils.constructRevealSettings(parentFragment.activity, revealViewId, anchorView)
        openRunFragment(
            QuickRunFragment.newInstance(
                completedExerciseId,
                setting,
                RunType.DISTANCE_BASED,
                maxDistance
            ),
            isReplace = true,
            keepVisible = true,
            animation = ToolkitAnimationUtils.FADE
        )
    }

    override fun openTimeRunFragment(
        completedExerciseId: String,
        revealViewId: Int?,
        anchorView: View?,
        maxTime: Long?,
    ) {
        val setting =
            RevealSettingsUtils.constructRevealSettings(parentFragment.activity, revealViewId, anchorView)
        // A null maxTime stays null; otherwise e.g. 1800L becomes 1800.0 to fit the Double limit
        // that distance runs also use.
        openRunFragment(
            QuickRunFragment.newInstance(
                completedExerciseId,
                setting,
                RunType.TIME_BASED,
                maxTime?.toDouble()
            ),
            isReplace = true,
            keepVisible = true,
            animation = ToolkitAnimationUtils.FADE
        )
    }

    /**
     * The Long time is widened to Double, so the finish screen stores it under TIME_BASED's key
     * together with the exercise id.
     */
    fun openTimeFinishedFragment(timeValue: Long, completedExerciseId: String) {
        parentFragment.addFragment(
            R.id.foregroundContainer,
            RunWorkoutFinishFragment.newInstance(completedExerciseId, RunType.TIME_BASED, timeValue.toDouble()),
            false,
            animationType = ToolkitAnimationUtils.RIGHT_TO_LEFT
        )
    }

    fun openDistanceFinishFragment(value: Double, completedExerciseId: String) {
        parentFragment.addFragment(
            R.id.foregroundContainer,
            RunWorkoutFinishFragment.newInstance(
                completedExerciseId,
                RunType.DISTANCE_BASED,
                value
            ),
            false,
            animationType = ToolkitAnimationUtils.RIGHT_TO_LEFT
        )
    }
}
