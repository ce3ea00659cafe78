/*
 * Exposes the same fully qualified CalendarViewModel class name as a string through one static
 * field.
 */
package com.zalnezo.ui.calendar;

public final class CalendarViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalnezo.ui.calendar.CalendarViewModel";
}
