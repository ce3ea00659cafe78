/*
 * Registers ChallengeViewModel with Hilt's view-model support through two Dagger modules: one
 * supplies the instance and one marks its class as Hilt-managed.
 */
package com.zalnezo.ui.opportunities.overview.challenge;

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

public final class ChallengeViewModel_HiltModules {
  /**
   * The private constructor means the outer class only groups the two modules.
   */
  private ChallengeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModelComponent's Hilt view-model map under its class key,
     * so the Hilt factory can construct it on request.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChallengeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChallengeViewModel vm);
  }

  /**
   * Installed in the activity-retained component, this adds the same class key to Hilt's key set.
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
    @LazyClassKey(ChallengeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
