package com.zalnezo.ui.signup;

import dagger.MembersInjector;

public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  /**
   * Sets the field directly; it must not be private or final.
   */
  public static void injectViewModel(SignUpActivity instance, SignUpViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
