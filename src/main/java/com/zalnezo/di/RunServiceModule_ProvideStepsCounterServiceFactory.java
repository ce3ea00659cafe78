/*
 * Static factory helper that asks a RunServiceModule for a StepsCounterService built from the
 * given Context, and throws NullPointerException if the module returns null.
 */
package com.zalnezo.di;

import android.content.Context;
import com.zalnezo.ui.run.engine.StepsCounterService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class RunServiceModule_ProvideStepsCounterServiceFactory implements Provider<StepsCounterService> {
  public static StepsCounterService provideStepsCounterService(RunServiceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideStepsCounterService(context));
  }
}
