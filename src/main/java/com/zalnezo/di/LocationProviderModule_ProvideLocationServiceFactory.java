/*
 * Supplies the ReactiveLocationProvider from the location module, throwing a NullPointerException
 * if the module returns null.
 */
package com.zalnezo.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

public abstract class LocationProviderModule_ProvideLocationServiceFactory implements Provider<ReactiveLocationProvider> {
  /**
   * The Context is handed straight to the module, which creates the provider from it.
   */
  public static ReactiveLocationProvider provideLocationService(LocationProviderModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationService(context));
  }
}
