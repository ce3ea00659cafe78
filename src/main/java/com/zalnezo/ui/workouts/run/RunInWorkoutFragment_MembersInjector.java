/*
 * Fills a RunInWorkoutFragment's view model and navigator fields from two Dagger providers:
 * injectMembers takes one object from each provider and passes it to the matching static setter,
 * the view model first and then the navigator.
 */
package com.zalnezo.ui.workouts.run;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RunInWorkoutFragment_MembersInjector
    implements MembersInjector<RunInWorkoutFragment> {
  private final Provider<RunWorkoutViewModel> viewModelProvider;

  private final Provider<RunWorkoutNavigator> navigatorProvider;

  public RunInWorkoutFragment_MembersInjector(Provider<RunWorkoutViewModel> viewModelProvider,
      Provider<RunWorkoutNavigator> navigatorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Each call asks both providers again. Whether the fragment gets a shared object or a fresh one
   * is decided by the providers' own bindings, not here.
   */
  @Override
  public void injectMembers(RunInWorkoutFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectViewModel(RunInWorkoutFragment instance,
      RunWorkoutViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNavigator(RunInWorkoutFragment instance, RunWorkoutNavigator navigator) {
    instance.navigator = navigator;
  }
}
