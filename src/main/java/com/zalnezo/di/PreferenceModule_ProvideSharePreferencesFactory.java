/*
 * Static factory helper that gets SharedPreferences from a PreferenceModule for the given Context,
 * and throws NullPointerException if the module returns null.
 */
package com.zalnezo.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class PreferenceModule_ProvideSharePreferencesFactory implements Provider<SharedPreferences> {
  public static SharedPreferences provideSharePreferences(PreferenceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharePreferences(context));
  }
}
