/*
 * Wraps a SharedPreferences instance in a second, separate SharedData through the preference
 * module; a null result throws.
 */
package com.zalnezo.di;

import android.content.SharedPreferences;

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class PreferenceModule_ProvideSharedDataForWhatIsNewFactory implements Provider<SharedData> {
  /**
   * The module method differs from provideSharedData, so each SharedData stays tied to its own
   * preferences.
   */
  public static SharedData provideSharedDataForWhatIsNew(PreferenceModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedDataForWhatIsNew(sharedPreferences));
  }
}
