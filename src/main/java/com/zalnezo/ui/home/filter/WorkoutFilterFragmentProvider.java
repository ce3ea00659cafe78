/*
 * Empty Dagger module; the class declares no bindings or members.
 */
package com.zalnezo.ui.home.filter;

@dagger.Module
public abstract class WorkoutFilterFragmentProvider {}
