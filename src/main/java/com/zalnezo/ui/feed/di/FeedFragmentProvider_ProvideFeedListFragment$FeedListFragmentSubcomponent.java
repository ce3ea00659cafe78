/*
 * Dagger subcomponent that injects a FeedListFragment; its factory takes the fragment as a bound
 * instance, so the fragment itself can be requested inside this graph, and returns the injector.
 */
package com.zalnezo.ui.feed.di;

import com.zalnezo.ui.feed.FeedListFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FeedFragmentProvider_ProvideFeedListFragment$FeedListFragmentSubcomponent extends AndroidInjector<FeedListFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(@BindsInstance Object instance);
  }
}
