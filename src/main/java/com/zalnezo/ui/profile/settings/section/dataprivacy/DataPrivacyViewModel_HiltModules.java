/*
 * Registers DataPrivacyViewModel with Hilt's ViewModel support. KeyModule marks the class as
 * Hilt-built in the activity-retained key set. BindsModule adds the actual instance to the
 * ViewModel map of each ViewModelComponent, using the same class key, so the factory can look it
 * up after the key-set check passes.
 */
package com.zalnezo.ui.profile.settings.section.dataprivacy;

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

public final class DataPrivacyViewModel_HiltModules {
  private DataPrivacyViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DataPrivacyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DataPrivacyViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * A static provider with no state; the private constructor keeps the class from being
     * instantiated.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DataPrivacyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Dagger still needs a value for the map entry, and only the key is consulted, so a constant
      // serves.
      return true;
    }
  }
}
