/*
 * Sets a QuickRunFragment's runServiceProvider field from a Dagger provider when dagger.android
 * injects the fragment.
 */
package com.zalnezo.ui.run.quick;

import com.zalnezo.ui.run.RunServiceProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class QuickRunFragment_MembersInjector implements MembersInjector<QuickRunFragment> {
  private final Provider<RunServiceProvider> runServiceProviderProvider;

  public QuickRunFragment_MembersInjector(Provider<RunServiceProvider> runServiceProviderProvider) {
    this.runServiceProviderProvider = runServiceProviderProvider;
  }

  @Override
  public void injectMembers(QuickRunFragment instance) {
    // The provider is asked on every injection, so its scope decides whether fragments share one
    // RunServiceProvider.
    injectRunServiceProvider(instance, runServiceProviderProvider.get());
  }

  public static void injectRunServiceProvider(QuickRunFragment instance,
      RunServiceProvider runServiceProvider) {
    instance.runServiceProvider = runServiceProvider;
  }
}
