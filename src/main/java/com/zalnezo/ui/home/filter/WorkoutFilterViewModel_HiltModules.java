/*
 * Registers WorkoutFilterViewModel with Hilt's ViewModel support through two nested modules.
 * BindsModule puts the class into the ViewModel map of the ViewModel component. KeyModule adds the
 * same class key to the key set in the activity-retained component.
 */
package com.zalnezo.ui.home.filter;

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

public final class WorkoutFilterViewModel_HiltModules {
  private WorkoutFilterViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WorkoutFilterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WorkoutFilterViewModel vm);
  }

  /**
   * The key set lives at activity-retained scope, so the class key can be looked up before any
   * ViewModel component exists.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static, so no instance is needed; the private constructor forbids creating one.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WorkoutFilterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
