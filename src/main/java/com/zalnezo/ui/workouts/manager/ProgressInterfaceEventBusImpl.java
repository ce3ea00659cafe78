/*
 * Gives ProgressInterfaceEventBus the behaviour of BaseEventBusImpl, and Dagger can build it
 * through the empty @Inject constructor.
 */
package com.zalnezo.ui.workouts.manager;

import com.zalnezo.ui.base.BaseEventBusImpl;

import javax.inject.Inject;

public final class ProgressInterfaceEventBusImpl extends BaseEventBusImpl implements ProgressInterfaceEventBus {
    @Inject
    public ProgressInterfaceEventBusImpl() {
    }
}
