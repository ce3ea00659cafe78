package com.zalnezo.ui.calendar;

import com.zalnezo.ui.main.MainNavigator;
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbarInteractions;

import dagger.MembersInjector;

/**
 * Writes each dependency straight into the fragment's fields with no checks, so a null argument
 * leaves that field null.
 */
public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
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
