/*
 * Supplies CalendarApi by passing the shared Retrofit instance to the network module; a null
 * result throws NullPointerException.
 */
package com.zalnezo.di;

import com.zalnezo.data.calendar.remote.CalendarApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public abstract class NetworkModule_ProvideCalendarApiFactory implements Provider<CalendarApi> {
  /**
   * Retrofit must already be built.
   */
  public static CalendarApi provideCalendarApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarApi(retrofit));
  }
}
