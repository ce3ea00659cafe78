package com.zalnezo.ui.profile.pages.completed;

import com.zalnezo.ui.profile.pages.ProfilePageRecyclerViewFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_ProfileCompletedWorkoutsFragment extends ProfilePageRecyclerViewFragment {
  private boolean injected = false;

  Hilt_ProfileCompletedWorkoutsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProfileCompletedWorkoutsFragment_GeneratedInjector) this.generatedComponent()).injectProfileCompletedWorkoutsFragment(UnsafeCasts.<ProfileCompletedWorkoutsFragment>unsafeCast(this));
    }
  }
}
