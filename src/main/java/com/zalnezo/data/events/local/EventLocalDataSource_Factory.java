/*
 * Yields EventLocalDataSource objects that wrap an EventDao. create stores the DAO provider, and
 * get turns each request into a newInstance call with a freshly resolved DAO.
 */
package com.zalnezo.data.events.local;

import dagger.internal.Provider;

public final class EventLocalDataSource_Factory implements Provider {
  private final Provider<EventDao> eventDaoProvider;

  private EventLocalDataSource_Factory(Provider<EventDao> eventDaoProvider) {
    this.eventDaoProvider = eventDaoProvider;
  }

  @Override
  public EventLocalDataSource get() {
    // Returns a new data source on every call.
    return newInstance(eventDaoProvider.get());
  }

  public static EventLocalDataSource_Factory create(Provider<EventDao> eventDaoProvider) {
    return new EventLocalDataSource_Factory(eventDaoProvider);
  }

  public static EventLocalDataSource newInstance(EventDao eventDao) {
    return new EventLocalDataSource(eventDao);
  }
}
