/*
 * Exposes the result of the module's provideViewOverlayManager, typed as a VisibilityTrigger, so
 * Dagger can bind it from a RunContainerFragment.
 */
package com.zalnezo.ui.run.di;

import com.zalnezo.ui.run.RunContainerFragment;
import com.zalnezo.ui.run.VisibilityTrigger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RunFragmentModule_ProvideViewOverlayManagerFactory implements Factory<VisibilityTrigger> {
  public static VisibilityTrigger provideViewOverlayManager(RunFragmentModule instance,
      RunContainerFragment containerFragment) {
    // A null from the module fails here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideViewOverlayManager(containerFragment));
  }
}
