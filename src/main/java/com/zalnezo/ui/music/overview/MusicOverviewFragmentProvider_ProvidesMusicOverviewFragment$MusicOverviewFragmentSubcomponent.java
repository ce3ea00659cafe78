/*
 * Dagger subcomponent that injects a MusicOverviewFragment's members; its nested Factory builds
 * one subcomponent for each fragment instance given.
 */
package com.zalnezo.ui.music.overview;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface MusicOverviewFragmentProvider_ProvidesMusicOverviewFragment$MusicOverviewFragmentSubcomponent extends AndroidInjector<MusicOverviewFragment> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<MusicOverviewFragment> {}
}
