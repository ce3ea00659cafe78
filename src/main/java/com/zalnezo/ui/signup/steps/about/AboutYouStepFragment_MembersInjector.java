/*
 * Fills two fields of an AboutYouStepFragment: the step's own AboutYouViewModel and a
 * ChangePasswordViewModel from the profile settings package. injectMembers takes one value from
 * each provider and passes it to a matching static setter. Other code can call either setter on
 * its own to set one field.
 */
package com.zalnezo.ui.signup.steps.about;

import com.zalnezo.ui.profile.settings.section.changepassword.ChangePasswordViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AboutYouStepFragment_MembersInjector implements MembersInjector<AboutYouStepFragment> {
  private final Provider<AboutYouViewModel> viewModelProvider;

  /**
   * This second provider lets the sign-up step reuse the change-password view model instead of
   * building its own.
   */
  private final Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

  public AboutYouStepFragment_MembersInjector(Provider<AboutYouViewModel> viewModelProvider,
      Provider<ChangePasswordViewModel> changePasswordViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.changePasswordViewModelProvider = changePasswordViewModelProvider;
  }

  @Override
  public void injectMembers(AboutYouStepFragment instance) {
    // The two fields are set one after the other. If the first provider throws, the
    // change-password field is never set.
    injectViewModel(instance, viewModelProvider.get());
    injectChangePasswordViewModel(instance, changePasswordViewModelProvider.get());
  }

  public static void injectViewModel(AboutYouStepFragment instance, AboutYouViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectChangePasswordViewModel(AboutYouStepFragment instance,
      ChangePasswordViewModel changePasswordViewModel) {
    instance.changePasswordViewModel = changePasswordViewModel;
  }
}
