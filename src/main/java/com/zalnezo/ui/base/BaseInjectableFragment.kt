/*
 * Base fragment that offers a dagger-android injector to its child fragments, holds the Revealable
 * callbacks, and adds child fragments into its own containers. The alive flag is set in onAttach
 * or by subclasses through setAlive, and it gates addFragment. onDestroy clears the reveal
 * callbacks so no lambda stays referenced after the fragment is gone.
 */
package com.zalnezo.ui.base

import android.content.Context

import androidx.annotation.IdRes

import com.zenderio.toolkit.kotlin.AnimationType
import com.zenderio.toolkit.kotlin.animation.ToolkitAnimationUtils

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

open class BaseInjectableFragment : BaseFragment(), HasAndroidInjector, Revealable {
    /**
     * Starts false, and in this class only onAttach and setAlive write it.
     */
    private var alive: Boolean = false

    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    override var onAfterReveal: (() -> Unit)? = null
    override var onBeforeReveal: (() -> Unit)? = null
    override var onBeforeUnReveal: (() -> Unit)? = null

    /**
     * Resolves on first read to this fragment itself.
     */
    override val currentFragment: BaseFragment by lazy { this }

    protected fun setAlive(alive: Boolean) {
        this.alive = alive
    }

    override fun androidInjector(): AndroidInjector<Any> {
        // Inject on demand when a child asks before this fragment was attached
        if (!this::childFragmentInjector.isInitialized) {
            AndroidSupportInjection.inject(this)
        }
        return childFragmentInjector
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        alive = true
    }

    fun addFragment(
        @IdRes containerViewId: Int, fragment: com.zenderio.toolkit.kotlin.UI.BaseClasses.BaseFragment,
        addToBackStack: Boolean = false, replace: Boolean = true,
        animationType: AnimationType = ToolkitAnimationUtils.NONE, tag: String? = null
    ) {
        val ft = childFragmentManager.beginTransaction()
        ft.setCustomAnimations(
            animationType.animIn,
            animationType.animOut,
            animationType.animInPop,
            animationType.animOutPop
        )
        if (replace)
            // tag may be null here, while the back stack entry below is always named by the
            // fragment's simple class name.
            ft.replace(containerViewId, fragment, tag)
        else
            ft.add(containerViewId, fragment, tag)
        if (addToBackStack) {
            ft.addToBackStack(fragment.javaClass.simpleName)
        }
        // If this fragment was never attached, the transaction is discarded. A null baseActivity
        // skips registration and leaves the listener null. commit throws IllegalStateException if
        // the child fragment manager has already saved its state.
        if (this.alive) {
            baseActivity?.registerLifecycleCallback(fragment)
            fragment.fragmentCreatedListener = baseActivity
            ft.commit()
        }
    }

    override fun onDestroy() {
        onBeforeReveal = null
        onAfterReveal = null
        onBeforeUnReveal = null
        super.onDestroy()
    }
}
