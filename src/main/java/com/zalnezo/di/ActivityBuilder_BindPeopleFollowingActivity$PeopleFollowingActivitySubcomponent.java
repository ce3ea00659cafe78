/*
 * Dagger subcomponent that injects a PeopleFollowingActivity, combining
 * PeopleFollowingActivityModule and PeopleFragmentProvider with the bindings of the parent
 * component.
 */
package com.zalnezo.di;

import com.zalnezo.ui.people.PeopleFragmentProvider;
import com.zalnezo.ui.people.following.PeopleFollowingActivity;
import com.zalnezo.ui.people.following.PeopleFollowingActivityModule;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * PeopleFragmentProvider is taken from the people package rather than the following package; its
 * bindings still exist only inside this subcomponent's graph.
 */
@Subcomponent(
  modules = {
    PeopleFollowingActivityModule.class,
    PeopleFragmentProvider.class
  }
)
public interface ActivityBuilder_BindPeopleFollowingActivity$PeopleFollowingActivitySubcomponent extends AndroidInjector<PeopleFollowingActivity> {
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<PeopleFollowingActivity> {
    @Override
    AndroidInjector<PeopleFollowingActivity> create(@BindsInstance PeopleFollowingActivity instance);
  }
}
