/*
 * Forwards lifecycle events to the application object, calling onAppBackground on ON_STOP and
 * ignoring all other events.
 */
package com.zalnezo;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class PumaTracApplication_LifecycleAdapter implements GeneratedAdapter {
  final PumaTracApplication mReceiver;

  PumaTracApplication_LifecycleAdapter(PumaTracApplication receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The onAny pass is skipped; only the event-specific pass is handled.
    if (!onAny) {
      if (event == Lifecycle.Event.ON_STOP) {
        // When a logger is present, the call runs only if the logger approves it.
        if (!hasLogger || logger.approveCall("onAppBackground", 1)) {
          mReceiver.onAppBackground();
        }
      }
    }
  }
}
