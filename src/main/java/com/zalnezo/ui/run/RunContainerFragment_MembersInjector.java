/*
 * Static setters that place a GoogleFitDelegate and a RunServiceProviderEventBus directly into a
 * RunContainerFragment's fields, which must be reachable from this package.
 */
package com.zalnezo.ui.run;

import com.zalnezo.utils.google.GoogleFitDelegate;

import dagger.MembersInjector;

public abstract class RunContainerFragment_MembersInjector implements MembersInjector<RunContainerFragment> {
  public static void injectGoogleFitDelegate(RunContainerFragment instance,
      GoogleFitDelegate googleFitDelegate) {
    instance.googleFitDelegate = googleFitDelegate;
  }

  /**
   * Replaces any bus the field already holds; no null check is made.
   */
  public static void injectRunServiceProviderEventBus(RunContainerFragment instance,
      RunServiceProviderEventBus runServiceProviderEventBus) {
    instance.runServiceProviderEventBus = runServiceProviderEventBus;
  }
}
