/*
 * Supplies EventsApi by passing Retrofit to the network module; a null result throws
 * NullPointerException.
 */
package com.zalnezo.di;

import com.zalnezo.data.events.remote.EventsApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public abstract class NetworkModule_ProvideEventsApiFactory implements Provider<EventsApi> {
  /**
   * Retrofit must already be built.
   */
  public static EventsApi provideEventsApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventsApi(retrofit));
  }
}
