/*
 * Lets Dagger construct RunHandler objects that depend on a RunServiceProviderEventBus, either
 * through this Provider-backed factory or through the static newInstance.
 */
package com.zalnezo.ui.run.settings;

import com.zalnezo.ui.run.RunServiceProviderEventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for RunHandler. Every get() builds a new RunHandler, asking its provider for the
 * RunServiceProviderEventBus at that moment.
 */
public final class RunHandler_Factory implements Factory<RunHandler> {
  /**
   * Stored at construction and consulted only inside get().
   */
  private final Provider<RunServiceProviderEventBus> runServiceProviderEventBusProvider;

  public RunHandler_Factory(Provider<RunServiceProviderEventBus> runServiceProviderEventBusProvider) {
    this.runServiceProviderEventBusProvider = runServiceProviderEventBusProvider;
  }

  @Override
  public RunHandler get() {
    return newInstance(runServiceProviderEventBusProvider.get());
  }

  /**
   * The static entry point Dagger uses to wrap a bus provider in a factory.
   */
  public static RunHandler_Factory create(Provider<RunServiceProviderEventBus> runServiceProviderEventBusProvider) {
    return new RunHandler_Factory(runServiceProviderEventBusProvider);
  }

  /**
   * Calls the RunHandler constructor directly with a bus that is already in hand, without
   * involving any provider.
   */
  public static RunHandler newInstance(RunServiceProviderEventBus runServiceProviderEventBus) {
    return new RunHandler(runServiceProviderEventBus);
  }
}
