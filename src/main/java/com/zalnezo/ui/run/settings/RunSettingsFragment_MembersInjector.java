/*
 * Fills the toolbar and viewModel fields of a RunSettingsFragment from two providers, calling each
 * provider once per injectMembers call. The static setters also allow values obtained elsewhere to
 * be injected.
 */
package com.zalnezo.ui.run.settings;

import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbarInteractions;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RunSettingsFragment_MembersInjector implements MembersInjector<RunSettingsFragment> {
  private final Provider<CustomToolbarInteractions> toolbarProvider;

  private final Provider<RunSettingsViewModel> viewModelProvider;

  public RunSettingsFragment_MembersInjector(Provider<CustomToolbarInteractions> toolbarProvider,
      Provider<RunSettingsViewModel> viewModelProvider) {
    this.toolbarProvider = toolbarProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(RunSettingsFragment instance) {
    // The toolbar is set before the view model, so if the view model provider throws, the toolbar
    // is already assigned.
    injectToolbar(instance, toolbarProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * @see com.zalnezo.ui.run.settings.RunSettingsFragment#toolbar
   */
  public static void injectToolbar(RunSettingsFragment instance,
      CustomToolbarInteractions toolbar) {
    // A plain field assignment that needs the field to be visible within this package.
    instance.toolbar = toolbar;
  }

  /**
   * @see com.zalnezo.ui.run.settings.RunSettingsFragment#viewModel
   */
  public static void injectViewModel(RunSettingsFragment instance, RunSettingsViewModel viewModel) {
    // A plain field assignment that overwrites any earlier value.
    instance.viewModel = viewModel;
  }
}
