/*
 * Creates EventsRepository objects by combining an EventsRemoteDataSource, a CalendarRepository
 * and a PhoneOpportunitiesRepository. The factory keeps one provider for each dependency; these
 * are set once through create and never changed. get resolves all three and passes them, in that
 * order, to newInstance, which calls the repository constructor.
 */
package com.zalnezo.data.events;

import com.zalnezo.data.calendar.CalendarRepository;
import com.zalnezo.data.events.remote.EventsRemoteDataSource;
import com.zalnezo.data.opportunities.PhoneOpportunitiesRepository;

import dagger.internal.Provider;

public final class EventsRepository_Factory implements Provider {
  private final Provider<EventsRemoteDataSource> remoteDataSourceProvider;

  private final Provider<CalendarRepository> calendarRepositoryProvider;

  private final Provider<PhoneOpportunitiesRepository> phoneOpportunitiesRepositoryProvider;

  private EventsRepository_Factory(Provider<EventsRemoteDataSource> remoteDataSourceProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<PhoneOpportunitiesRepository> phoneOpportunitiesRepositoryProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.phoneOpportunitiesRepositoryProvider = phoneOpportunitiesRepositoryProvider;
  }

  @Override
  public EventsRepository get() {
    // Providers are read left to right, so the remote source is obtained before the calendar and
    // opportunities repositories. The result is a new repository on each call.
    return newInstance(remoteDataSourceProvider.get(), calendarRepositoryProvider.get(), phoneOpportunitiesRepositoryProvider.get());
  }

  public static EventsRepository_Factory create(
      Provider<EventsRemoteDataSource> remoteDataSourceProvider,
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<PhoneOpportunitiesRepository> phoneOpportunitiesRepositoryProvider) {
    return new EventsRepository_Factory(remoteDataSourceProvider, calendarRepositoryProvider, phoneOpportunitiesRepositoryProvider);
  }

  /**
   * Parameter order must match the EventsRepository constructor, and get and create rely on the
   * same order.
   */
  public static EventsRepository newInstance(EventsRemoteDataSource remoteDataSource,
      CalendarRepository calendarRepository,
      PhoneOpportunitiesRepository phoneOpportunitiesRepository) {
    return new EventsRepository(remoteDataSource, calendarRepository, phoneOpportunitiesRepository);
  }
}
