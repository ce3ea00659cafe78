/*
 * Supplies a RunIntroFragment with its workout navigator and custom toolbar handler. injectMembers
 * reads one object from each Dagger provider and writes it straight into the fragment's fields
 * through the static inject methods.
 */
package com.zalnezo.ui.workouts.run;

import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbarInteractions;
import com.zalnezo.ui.workouts.WorkoutNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RunIntroFragment_MembersInjector
    implements MembersInjector<RunIntroFragment> {
  private final Provider<WorkoutNavigator> navigationProvider;

  private final Provider<CustomToolbarInteractions> toolbarProvider;

  public RunIntroFragment_MembersInjector(Provider<WorkoutNavigator> navigationProvider,
      Provider<CustomToolbarInteractions> toolbarProvider) {
    this.navigationProvider = navigationProvider;
    this.toolbarProvider = toolbarProvider;
  }

  @Override
  public void injectMembers(RunIntroFragment instance) {
    injectNavigation(instance, navigationProvider.get());
    injectToolbar(instance, toolbarProvider.get());
  }

  /**
   * The field is written directly, so the fragment's navigation field cannot be private. Because
   * the method is static, a caller that already holds a navigator can set the field without going
   * through a provider.
   */
  public static void injectNavigation(RunIntroFragment instance, WorkoutNavigator navigation) {
    instance.navigation = navigation;
  }

  public static void injectToolbar(RunIntroFragment instance, CustomToolbarInteractions toolbar) {
    instance.toolbar = toolbar;
  }
}
