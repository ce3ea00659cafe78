package com.zalnezo.ui.profile.pages.trainer.workouts;

import com.zalnezo.ui.profile.pages.ProfilePageRecyclerViewFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_TrainerWorkoutsPageFragment extends ProfilePageRecyclerViewFragment {
  private boolean injected = false;

  Hilt_TrainerWorkoutsPageFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TrainerWorkoutsPageFragment_GeneratedInjector) this.generatedComponent()).injectTrainerWorkoutsPageFragment(UnsafeCasts.<TrainerWorkoutsPageFragment>unsafeCast(this));
    }
  }
}
