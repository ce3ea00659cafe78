/*
 * Defines the Dagger-Android injector for SignInActivity, adding SignInActivityModule and
 * SignInFragmentProvider bindings on top of its parent graph.
 */
package com.zalnezo.di;

import com.zalnezo.ui.signin.SignInActivity;
import com.zalnezo.ui.signin.SignInActivityModule;
import com.zalnezo.ui.signin.SignInFragmentProvider;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
    modules = {
      SignInActivityModule.class,
      SignInFragmentProvider.class
    }
)
public interface ActivityBuilder_BindSignInActivity$SignInActivitySubcomponent extends
    AndroidInjector<SignInActivity> {
  // create takes the activity and binds it as an instance here.
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<SignInActivity> {
  }
}
