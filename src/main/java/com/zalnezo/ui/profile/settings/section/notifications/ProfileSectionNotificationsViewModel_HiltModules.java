/*
 * Exposes ProfileSectionNotificationsViewModel to Hilt's ViewModel factory. KeyModule registers
 * the class in the activity-retained key set, which the factory consults to decide whether it
 * builds the class itself. BindsModule adds the injected instance to the ViewModel map of each
 * ViewModelComponent under the same class key.
 */
package com.zalnezo.ui.profile.settings.section.notifications;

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

public final class ProfileSectionNotificationsViewModel_HiltModules {
  private ProfileSectionNotificationsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The abstract binding contributes the injected ViewModel directly. The lazy class key must
     * stay identical to KeyModule's key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ProfileSectionNotificationsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileSectionNotificationsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProfileSectionNotificationsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always returns true, so the value never distinguishes one ViewModel from another.
      return true;
    }
  }
}
