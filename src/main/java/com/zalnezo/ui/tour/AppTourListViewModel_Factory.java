/*
 * Dagger factory that builds an AppTourListViewModel from a DailyTipRepository obtained through
 * its provider. The static newInstance holds the constructor call, so both get and callers with a
 * repository already in hand share it.
 */
package com.zalnezo.ui.tour;

import com.zalnezo.data.dailytip.DailyTipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppTourListViewModel_Factory implements Factory<AppTourListViewModel> {
  private final Provider<DailyTipRepository> dailyTipRepositoryProvider;

  public AppTourListViewModel_Factory(
      Provider<DailyTipRepository> dailyTipRepositoryProvider) {
    this.dailyTipRepositoryProvider = dailyTipRepositoryProvider;
  }

  @Override
  public AppTourListViewModel get() {
    // Makes a new view model on every call, pulling the repository from its provider each time.
    return newInstance(dailyTipRepositoryProvider.get());
  }

  public static AppTourListViewModel_Factory create(
      Provider<DailyTipRepository> dailyTipRepositoryProvider) {
    return new AppTourListViewModel_Factory(dailyTipRepositoryProvider);
  }

  public static AppTourListViewModel newInstance(DailyTipRepository dailyTipRepository) {
    return new AppTourListViewModel(dailyTipRepository);
  }
}
