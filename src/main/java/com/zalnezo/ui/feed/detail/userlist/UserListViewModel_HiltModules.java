/*
 * Registers UserListViewModel with Hilt's view-model support through two nested modules.
 * BindsModule is installed in the view-model component and puts UserListViewModel into the
 * ViewModel map under its class key, so the Hilt factory can build it with injected arguments.
 * KeyModule is installed in the activity-retained component and adds the same key to the key set
 * the factory uses to decide whether a requested class is one it builds.
 */
package com.zalnezo.ui.feed.detail.userlist;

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

public final class UserListViewModel_HiltModules {
  private UserListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UserListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UserListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; only the binding's presence matters, not its value.
     */
    @Provides
    @IntoMap
    @LazyClassKey(UserListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
        return true;
    }
  }
}
