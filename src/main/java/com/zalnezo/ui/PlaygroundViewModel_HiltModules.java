/*
 * Registers PlaygroundViewModel with Hilt through two map multibindings keyed by its class.
 * BindsModule, in the ViewModelComponent, puts the constructed view model into the map of Hilt
 * view models. KeyModule, in the ActivityRetainedComponent, adds the class to the key set that
 * marks it as a Hilt view model.
 */
package com.zalnezo.ui;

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

public final class PlaygroundViewModel_HiltModules {
  /**
   * Private so this holder of nested modules cannot be instantiated from outside.
   */
  private PlaygroundViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PlaygroundViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PlaygroundViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PlaygroundViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        // Constant true, independent of any input or state.
        return true;
    }
  }
}
