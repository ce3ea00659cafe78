/*
 * Fragment base that implements Revealable by forwarding reveal and dismiss to BaseFragment and by
 * exposing the reveal callbacks as settable fields. addFragment places child fragments through
 * childFragmentManager and commits only while the alive flag is set. onDestroy drops the
 * callbacks.
 */
package com.zalnezo.ui.base

import android.content.Context
import android.view.View
import androidx.annotation.IdRes
import com.zenderio.toolkit.kotlin.AnimationType
import com.zenderio.toolkit.kotlin.animation.ToolkitAnimationUtils
import com.zalnezo.utils.animations.Dismissible

abstract class BaseRevealFragment : BaseFragment(), Revealable {
    override var onAfterReveal: (() -> Unit)? = null
    override var onBeforeReveal: (() -> Unit)? = null
    override var onBeforeUnReveal: (() -> Unit)? = null

    override val currentFragment: BaseFragment by lazy { this }
    /**
     * Set true in onAttach, and subclasses may turn it off through setAlive to stop addFragment
     * from committing.
     */
    private var alive: Boolean = false

    protected fun setAlive(alive: Boolean) {
        this.alive = alive
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.alive = true
    }

    override fun createReveal(view: View?) = super.createReveal(view)
    override fun dismiss(listener: Dismissible.OnDismissedListener) = super.dismiss(listener)

    override fun doDismiss(): Boolean = super.doDismiss()


    fun addFragment(@IdRes resource: Int,
                    fragment: com.zenderio.toolkit.kotlin.UI.BaseClasses.BaseFragment,
                    addToBackstack: Boolean = false,
                    replace: Boolean = true,
                    animationType: AnimationType = ToolkitAnimationUtils.NONE,
                    tag: String? = null) {
        // nested fragments
        childFragmentManager.beginTransaction().apply {
            setCustomAnimations(animationType.animIn, animationType.animOut, animationType.animInPop, animationType.animOutPop)
            if (replace) {
                replace(resource, fragment, tag)
            } else {
                add(resource, fragment, tag)
            }

            if (addToBackstack) {
                // The back stack entry is named by the fragment's simple class name, so two
                // fragments of one class share that name.
                addToBackStack(fragment::class.java.simpleName)
            }

            // When not alive, the transaction is built but never committed, so the fragment is not
            // added and no lifecycle callback or listener is registered.
            if (alive) {
                baseActivity?.let {
                    it.registerLifecycleCallback(fragment)
                }
                fragment.fragmentCreatedListener = baseActivity
                commit()
            }
        }
    }

    override fun onDestroy() {
        // Nulled so the lambdas, which may capture their caller, are not held past destruction.
        onAfterReveal = null
        onBeforeUnReveal = null
        onBeforeReveal = null
        super.onDestroy()
    }
}
