/*
 * Supplies a SharedPreferences instance from the preference module, kept apart from the other
 * preferences binding; a null result throws.
 */
package com.zalnezo.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class PreferenceModule_ProvideSharePreferencesForWhatIsNewFactory implements Provider<SharedPreferences> {
  /**
   * The Context is handed unchanged to the module, which opens the preferences.
   */
  public static SharedPreferences provideSharePreferencesForWhatIsNew(PreferenceModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharePreferencesForWhatIsNew(context));
  }
}
