/*
 * Delivers events through a single-slot StateFlow. onEvent replaces the held value, and
 * collectEvents runs the block on each non-null value and then clears it, so only the latest
 * pending event is kept.
 */
package com.zalnezo.ui.base

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update

abstract class BaseEventBusImpl : BaseEventBus<Any?> {

    // State flow for single events
    private val mutableState = MutableStateFlow<Any?>(null)
    private val state = mutableState.asStateFlow()

    override fun onEvent(event: Any?) {
        // StateFlow ignores a value equal to the one it holds, so an equal event posted before the
        // previous one is cleared is not delivered again.
        mutableState.update { event }
    }

    override suspend fun collectEvents(block: suspend (Any?) -> Unit) {
        state
            .filterNotNull()
            .collect {
                block(it)
                // The slot is cleared only if it still holds the handled event. A newer event that
                // arrived during block stays and is collected next.
                mutableState.compareAndSet(it, null)
            }
    }

}
