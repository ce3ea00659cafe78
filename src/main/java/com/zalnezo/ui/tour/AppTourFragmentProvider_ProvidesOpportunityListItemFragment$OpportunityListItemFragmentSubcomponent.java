/*
 * Dagger subcomponent whose injector fills the injected members of one
 * OpportunityListItemFragment, a fragment type from the opportunities package. Its factory binds
 * the fragment instance passed to create, so bindings inside the subcomponent can depend on it.
 */
package com.zalnezo.ui.tour;

import com.zalnezo.ui.opportunities.OpportunityListItemFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface AppTourFragmentProvider_ProvidesOpportunityListItemFragment$OpportunityListItemFragmentSubcomponent extends AndroidInjector<OpportunityListItemFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(@BindsInstance Object instance);
  }
}
