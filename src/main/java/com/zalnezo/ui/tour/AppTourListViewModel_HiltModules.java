/*
 * Registers AppTourListViewModel with Hilt's ViewModel maps. BindsModule puts the instance into
 * the ViewModelComponent map under its class key. KeyModule adds the same key to the
 * ActivityRetainedComponent key set, which tells the default factory that Hilt builds this
 * ViewModel.
 */
package com.zalnezo.ui.tour;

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

/**
 * Holder for the two modules only; the private constructor keeps it from being instantiated.
 */
public final class AppTourListViewModel_HiltModules {
  private AppTourListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AppTourListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AppTourListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the presence of this entry matters; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AppTourListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
