/*
 * Dagger module with one static provider that always returns true; its private constructor
 * prevents instances.
 */
package com.zalnezo.ui.calendar;

import dagger.Provides;

public final class CalendarViewModel_HiltModules$KeyModule {
  private CalendarViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static boolean provide() {
    return true;
  }
}
