package com.zalnezo.ui.signup.steps.about;

import com.zalnezo.ui.profile.settings.section.changepassword.ChangePasswordViewModel;

import dagger.MembersInjector;

public final class AboutYouStepFragment_MembersInjector implements MembersInjector<AboutYouStepFragment> {
  public static void injectViewModel(AboutYouStepFragment instance, AboutYouViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * ChangePasswordViewModel comes from the profile settings package, not from this step's own view
   * model.
   */
  public static void injectChangePasswordViewModel(AboutYouStepFragment instance,
      ChangePasswordViewModel changePasswordViewModel) {
    instance.changePasswordViewModel = changePasswordViewModel;
  }
}
