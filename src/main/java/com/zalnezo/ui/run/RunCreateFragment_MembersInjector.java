/*
 * Fills five fields of a RunCreateFragment from Providers kept since construction: the toolbar,
 * navigation, visibility trigger, bottom control interactions and a GuidedRunsViewModel.
 * injectMembers takes one value from each provider and hands it to the matching static setter,
 * always in that order. Each static setter only assigns its field, so one dependency can be set on
 * its own without the others.
 */
package com.zalnezo.ui.run;

import com.zalnezo.ui.run.guided_runs.GuidedRunsViewModel;
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbarInteractions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RunCreateFragment_MembersInjector implements MembersInjector<RunCreateFragment> {
  private final Provider<CustomToolbarInteractions> toolbarProvider;
  private final Provider<ViewNavigation> navigationProvider;
  private final Provider<VisibilityTrigger> visibilityTriggerProvider;
  private final Provider<WorkoutBottomControlInteractions> workoutBottomControlInteractionsProvider;
  private final Provider<GuidedRunsViewModel> viewModelProvider;

  /**
   * Only stores the five providers and calls none of them, so no dependency is created until
   * injectMembers runs.
   */
  public RunCreateFragment_MembersInjector(Provider<CustomToolbarInteractions> toolbarProvider,
      Provider<ViewNavigation> navigationProvider,
      Provider<VisibilityTrigger> visibilityTriggerProvider,
      Provider<WorkoutBottomControlInteractions> workoutBottomControlInteractionsProvider,
      Provider<GuidedRunsViewModel> viewModelProvider) {
    this.toolbarProvider = toolbarProvider;
    this.navigationProvider = navigationProvider;
    this.visibilityTriggerProvider = visibilityTriggerProvider;
    this.workoutBottomControlInteractionsProvider = workoutBottomControlInteractionsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(RunCreateFragment instance) {
    // Each get happens at injection time. If a provider throws, the sequence stops: fields
    // assigned before it stay set and the later ones stay unassigned.
    injectToolbar(instance, toolbarProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectVisibilityTrigger(instance, visibilityTriggerProvider.get());
    injectWorkoutBottomControlInteractions(instance, workoutBottomControlInteractionsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Overwrites any current toolbar value without a check, and a null argument is stored as it is.
   */
  public static void injectToolbar(RunCreateFragment instance, CustomToolbarInteractions toolbar) {
    instance.toolbar = toolbar;
  }

  public static void injectNavigation(RunCreateFragment instance, ViewNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectVisibilityTrigger(RunCreateFragment instance,
      VisibilityTrigger visibilityTrigger) {
    instance.visibilityTrigger = visibilityTrigger;
  }

  public static void injectWorkoutBottomControlInteractions(RunCreateFragment instance,
      WorkoutBottomControlInteractions workoutBottomControlInteractions) {
    instance.workoutBottomControlInteractions = workoutBottomControlInteractions;
  }

  public static void injectViewModel(RunCreateFragment instance, GuidedRunsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
