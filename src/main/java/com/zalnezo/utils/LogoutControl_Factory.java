/*
 * Builds LogoutControl objects for Dagger from nine providers. They cover user, music,
 * opportunity, completed workout, challenge, achievement and workout data, plus a WearViewModel
 * and shared data. get() draws one object from each provider in field order and hands them to
 * newInstance, which calls the LogoutControl constructor positionally. create only wraps the
 * providers, and no provider is read until get() runs.
 */
package com.zalnezo.utils;

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;
import com.zalnezo.data.achievements.AchievementsRepository;
import com.zalnezo.data.challenges.ChallengesRepository;
import com.zalnezo.data.music.MusicRepository;
import com.zalnezo.data.opportunities.PhoneOpportunitiesRepository;
import com.zalnezo.data.user.UserRepository;
import com.zalnezo.data.workouts.WorkoutsRepository;
import com.zalnezo.data.workouts.completed.CompletedWorkoutRepository;
import com.zalnezo.ui.main.WearViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutControl_Factory implements Factory<LogoutControl> {
  /**
   * Providers are held rather than their values, so each get() asks them again. Any caching is
   * left to the providers' own bindings.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MusicRepository> musicRepositoryProvider;

  private final Provider<PhoneOpportunitiesRepository> opportunitiesRepositoryProvider;

  private final Provider<CompletedWorkoutRepository> completedWorkoutRepositoryProvider;

  private final Provider<ChallengesRepository> challengesRepositoryProvider;

  /**
   * The WearViewModel is supplied like the repositories and is taken from its provider at each
   * get() call.
   */
  private final Provider<WearViewModel> wearViewModelProvider;

  private final Provider<AchievementsRepository> achievementsRepositoryProvider;

  private final Provider<SharedData> sharedDataProvider;

  private final Provider<WorkoutsRepository> workoutRepositoryProvider;

  /**
   * Stores the nine providers without calling them. A null provider is not checked here and only
   * surfaces as a NullPointerException when get() reads it.
   */
  public LogoutControl_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<MusicRepository> musicRepositoryProvider,
      Provider<PhoneOpportunitiesRepository> opportunitiesRepositoryProvider,
      Provider<CompletedWorkoutRepository> completedWorkoutRepositoryProvider,
      Provider<ChallengesRepository> challengesRepositoryProvider,
      Provider<WearViewModel> wearViewModelProvider,
      Provider<AchievementsRepository> achievementsRepositoryProvider,
      Provider<SharedData> sharedDataProvider,
      Provider<WorkoutsRepository> workoutRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.musicRepositoryProvider = musicRepositoryProvider;
    this.opportunitiesRepositoryProvider = opportunitiesRepositoryProvider;
    this.completedWorkoutRepositoryProvider = completedWorkoutRepositoryProvider;
    this.challengesRepositoryProvider = challengesRepositoryProvider;
    this.wearViewModelProvider = wearViewModelProvider;
    this.achievementsRepositoryProvider = achievementsRepositoryProvider;
    this.sharedDataProvider = sharedDataProvider;
    this.workoutRepositoryProvider = workoutRepositoryProvider;
  }

  @Override
  public LogoutControl get() {
    // Reads the providers one after another in the constructor's parameter order. If any provider
    // throws, the later ones are never read and no LogoutControl is built.
    return newInstance(userRepositoryProvider.get(), musicRepositoryProvider.get(), opportunitiesRepositoryProvider.get(), completedWorkoutRepositoryProvider.get(), challengesRepositoryProvider.get(), wearViewModelProvider.get(), achievementsRepositoryProvider.get(), sharedDataProvider.get(), workoutRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor and keeps the same parameter order. Adding a dependency
   * means changing this method, the constructor, the fields and newInstance together.
   */
  public static LogoutControl_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<MusicRepository> musicRepositoryProvider,
      Provider<PhoneOpportunitiesRepository> opportunitiesRepositoryProvider,
      Provider<CompletedWorkoutRepository> completedWorkoutRepositoryProvider,
      Provider<ChallengesRepository> challengesRepositoryProvider,
      Provider<WearViewModel> wearViewModelProvider,
      Provider<AchievementsRepository> achievementsRepositoryProvider,
      Provider<SharedData> sharedDataProvider,
      Provider<WorkoutsRepository> workoutRepositoryProvider) {
    return new LogoutControl_Factory(userRepositoryProvider, musicRepositoryProvider, opportunitiesRepositoryProvider, completedWorkoutRepositoryProvider, challengesRepositoryProvider, wearViewModelProvider, achievementsRepositoryProvider, sharedDataProvider, workoutRepositoryProvider);
  }

  /**
   * All nine parameter types differ, so passing arguments in the wrong order fails to compile
   * rather than silently swapping dependencies. A new LogoutControl is made on every call.
   */
  public static LogoutControl newInstance(UserRepository userRepository,
      MusicRepository musicRepository, PhoneOpportunitiesRepository opportunitiesRepository,
      CompletedWorkoutRepository completedWorkoutRepository,
      ChallengesRepository challengesRepository, WearViewModel wearViewModel,
      AchievementsRepository achievementsRepository, SharedData sharedData,
      WorkoutsRepository workoutRepository) {
    return new LogoutControl(userRepository, musicRepository, opportunitiesRepository, completedWorkoutRepository, challengesRepository, wearViewModel, achievementsRepository, sharedData, workoutRepository);
  }
}
