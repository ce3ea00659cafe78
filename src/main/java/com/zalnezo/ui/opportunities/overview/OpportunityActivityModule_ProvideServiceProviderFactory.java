/*
 * Dagger factory that produces a DownloadServiceProvider from the OpportunityActivity. get() takes
 * the activity from its provider, and the static helper then passes it to the module's
 * provideServiceProvider.
 */
package com.zalnezo.ui.opportunities.overview;

import com.zalnezo.ui.workouts.download.DownloadServiceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OpportunityActivityModule_ProvideServiceProviderFactory implements Factory<DownloadServiceProvider> {
  private final OpportunityActivityModule module;

  private final Provider<OpportunityActivity> activityProvider;

  public OpportunityActivityModule_ProvideServiceProviderFactory(
      OpportunityActivityModule module, Provider<OpportunityActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public DownloadServiceProvider get() {
    // The activity is fetched from the provider each time, so each call runs the module method
    // again.
    return provideServiceProvider(module, activityProvider.get());
  }

  public static OpportunityActivityModule_ProvideServiceProviderFactory create(
      OpportunityActivityModule module, Provider<OpportunityActivity> activityProvider) {
    return new OpportunityActivityModule_ProvideServiceProviderFactory(module, activityProvider);
  }

  public static DownloadServiceProvider provideServiceProvider(OpportunityActivityModule instance,
      OpportunityActivity activity) {
    // checkNotNullFromProvides throws if the module method returns null, so dependents never
    // receive a null DownloadServiceProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceProvider(activity));
  }
}
