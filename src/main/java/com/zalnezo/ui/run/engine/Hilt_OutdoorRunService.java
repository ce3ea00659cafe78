/*
 * Hooks this service into Hilt: onCreate injects the service through a lazily built service
 * component manager before handing control to the parent's onCreate, and the injected flag limits
 * injection to one pass.
 */
package com.zalnezo.ui.run.engine;

import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_OutdoorRunService extends RunService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_OutdoorRunService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes first, so fields are already set when the parent's onCreate runs.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking over a per-instance lock; the volatile field makes the published
    // manager visible to other threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Flag set before injecting, so any repeat call becomes a no-op.
      injected = true;
      ((OutdoorRunService_GeneratedInjector) this.generatedComponent()).injectOutdoorRunService(UnsafeCasts.<OutdoorRunService>unsafeCast(this));
    }
  }
}
