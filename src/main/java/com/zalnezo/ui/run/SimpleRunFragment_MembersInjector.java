/*
 * Static setters that write a RunSettingsRepository and a GoogleFitDelegate directly into a
 * SimpleRunFragment's fields, overwriting whatever those fields held before.
 */
package com.zalnezo.ui.run;

import com.zalnezo.data.settings.train.RunSettingsRepository;
import com.zalnezo.utils.google.GoogleFitDelegate;

import dagger.MembersInjector;

public abstract class SimpleRunFragment_MembersInjector implements MembersInjector<SimpleRunFragment> {
  public static void injectRunSettings(SimpleRunFragment instance,
      RunSettingsRepository runSettings) {
    instance.runSettings = runSettings;
  }

  public static void injectGoogleFitDelegate(SimpleRunFragment instance,
      GoogleFitDelegate googleFitDelegate) {
    instance.googleFitDelegate = googleFitDelegate;
  }
}
