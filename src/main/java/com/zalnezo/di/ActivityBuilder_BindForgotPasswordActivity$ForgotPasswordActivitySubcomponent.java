/*
 * Dagger subcomponent that injects a ForgotPasswordActivity, drawing on
 * ForgotPasswordActivityModule and ForgotPasswordFragmentProvider in addition to the parent
 * component's bindings.
 */
package com.zalnezo.di;

import com.zalnezo.ui.forgotpassword.ForgotPasswordActivity;
import com.zalnezo.ui.forgotpassword.ForgotPasswordActivityModule;
import com.zalnezo.ui.forgotpassword.ForgotPasswordFragmentProvider;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Order in this module list does not affect resolution; both modules contribute to one graph, and
 * conflicting keys fail compilation.
 */
@Subcomponent(
  modules = {
    ForgotPasswordActivityModule.class,
    ForgotPasswordFragmentProvider.class
  }
)
public interface ActivityBuilder_BindForgotPasswordActivity$ForgotPasswordActivitySubcomponent extends AndroidInjector<ForgotPasswordActivity> {
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<ForgotPasswordActivity> {
    @Override
    AndroidInjector<ForgotPasswordActivity> create(@BindsInstance ForgotPasswordActivity instance);
  }
}
