/*
 * Registers ProfileSectionUnitsViewModel with Hilt in two steps: the instance goes into a
 * class-keyed ViewModel map, and the class key is announced in the activity-retained component.
 */
package com.zalnezo.ui.profile.settings.section.units;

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

public final class ProfileSectionUnitsViewModel_HiltModules {
  private ProfileSectionUnitsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * A bind rather than a provide: Dagger reuses the existing binding for
     * ProfileSectionUnitsViewModel and only exposes it as a ViewModel map entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ProfileSectionUnitsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileSectionUnitsViewModel vm);
  }

  /**
   * Sits in the activity-retained component rather than the ViewModel component, so the key can be
   * checked before any ViewModel component is created.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true, so the binding carries no data beyond its presence.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ProfileSectionUnitsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
