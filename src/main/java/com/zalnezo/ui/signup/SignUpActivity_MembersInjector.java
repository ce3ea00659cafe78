/*
 * Sets the viewModel field of a SignUpActivity. injectMembers takes one view model from the
 * provider for each call, and the static injectViewModel performs the actual field assignment.
 */
package com.zalnezo.ui.signup;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  private final Provider<SignUpViewModel> viewModelProvider;

  public SignUpActivity_MembersInjector(Provider<SignUpViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(SignUpActivity instance) {
    // Injection reads the provider at this moment, so the field holds whatever instance the
    // provider returns for this activity.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SignUpActivity instance, SignUpViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
