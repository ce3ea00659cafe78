/*
 * Fills a WelcomeStepFragment's viewModel field, typed AboutYouViewModel, and its
 * signUpUserInterface field from two Dagger providers. injectMembers takes one value from each
 * provider and passes it to a static setter that assigns the field directly.
 */
package com.zalnezo.ui.signup.steps.welcome;

import com.zalnezo.ui.signup.SignUpUserInterface;
import com.zalnezo.ui.signup.steps.about.AboutYouViewModel;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class WelcomeStepFragment_MembersInjector implements MembersInjector<WelcomeStepFragment> {
  private final Provider<AboutYouViewModel> viewModelProvider;

  private final Provider<SignUpUserInterface> signUpUserInterfaceProvider;

  public WelcomeStepFragment_MembersInjector(Provider<AboutYouViewModel> viewModelProvider,
      Provider<SignUpUserInterface> signUpUserInterfaceProvider) {
    this.viewModelProvider = viewModelProvider;
    this.signUpUserInterfaceProvider = signUpUserInterfaceProvider;
  }

  @Override
  public void injectMembers(WelcomeStepFragment instance) {
    // The view model is set first and the sign-up interface second, and both are set before
    // injectMembers returns.
    injectViewModel(instance, viewModelProvider.get());
    injectSignUpUserInterface(instance, signUpUserInterfaceProvider.get());
  }

  /**
   * This setter is static so a single field can be set without building the injector.
   */
  public static void injectViewModel(WelcomeStepFragment instance, AboutYouViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSignUpUserInterface(WelcomeStepFragment instance,
      SignUpUserInterface signUpUserInterface) {
    instance.signUpUserInterface = signUpUserInterface;
  }
}
