package com.zalnezo.ui.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public final class BaseInjectableFragment_MembersInjector implements MembersInjector<BaseInjectableFragment> {
  /**
   * Assigns the dispatcher used to inject this fragment's child fragments, as a plain field write.
   */
  public static void injectChildFragmentInjector(BaseInjectableFragment instance,
      DispatchingAndroidInjector<Object> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }
}
