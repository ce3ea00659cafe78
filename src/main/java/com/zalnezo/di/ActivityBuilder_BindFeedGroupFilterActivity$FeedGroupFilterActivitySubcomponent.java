/*
 * Dagger subcomponent that injects a FeedGroupFilterActivity, using
 * FeedGroupFilterFragmentProvider's bindings together with everything the parent component
 * exposes.
 */
package com.zalnezo.di;

import com.zalnezo.ui.feed.groupfilter.FeedGroupFilterActivity;
import com.zalnezo.ui.feed.groupfilter.FeedGroupFilterFragmentProvider;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Any dependency of the activity not bound by this module or the parent is reported as a missing
 * binding at compile time.
 */
@Subcomponent(
  modules = {
    FeedGroupFilterFragmentProvider.class
  }
)
public interface ActivityBuilder_BindFeedGroupFilterActivity$FeedGroupFilterActivitySubcomponent extends AndroidInjector<FeedGroupFilterActivity> {
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<FeedGroupFilterActivity> {
    @Override
    AndroidInjector<FeedGroupFilterActivity> create(@BindsInstance FeedGroupFilterActivity instance);
  }
}
