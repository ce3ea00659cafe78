/*
 * Registers ShareStickerViewModel with Hilt's ViewModel support in two halves keyed by the same
 * class. BindsModule, in the ViewModel component, maps the key to a ShareStickerViewModel
 * instance. KeyModule, in the activity-retained component, adds the key to the set the Hilt
 * ViewModel factory checks before it builds a ViewModel itself.
 */
package com.zalnezo.ui.sharing.stickers;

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

public final class ShareStickerViewModel_HiltModules {
  private ShareStickerViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the existing ShareStickerViewModel binding under the ViewModel supertype, so no
     * separate construction code is needed.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ShareStickerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShareStickerViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the binding exists only for its key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ShareStickerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
