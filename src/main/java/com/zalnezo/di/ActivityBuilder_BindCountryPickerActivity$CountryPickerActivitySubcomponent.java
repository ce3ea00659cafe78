/*
 * Dagger subcomponent with no modules whose injector fills a CountryPickerActivity's injected
 * members from parent-component bindings.
 */
package com.zalnezo.di;

import com.zalnezo.ui.signup.steps.about.country.CountryPickerActivity;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ActivityBuilder_BindCountryPickerActivity$CountryPickerActivitySubcomponent extends AndroidInjector<CountryPickerActivity> {
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<CountryPickerActivity> {
    @Override
    AndroidInjector<CountryPickerActivity> create(@BindsInstance CountryPickerActivity instance);
  }
}
