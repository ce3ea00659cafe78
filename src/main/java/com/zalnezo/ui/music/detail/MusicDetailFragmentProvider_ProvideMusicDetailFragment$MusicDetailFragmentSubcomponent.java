/*
 * Dagger subcomponent that injects the members of a MusicDetailFragment; its nested Factory
 * creates one subcomponent from each fragment instance.
 */
package com.zalnezo.ui.music.detail;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface MusicDetailFragmentProvider_ProvideMusicDetailFragment$MusicDetailFragmentSubcomponent extends AndroidInjector<MusicDetailFragment> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<MusicDetailFragment> {}
}
