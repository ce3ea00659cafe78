/*
 * Dagger members injector for CalendarFragment that sets three fields, viewModel, navigator and
 * toolbar, each from its own Provider; injectMembers calls every Provider once per injection and
 * hands each result to a matching static setter.
 */
package com.zalnezo.ui.calendar;

import com.zalnezo.ui.main.MainNavigator;
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbarInteractions;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  private final Provider<CalendarViewModel> viewModelProvider;

  private final Provider<MainNavigator> navigatorProvider;

  private final Provider<CustomToolbarInteractions> toolbarProvider;

  public CalendarFragment_MembersInjector(Provider<CalendarViewModel> viewModelProvider,
      Provider<MainNavigator> navigatorProvider,
      Provider<CustomToolbarInteractions> toolbarProvider) {
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
    this.toolbarProvider = toolbarProvider;
  }

  /**
   * Fields are assigned in a fixed order, view model first and toolbar last; if a Provider throws,
   * the fields before it stay set and the later ones stay untouched.
   */
  @Override
  public void injectMembers(CalendarFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectToolbar(instance, toolbarProvider.get());
  }

  public static void injectViewModel(CalendarFragment instance, CalendarViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNavigator(CalendarFragment instance, MainNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectToolbar(CalendarFragment instance,
      CustomToolbarInteractions toolbar) {
    instance.toolbar = toolbar;
  }
}
