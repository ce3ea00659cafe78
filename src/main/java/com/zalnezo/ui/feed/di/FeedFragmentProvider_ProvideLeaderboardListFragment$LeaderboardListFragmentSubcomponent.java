/*
 * Dagger subcomponent that injects a LeaderboardListFragment; its factory binds the given fragment
 * as an instance available to this graph and returns the AndroidInjector that fills its fields.
 */
package com.zalnezo.ui.feed.di;

import com.zalnezo.ui.feed.LeaderboardListFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FeedFragmentProvider_ProvideLeaderboardListFragment$LeaderboardListFragmentSubcomponent extends AndroidInjector<LeaderboardListFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(@BindsInstance Object instance);
  }
}
