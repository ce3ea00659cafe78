/*
 * Collects optional lambdas for animator events through chained setters, and build() turns them
 * into an AnimatorListenerAdapter. The adapter is an inner class, so it reads the lambda fields of
 * this object when each event arrives. This means a setter called after build() still changes what
 * a built adapter runs. Every event is posted to a main-looper Handler rather than handled inline,
 * so each lambda runs later on the main thread. The field is read when the posted runnable runs,
 * not when the animator fires the event.
 */
package com.zenderio.toolbox.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Handler
import android.os.Looper

internal open class AnimatorListener {
    private var animationEnd: ((animator: Animator) -> Unit)? = null

    /**
     * Returns this so that calls chain, for example AnimatorListener().onAnimationEnd { }.build().
     * A second call replaces the first lambda, so only one end handler is kept.
     */
    fun onAnimationEnd(func: (animator: Animator) -> Unit): AnimatorListener {
        animationEnd = func
        return this
    }

    private var animationStart: ((animator: Animator) -> Unit)? = null

    fun onAnimationStart(func: (animator: Animator) -> Unit): AnimatorListener {
        animationStart = func
        return this
    }

    private var animationStartIsReversed: ((animator: Animator, isReverse: Boolean) -> Unit)? =
        null
    private var animationEndIsReversed: ((animator: Animator, isReverse: Boolean) -> Unit)? =
        null
    private var animationCancel: ((animator: Animator) -> Unit)? = null
    private var animationPause: ((animator: Animator) -> Unit)? = null
    private var animationRepeat: ((animator: Animator) -> Unit)? = null
    private var animationResume: ((animator: Animator) -> Unit)? = null

    /**
     * Each call makes a new adapter, but all of them share this object's lambda fields.
     */
    fun build(): AnimatorListenerAdapter {
        return ListenerImpl()
    }


    // Forwards every animator callback to the main thread.
    private inner class ListenerImpl : AnimatorListenerAdapter() {
        /**
         * The lazy delegate creates the Handler on the first event. It is bound to the main looper
         * whatever thread delivers the event.
         */
        private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            // Because the lambda is posted, it runs after this method returns, not synchronously
            // inside the animator's callback.
            handler.post {
                animationStart?.invoke(animation)
            }
        }

        override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
            super.onAnimationStart(animation, isReverse)
            handler.post {
                animationStartIsReversed?.invoke(animation, isReverse)
            }
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // If no end lambda is set, the posted runnable does nothing.
            handler.post { animationEnd?.invoke(animation) }
        }

        override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
            super.onAnimationEnd(animation, isReverse)
            handler.post { animationEndIsReversed?.invoke(animation, isReverse) }
        }

        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            handler.post { animationCancel?.invoke(animation) }
        }

        override fun onAnimationPause(animation: Animator) {
            super.onAnimationPause(animation)
            handler.post { animationPause?.invoke(animation) }
        }

        override fun onAnimationRepeat(animation: Animator) {
            super.onAnimationRepeat(animation)
            handler.post { animationRepeat?.invoke(animation) }
        }

        override fun onAnimationResume(animation: Animator) {
            super.onAnimationResume(animation)
            handler.post { animationResume?.invoke(animation) }
        }

    }
}
