/*
 * Names an event bus type whose BaseEventBus type parameter is fixed to Object.
 */
package com.zalnezo.ui.workouts.manager;

import com.zalnezo.ui.base.BaseEventBus;

public interface ProgressInterfaceEventBus extends BaseEventBus<Object> {
}
