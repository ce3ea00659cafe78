/*
 * Produces the CustomToolbarInteractions binding from the MainActivity. get() fetches the activity
 * from its provider and hands it to MainActivityModule.provideToolbarInteractions. The module
 * instance and the activity provider are fixed when the factory is constructed and are read on
 * every call, and no result is cached here.
 */
package com.zalnezo.ui.main.di;

import com.zalnezo.ui.main.MainActivity;
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbarInteractions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideToolbarInteractionsFactory implements Factory<CustomToolbarInteractions> {
  private final MainActivityModule module;
  private final Provider<MainActivity> activityProvider;

  public MainActivityModule_ProvideToolbarInteractionsFactory(MainActivityModule module,
      Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CustomToolbarInteractions get() {
    return provideToolbarInteractions(module, activityProvider.get());
  }

  public static MainActivityModule_ProvideToolbarInteractionsFactory create(
      MainActivityModule module, Provider<MainActivity> activityProvider) {
    return new MainActivityModule_ProvideToolbarInteractionsFactory(module, activityProvider);
  }

  public static CustomToolbarInteractions provideToolbarInteractions(MainActivityModule instance,
      MainActivity activity) {
    // Fails fast with an exception when the module yields null, so injected toolbar fields never
    // receive null from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideToolbarInteractions(activity));
  }
}
