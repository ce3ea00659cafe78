/*
 * Fills the navigator field of a ShareActivity. injectMembers fetches a ShareNavigator from the
 * provider, and injectNavigator, which can also be called on its own, assigns it.
 */
package com.zalnezo.ui.sharing;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShareActivity_MembersInjector implements MembersInjector<ShareActivity> {
  private final Provider<ShareNavigator> navigatorProvider;

  public ShareActivity_MembersInjector(Provider<ShareNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(ShareActivity instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(ShareActivity instance, ShareNavigator navigator) {
    instance.navigator = navigator;
  }
}
