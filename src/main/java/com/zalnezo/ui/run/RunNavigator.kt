/*
 * Wraps the container fragment's addFragment calls that put run screens into
 * R.id.fragment_container, each with no animation and under a fixed tag. The create screen is
 * added with no back stack entry. The workout screen replaces the content with a back stack entry
 * and is returned to the caller. The settings screen is added on top with a back stack entry.
 */
package com.zalnezo.ui.run

import com.zenderio.toolkit.kotlin.animation.ToolkitAnimationUtils
import com.zalnezo.R
import com.zalnezo.data.run.RunLocationType
import com.zalnezo.ui.run.settings.RunSettingsFragment
import com.zalnezo.utils.animations.RevealSettingsUtils

class RunNavigator(private val parentFragment: RunContainerFragment) {

    /**
     * The create screen is added without replacing and without a back stack entry, so it acts as
     * the base screen.
     */
    fun openRunCreateFragment(runType: RunType) {
        parentFragment.addFragment(
            R.id.fragment_container,
            RunCreateFragment.newInstance(runType),
            addToBackstack = false,
            replace = false,
            ToolkitAnimationUtils.NONE,
            tag = "TAG_RUN_CREATE"
        )
    }

    /**
     * The created fragment is returned so the caller can keep a reference. The pause flag,
     * distance, duration and location type are all handed to newInstance.
     */
    fun openRunWorkoutFragment(completedExerciseId: String, isPaused: Boolean = false, distance: Double? = null, duration: Double? = null, runLocationType: RunLocationType = RunLocationType.OUTDOOR) : SimpleRunFragment {
        val fragment = SimpleRunFragment.newInstance(completedExerciseId, distance, duration, runLocationType = runLocationType, isRunPaused = isPaused)
        parentFragment.addFragment(
            R.id.fragment_container,
            fragment,
            addToBackstack = true,
            replace = true,
            ToolkitAnimationUtils.NONE,
            tag = "TAG_RUN_WORKOUT"
        )
        return fragment
    }

    /**
     * A non-null value builds reveal settings from the activity for the settings screen. Either
     * way the screen goes over the content with a back stack entry, which Done, Close and back pop
     * (the screen below keeps its view and its Start handler).
     */
    fun openSettingsFragment(viewId: Int?) {
        if (viewId != null) {
            // Reveal settings are built from the host activity and the given view id.
            val setting = RevealSettingsUtils.constructRevealSettings(parentFragment.activity, viewId)
            val fragment = RunSettingsFragment.newInstance(setting)
            parentFragment.addFragment(
                R.id.fragment_container,
                fragment,
                addToBackstack = true,
                replace = false,
                ToolkitAnimationUtils.NONE,
                tag = "TAG_SETTING"
            )
        } else {
            // With no view id, the same transaction opens settings without reveal settings.
            parentFragment.addFragment(
                R.id.fragment_container,
                RunSettingsFragment.newInstance(),
                addToBackstack = true,
                replace = false,
                ToolkitAnimationUtils.NONE,
                tag = "TAG_SETTING"
            )
        }
    }

    companion object

}
