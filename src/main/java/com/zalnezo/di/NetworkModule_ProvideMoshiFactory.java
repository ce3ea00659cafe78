/*
 * Turns a Moshi.Builder into a Moshi instance through the network module, throwing if the result
 * is null.
 */
package com.zalnezo.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class NetworkModule_ProvideMoshiFactory implements Provider<Moshi> {
  /**
   * The builder must be supplied first.
   */
  public static Moshi provideMoshi(NetworkModule instance, Moshi.Builder moshiBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi(moshiBuilder));
  }
}
