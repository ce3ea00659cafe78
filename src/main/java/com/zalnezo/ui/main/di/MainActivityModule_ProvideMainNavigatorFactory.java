/*
 * Supplies a MainNavigator built by MainActivityModule.provideMainNavigator from the MainActivity
 * fetched on each get(). This factory keeps no instance itself, so whether callers share one
 * navigator depends on how the component wraps this factory.
 */
package com.zalnezo.ui.main.di;

import com.zalnezo.ui.main.MainActivity;
import com.zalnezo.ui.main.MainNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideMainNavigatorFactory implements Factory<MainNavigator> {
  private final MainActivityModule module;
  private final Provider<MainActivity> activityProvider;

  public MainActivityModule_ProvideMainNavigatorFactory(MainActivityModule module,
      Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public MainNavigator get() {
    return provideMainNavigator(module, activityProvider.get());
  }

  public static MainActivityModule_ProvideMainNavigatorFactory create(MainActivityModule module,
      Provider<MainActivity> activityProvider) {
    return new MainActivityModule_ProvideMainNavigatorFactory(module, activityProvider);
  }

  public static MainNavigator provideMainNavigator(MainActivityModule instance,
      MainActivity activity) {
    // A null returned by the module becomes an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMainNavigator(activity));
  }
}
