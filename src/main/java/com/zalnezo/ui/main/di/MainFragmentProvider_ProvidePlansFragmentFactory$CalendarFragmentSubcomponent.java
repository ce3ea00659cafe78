/*
 * This Dagger subcomponent injects a CalendarFragment and installs CalendarModule, whose bindings
 * become available during that injection. Its Factory builds the injector from the fragment
 * instance.
 */
package com.zalnezo.ui.main.di;

import com.zalnezo.ui.calendar.CalendarFragment;
import com.zalnezo.ui.calendar.CalendarModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent(modules = CalendarModule.class)
public interface MainFragmentProvider_ProvidePlansFragmentFactory$CalendarFragmentSubcomponent extends AndroidInjector<CalendarFragment> {
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<CalendarFragment> {
  }
}
