/*
 * Registers ProfileSectionGoalViewModel with Hilt's ViewModel factory. KeyModule adds the class to
 * the activity-retained key set the factory checks first. BindsModule places the instance in the
 * ViewModel map of each ViewModelComponent under the same lazy class key. Both entries are needed
 * for the factory to build the class.
 */
package com.zalnezo.ui.profile.settings.section.goal;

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

public final class ProfileSectionGoalViewModel_HiltModules {
  private ProfileSectionGoalViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The abstract binding passes the injected instance through unchanged.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ProfileSectionGoalViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileSectionGoalViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProfileSectionGoalViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Fixed true; only the presence of this binding matters.
      return true;
    }
  }
}
