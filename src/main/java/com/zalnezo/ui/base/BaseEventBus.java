package com.zalnezo.ui.base;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface BaseEventBus<T> {
    void onEvent(T event);
    /**
     * A Kotlin suspend function seen from Java. It returns a result or the suspension marker.
     */
    Object collectEvents(Function2<? super T,? super Continuation<? super Unit>,?> collector, Continuation<?> continuation);
}
