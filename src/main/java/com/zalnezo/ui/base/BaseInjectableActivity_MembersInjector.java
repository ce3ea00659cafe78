package com.zalnezo.ui.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

/**
 * Assigns the dispatcher that fragments hosted by this activity use to get their own members
 * injected.
 */
public final class BaseInjectableActivity_MembersInjector implements MembersInjector<BaseInjectableActivity> {
  public static void injectFragmentDispatchingAndroidInjector(BaseInjectableActivity instance,
      DispatchingAndroidInjector<Object> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
