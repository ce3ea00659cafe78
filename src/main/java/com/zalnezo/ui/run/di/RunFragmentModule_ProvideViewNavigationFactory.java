/*
 * Supplies a ViewNavigation for Dagger through a static call that hands a RunContainerFragment to
 * RunFragmentModule.
 */
package com.zalnezo.ui.run.di;

import com.zalnezo.ui.run.RunContainerFragment;
import com.zalnezo.ui.run.ViewNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RunFragmentModule_ProvideViewNavigationFactory implements Factory<ViewNavigation> {
  public static ViewNavigation provideViewNavigation(RunFragmentModule instance,
      RunContainerFragment containerFragment) {
    // A null from the module is rejected with an exception rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideViewNavigation(containerFragment));
  }
}
