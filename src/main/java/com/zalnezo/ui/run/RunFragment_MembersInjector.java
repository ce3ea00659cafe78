/*
 * Fills a RunFragment's view model, toolbar and run service provider fields from three Providers.
 * injectMembers takes a value from each provider in that order and passes it to a public static
 * setter that only assigns the field, so any one field can also be set on its own.
 */
package com.zalnezo.ui.run;

import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbarInteractions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RunFragment_MembersInjector implements MembersInjector<RunFragment> {
  private final Provider<QuickRunViewModel> viewModelProvider;
  private final Provider<CustomToolbarInteractions> toolbarProvider;
  /**
   * The value of this provider is itself a RunServiceProvider, and injectMembers calls get on it
   * once per injection.
   */
  private final Provider<RunServiceProvider> runServiceProviderProvider;

  public RunFragment_MembersInjector(Provider<QuickRunViewModel> viewModelProvider,
      Provider<CustomToolbarInteractions> toolbarProvider,
      Provider<RunServiceProvider> runServiceProviderProvider) {
    this.viewModelProvider = viewModelProvider;
    this.toolbarProvider = toolbarProvider;
    this.runServiceProviderProvider = runServiceProviderProvider;
  }

  @Override
  public void injectMembers(RunFragment instance) {
    // If this get throws, the toolbar and run service provider fields are left unassigned.
    injectViewModel(instance, viewModelProvider.get());
    injectToolbar(instance, toolbarProvider.get());
    injectRunServiceProvider(instance, runServiceProviderProvider.get());
  }

  public static void injectViewModel(RunFragment instance, QuickRunViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectToolbar(RunFragment instance, CustomToolbarInteractions toolbar) {
    instance.toolbar = toolbar;
  }

  public static void injectRunServiceProvider(RunFragment instance,
      RunServiceProvider runServiceProvider) {
    instance.runServiceProvider = runServiceProvider;
  }
}
