/*
 * Registers CalendarViewModel with Hilt through two class-keyed map multibindings. BindsModule,
 * installed in the ViewModelComponent, exposes the constructed view model as a ViewModel entry.
 * KeyModule, installed in the ActivityRetainedComponent, adds the class to the key set that Hilt
 * checks to decide which view models it creates.
 */
package com.zalnezo.ui.calendar;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CalendarViewModel_HiltModules {
  /**
   * Private so the outer holder cannot be instantiated from outside.
   */
  private CalendarViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CalendarViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CalendarViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; only the presence of this binding matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CalendarViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
