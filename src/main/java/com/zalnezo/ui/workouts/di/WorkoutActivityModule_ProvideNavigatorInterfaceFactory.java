package com.zalnezo.ui.workouts.di;

import com.zalnezo.ui.workouts.IWorkoutNavigator;
import com.zalnezo.ui.workouts.WorkoutNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that exposes a WorkoutNavigator as an IWorkoutNavigator by passing it to
 * WorkoutActivityModule.provideNavigatorInterface. The navigator comes from its provider, which is
 * of the type WorkoutActivityModule_ProvideNavigatorFactory produces.
 */
public final class WorkoutActivityModule_ProvideNavigatorInterfaceFactory implements Factory<IWorkoutNavigator> {
  private final WorkoutActivityModule module;

  private final Provider<WorkoutNavigator> navigatorProvider;

  public WorkoutActivityModule_ProvideNavigatorInterfaceFactory(WorkoutActivityModule module,
      Provider<WorkoutNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public IWorkoutNavigator get() {
    // The navigator is fetched from its provider on each call before the module maps it to the
    // interface.
    return provideNavigatorInterface(module, navigatorProvider.get());
  }

  public static WorkoutActivityModule_ProvideNavigatorInterfaceFactory create(
      WorkoutActivityModule module, Provider<WorkoutNavigator> navigatorProvider) {
    return new WorkoutActivityModule_ProvideNavigatorInterfaceFactory(module, navigatorProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so a missing navigator surfaces at
   * injection time.
   */
  public static IWorkoutNavigator provideNavigatorInterface(WorkoutActivityModule instance,
      WorkoutNavigator navigator) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigatorInterface(navigator));
  }
}
