/*
 * Supplies a RunNavigator for Dagger by asking a RunFragmentModule to build one from the given
 * RunContainerFragment.
 */
package com.zalnezo.ui.run.di;

import com.zalnezo.ui.run.RunContainerFragment;
import com.zalnezo.ui.run.RunNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RunFragmentModule_ProvideRunNavigatorFactory implements Factory<RunNavigator> {
  public static RunNavigator provideRunNavigator(RunFragmentModule instance,
      RunContainerFragment containerFragment) {
    // If the module returns null, this throws instead of letting a null be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRunNavigator(containerFragment));
  }
}
