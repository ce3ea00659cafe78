package com.zalnezo.di;

import com.zalnezo.ui.splash.SplashActivity;
import com.zalnezo.ui.splash.SplashFragmentProvider;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Binds the lifecycle of a {@link SplashActivity} to its injection lifecycle.
 */
@Subcomponent(
    modules = SplashFragmentProvider.class
)
public interface ActivityBuilder_ContributeSplashActivity$SplashActivitySubcomponent extends
    AndroidInjector<SplashActivity> {
  /**
   * dagger-android calls create() with the SplashActivity being injected, giving
   * SplashFragmentProvider bindings to that instance.
   */
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<SplashActivity> {
  }
}
