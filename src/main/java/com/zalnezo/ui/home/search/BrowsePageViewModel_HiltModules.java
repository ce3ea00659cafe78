/*
 * Makes BrowsePageViewModel available to Hilt's ViewModel factory through two modules that use the
 * same class key. One binds the class into the ViewModel map of the ViewModel component. The other
 * marks the key in the key set of the activity-retained component.
 */
package com.zalnezo.ui.home.search;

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

public final class BrowsePageViewModel_HiltModules {
  private BrowsePageViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * A ViewModel requested under this class key is served by the BrowsePageViewModel binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BrowsePageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BrowsePageViewModel vm);
  }

  /**
   * Static-only and final, so Dagger calls provide without creating an instance.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static, so no instance is needed; the private constructor forbids creating one.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BrowsePageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
