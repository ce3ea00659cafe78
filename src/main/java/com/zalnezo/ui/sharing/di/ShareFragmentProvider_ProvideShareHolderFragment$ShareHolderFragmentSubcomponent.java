/*
 * Dagger subcomponent that injects a ShareHolderFragment using ShareHolderFragmentProvider and
 * ShareGalleryModule. Its Factory takes the fragment as a bound instance, which puts the fragment
 * in the graph that the provide methods of those modules draw on.
 */
package com.zalnezo.ui.sharing.di;

import com.zalnezo.ui.sharing.ShareHolderFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Subcomponent for {@code ShareHolderFragment}.
 */
@Subcomponent(
    modules = {
        ShareHolderFragmentProvider.class,
        ShareGalleryModule.class
    }
)
public interface ShareFragmentProvider_ProvideShareHolderFragment$ShareHolderFragmentSubcomponent extends AndroidInjector<ShareHolderFragment> {
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<ShareHolderFragment> {
    @Override
    public abstract AndroidInjector<ShareHolderFragment> create(@BindsInstance ShareHolderFragment instance);
  }
}
