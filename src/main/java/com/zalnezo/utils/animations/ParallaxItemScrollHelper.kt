/*
 * Shifts a view by a fraction of its size according to where it sits on screen, giving a parallax
 * effect while scrolling. Views are held only weakly. Helpers sharing one BehaviorProcessor all
 * reposition their own views when any of them calls triggerScrollEvent, and a helper without a
 * processor repositions its view directly.
 */
package com.zalnezo.utils.animations

import android.view.View
import com.zenderio.toolkit.kotlin.Utils.extensions.getScreenHeightPixels
import com.zenderio.toolkit.kotlin.Utils.extensions.getScreenWidthPixels
import com.zalnezo.ui.base.BaseMvvmView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.BehaviorProcessor
import java.lang.ref.WeakReference

/**
 * Parallax Calculation and Animation helper class
 */
class ParallaxItemScrollHelper(private var maxMovement: Float = .1f) : BaseMvvmView {
    override var disposables: CompositeDisposable = CompositeDisposable()
    private var view: WeakReference<View>? = null
    private var scrollCallback: BehaviorProcessor<Unit>? = null

    /**
     * get maximum scale value to calculate move distance
     */
    private val maxScale get() = (1 + maxMovement)

    constructor(scrollCallback: BehaviorProcessor<Unit>) : this() {
        this.scrollCallback = scrollCallback
    }

    /**
     * A null helper clears the processor but keeps the current maxMovement.
     */
    fun attachToGlobal(helper: ParallaxItemScrollHelper?) {
        scrollCallback = helper?.scrollCallback
        maxMovement = helper?.maxMovement ?: maxMovement
    }

    fun setupView(view: View?) {
        view ?: return
        this.view = WeakReference(view)
        // Scaling by 1 + maxMovement adds maxMovement/2 of each dimension on each side, the same
        // shift onParallaxScroll gives when the view's top or left edge is at the screen edge, so
        // the enlarged view covers the gap left by moving.
        view.scaleX = maxScale
        view.scaleY = maxScale
        triggerScrollEvent()
    }

    fun triggerScrollEvent() {
        scrollCallback?.onNext(Unit) ?: scroll()
    }

    fun scroll() {
        view?.get()?.let { onParallaxScroll(it, maxMovement) }
    }

    fun attach(view: View?) {
        onUnbindViewModel() // detach previous observer
        view?.also {
            this.view?.clear()
            this.view = WeakReference(it)
        }

        scrollCallback?.let { listener ->
            bind(listener, onNext = {
                scroll()
            })
        }
    }

    fun detach() {
        this.view?.clear()
        this.view = null
        onUnbindViewModel()
    }

    /**
     * Scroll given view with given maximum movement dynamically, depending on views position on screen
     */
    private fun onParallaxScroll(view: View, movement: Float, centerX: Float? = null, centerY: Float? = null) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)

        val maxCenterY = centerY ?: getScreenHeightPixels() * 0.4f
        val minCenterX = centerX ?: getScreenWidthPixels() * 0.5f

        val dy = maxCenterY - location[1]
        // Example: a screen height of 2000 gives a reference of 800, and a 300 px tall view with
        // its top at 400 and movement 0.1 gets 400 / 800 * 15 = 7.5.
        view.y = dy / maxCenterY * (view.height * movement / 2)

        val dx = minCenterX - location[0]
        view.x = dx / minCenterX * (view.width * movement / 2)
    }
}
