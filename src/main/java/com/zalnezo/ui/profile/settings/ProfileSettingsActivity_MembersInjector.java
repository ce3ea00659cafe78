/*
 * Writes a GoogleFitDelegate straight into a ProfileSettingsActivity's field, which must therefore
 * be reachable from this package.
 */
package com.zalnezo.ui.profile.settings;

import com.zalnezo.utils.google.GoogleFitDelegate;

import dagger.MembersInjector;

public abstract class ProfileSettingsActivity_MembersInjector implements MembersInjector<ProfileSettingsActivity> {
  public static void injectGoogleFitDelegate(ProfileSettingsActivity instance,
      GoogleFitDelegate googleFitDelegate) {
    // No null check; a null argument is stored and replaces any earlier value.
    instance.googleFitDelegate = googleFitDelegate;
  }
}
