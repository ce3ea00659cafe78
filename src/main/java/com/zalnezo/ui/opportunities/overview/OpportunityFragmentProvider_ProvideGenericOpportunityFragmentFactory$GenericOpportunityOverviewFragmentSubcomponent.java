/*
 * Dagger subcomponent that injects the members of a GenericOpportunityOverviewFragment from the
 * generic subpackage; its nested Factory builds one subcomponent for each fragment instance given.
 */
package com.zalnezo.ui.opportunities.overview;

import com.zalnezo.ui.opportunities.overview.generic.GenericOpportunityOverviewFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface OpportunityFragmentProvider_ProvideGenericOpportunityFragmentFactory$GenericOpportunityOverviewFragmentSubcomponent extends AndroidInjector<GenericOpportunityOverviewFragment> {

  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<GenericOpportunityOverviewFragment> {}
}
