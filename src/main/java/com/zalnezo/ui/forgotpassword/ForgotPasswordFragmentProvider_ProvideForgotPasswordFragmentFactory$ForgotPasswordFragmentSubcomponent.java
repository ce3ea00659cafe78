/*
 * Dagger subcomponent that injects a ForgotPasswordFragment; its factory binds the given fragment
 * into this graph as an instance and returns the AndroidInjector that populates it.
 */
package com.zalnezo.ui.forgotpassword;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ForgotPasswordFragmentProvider_ProvideForgotPasswordFragmentFactory$ForgotPasswordFragmentSubcomponent extends AndroidInjector<ForgotPasswordFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(@BindsInstance Object instance);
  }
}
