/*
 * Dagger subcomponent that injects a SignInFragment. Its Factory binds the given instance into the
 * graph and returns the injector for that fragment.
 */
package com.zalnezo.ui.signin;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SignInFragmentProvider_ProvideSignInFragmentFactory$SignInFragmentSubcomponent extends AndroidInjector<SignInFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(@BindsInstance Object instance);
  }
}
