/*
 * Fills the two injected fields of a generic ProfileSectionListFragment: a view model of type T
 * and a CustomToolbarInteractions. Both values come from providers passed to the constructor.
 * injectMembers sets the view model first and then the toolbar, and each step is also a public
 * static method that takes a value directly.
 */
package com.zalnezo.ui.profile.settings.section.list;

import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbarInteractions;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * T ties the view model provider to the fragment's own type parameter, so the injected value
 * always matches ProfileSectionListFragment<T>.
 */
public final class ProfileSectionListFragment_MembersInjector<T extends InterfaceViewModel> implements MembersInjector<ProfileSectionListFragment<T>> {
  private final Provider<T> viewModelProvider;
  private final Provider<CustomToolbarInteractions> toolbarProvider;

  public ProfileSectionListFragment_MembersInjector(Provider<T> viewModelProvider,
      Provider<CustomToolbarInteractions> toolbarProvider) {
    this.viewModelProvider = viewModelProvider;
    this.toolbarProvider = toolbarProvider;
  }

  @Override
  public void injectMembers(ProfileSectionListFragment<T> instance) {
    // Each get() call runs on every injection, so shared or fresh values depend on each provider's
    // scope.
    injectViewModel(instance, viewModelProvider.get());
    injectToolbar(instance, toolbarProvider.get());
  }

  public static <T extends InterfaceViewModel> void injectViewModel(ProfileSectionListFragment<T> instance,
      T viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Assigns the field directly, so toolbar in ProfileSectionListFragment must be visible to this
   * package.
   */
  public static <T extends InterfaceViewModel> void injectToolbar(ProfileSectionListFragment<T> instance,
      CustomToolbarInteractions toolbar) {
    instance.toolbar = toolbar;
  }
}
