/*
 * Binds HomeContainerFragment as both HomeHeaderProvider and BrowseInteractions, so any request
 * for either interface in the graph that includes this module gets that fragment, which must
 * therefore be available there.
 */
package com.zalnezo.ui.home.di;

import com.zalnezo.ui.home.HomeContainerFragment;
import com.zalnezo.ui.home.HomeHeaderProvider;
import com.zalnezo.ui.opportunities.browse.BrowseInteractions;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class BrowseOpportunitiesFragmentModule {
  @Binds
  @NotNull
  public abstract HomeHeaderProvider bindHeaderProvider(@NotNull HomeContainerFragment homeContainerFragment);

  @Binds
  @NotNull
  public abstract BrowseInteractions bindBrowseInteractions(@NotNull HomeContainerFragment homeContainerFragment);
}
