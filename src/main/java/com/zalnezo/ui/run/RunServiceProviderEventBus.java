/*
 * Event bus contract fixed to Object payloads, adding no members of its own.
 */
package com.zalnezo.ui.run;

import com.zalnezo.ui.base.BaseEventBus;

public interface RunServiceProviderEventBus extends BaseEventBus<Object> {
}
