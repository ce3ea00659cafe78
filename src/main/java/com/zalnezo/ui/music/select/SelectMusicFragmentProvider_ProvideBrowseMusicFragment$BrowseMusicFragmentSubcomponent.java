/*
 * Dagger subcomponent that injects the members of a BrowseMusicFragment from the browse
 * subpackage; its nested Factory creates one subcomponent per fragment instance.
 */
package com.zalnezo.ui.music.select;

import com.zalnezo.ui.music.select.browse.BrowseMusicFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SelectMusicFragmentProvider_ProvideBrowseMusicFragment$BrowseMusicFragmentSubcomponent extends AndroidInjector<BrowseMusicFragment> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<BrowseMusicFragment> {}
}
