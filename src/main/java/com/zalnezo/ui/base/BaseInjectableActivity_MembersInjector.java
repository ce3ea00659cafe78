/*
 * Dagger members injector for BaseInjectableActivity: injectMembers asks the stored Provider for a
 * DispatchingAndroidInjector and passes it to the static setter, which assigns the activity's
 * fragmentDispatchingAndroidInjector field directly.
 */
package com.zalnezo.ui.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class BaseInjectableActivity_MembersInjector implements MembersInjector<BaseInjectableActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider;

  public BaseInjectableActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentDispatchingAndroidInjectorProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  @Override
  public void injectMembers(BaseInjectableActivity instance) {
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }

  /**
   * Public and static so the field can be set from a value already in hand, without a Provider;
   * the argument is assigned as is, with no null check.
   */
  public static void injectFragmentDispatchingAndroidInjector(BaseInjectableActivity instance,
      DispatchingAndroidInjector<Object> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
