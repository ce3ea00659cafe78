/*
 * Registers FavouritesViewModel with Hilt as two map multibindings keyed by its class.
 * BindsModule, installed in the ViewModelComponent, maps the class to the constructed view model.
 * KeyModule, installed in the ActivityRetainedComponent, adds the class to the key set that tells
 * Hilt's factory this view model is one it should create.
 */
package com.zalnezo.ui.favourites;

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

public final class FavouritesViewModel_HiltModules {
  /**
   * Private, so the holder itself cannot be created from outside, and only its nested modules are
   * used.
   */
  private FavouritesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FavouritesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FavouritesViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the binding's existence, not its value, is what matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FavouritesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
