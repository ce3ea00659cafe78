/*
 * Derives a ProfileNavigator from a MainNavigator rather than from the activity. get() first asks
 * the MainNavigator provider, then passes that navigator to
 * MainActivityModule.provideProfileNavigator, so building a profile navigator also runs whatever
 * the MainNavigator binding requires.
 */
package com.zalnezo.ui.main.di;

import com.zalnezo.ui.main.MainNavigator;
import com.zalnezo.ui.profile.ProfileNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideProfileNavigatorFactory implements Factory<ProfileNavigator> {
  private final MainActivityModule module;
  private final Provider<MainNavigator> mainNavigatorProvider;

  public MainActivityModule_ProvideProfileNavigatorFactory(MainActivityModule module,
      Provider<MainNavigator> mainNavigatorProvider) {
    this.module = module;
    this.mainNavigatorProvider = mainNavigatorProvider;
  }

  @Override
  public ProfileNavigator get() {
    return provideProfileNavigator(module, mainNavigatorProvider.get());
  }

  public static MainActivityModule_ProvideProfileNavigatorFactory create(MainActivityModule module,
      Provider<MainNavigator> mainNavigatorProvider) {
    return new MainActivityModule_ProvideProfileNavigatorFactory(module, mainNavigatorProvider);
  }

  public static ProfileNavigator provideProfileNavigator(MainActivityModule instance,
      MainNavigator mainNavigator) {
    // checkNotNullFromProvides throws if the module returns null, so a missing navigator fails
    // here and not later at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileNavigator(mainNavigator));
  }
}
