/*
 * Dagger subcomponent for injecting a ContentCardVideoPlayerActivity; it lists no modules, so the
 * activity can receive only parent-component bindings plus the activity instance itself.
 */
package com.zalnezo.di;

import com.zalnezo.ui.opportunities.overview.generic.ContentCardVideoPlayerActivity;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ActivityBuilder_BindContentCardVideoPlayerActivity$ContentCardVideoPlayerActivitySubcomponent extends AndroidInjector<ContentCardVideoPlayerActivity> {
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<ContentCardVideoPlayerActivity> {
    @Override
    AndroidInjector<ContentCardVideoPlayerActivity> create(@BindsInstance ContentCardVideoPlayerActivity instance);
  }
}
