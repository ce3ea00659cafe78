/*
 * This Dagger subcomponent injects an OpportunityListItemFragment and declares no modules. Its
 * nested Factory creates the injector from the fragment instance.
 */
package com.zalnezo.ui.main.di;

import com.zalnezo.ui.opportunities.OpportunityListItemFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface MainFragmentProvider_ProvideOpportunityListItemFragmentFactory$OpportunityListItemFragmentSubcomponent extends AndroidInjector<OpportunityListItemFragment> {
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<OpportunityListItemFragment> {
  }
}
