/*
 * Connects ProfileSectionPrivacyViewModel to Hilt's ViewModel factory. KeyModule contributes the
 * class to the activity-retained key set that tells the factory it owns the class. BindsModule
 * contributes the injected instance to the ViewModel map of each ViewModelComponent. Both modules
 * use the same lazy class key, so the two maps line up.
 */
package com.zalnezo.ui.profile.settings.section.privacy;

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

public final class ProfileSectionPrivacyViewModel_HiltModules {
  private ProfileSectionPrivacyViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * An abstract binding, so Dagger passes the injected ViewModel straight into the map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ProfileSectionPrivacyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileSectionPrivacyViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProfileSectionPrivacyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant true; the binding's presence is the only signal.
      return true;
    }
  }
}
