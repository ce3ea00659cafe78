/*
 * Exposes an AppPlatformRunModule from the graph as an IPlatformRunModule by passing it to
 * PhoneModuleRun's interface provider method. Requests for the interface thus go through
 * moduleProvider and receive whatever that provider yields for the concrete type.
 */
package com.zalnezo.di;

import com.zalnezo.ui.run.engine.AppPlatformRunModule;
import com.zalnezo.ui.run.engine.IPlatformRunModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneModuleRun_ProvidePlatformRunModuleInterface$app_playStoreReleaseFactory implements Factory<IPlatformRunModule> {
  private final PhoneModuleRun module;

  private final Provider<AppPlatformRunModule> moduleProvider;

  public PhoneModuleRun_ProvidePlatformRunModuleInterface$app_playStoreReleaseFactory(
      PhoneModuleRun module, Provider<AppPlatformRunModule> moduleProvider) {
    this.module = module;
    this.moduleProvider = moduleProvider;
  }

  @Override
  public IPlatformRunModule get() {
    // Resolves moduleProvider on each call; a null from the module method raises
    // NullPointerException via checkNotNullFromProvides.
    return providePlatformRunModuleInterface$app_playStoreRelease(module, moduleProvider.get());
  }

  public static PhoneModuleRun_ProvidePlatformRunModuleInterface$app_playStoreReleaseFactory create(
      PhoneModuleRun module, Provider<AppPlatformRunModule> moduleProvider) {
    return new PhoneModuleRun_ProvidePlatformRunModuleInterface$app_playStoreReleaseFactory(module, moduleProvider);
  }

  /**
   * The static form lets the component call the module directly when it already holds an
   * AppPlatformRunModule.
   */
  public static IPlatformRunModule providePlatformRunModuleInterface$app_playStoreRelease(
      PhoneModuleRun instance, AppPlatformRunModule module) {
    return Preconditions.checkNotNullFromProvides(instance.providePlatformRunModuleInterface$app_playStoreRelease(module));
  }
}
