package com.zalnezo.ui.profile;

import dagger.MembersInjector;

public final class BaseProfileFragment_MembersInjector implements MembersInjector<BaseProfileFragment> {
  /**
   * navigator is written directly, so it must stay non-private in BaseProfileFragment.
   */
  public static void injectNavigator(BaseProfileFragment instance, ProfileNavigator navigator) {
    instance.navigator = navigator;
  }
}
