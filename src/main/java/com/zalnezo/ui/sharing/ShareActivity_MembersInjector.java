package com.zalnezo.ui.sharing;

import dagger.MembersInjector;

public final class ShareActivity_MembersInjector implements MembersInjector<ShareActivity> {
  /**
   * Writes the field directly, so navigator must stay non-private.
   */
  public static void injectNavigator(ShareActivity instance, ShareNavigator navigator) {
    instance.navigator = navigator;
  }
}
