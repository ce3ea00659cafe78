/*
 * Fills the toolbar and viewModel fields of a ProfileSectionChangePasswordFragment from Dagger
 * providers. injectMembers takes one value from each provider and passes it to a static setter,
 * which assigns the field directly, so those fields cannot be private.
 */
package com.zalnezo.ui.profile.settings.section.changepassword;

import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbarInteractions;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ProfileSectionChangePasswordFragment_MembersInjector implements MembersInjector<ProfileSectionChangePasswordFragment> {
  private final Provider<CustomToolbarInteractions> toolbarProvider;

  private final Provider<ChangePasswordViewModel> viewModelProvider;

  public ProfileSectionChangePasswordFragment_MembersInjector(
      Provider<CustomToolbarInteractions> toolbarProvider,
      Provider<ChangePasswordViewModel> viewModelProvider) {
    this.toolbarProvider = toolbarProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(ProfileSectionChangePasswordFragment instance) {
    // Each injection asks the providers again, so the provider's scope decides whether the
    // fragment gets a shared instance or a new one.
    injectToolbar(instance, toolbarProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Because these setters are static, other code can set a single field without building this
   * injector.
   */
  public static void injectToolbar(ProfileSectionChangePasswordFragment instance, CustomToolbarInteractions toolbar) {
    instance.toolbar = toolbar;
  }

  public static void injectViewModel(ProfileSectionChangePasswordFragment instance,
      ChangePasswordViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
