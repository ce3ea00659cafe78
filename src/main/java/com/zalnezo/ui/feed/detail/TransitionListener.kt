/*
 * Adapts Transition.TransitionListener to optional lambdas, one per event, each given this
 * listener; every callback then records the transition it came from, so removeSelf can later
 * detach the listener from it.
 */
package com.zalnezo.ui.feed.detail

import android.transition.Transition

open class TransitionListener(
		private val start: ((TransitionListener) -> Unit)? = null,
		private val end: ((TransitionListener) -> Unit)? = null,
		private val pause: ((TransitionListener) -> Unit)? = null,
		private val resume: ((TransitionListener) -> Unit)? = null,
		private val cancel: ((TransitionListener) -> Unit)? = null
) : Transition.TransitionListener {
	private var currentTransition: Transition? = null

	override fun onTransitionEnd(transition: Transition) {
		end?.invoke(this)
		currentTransition = transition
	}

	override fun onTransitionResume(transition: Transition) {
		resume?.invoke(this)
		currentTransition = transition
	}

	override fun onTransitionPause(transition: Transition) {
		pause?.invoke(this)
		currentTransition = transition
	}

	override fun onTransitionCancel(transition: Transition) {
		cancel?.invoke(this)
		currentTransition = transition
	}

	/**
	 * Each lambda runs before the transition is recorded, so calling removeSelf inside the first
	 * event's lambda finds no transition and returns null.
	 */
	override fun onTransitionStart(transition: Transition) {
		start?.invoke(this)
		currentTransition = transition
	}

	/**
	 *
	 * removes the listener from the transition
	 *
	 * @return transition the listener is removed from
	 * */
	fun removeSelf(): Transition? = currentTransition?.removeListener(this)
}
