/*
 * Dagger subcomponent that injects a ShareGalleryFragment and lists no modules of its own. Its
 * Factory binds the fragment passed to create as an instance in this subcomponent's graph.
 */
package com.zalnezo.ui.sharing.di;

import com.zalnezo.ui.sharing.gallery.ShareGalleryFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@code ShareGalleryFragment}.
 */
@Subcomponent
public interface ShareHolderFragmentProvider_ProvideSharedGalleryFragment$ShareGalleryFragmentSubcomponent extends AndroidInjector<ShareGalleryFragment> {
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<ShareGalleryFragment> {
    @Override
    public abstract AndroidInjector<ShareGalleryFragment> create(@BindsInstance ShareGalleryFragment instance);
  }
}
