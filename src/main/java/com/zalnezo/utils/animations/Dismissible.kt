package com.zalnezo.utils.animations

/**
 * A fragment that is told before it is removed, so it can run an exit animation first.
 */
interface Dismissible {

    /**
     * Without an exit animation the listener is told at once.
     */
    fun dismiss(listener: OnDismissedListener) = listener.onDismissed()

    interface OnDismissedListener {
        fun onDismissed()
    }
}
