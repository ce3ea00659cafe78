/*
 * Injectable bus that takes all behaviour from BaseEventBusImpl; Dagger builds it through the
 * no-argument constructor.
 */
package com.zalnezo.ui.run;

import com.zalnezo.ui.base.BaseEventBusImpl;

import javax.inject.Inject;

public final class RunServiceProviderEventBusImpl extends BaseEventBusImpl implements RunServiceProviderEventBus {
   @Inject
   public RunServiceProviderEventBusImpl() {
   }
}
