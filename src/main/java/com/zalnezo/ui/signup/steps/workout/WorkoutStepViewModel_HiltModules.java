/*
 * Lets Hilt's ViewModel factory create WorkoutStepViewModel. BindsModule contributes the ViewModel
 * to the ViewModelComponent map under its class key. KeyModule adds the same key to the key set in
 * ActivityRetainedComponent, which the factory checks to decide whether a class is Hilt's.
 */
package com.zalnezo.ui.signup.steps.workout;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WorkoutStepViewModel_HiltModules {
  /**
   * Private, so this grouping class for the modules is never instantiated.
   */
  private WorkoutStepViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WorkoutStepViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WorkoutStepViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WorkoutStepViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
