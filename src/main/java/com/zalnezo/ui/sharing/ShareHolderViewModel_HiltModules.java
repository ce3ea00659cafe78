/*
 * Registers ShareHolderViewModel with Hilt. BindsModule, installed in ViewModelComponent, adds the
 * instance to the class-keyed ViewModel map. KeyModule, installed in ActivityRetainedComponent,
 * adds the class key to the set that Hilt's factory checks before it uses that map.
 */
package com.zalnezo.ui.sharing;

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

public final class ShareHolderViewModel_HiltModules {
  private ShareHolderViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map entry is whatever the component provides for ShareHolderViewModel, seen as a plain
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ShareHolderViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShareHolderViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the binding exists only for its key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ShareHolderViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
