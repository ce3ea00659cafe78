/*
 * Registers LeaderboardViewModel with Hilt's view-model support through two nested modules.
 * BindsModule is installed in the view-model component and maps LeaderboardViewModel's class key
 * to a ViewModel binding, so the Hilt factory can build it with injected arguments. KeyModule is
 * installed in the activity-retained component and adds the same key to the key set the factory
 * checks to decide whether a requested class is one it builds.
 */
package com.zalnezo.ui.feed;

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

public final class LeaderboardViewModel_HiltModules {
  private LeaderboardViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LeaderboardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LeaderboardViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true; only the presence of this binding is significant.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LeaderboardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
