/*
 * Dagger subcomponent that injects a BrowseOpportunitiesContainerFragment; it includes
 * BrowseOpportunitiesFragmentModule, so HomeHeaderProvider and BrowseInteractions resolve to the
 * HomeContainerFragment, and BrowseOpportunitiesFragmentProvider, whose bindings become reachable
 * from the container's graph.
 */
package com.zalnezo.ui.home.di;

import com.zalnezo.ui.home.search.BrowseOpportunitiesContainerFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
    modules = {
        BrowseOpportunitiesFragmentModule.class,
        BrowseOpportunitiesFragmentProvider.class
    }
)
public interface HomeFragmentProvider_ProvideBrowseOpportunitiesFragmentContainer$BrowseOpportunitiesContainerFragmentSubcomponent extends AndroidInjector<BrowseOpportunitiesContainerFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(@BindsInstance Object instance);
  }
}
