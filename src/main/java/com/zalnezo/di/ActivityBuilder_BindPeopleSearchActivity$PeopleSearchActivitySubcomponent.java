/*
 * Dagger subcomponent that injects a PeopleSearchActivity, combining PeopleSearchActivityModule
 * and PeopleSearchFragmentProvider with parent-component bindings.
 */
package com.zalnezo.di;

import com.zalnezo.ui.people.search.PeopleSearchActivity;
import com.zalnezo.ui.people.search.PeopleSearchActivityModule;
import com.zalnezo.ui.people.search.PeopleSearchFragmentProvider;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Because both modules feed one graph, a key bound by both of them, or also by the parent, fails
 * compilation as a duplicate binding.
 */
@Subcomponent(
  modules = {
    PeopleSearchActivityModule.class,
    PeopleSearchFragmentProvider.class
  }
)
public interface ActivityBuilder_BindPeopleSearchActivity$PeopleSearchActivitySubcomponent extends AndroidInjector<PeopleSearchActivity> {
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<PeopleSearchActivity> {
    @Override
    AndroidInjector<PeopleSearchActivity> create(@BindsInstance PeopleSearchActivity instance);
  }
}
