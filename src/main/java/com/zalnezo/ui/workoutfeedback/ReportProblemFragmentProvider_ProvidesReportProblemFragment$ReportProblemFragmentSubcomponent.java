/*
 * Dagger subcomponent whose injector fills the injected members of one ReportProblemFragment; its
 * factory binds the fragment passed to create for use by bindings inside.
 */
package com.zalnezo.ui.workoutfeedback;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ReportProblemFragmentProvider_ProvidesReportProblemFragment$ReportProblemFragmentSubcomponent extends AndroidInjector<ReportProblemFragment> {
  @Subcomponent.Factory
  interface Factory extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(@BindsInstance Object instance);
  }
}
