/*
 * Supplies a Moshi.Builder from the network module, throwing a NullPointerException if the module
 * returns null.
 */
package com.zalnezo.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class INetworkModule_ProvideMoshiBuilderFactory implements Provider<Moshi.Builder> {
  /**
   * Takes no dependencies.
   */
  public static Moshi.Builder provideMoshiBuilder(INetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoshiBuilder());
  }
}
