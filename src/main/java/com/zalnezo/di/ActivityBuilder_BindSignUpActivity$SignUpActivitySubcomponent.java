/*
 * Defines the Dagger-Android injector for SignUpActivity, whose graph adds SignUpActivityModule
 * and SignUpFragmentProvider bindings to the parent's.
 */
package com.zalnezo.di;

import com.zalnezo.ui.signup.SignUpActivity;
import com.zalnezo.ui.signup.SignUpActivityModule;
import com.zalnezo.ui.signup.SignUpFragmentProvider;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
    modules = {
      SignUpActivityModule.class,
      SignUpFragmentProvider.class
    }
)
public interface ActivityBuilder_BindSignUpActivity$SignUpActivitySubcomponent extends
    AndroidInjector<SignUpActivity> {
  // The activity passed to create becomes a bound instance in this graph.
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<SignUpActivity> {
  }
}
