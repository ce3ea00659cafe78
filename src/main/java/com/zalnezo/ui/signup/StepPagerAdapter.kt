/*
 * Extends the toolkit pager adapter with a position cursor that the caller must keep updated. It
 * asks the step fragment at that position whether moving back or forward may proceed.
 */
package com.zalnezo.ui.signup

import androidx.fragment.app.FragmentManager

import com.zenderio.toolkit.kotlin.UI.BaseClasses.BasePagerFragment
import com.zenderio.toolkit.kotlin.UI.ViewPagers.SmartToolkitPagerAdapter
import com.zenderio.toolkit.kotlin.UI.ViewPagers.SmartToolkitPagerInterface
import com.zalnezo.ui.signup.steps.BaseStepFragment

import io.reactivex.Single

class StepPagerAdapter(fragmentManager: FragmentManager, toolkitPagerInterface: SmartToolkitPagerInterface) :
    SmartToolkitPagerAdapter(fragmentManager, toolkitPagerInterface) {
    var currentPosition: Int = 0

    fun hasPrevious(): Boolean = currentPosition > 0

    /**
     * With a count of 3, positions 0 and 1 have a next step, and with a count of 0 position 0 has
     * none.
     */
    fun hasNext(): Boolean = currentPosition < count - 1

    fun canNavigateToPrevious(): Boolean {
        val fragment = registeredFragments[currentPosition] as BasePagerFragment?
        return (fragment as? BaseStepFragment)?.cancel() ?: false
    }

    /**
     * If no fragment is registered at the position, or it is not a BaseStepFragment, the result is
     * false.
     */
    fun canNavigateToNext(): Single<Boolean> {
        val fragment = registeredFragments[currentPosition] as BasePagerFragment?
        return (fragment as? BaseStepFragment)?.validate() ?: Single.just(false)
    }
}
