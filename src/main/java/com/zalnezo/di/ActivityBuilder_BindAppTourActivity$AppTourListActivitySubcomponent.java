/*
 * Dagger subcomponent that injects an AppTourListActivity, adding the bindings of
 * AppTourFragmentProvider to those it inherits from its parent component.
 */
package com.zalnezo.di;

import com.zalnezo.ui.tour.AppTourFragmentProvider;
import com.zalnezo.ui.tour.AppTourListActivity;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(
  modules = {
    AppTourFragmentProvider.class
  }
)
public interface ActivityBuilder_BindAppTourActivity$AppTourListActivitySubcomponent extends AndroidInjector<AppTourListActivity> {
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<AppTourListActivity> {
    @Override
    AndroidInjector<AppTourListActivity> create(@BindsInstance AppTourListActivity instance);
  }
}
