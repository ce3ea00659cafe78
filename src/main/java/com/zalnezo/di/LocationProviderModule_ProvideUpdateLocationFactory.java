/*
 * Supplies the location-update Observable by combining a LocationRequest and a
 * ReactiveLocationProvider through the location module; a null result throws.
 */
package com.zalnezo.di;

import com.google.android.gms.location.LocationRequest;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.Observable;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

public abstract class LocationProviderModule_ProvideUpdateLocationFactory implements Provider<Observable> {
  /**
   * Both inputs must exist first, and because Observable is a raw type here, its element type goes
   * unchecked.
   */
  public static Observable provideUpdateLocation(LocationProviderModule instance,
      LocationRequest locationRequest, ReactiveLocationProvider locationProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateLocation(locationRequest, locationProvider));
  }
}
