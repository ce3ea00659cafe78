package com.zalnezo.ui.run.settings;

import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbarInteractions;

import dagger.MembersInjector;

/**
 * Fields are assigned directly, so toolbar and viewModel in RunSettingsFragment must stay
 * non-private and visible within this package.
 */
public final class RunSettingsFragment_MembersInjector implements MembersInjector<RunSettingsFragment> {
  /**
   * @see com.zalnezo.ui.run.settings.RunSettingsFragment#toolbar
   */
  public static void injectToolbar(RunSettingsFragment instance,
      CustomToolbarInteractions toolbar) {
    instance.toolbar = toolbar;
  }

  /**
   * @see com.zalnezo.ui.run.settings.RunSettingsFragment#viewModel
   */
  public static void injectViewModel(RunSettingsFragment instance, RunSettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
