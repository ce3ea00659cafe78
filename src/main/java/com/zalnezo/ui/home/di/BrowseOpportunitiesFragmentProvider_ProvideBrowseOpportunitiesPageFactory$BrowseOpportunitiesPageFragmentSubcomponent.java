/*
 * Dagger subcomponent that injects a BrowseOpportunitiesPageFragment; its factory binds the given
 * page fragment into this graph as an instance and returns the AndroidInjector that fills its
 * fields.
 */
package com.zalnezo.ui.home.di;

import com.zalnezo.ui.home.search.BrowseOpportunitiesPageFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface BrowseOpportunitiesFragmentProvider_ProvideBrowseOpportunitiesPageFactory$BrowseOpportunitiesPageFragmentSubcomponent extends AndroidInjector<BrowseOpportunitiesPageFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(@BindsInstance Object instance);
  }
}
