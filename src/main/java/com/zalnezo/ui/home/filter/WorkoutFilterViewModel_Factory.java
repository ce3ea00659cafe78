package com.zalnezo.ui.home.filter;

import com.zalnezo.data.goals.GoalRepository;
import com.zalnezo.data.interests.InterestRepository;
import com.zalnezo.data.profiles.TrainerRepository;
import com.zalnezo.data.search.SearchFilter;
import com.zalnezo.ui.home.HomeViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so dependencies are resolved only when get() runs, not
 * when the factory is built.
 */
public final class WorkoutFilterViewModel_Factory implements Factory<WorkoutFilterViewModel> {
  private final Provider<InterestRepository> interestRepositoryProvider;

  private final Provider<GoalRepository> goalRepositoryProvider;

  private final Provider<TrainerRepository> trainerRepositoryProvider;

  private final Provider<SearchFilter> searchFilterProvider;

  private final Provider<HomeViewModel> homeViewModelProvider;

  public WorkoutFilterViewModel_Factory(
      Provider<InterestRepository> interestRepositoryProvider,
      Provider<GoalRepository> goalRepositoryProvider,
      Provider<TrainerRepository> trainerRepositoryProvider,
      Provider<SearchFilter> searchFilterProvider,
      Provider<HomeViewModel> homeViewModelProvider) {
    this.interestRepositoryProvider = interestRepositoryProvider;
    this.goalRepositoryProvider = goalRepositoryProvider;
    this.trainerRepositoryProvider = trainerRepositoryProvider;
    this.searchFilterProvider = searchFilterProvider;
    this.homeViewModelProvider = homeViewModelProvider;
  }

  @Override
  public WorkoutFilterViewModel get() {
    // Every call asks each provider again, so each get() builds a new view model. Arguments must
    // stay in the constructor's parameter order.
    return newInstance(interestRepositoryProvider.get(), goalRepositoryProvider.get(), trainerRepositoryProvider.get(), searchFilterProvider.get(), homeViewModelProvider.get());
  }

  public static WorkoutFilterViewModel_Factory create(
      Provider<InterestRepository> interestRepositoryProvider,
      Provider<GoalRepository> goalRepositoryProvider,
      Provider<TrainerRepository> trainerRepositoryProvider,
      Provider<SearchFilter> searchFilterProvider,
      Provider<HomeViewModel> homeViewModelProvider) {
    return new WorkoutFilterViewModel_Factory(interestRepositoryProvider, goalRepositoryProvider, trainerRepositoryProvider, searchFilterProvider, homeViewModelProvider);
  }

  /**
   * Builds the view model from instances the caller already holds, bypassing the providers.
   */
  public static WorkoutFilterViewModel newInstance(InterestRepository interestRepository,
      GoalRepository goalRepository, TrainerRepository trainerRepository,
      SearchFilter searchFilter, HomeViewModel homeViewModel) {
    return new WorkoutFilterViewModel(interestRepository, goalRepository, trainerRepository, searchFilter, homeViewModel);
  }
}
