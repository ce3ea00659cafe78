/*
 * Opens run screens inside a workout fragment. Each open call builds reveal animation settings
 * from an optional view id and anchor view, then creates a new QuickRunFragment with the exercise
 * id and those settings. It passes that fragment to openRunFragment, which places it in the
 * parent's foreground container. Subclasses can override the open methods and still share that one
 * placement path.
 */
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
     * Subclasses may override this. The default builds reveal settings from revealViewId and anchorView,
     * then replaces the foreground content with a QuickRunFragment using a fade.
     */
    open fun openDistanceRunFragment(completedExerciseId: String, revealViewId: Int? = null, anchorView: View? = null, maxDistance: Double? = null) {
        val setting = RevealSettingsUtils.constructRevealSettings(parentFragment.activity, revealViewId, anchorView)
        // Both flags are passed as true here, in the order keepVisible, then isReplace.
        openRunFragment(QuickRunFragment.newInstance(completedExerciseId, setting), true, true, ToolkitAnimationUtils.FADE)
    }

    /**
     * Takes the same route as the distance variant: a QuickRunFragment, shown with a fade and both
     * flags true.
     */
    open fun openTimeRunFragment(completedExerciseId: String, revealViewId: Int? = null, anchorView: View? = null, maxTime: Long? = null) {
        val setting = RevealSettingsUtils.constructRevealSettings(parentFragment.activity, revealViewId, anchorView)
        openRunFragment(QuickRunFragment.newInstance(completedExerciseId, setting), true, true, ToolkitAnimationUtils.FADE)
    }

    protected fun openRunFragment(fragment: BaseFragment, keepVisible: Boolean, isReplace: Boolean, animation: AnimationType) {
        // addFragment takes isReplace before keepVisible, which is the reverse of this method's
        // own parameter order.
        parentFragment.addFragment(R.id.foregroundContainer, fragment, isReplace, keepVisible, animation)
    }
}
