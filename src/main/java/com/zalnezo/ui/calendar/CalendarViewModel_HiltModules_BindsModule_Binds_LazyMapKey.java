/*
 * One public static field holds the fully qualified class name of CalendarViewModel as a string.
 */
package com.zalnezo.ui.calendar;

public final class CalendarViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.calendar.CalendarViewModel";
}
