/*
 * Registers RunSettingsViewModel with Hilt. BindsModule, in ViewModelComponent, puts the instance
 * in the class-keyed ViewModel map. KeyModule, in ActivityRetainedComponent, adds the class to the
 * key set that Hilt's factory checks before it reads that map.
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

public final class RunSettingsViewModel_HiltModules {
  private RunSettingsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map value comes from the component's own binding for RunSettingsViewModel, typed as
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RunSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RunSettingsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static and constant: always returns true, so no module instance is created.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RunSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
