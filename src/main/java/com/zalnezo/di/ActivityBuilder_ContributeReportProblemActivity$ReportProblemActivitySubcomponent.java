/*
 * Defines the Dagger-Android injector for ReportProblemActivity, extending its parent graph with
 * the bindings of ReportProblemFragmentProvider.
 */
package com.zalnezo.di;

import com.zalnezo.ui.workoutfeedback.ReportProblemActivity;
import com.zalnezo.ui.workoutfeedback.ReportProblemFragmentProvider;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Binds the lifecycle of a {@link ReportProblemActivity} to its injection lifecycle.
 */
@Subcomponent(
    modules = ReportProblemFragmentProvider.class
)
public interface ActivityBuilder_ContributeReportProblemActivity$ReportProblemActivitySubcomponent
    extends AndroidInjector<ReportProblemActivity> {
  /**
   * create takes the activity and binds it as an instance visible to the bindings in this graph.
   */
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory<ReportProblemActivity> {
  }
}
