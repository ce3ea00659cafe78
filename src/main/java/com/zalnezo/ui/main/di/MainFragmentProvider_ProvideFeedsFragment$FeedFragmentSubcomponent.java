/*
 * This Dagger subcomponent injects a FeedFragment and installs FeedFragmentProvider, so that
 * module's bindings are available while the feed fragment is injected. Its Factory takes the
 * fragment instance.
 */
package com.zalnezo.ui.main.di;

import com.zalnezo.ui.feed.FeedFragment;
import com.zalnezo.ui.feed.di.FeedFragmentProvider;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = {
    FeedFragmentProvider.class
})
public interface MainFragmentProvider_ProvideFeedsFragment$FeedFragmentSubcomponent extends AndroidInjector<FeedFragment> {
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<FeedFragment> {
  }
}
