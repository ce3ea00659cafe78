/*
 * Wraps a SharedPreferences instance in SharedData through the preference module, throwing a
 * NullPointerException on a null result.
 */
package com.zalnezo.di;

import android.content.SharedPreferences;

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class PreferenceModule_ProvideSharedDataFactory implements Provider<SharedData> {
  /**
   * Which preferences instance arrives here depends on the binding chosen for this parameter.
   */
  public static SharedData provideSharedData(PreferenceModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedData(sharedPreferences));
  }
}
