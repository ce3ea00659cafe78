/*
 * Builds a RunServiceProvider for Dagger. get() takes the current RunContainerFragment from its
 * provider and passes it, together with the stored module, to the static
 * provideRunServiceProvider. That method delegates to RunFragmentModule and rejects a null result.
 */
package com.zalnezo.ui.run.di;

import com.zalnezo.ui.run.RunContainerFragment;
import com.zalnezo.ui.run.RunServiceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RunFragmentModule_ProvideRunServiceProviderFactory implements Factory<RunServiceProvider> {
  private final RunFragmentModule module;

  /**
   * This provider is queried again on each get(), and this factory caches nothing between calls.
   */
  private final Provider<RunContainerFragment> containerFragmentProvider;

  public RunFragmentModule_ProvideRunServiceProviderFactory(RunFragmentModule module,
      Provider<RunContainerFragment> containerFragmentProvider) {
    this.module = module;
    this.containerFragmentProvider = containerFragmentProvider;
  }

  @Override
  public RunServiceProvider get() {
    return provideRunServiceProvider(module, containerFragmentProvider.get());
  }

  /**
   * Dagger uses this static entry point to pair a module with a fragment provider in one factory
   * object.
   */
  public static RunFragmentModule_ProvideRunServiceProviderFactory create(RunFragmentModule module,
      Provider<RunContainerFragment> containerFragmentProvider) {
    return new RunFragmentModule_ProvideRunServiceProviderFactory(module, containerFragmentProvider);
  }

  public static RunServiceProvider provideRunServiceProvider(RunFragmentModule instance,
      RunContainerFragment containerFragment) {
    // Throws NullPointerException if the module returns null, so consumers never receive a null
    // RunServiceProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideRunServiceProvider(containerFragment));
  }
}
