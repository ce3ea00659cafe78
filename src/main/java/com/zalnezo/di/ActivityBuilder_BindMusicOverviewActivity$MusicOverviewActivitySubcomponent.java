/*
 * Dagger subcomponent that injects a MusicOverviewActivity, adding MusicOverviewFragmentProvider's
 * bindings to the set inherited from the parent component.
 */
package com.zalnezo.di;

import com.zalnezo.ui.music.overview.MusicOverviewActivity;
import com.zalnezo.ui.music.overview.MusicOverviewFragmentProvider;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Bindings from MusicOverviewFragmentProvider are scoped to this subcomponent and are not visible
 * to sibling subcomponents of the same parent.
 */
@Subcomponent(
  modules = {
    MusicOverviewFragmentProvider.class
  }
)
public interface ActivityBuilder_BindMusicOverviewActivity$MusicOverviewActivitySubcomponent extends AndroidInjector<MusicOverviewActivity> {
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<MusicOverviewActivity> {
    @Override
    AndroidInjector<MusicOverviewActivity> create(@BindsInstance MusicOverviewActivity instance);
  }
}
