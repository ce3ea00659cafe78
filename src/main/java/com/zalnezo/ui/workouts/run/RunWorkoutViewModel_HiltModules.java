/*
 * Registers RunWorkoutViewModel for Hilt view model creation through two entries under the same
 * class key. One is an instance binding in the ViewModelComponent map, and the other is a key-set
 * marker in the ActivityRetainedComponent.
 */
package com.zalnezo.ui.workouts.run;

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

public final class RunWorkoutViewModel_HiltModules {
  private RunWorkoutViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body runs; Dagger reads this signature to put the injected RunWorkoutViewModel into the
     * ViewModel map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RunWorkoutViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RunWorkoutViewModel vm);
  }

  /**
   * Installed in ActivityRetainedComponent, where the view model factory reads the key set.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RunWorkoutViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        // Always true; this entry marks RunWorkoutViewModel as a Hilt view model.
        return true;
    }
  }
}
