/*
 * Dagger factory that exposes the OpportunityActivity as a plain Activity. get() takes the
 * activity from its provider, and the static helper then runs the module's
 * provideOpportunityActivity on it.
 */
package com.zalnezo.ui.opportunities.overview;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OpportunityActivityModule_ProvideOpportunityActivityFactory implements Factory<Activity> {
  private final OpportunityActivityModule module;

  private final Provider<OpportunityActivity> activityProvider;

  public OpportunityActivityModule_ProvideOpportunityActivityFactory(
      OpportunityActivityModule module, Provider<OpportunityActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Activity get() {
    // The provider is asked for the activity again on every call.
    return provideOpportunityActivity(module, activityProvider.get());
  }

  public static OpportunityActivityModule_ProvideOpportunityActivityFactory create(
      OpportunityActivityModule module, Provider<OpportunityActivity> activityProvider) {
    return new OpportunityActivityModule_ProvideOpportunityActivityFactory(module, activityProvider);
  }

  public static Activity provideOpportunityActivity(OpportunityActivityModule instance,
      OpportunityActivity activity) {
    // checkNotNullFromProvides throws if the module method returns null, so a null Activity never
    // reaches the code that depends on it.
    return Preconditions.checkNotNullFromProvides(instance.provideOpportunityActivity(activity));
  }
}
