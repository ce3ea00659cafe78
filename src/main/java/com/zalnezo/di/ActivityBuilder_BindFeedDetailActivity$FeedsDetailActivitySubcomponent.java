/*
 * Dagger subcomponent that injects a FeedsDetailActivity, extending the parent component's
 * bindings with those declared by FeedDetailFragmentProvider.
 */
package com.zalnezo.di;

import com.zalnezo.ui.feed.detail.FeedDetailFragmentProvider;
import com.zalnezo.ui.feed.detail.FeedsDetailActivity;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * FeedDetailFragmentProvider's bindings are reachable only through injectors built by this
 * subcomponent.
 */
@Subcomponent(
  modules = {
    FeedDetailFragmentProvider.class
  }
)
public interface ActivityBuilder_BindFeedDetailActivity$FeedsDetailActivitySubcomponent extends AndroidInjector<FeedsDetailActivity> {
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<FeedsDetailActivity> {
    @Override
    AndroidInjector<FeedsDetailActivity> create(@BindsInstance FeedsDetailActivity instance);
  }
}
