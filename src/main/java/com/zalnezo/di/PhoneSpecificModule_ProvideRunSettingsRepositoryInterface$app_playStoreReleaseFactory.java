/*
 * Passes the given RunSettingsRepository to the module method that returns it as
 * IRunSettingsRepository; a null result makes checkNotNullFromProvides throw a
 * NullPointerException rather than return.
 */
package com.zalnezo.di;

import com.zalnezo.data.settings.train.IRunSettingsRepository;
import com.zalnezo.data.settings.train.RunSettingsRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class PhoneSpecificModule_ProvideRunSettingsRepositoryInterface$app_playStoreReleaseFactory implements Provider<IRunSettingsRepository> {
  public static IRunSettingsRepository provideRunSettingsRepositoryInterface$app_playStoreRelease(PhoneSpecificModule instance, RunSettingsRepository repo) {
    return Preconditions.checkNotNullFromProvides(instance.provideRunSettingsRepositoryInterface$app_playStoreRelease(repo));
  }
}
