/*
 * Declares an empty Dagger module with no methods and no bindings.
 */
package com.zalnezo.ui.workouts.di;

@dagger.Module
public abstract class WorkoutFragmentProvider {
}
