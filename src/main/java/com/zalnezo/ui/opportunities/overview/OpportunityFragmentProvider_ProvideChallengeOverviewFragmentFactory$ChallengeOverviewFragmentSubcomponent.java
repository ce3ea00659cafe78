/*
 * Dagger subcomponent that fills the injected members of a ChallengeOverviewFragment; its nested
 * Factory creates one subcomponent from each fragment instance passed in.
 */
package com.zalnezo.ui.opportunities.overview;

import com.zalnezo.ui.opportunities.overview.challenge.ChallengeOverviewFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface OpportunityFragmentProvider_ProvideChallengeOverviewFragmentFactory$ChallengeOverviewFragmentSubcomponent extends AndroidInjector<ChallengeOverviewFragment> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ChallengeOverviewFragment> {}
}
