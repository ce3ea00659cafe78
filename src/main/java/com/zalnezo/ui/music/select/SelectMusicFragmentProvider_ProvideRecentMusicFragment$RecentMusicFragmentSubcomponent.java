/*
 * Dagger subcomponent that injects the members of a RecentMusicFragment from the recent
 * subpackage; its nested Factory creates one subcomponent per fragment instance.
 */
package com.zalnezo.ui.music.select;

import com.zalnezo.ui.music.select.recent.RecentMusicFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SelectMusicFragmentProvider_ProvideRecentMusicFragment$RecentMusicFragmentSubcomponent extends AndroidInjector<RecentMusicFragment> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<RecentMusicFragment> {}
}
