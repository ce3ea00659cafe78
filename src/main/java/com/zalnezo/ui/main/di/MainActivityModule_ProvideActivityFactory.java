/*
 * Exposes the MainActivity as a plain Activity binding. get() takes the MainActivity from its
 * provider and lets MainActivityModule.provideActivity return it typed as Activity, so consumers
 * can depend on Activity alone.
 */
package com.zalnezo.ui.main.di;

import android.app.Activity;

import com.zalnezo.ui.main.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final MainActivityModule module;
  private final Provider<MainActivity> activityProvider;

  public MainActivityModule_ProvideActivityFactory(MainActivityModule module,
      Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Activity get() {
    return provideActivity(module, activityProvider.get());
  }

  public static MainActivityModule_ProvideActivityFactory create(MainActivityModule module,
      Provider<MainActivity> activityProvider) {
    return new MainActivityModule_ProvideActivityFactory(module, activityProvider);
  }

  public static Activity provideActivity(MainActivityModule instance, MainActivity activity) {
    // checkNotNullFromProvides throws if the module returns null, so consumers of this binding
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(activity));
  }
}
