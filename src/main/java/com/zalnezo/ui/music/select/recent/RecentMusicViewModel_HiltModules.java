/*
 * Registers RecentMusicViewModel with Hilt's ViewModel support. One module binds the instance into
 * the ViewModel map of the ViewModel component, keyed by its class. The other adds that class to a
 * key set at activity-retained scope, marking it as created by Hilt.
 */
package com.zalnezo.ui.music.select.recent;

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

public final class RecentMusicViewModel_HiltModules {
  private RecentMusicViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map entry reuses the component's own binding for RecentMusicViewModel, so its
     * constructor injection applies.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RecentMusicViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RecentMusicViewModel vm);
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
    @LazyClassKey(RecentMusicViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
