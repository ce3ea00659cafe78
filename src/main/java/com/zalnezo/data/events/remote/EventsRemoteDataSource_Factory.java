/*
 * Supplies EventsRemoteDataSource objects built on an EventsApi. create keeps the API provider,
 * and get resolves it and forwards it to newInstance, which invokes the constructor.
 */
package com.zalnezo.data.events.remote;

import dagger.internal.Provider;

public final class EventsRemoteDataSource_Factory implements Provider {
  private final Provider<EventsApi> eventsApiProvider;

  private EventsRemoteDataSource_Factory(Provider<EventsApi> eventsApiProvider) {
    this.eventsApiProvider = eventsApiProvider;
  }

  @Override
  public EventsRemoteDataSource get() {
    return newInstance(eventsApiProvider.get());
  }

  public static EventsRemoteDataSource_Factory create(Provider<EventsApi> eventsApiProvider) {
    return new EventsRemoteDataSource_Factory(eventsApiProvider);
  }

  /**
   * Can be used without a factory when an EventsApi is already at hand.
   */
  public static EventsRemoteDataSource newInstance(EventsApi api) {
    return new EventsRemoteDataSource(api);
  }
}
