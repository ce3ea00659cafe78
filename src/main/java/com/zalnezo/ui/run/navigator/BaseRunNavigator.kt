package com.zalnezo.ui.run.navigator

import android.view.View
import com.zenderio.toolkit.kotlin.AnimationType
import com.zenderio.toolkit.kotlin.UI.BaseClasses.BaseFragment
import com.zenderio.toolkit.kotlin.animation.ToolkitAnimationUtils
import com.zalnezo.R
import com.zalnezo.ui.run.quick.QuickRunFragment
import com.zalnezo.ui.workouts.run.BaseRunWorkoutFragment
import com.zalnezo.utils.animations.RevealSettingsUtils

abstract class BaseRunNavigator(
    protected val parentFragment: BaseRunWorkoutFragment
) {

    /**
     * Subclasses may override this. The default builds reveal settings from revealSize and view,
     * then replaces the foreground content with a QuickRunFragment using a fade.
     */
    open fun openDistanceRunFragment(completedExerciseId: String, revealSize: Int? = null, view: View? = null, overrideDistance: Double? = null) {
        val setting = RevealSettingsUtils.constructRevealSettings(parentFragment.activity, revealSize, view)
        openRunFragment(QuickRunFragment.newInstance(completedExerciseId, setting), true, true, ToolkitAnimationUtils.FADE)
    }

    open fun openTimeRunFragment(completedExerciseId: String, revealSize: Int? = null, view: View? = null, overrideTime: Long? = null) {
        val setting = RevealSettingsUtils.constructRevealSettings(parentFragment.activity, revealSize, view)
        openRunFragment(QuickRunFragment.newInstance(completedExerciseId, setting), true, true, ToolkitAnimationUtils.FADE)
    }

    /**
     * addFragment takes isReplace before keepVisible, which is the reverse of this method's
     * parameter order.
     */
    protected fun openRunFragment(fragment: BaseFragment, keepVisible: Boolean, isReplace: Boolean, animation: AnimationType) {
        parentFragment.addFragment(R.id.foregroundContainer, fragment, isReplace, keepVisible, animation)
    }
}
