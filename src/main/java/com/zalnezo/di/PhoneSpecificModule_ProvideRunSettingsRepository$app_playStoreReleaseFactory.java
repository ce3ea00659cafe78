/*
 * Creates the RunSettingsRepository through the given PhoneSpecificModule's provider, passing
 * SharedData and Analytics straight through; checkNotNullFromProvides throws a
 * NullPointerException when the module returns null, so a returned value is never null.
 */
package com.zalnezo.di;

import com.zalnezo.data.settings.train.RunSettingsRepository;
import com.zalnezo.utils.tracking.analytics.Analytics;
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class PhoneSpecificModule_ProvideRunSettingsRepository$app_playStoreReleaseFactory implements Provider<RunSettingsRepository> {
  public static RunSettingsRepository provideRunSettingsRepository$app_playStoreRelease(PhoneSpecificModule instance, SharedData sharedData, Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideRunSettingsRepository$app_playStoreRelease(sharedData, analytics));
  }
}
