/*
 * Dagger subcomponent that injects a FeedGroupFilterFragment; its factory binds the given fragment
 * into this graph and returns the AndroidInjector that populates it.
 */
package com.zalnezo.ui.feed.groupfilter;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface FeedGroupFilterFragmentProvider_ProvidesFeedGroupFilterFragment$FeedGroupFilterFragmentSubcomponent extends AndroidInjector<FeedGroupFilterFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(@BindsInstance Object instance);
  }
}
