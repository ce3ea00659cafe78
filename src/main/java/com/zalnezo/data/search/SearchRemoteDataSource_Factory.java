/*
 * Builds SearchRemoteDataSource objects from a WorkoutsApi and an EventsApi. create keeps the two
 * providers; get asks the workouts provider first and the events provider second. newInstance then
 * constructs a new data source from both.
 */
package com.zalnezo.data.search;

import com.zalnezo.data.events.remote.EventsApi;
import com.zalnezo.data.workouts.remote.WorkoutsApi;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchRemoteDataSource_Factory implements Provider<SearchRemoteDataSource> {
  private final Provider<WorkoutsApi> workoutsApiProvider;

  private final Provider<EventsApi> eventsApiProvider;

  private SearchRemoteDataSource_Factory(Provider<WorkoutsApi> workoutsApiProvider,
      Provider<EventsApi> eventsApiProvider) {
    this.workoutsApiProvider = workoutsApiProvider;
    this.eventsApiProvider = eventsApiProvider;
  }

  @Override
  public SearchRemoteDataSource get() {
    // If the workouts provider throws, the call stops before the events provider is asked.
    return newInstance(workoutsApiProvider.get(), eventsApiProvider.get());
  }

  public static SearchRemoteDataSource_Factory create(Provider<WorkoutsApi> workoutsApiProvider,
      Provider<EventsApi> eventsApiProvider) {
    return new SearchRemoteDataSource_Factory(workoutsApiProvider, eventsApiProvider);
  }

  // The argument order follows the SearchRemoteDataSource constructor: workouts API first, events
  // API second.
  public static SearchRemoteDataSource newInstance(WorkoutsApi workoutsApi, EventsApi eventsApi) {
    return new SearchRemoteDataSource(workoutsApi, eventsApi);
  }
}
