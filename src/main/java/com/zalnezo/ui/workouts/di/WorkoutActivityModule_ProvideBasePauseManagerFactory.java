package com.zalnezo.ui.workouts.di;

import com.zalnezo.ui.workouts.manager.BasePauseManager;
import com.zalnezo.ui.workouts.manager.PauseManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that exposes a PauseManager as a BasePauseManager by passing it to
 * WorkoutActivityModule.provideBasePauseManager. The PauseManager comes from its provider, which
 * can be WorkoutActivityModule_ProvidePauseManagerFactory in this document.
 */
public final class WorkoutActivityModule_ProvideBasePauseManagerFactory implements Factory<BasePauseManager> {
  private final WorkoutActivityModule module;

  private final Provider<PauseManager> pauseManagerProvider;

  public WorkoutActivityModule_ProvideBasePauseManagerFactory(WorkoutActivityModule module,
      Provider<PauseManager> pauseManagerProvider) {
    this.module = module;
    this.pauseManagerProvider = pauseManagerProvider;
  }

  @Override
  public BasePauseManager get() {
    // Fetches a PauseManager from its provider on each call before delegating to the module.
    return provideBasePauseManager(module, pauseManagerProvider.get());
  }

  public static WorkoutActivityModule_ProvideBasePauseManagerFactory create(
      WorkoutActivityModule module, Provider<PauseManager> pauseManagerProvider) {
    return new WorkoutActivityModule_ProvideBasePauseManagerFactory(module, pauseManagerProvider);
  }

  /**
   * checkNotNullFromProvides makes a null result from the module throw rather than be injected as
   * the BasePauseManager.
   */
  public static BasePauseManager provideBasePauseManager(WorkoutActivityModule instance,
      PauseManager pauseManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideBasePauseManager(pauseManager));
  }
}
