/*
 * Dagger subcomponent that fills the injected members of a CurrentlyPlayingFragment; its nested
 * Factory creates one from each fragment instance passed in.
 */
package com.zalnezo.ui.music.overview;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface MusicOverviewFragmentProvider_ProvidesCurrentlyPlayingFragment$CurrentlyPlayingFragmentSubcomponent extends AndroidInjector<CurrentlyPlayingFragment> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<CurrentlyPlayingFragment> {}
}
