/*
 * Suspends the caller until the receiver's lifecycle reaches RESUMED, and returns at once if it is
 * already there. If the lifecycle is destroyed before that, or becomes destroyed while waiting,
 * the coroutine is cancelled instead.
 */
package com.zalnezo.utils.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Checks the current state of the [LifecycleOwner.lifecycle] and registers
 * an [LifecycleEventObserver] when it isn't yet [Lifecycle.State.RESUMED].
 */
suspend fun LifecycleOwner.awaitResumed() {
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
    suspendCancellableCoroutine<Unit> { cont ->
        val observer = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Tests the lifecycle's current state rather than the event. The observer is
                // removed before resuming so that it resumes the coroutine only once.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    lifecycle.removeObserver(this)
                    cont.resume(Unit)
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    lifecycle.removeObserver(this)
                    cont.cancel()
                }
            }
        }
        // A destroyed lifecycle sends no further events, so waiting would never end; the coroutine
        // is cancelled before any observer is registered.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            cont.cancel()
            return@suspendCancellableCoroutine
        }
        lifecycle.addObserver(observer)
        // Unregisters the observer if the waiting coroutine is cancelled.
        cont.invokeOnCancellation {
            lifecycle.removeObserver(observer)
        }
    }
}
