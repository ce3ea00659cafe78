/*
 * Registers AboutYouViewModel with Hilt's ViewModel support in two halves keyed by the same class.
 * BindsModule, in the ViewModel component, maps the key to an AboutYouViewModel instance.
 * KeyModule, in the activity-retained component, puts the key into the set the Hilt ViewModel
 * factory checks before it creates a ViewModel itself.
 */
package com.zalnezo.ui.signup.steps.about;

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

public final class AboutYouViewModel_HiltModules {
  private AboutYouViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Reuses the AboutYouViewModel binding under the ViewModel supertype.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AboutYouViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AboutYouViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean value means nothing; the key alone marks AboutYouViewModel as one Hilt should
     * build.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AboutYouViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
