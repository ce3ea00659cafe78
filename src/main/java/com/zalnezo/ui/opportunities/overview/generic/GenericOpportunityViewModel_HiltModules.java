/*
 * Registers GenericOpportunityViewModel with Hilt's view-model support using two Dagger modules:
 * one binds the instance and one publishes its class key.
 */
package com.zalnezo.ui.opportunities.overview.generic;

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

public final class GenericOpportunityViewModel_HiltModules {
  /**
   * The private constructor means the outer class exists only to group the two modules.
   */
  private GenericOpportunityViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the ViewModelComponent's Hilt view-model map under its class key, so
     * the Hilt factory can construct it on request.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GenericOpportunityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GenericOpportunityViewModel vm);
  }

  /**
   * Installed in the activity-retained component, this module lists the view model's class key in
   * Hilt's key set, so the class counts as Hilt-managed.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the value carries no data, only presence.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GenericOpportunityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
