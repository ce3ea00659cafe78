/*
 * Registers RunSettingsActivityViewModel with Hilt. BindsModule, in ViewModelComponent, places the
 * instance in the ViewModel map keyed by its class. KeyModule, in ActivityRetainedComponent,
 * contributes that class key to the set Hilt's factory consults first.
 */
package com.zalnezo.ui.run.settings;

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

public final class RunSettingsActivityViewModel_HiltModules {
  private RunSettingsActivityViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding: the entry is whatever the component provides for
     * RunSettingsActivityViewModel, typed as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RunSettingsActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RunSettingsActivityViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static and constant: always returns true and needs no module instance.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RunSettingsActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
