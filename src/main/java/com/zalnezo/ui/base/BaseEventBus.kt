package com.zalnezo.ui.base

/**
 * Posts events of type T and hands them to one collector.
 */
interface BaseEventBus<T> {
    fun onEvent(event: T)

    suspend fun collectEvents(block: suspend (T) -> Unit)
}
