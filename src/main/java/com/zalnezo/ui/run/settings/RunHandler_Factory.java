package com.zalnezo.ui.run.settings;

import com.zalnezo.ui.run.RunServiceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for RunHandler. Every get() builds a new RunHandler, asking its provider for the
 * RunServiceProvider at that moment.
 */
public final class RunHandler_Factory implements Factory<RunHandler> {
  private final Provider<RunServiceProvider> runServiceProvider;

  public RunHandler_Factory(Provider<RunServiceProvider> runServiceProvider) {
    this.runServiceProvider = runServiceProvider;
  }

  @Override
  public RunHandler get() {
    return newInstance(runServiceProvider.get());
  }

  public static RunHandler_Factory create(Provider<RunServiceProvider> runServiceProvider) {
    return new RunHandler_Factory(runServiceProvider);
  }

  /**
   * Lets callers that already hold the dependency build RunHandler without a provider.
   */
  public static RunHandler newInstance(RunServiceProvider runServiceProvider) {
    return new RunHandler(runServiceProvider);
  }
}
