/*
 * Declares a Dagger subcomponent that injects an InstagramPageFragment, created through its nested
 * Factory by dagger.android.
 */
package com.zalnezo.ui.profile.types;

import com.zalnezo.ui.profile.types.trainer.InstagramPageFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ProfileFragmentProvider_ContributeInstagramPageFragment$InstagramPageFragmentSubcomponent extends AndroidInjector<InstagramPageFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<InstagramPageFragment> {
  }
}
