/*
 * Dagger subcomponent that injects the members of a DailyTipDetailFragment; its nested Factory
 * creates a subcomponent from each fragment instance passed in.
 */
package com.zalnezo.ui.opportunities.overview;

import com.zalnezo.ui.opportunities.overview.dailytip.DailyTipDetailFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface OpportunityFragmentProvider_ProvideAppTourFragmentFactory$DailyTipDetailFragmentSubcomponent extends AndroidInjector<DailyTipDetailFragment> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<DailyTipDetailFragment> {}
}
