/*
 * Dagger subcomponent that injects an OpportunityActivity, merging OpportunityActivityModule and
 * OpportunityFragmentProvider with the parent component's bindings.
 */
package com.zalnezo.di;

import com.zalnezo.ui.opportunities.overview.OpportunityActivity;
import com.zalnezo.ui.opportunities.overview.OpportunityActivityModule;
import com.zalnezo.ui.opportunities.overview.OpportunityFragmentProvider;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Every dependency the activity or these modules need must come from the two listed modules, the
 * parent, or the bound activity, or the graph fails to compile.
 */
@Subcomponent(
  modules = {
    OpportunityActivityModule.class,
    OpportunityFragmentProvider.class
  }
)
public interface ActivityBuilder_BindOpportunityActivity$OpportunityActivitySubcomponent extends AndroidInjector<OpportunityActivity> {
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<OpportunityActivity> {
    @Override
    AndroidInjector<OpportunityActivity> create(@BindsInstance OpportunityActivity instance);
  }
}
