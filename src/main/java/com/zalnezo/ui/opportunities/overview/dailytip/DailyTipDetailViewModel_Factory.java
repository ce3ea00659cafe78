/*
 * Builds DailyTipDetailViewModel objects for Dagger. The factory holds one provider for each
 * constructor argument, and get asks both providers for a value and passes them to newInstance,
 * which calls the constructor. A component obtains the factory through create, and code that
 * already holds both repositories can call newInstance and skip the providers.
 */
package com.zalnezo.ui.opportunities.overview.dailytip;

import com.zalnezo.data.calendar.CalendarRepository;
import com.zalnezo.data.dailytip.DailyTipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyTipDetailViewModel_Factory implements Factory<DailyTipDetailViewModel> {
  private final Provider<CalendarRepository> calendarRepositoryProvider;

  private final Provider<DailyTipRepository> dailyTipRepositoryProvider;

  public DailyTipDetailViewModel_Factory(
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<DailyTipRepository> dailyTipRepositoryProvider) {
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    this.dailyTipRepositoryProvider = dailyTipRepositoryProvider;
  }

  @Override
  public DailyTipDetailViewModel get() {
    // Both providers are asked again on every call, so whether the repositories are shared depends
    // on how they are scoped, not on this factory.
    return newInstance(calendarRepositoryProvider.get(), dailyTipRepositoryProvider.get());
  }

  public static DailyTipDetailViewModel_Factory create(
      Provider<CalendarRepository> calendarRepositoryProvider,
      Provider<DailyTipRepository> dailyTipRepositoryProvider) {
    return new DailyTipDetailViewModel_Factory(calendarRepositoryProvider, dailyTipRepositoryProvider);
  }

  public static DailyTipDetailViewModel newInstance(CalendarRepository calendarRepository,
      DailyTipRepository dailyTipRepository) {
    return new DailyTipDetailViewModel(calendarRepository, dailyTipRepository);
  }
}
