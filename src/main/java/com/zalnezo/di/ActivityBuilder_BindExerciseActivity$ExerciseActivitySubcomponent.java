/*
 * Injector subcomponent for ExerciseActivity with no modules of its own, so it resolves
 * dependencies from the parent component and the bound activity.
 */
package com.zalnezo.di;

import com.zalnezo.ui.opportunities.overview.exercise.ExerciseActivity;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ActivityBuilder_BindExerciseActivity$ExerciseActivitySubcomponent extends AndroidInjector<ExerciseActivity> {
  @Subcomponent.Factory
  public interface Factory extends AndroidInjector.Factory<ExerciseActivity> {
    /**
     * The activity given to create is bound as an instance for this subcomponent's graph.
     */
    @Override
    AndroidInjector<ExerciseActivity> create(@BindsInstance ExerciseActivity instance);
  }
}
