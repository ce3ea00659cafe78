/*
 * Dagger module with no bindings and no included modules of its own.
 */
package com.zalnezo.ui.calendar;

import dagger.Module;

@Module
public abstract class CalendarModule {
}
