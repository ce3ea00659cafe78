/*
 * Makes ProfileSectionInterestsViewModel available through Hilt's ViewModel factory by adding to
 * two maps that share one class key. BindsModule puts the instance into the ViewModel map of each
 * ViewModelComponent. KeyModule adds the class to the key set of the activity-retained scope,
 * which the factory checks before it asks for an instance. Both keys must name the same class.
 */
package com.zalnezo.ui.profile.settings.section.activities;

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

public final class ProfileSectionInterestsViewModel_HiltModules {
  private ProfileSectionInterestsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProfileSectionInterestsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileSectionInterestsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProfileSectionInterestsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true, so only the presence of this binding carries meaning.
      return true;
    }
  }
}
