/*
 * Connects ChangePasswordViewModel to Hilt's ViewModel factory through two map entries that use
 * one class key. KeyModule marks the class in the activity-retained key set, so the factory knows
 * it may build it. BindsModule then supplies the instance inside a ViewModelComponent.
 */
package com.zalnezo.ui.profile.settings.section.changepassword;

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

public final class ChangePasswordViewModel_HiltModules {
  private ChangePasswordViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding hands over the injected ChangePasswordViewModel itself. Its key must match the
     * one in KeyModule for the factory to reach this instance.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ChangePasswordViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChangePasswordViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChangePasswordViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Returns a fixed true, so callers can only test whether the binding exists.
      return true;
    }
  }
}
