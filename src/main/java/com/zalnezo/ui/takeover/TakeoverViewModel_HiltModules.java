/*
 * Registers TakeoverViewModel with Hilt's ViewModel factory. BindsModule places the ViewModel in
 * the ViewModelComponent map under its class key. KeyModule adds that key to the
 * ActivityRetainedComponent key set, which the factory uses to recognise classes it should build.
 */
package com.zalnezo.ui.takeover;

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

public final class TakeoverViewModel_HiltModules {
  /**
   * Not meant to be instantiated; it only holds the two modules.
   */
  private TakeoverViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TakeoverViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TakeoverViewModel vm);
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
    @LazyClassKey(TakeoverViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
