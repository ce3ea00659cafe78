/*
 * Dagger members injector for BaseInjectableFragment: injectMembers takes a
 * DispatchingAndroidInjector from the stored Provider, and the static setter writes it into the
 * fragment's childFragmentInjector field.
 */
package com.zalnezo.ui.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class BaseInjectableFragment_MembersInjector implements MembersInjector<BaseInjectableFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public BaseInjectableFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  @Override
  public void injectMembers(BaseInjectableFragment instance) {
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }

  /**
   * Assigns the field directly, so the field can't be private to the fragment; no null check is
   * made.
   */
  public static void injectChildFragmentInjector(BaseInjectableFragment instance,
      DispatchingAndroidInjector<Object> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }
}
