/*
 * Builds WorkoutFilterViewModel instances for Dagger from five dependencies: interest, goal and
 * trainer repositories, a search filter and a home search-and-filter delegate. The factory
 * instance holds providers and resolves them in get(), while the static newInstance builds from
 * ready values and create wraps providers into a factory. Both paths end in the same constructor
 * call.
 */
package com.zalnezo.ui.home.filter;

import com.zalnezo.data.goals.GoalRepository;
import com.zalnezo.data.interests.InterestRepository;
import com.zalnezo.data.profiles.TrainerRepository;
import com.zalnezo.data.search.SearchFilter;
import com.zalnezo.ui.home.HomeSearchAndFilterDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkoutFilterViewModel_Factory implements Factory<WorkoutFilterViewModel> {
  /**
   * Providers are kept rather than values, so no dependency is resolved when the factory is built,
   * only when get() runs.
   */
  private final Provider<InterestRepository> interestRepositoryProvider;

  private final Provider<GoalRepository> goalRepositoryProvider;

  private final Provider<TrainerRepository> trainerRepositoryProvider;

  private final Provider<SearchFilter> searchFilterProvider;

  private final Provider<HomeSearchAndFilterDelegate> homeSearchAndFilterDelegateProvider;

  public WorkoutFilterViewModel_Factory(
      Provider<InterestRepository> interestRepositoryProvider,
      Provider<GoalRepository> goalRepositoryProvider,
      Provider<TrainerRepository> trainerRepositoryProvider,
      Provider<SearchFilter> searchFilterProvider,
      Provider<HomeSearchAndFilterDelegate> homeSearchAndFilterDelegateProvider) {
    this.interestRepositoryProvider = interestRepositoryProvider;
    this.goalRepositoryProvider = goalRepositoryProvider;
    this.trainerRepositoryProvider = trainerRepositoryProvider;
    this.searchFilterProvider = searchFilterProvider;
    this.homeSearchAndFilterDelegateProvider = homeSearchAndFilterDelegateProvider;
  }

  @Override
  public WorkoutFilterViewModel get() {
    // Calls get() once on each provider, in constructor-argument order, then delegates to
    // newInstance so both construction paths stay identical.
    return newInstance(interestRepositoryProvider.get(), goalRepositoryProvider.get(), trainerRepositoryProvider.get(), searchFilterProvider.get(), homeSearchAndFilterDelegateProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it only stores the providers and resolves
   * none of them.
   */
  public static WorkoutFilterViewModel_Factory create(
      Provider<InterestRepository> interestRepositoryProvider,
      Provider<GoalRepository> goalRepositoryProvider,
      Provider<TrainerRepository> trainerRepositoryProvider,
      Provider<SearchFilter> searchFilterProvider,
      Provider<HomeSearchAndFilterDelegate> homeSearchAndFilterDelegateProvider) {
    return new WorkoutFilterViewModel_Factory(interestRepositoryProvider, goalRepositoryProvider, trainerRepositoryProvider, searchFilterProvider, homeSearchAndFilterDelegateProvider);
  }

  /**
   * Arguments pass straight through in the order the view model's constructor takes them.
   */
  public static WorkoutFilterViewModel newInstance(InterestRepository interestRepository,
      GoalRepository goalRepository, TrainerRepository trainerRepository,
      SearchFilter searchFilter, HomeSearchAndFilterDelegate homeSearchAndFilterDelegate) {
    return new WorkoutFilterViewModel(interestRepository, goalRepository, trainerRepository, searchFilter, homeSearchAndFilterDelegate);
  }
}
