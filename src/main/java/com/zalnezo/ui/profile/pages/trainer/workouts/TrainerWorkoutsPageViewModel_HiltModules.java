/*
 * Lets Hilt supply TrainerWorkoutsPageViewModel through paired map contributions. BindsModule, in
 * the ViewModelComponent, binds the view model under its class key in the ViewModel map.
 * KeyModule, in the ActivityRetainedComponent, places that class in the key set. Hilt's view-model
 * factory reads the key set first and takes instances from the map.
 */
package com.zalnezo.ui.profile.pages.trainer.workouts;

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

public final class TrainerWorkoutsPageViewModel_HiltModules {
  private TrainerWorkoutsPageViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The method has no body. Dagger turns it into a provider that constructs a
     * TrainerWorkoutsPageViewModel for this class key inside each ViewModelComponent.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TrainerWorkoutsPageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TrainerWorkoutsPageViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Hilt uses this entry to mark the ViewModel injectable; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TrainerWorkoutsPageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
