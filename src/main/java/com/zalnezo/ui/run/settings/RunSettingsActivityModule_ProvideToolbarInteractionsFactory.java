/*
 * Provides CustomToolbarInteractions for Dagger from a RunSettingsActivity. get() fetches the
 * activity from its provider and passes it, with the stored module, to the static
 * provideToolbarInteractions. That method delegates to RunSettingsActivityModule and null-checks
 * the result.
 */
package com.zalnezo.ui.run.settings;

import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbarInteractions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RunSettingsActivityModule_ProvideToolbarInteractionsFactory implements Factory<CustomToolbarInteractions> {
  private final RunSettingsActivityModule module;

  /**
   * Asked for the activity on each get(), so the result follows whichever activity this provider
   * returns at that moment.
   */
  private final Provider<RunSettingsActivity> activityProvider;

  public RunSettingsActivityModule_ProvideToolbarInteractionsFactory(
      RunSettingsActivityModule module, Provider<RunSettingsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CustomToolbarInteractions get() {
    return provideToolbarInteractions(module, activityProvider.get());
  }

  public static RunSettingsActivityModule_ProvideToolbarInteractionsFactory create(
      RunSettingsActivityModule module, Provider<RunSettingsActivity> activityProvider) {
    // Pairs the module with the activity provider; nothing is resolved until get() is called.
    return new RunSettingsActivityModule_ProvideToolbarInteractionsFactory(module, activityProvider);
  }

  public static CustomToolbarInteractions provideToolbarInteractions(
      RunSettingsActivityModule instance, RunSettingsActivity activity) {
    // A null from the module triggers an exception rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideToolbarInteractions(activity));
  }
}
