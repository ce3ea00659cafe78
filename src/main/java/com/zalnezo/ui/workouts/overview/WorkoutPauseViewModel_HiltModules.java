/*
 * Lets Hilt create WorkoutPauseViewModel. BindsModule maps its class key to the injected instance
 * inside the ViewModelComponent, and KeyModule adds the class to the key set in the
 * ActivityRetainedComponent, which the factory checks first.
 */
package com.zalnezo.ui.workouts.overview;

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

public final class WorkoutPauseViewModel_HiltModules {
  /**
   * Only holds the nested modules and is never instantiated.
   */
  private WorkoutPauseViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract and never invoked; Dagger binds WorkoutPauseViewModel into the ViewModel map from
     * this signature.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WorkoutPauseViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WorkoutPauseViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WorkoutPauseViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        // Always true; this entry marks WorkoutPauseViewModel as a Hilt view model.
        return true;
    }
  }
}
