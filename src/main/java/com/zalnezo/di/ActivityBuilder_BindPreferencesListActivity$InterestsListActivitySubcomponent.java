/*
 * Dagger subcomponent with no modules that injects an InterestsListActivity using parent-component
 * bindings and the bound activity.
 */
package com.zalnezo.di;

import com.zalnezo.ui.signup.steps.interests.list.InterestsListActivity;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ActivityBuilder_BindPreferencesListActivity$InterestsListActivitySubcomponent extends AndroidInjector<InterestsListActivity> {
  /**
   * Dagger supplies this factory's implementation; create binds the activity, and inject on the
   * result fills its members.
   */
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<InterestsListActivity> {
    @Override
    AndroidInjector<InterestsListActivity> create(@BindsInstance InterestsListActivity instance);
  }
}
