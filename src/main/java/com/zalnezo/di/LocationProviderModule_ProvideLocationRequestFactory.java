/*
 * Supplies the LocationRequest built by the location provider module; a null result throws a
 * NullPointerException.
 */
package com.zalnezo.di;

import com.google.android.gms.location.LocationRequest;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class LocationProviderModule_ProvideLocationRequestFactory implements Provider<LocationRequest> {
  /**
   * Takes no dependencies.
   */
  public static LocationRequest provideLocationRequest(LocationProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationRequest());
  }
}
