package com.zalnezo.ui.profile.pages.achievements;

import com.zalnezo.ui.profile.pages.ProfilePageRecyclerViewFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_ProfileAchievementsPageFragment extends ProfilePageRecyclerViewFragment {
  private boolean injected = false;

  Hilt_ProfileAchievementsPageFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProfileAchievementsPageFragment_GeneratedInjector) this.generatedComponent()).injectProfileAchievementsPageFragment(UnsafeCasts.<ProfileAchievementsPageFragment>unsafeCast(this));
    }
  }
}
