/*
 * Declares one void method that receives a CalendarFragment so its implementor can inject that
 * fragment's members.
 */
package com.zalnezo.ui.calendar;

public interface CalendarFragment_GeneratedInjector {
  void injectCalendarFragment(CalendarFragment calendarFragment);
}
