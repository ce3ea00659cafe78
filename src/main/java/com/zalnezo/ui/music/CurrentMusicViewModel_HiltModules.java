/*
 * Registers CurrentMusicViewModel with Hilt's ViewModel support through two nested modules. The
 * binds module maps the class key to the injected ViewModel in the ViewModel component. The key
 * module, in the activity-retained component, contributes the same key to the set Hilt's ViewModel
 * factory checks before building a class.
 */
package com.zalnezo.ui.music;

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

public final class CurrentMusicViewModel_HiltModules {
  /**
   * Private so the holder is never instantiated; only its nested modules are read.
   */
  private CurrentMusicViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CurrentMusicViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CurrentMusicViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, so the value itself carries no information.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CurrentMusicViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
