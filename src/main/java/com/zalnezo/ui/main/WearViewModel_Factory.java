/*
 * Creates a WearViewModel from three dependencies: shared data, an Android Context and the
 * run-settings repository. Each one is fetched from its own provider when get() runs, so every
 * call builds a new view model with whatever instances those providers return at that moment.
 * create wraps providers in a factory, and newInstance builds the view model from ready-made
 * arguments.
 */
package com.zalnezo.ui.main;

import android.content.Context;

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;
import com.zalnezo.data.settings.train.IRunSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WearViewModel_Factory implements Factory<WearViewModel> {
  private final Provider<SharedData> sharedDataProvider;
  private final Provider<Context> contextProvider;
  private final Provider<IRunSettingsRepository> runSettingsRepositoryProvider;

  public WearViewModel_Factory(Provider<SharedData> sharedDataProvider,
      Provider<Context> contextProvider,
      Provider<IRunSettingsRepository> runSettingsRepositoryProvider) {
    this.sharedDataProvider = sharedDataProvider;
    this.contextProvider = contextProvider;
    this.runSettingsRepositoryProvider = runSettingsRepositoryProvider;
  }

  @Override
  public WearViewModel get() {
    // The providers are read in constructor-argument order: shared data, then context, then
    // repository. If any provider throws, creation stops before the constructor runs.
    return newInstance(sharedDataProvider.get(), contextProvider.get(), runSettingsRepositoryProvider.get());
  }

  public static WearViewModel_Factory create(Provider<SharedData> sharedDataProvider,
      Provider<Context> contextProvider,
      Provider<IRunSettingsRepository> runSettingsRepositoryProvider) {
    return new WearViewModel_Factory(sharedDataProvider, contextProvider, runSettingsRepositoryProvider);
  }

  public static WearViewModel newInstance(SharedData sharedData, Context context,
      IRunSettingsRepository runSettingsRepository) {
    return new WearViewModel(sharedData, context, runSettingsRepository);
  }
}
