/*
 * Registers QuickRunViewModel with Hilt: its instance is bound into a class-keyed ViewModel map,
 * and its class key is listed in the activity-retained component.
 */
package com.zalnezo.ui.run;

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

public final class QuickRunViewModel_HiltModules {
  private QuickRunViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses a bind, so Dagger builds the ViewModel from its existing binding and only adds it to
     * the map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(QuickRunViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(QuickRunViewModel vm);
  }

  /**
   * Kept in the activity-retained component so the factory can check for this key before any
   * ViewModel component exists.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, so the binding carries no data beyond its presence.
     */
    @Provides
    @IntoMap
    @LazyClassKey(QuickRunViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
