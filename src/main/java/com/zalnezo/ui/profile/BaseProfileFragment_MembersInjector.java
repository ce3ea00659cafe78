/*
 * Injects a ProfileNavigator into a BaseProfileFragment. injectMembers gets one from the held
 * provider, and the static injectNavigator assigns it to the fragment's field.
 */
package com.zalnezo.ui.profile;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseProfileFragment_MembersInjector implements MembersInjector<BaseProfileFragment> {
  private final Provider<ProfileNavigator> navigatorProvider;

  public BaseProfileFragment_MembersInjector(Provider<ProfileNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(BaseProfileFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }
  public static void injectNavigator(BaseProfileFragment instance, ProfileNavigator navigator) {
    // No null check is made, so a null from the provider is stored as it is.
    instance.navigator = navigator;
  }
}
