/*
 * Builds the app's object graph by giving each field a javax.inject Provider made by a factory's
 * create method, which takes the providers of that object's dependencies. The fields form chains:
 * Room DAOs and Retrofit APIs feed local and remote data sources, those feed repositories, and the
 * repositories feed view models and LogoutControl. Most providers are wrapped in Dagger's
 * DoubleCheck.provider, so the first get() builds the object and every later get() returns that
 * same instance. While initialize2 runs, create only stores provider references and builds
 * nothing; objects are made on first get(). Because each reference is read at the moment of the
 * call, a field must be assigned before any statement that passes it, and that fixes the statement
 * order.
 */
package com.zalnezo.di;
import android.app.Application;
import android.content.SharedPreferences;
import com.zalnezo.data.achievements.AchievementsRepository;
import com.zalnezo.data.achievements.AchievementsRepository_Factory;
import com.zalnezo.data.achievements.local.AchievementsDao;
import com.zalnezo.data.achievements.local.AchievementsLocalDataSource;
import com.zalnezo.data.achievements.local.AchievementsLocalDataSource_Factory;
import com.zalnezo.data.calendar.CalendarRepository;
import com.zalnezo.data.calendar.CalendarRepository_Factory;
import com.zalnezo.data.calendar.local.CalendarLocalDataSource;
import com.zalnezo.data.calendar.remote.CalendarRemoteDataSource;
import com.zalnezo.data.challenges.ChallengesRepository;
import com.zalnezo.data.challenges.ChallengesRepository_Factory;
import com.zalnezo.data.challenges.local.ChallengesDao;
import com.zalnezo.data.challenges.local.ChallengesLocalDataSource;
import com.zalnezo.data.challenges.local.ChallengesLocalDataSource_Factory;
import com.zalnezo.data.challenges.local.ChallengesProgressDao;
import com.zalnezo.data.challenges.remote.ChallengesApi;
import com.zalnezo.data.consents.remote.ConsentsApi;
import com.zalnezo.data.contentcards.ContentCardRepository;
import com.zalnezo.data.contentcards.ContentCardRepository_Factory;
import com.zalnezo.data.contentcards.local.ContentBlocksDao;
import com.zalnezo.data.contentcards.local.ContentBlocksLeaderboardDao;
import com.zalnezo.data.contentcards.local.ContentCardDao;
import com.zalnezo.data.contentcards.local.ContentCardLocalDataSource;
import com.zalnezo.data.contentcards.local.ContentCardLocalDataSource_Factory;
import com.zalnezo.data.contentcards.remote.ContentCardApi;
import com.zalnezo.data.contentcards.remote.ContentCardRemoteDataSource;
import com.zalnezo.data.contentcards.remote.ContentCardRemoteDataSource_Factory;
import com.zalnezo.data.dailytip.DailyTipDao;
import com.zalnezo.data.dailytip.DailyTipLocalDataSource;
import com.zalnezo.data.dailytip.DailyTipLocalDataSource_Factory;
import com.zalnezo.data.dailytip.DailyTipRepository;
import com.zalnezo.data.dailytip.DailyTipRepository_Factory;
import com.zalnezo.data.dailytip.PromotionsApi;
import com.zalnezo.data.events.EventsRepository;
import com.zalnezo.data.events.EventsRepository_Factory;
import com.zalnezo.data.events.remote.EventsApi;
import com.zalnezo.data.events.remote.EventsRemoteDataSource;
import com.zalnezo.data.events.remote.EventsRemoteDataSource_Factory;
import com.zalnezo.data.favourites.FavouritesRepository;
import com.zalnezo.data.favourites.FavouritesRepository_Factory;
import com.zalnezo.data.favourites.remote.FavouriteApi;
import com.zalnezo.data.favourites.remote.FavouritesRemoteDataSource;
import com.zalnezo.data.favourites.remote.FavouritesRemoteDataSource_Factory;
import com.zalnezo.data.feed.FeedRepository;
import com.zalnezo.data.feed.FeedRepository_Factory;
import com.zalnezo.data.feed.remote.FeedApi;
import com.zalnezo.data.feed.remote.FeedCommentApi;
import com.zalnezo.data.feed.remote.FeedRemoteDataSource;
import com.zalnezo.data.feed.remote.FeedRemoteDataSource_Factory;
import com.zalnezo.data.goals.GoalRepository;
import com.zalnezo.data.goals.GoalRepository_Factory;
import com.zalnezo.data.goals.local.GoalDao;
import com.zalnezo.data.goals.local.GoalLocalDataSource;
import com.zalnezo.data.goals.local.GoalLocalDataSource_Factory;
import com.zalnezo.data.goals.remote.GoalRemoteDataSource;
import com.zalnezo.data.goals.remote.GoalRemoteDataSource_Factory;
import com.zalnezo.data.goals.remote.GoalsApi;
import com.zalnezo.data.interests.InterestRepository;
import com.zalnezo.data.interests.InterestRepository_Factory;
import com.zalnezo.data.interests.local.InterestLocalDataSource;
import com.zalnezo.data.interests.local.InterestLocalDataSource_Factory;
import com.zalnezo.data.interests.remote.InterestRemoteDataSource;
import com.zalnezo.data.interests.remote.InterestRemoteDataSource_Factory;
import com.zalnezo.data.interests.remote.InterestsApi;
import com.zalnezo.data.leaderboard.LeaderboardRepository;
import com.zalnezo.data.leaderboard.LeaderboardRepository_Factory;
import com.zalnezo.data.leaderboard.remote.LeaderboardApi;
import com.zalnezo.data.leaderboard.remote.LeaderboardRemoteDataSource;
import com.zalnezo.data.leaderboard.remote.LeaderboardRemoteDataSource_Factory;
import com.zalnezo.data.music.MusicRepository;
import com.zalnezo.data.opportunities.PhoneOpportunitiesRepository;
import com.zalnezo.data.people.ProfileRemoteDataSource;
import com.zalnezo.data.people.ProfileRemoteDataSource_Factory;
import com.zalnezo.data.people.ProfileRepository;
import com.zalnezo.data.people.ProfileRepository_Factory;
import com.zalnezo.data.profiles.TrainerRepository_Factory;
import com.zalnezo.data.profiles.remote.ProfileApi;
import com.zalnezo.data.profiles.remote.TrainerApi;
import com.zalnezo.data.profiles.remote.TrainerRemoteDataSource_Factory;
import com.zalnezo.data.run.RunRepository_Factory;
import com.zalnezo.data.run.heartrate.HeartBeatLocalDataSource;
import com.zalnezo.data.run.position.PositionLocalDataSource;
import com.zalnezo.data.search.SearchFilter_Factory;
import com.zalnezo.data.search.SearchRemoteDataSource_Factory;
import com.zalnezo.data.search.SearchRepository_Factory;
import com.zalnezo.data.sharing.ShareApi;
import com.zalnezo.data.sharing.ShareRemoteDataSource_Factory;
import com.zalnezo.data.workoutfeedback.local.WorkoutRatingDao;
import com.zalnezo.data.workoutfeedback.remote.WorkoutFeedbackApi;
import com.zalnezo.data.workouts.CompletedCuesRepository;
import com.zalnezo.data.workouts.CompletedCuesRepository_Factory;
import com.zalnezo.data.workouts.completed.CompletedWorkoutRepository;
import com.zalnezo.data.workouts.completed.ICompletedWorkoutsRepository;
import com.zalnezo.data.workouts.completed.local.CompletedCueDao;
import com.zalnezo.data.workouts.completed.local.CompletedExerciseLocalDataSource;
import com.zalnezo.data.workouts.completed.local.CompletedWorkoutDao;
import com.zalnezo.data.workouts.completed.local.CompletedWorkoutLocalDataSource;
import com.zalnezo.data.workouts.completed.local.CompletedWorkoutLocalDataSource_Factory;
import com.zalnezo.data.workouts.completed.remote.CompletedWorkoutRemoteDataSource;
import com.zalnezo.data.workouts.local.CueDao;
import com.zalnezo.ui.home.HomeViewModel;
import com.zalnezo.ui.home.HomeViewModel_Factory;
import com.zalnezo.ui.home.filter.WorkoutFilterViewModel_Factory;
import com.zalnezo.ui.main.WearViewModel_Factory;
import com.zalnezo.ui.opportunities.overview.dailytip.DailyTipDetailViewModel;
import com.zalnezo.ui.opportunities.overview.dailytip.DailyTipDetailViewModel_Factory;
import com.zalnezo.ui.tour.AppTourListViewModel;
import com.zalnezo.ui.tour.AppTourListViewModel_Factory;
import com.zalnezo.utils.LogoutControl;
import com.zalnezo.utils.LogoutControl_Factory;
import com.zalnezo.utils.google.GoogleFitHelperSyncHook;
import com.zalnezo.utils.google.GoogleFitHelperSyncHook_Factory;
import com.zalnezo.utils.tracking.analytics.Analytics;
import com.zalnezo.utils.tracking.analytics.AnalyticsTracker;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Keeps every provider in an instance field so initialize2 can hand providers it has already built
 * to later factories, and so cached instances live as long as this component object.
 */
public final class DaggerAppApplicationComponent implements AppApplicationComponent {
  /**
   * Passed with a raw (Provider) cast at each use. The cast is unchecked, so Java accepts it even
   * where a factory parameter has a different type argument than Application.
   */
  private Provider<Application> applicationProvider;

  private Provider<CompletedExerciseLocalDataSource> completedExerciseLocalDataSourceProvider;

  private Provider<PositionLocalDataSource> positionLocalDataSourceProvider;

  private Provider<HeartBeatLocalDataSource> heartBeatLocalDataSourceProvider;

  private Provider<CompletedWorkoutDao> provideCompletedWorkoutDaoProvider;

  private Provider<CompletedWorkoutLocalDataSource> completedWorkoutLocalDataSourceProvider;

  private Provider<CompletedWorkoutRemoteDataSource> completedWorkoutRemoteDataSourceProvider;

  /**
   * Assigned without DoubleCheck at 280, so this field adds no caching of its own, unlike most
   * fields here.
   */
  private Provider<GoogleFitHelperSyncHook> googleFitHelperSyncHookProvider;

  /**
   * Read at 282 and 305 but not assigned in initialize2, so it must already hold a provider when
   * that method runs. Otherwise those factories receive null instead of a provider.
   */
  private Provider<AnalyticsTracker> provideAnalyticsInterface$app_playStoreReleaseProvider;

  /**
   * The concrete completed-workouts repository. LogoutControl (294), the interface binding (304)
   * and FeedRepository (322) all read this one cached provider, so they share the instance its
   * first get() builds.
   */
  private Provider<CompletedWorkoutRepository> provideCompletedWorkoutsRepository$app_playStoreReleaseProvider;

  private Provider<ChallengesDao> provideChallengeDaoProvider;

  private Provider<ChallengesProgressDao> provideChallengeProgressDaoProvider;

  private Provider<ChallengesLocalDataSource> challengesLocalDataSourceProvider;

  private Provider<ChallengesApi> provideChallengesApiProvider;

  private Provider<ChallengesRepository> challengesRepositoryProvider;

  private Provider<AchievementsDao> provideAchievementsDaoProvider;

  private Provider<AchievementsLocalDataSource> achievementsLocalDataSourceProvider;

  private Provider<ProfileApi> provideProfileApiProvider;

  private Provider<AchievementsRepository> achievementsRepositoryProvider;

  private Provider<LogoutControl> logoutControlProvider;

  private Provider<GoalDao> provideGoalDaoProvider;

  private Provider<GoalLocalDataSource> goalLocalDataSourceProvider;

  private Provider<GoalsApi> provideGoalApiProvider;

  private Provider<GoalRemoteDataSource> goalRemoteDataSourceProvider;

  private Provider<GoalRepository> goalRepositoryProvider;

  private Provider<InterestLocalDataSource> interestLocalDataSourceProvider;

  private Provider<InterestsApi> provideInterestsApiProvider;

  private Provider<InterestRemoteDataSource> interestRemoteDataSourceProvider;

  private Provider<InterestRepository> interestRepositoryProvider;

  /**
   * Interface-typed view of the repository from 282. Built from that cached provider, it draws on
   * the same CompletedWorkoutRepository the concrete field hands out.
   */
  private Provider<ICompletedWorkoutsRepository> provideCompletedWorkoutsRepositoryInterface$app_playStoreReleaseProvider;

  private Provider<WorkoutFeedbackApi> provideWorkoutFeedbackApiProvider;

  private Provider<WorkoutRatingDao> provideWorkoutRatingDaoProvider;

  /**
   * Cached by DoubleCheck and also passed to WorkoutFilterViewModel at 350, so the home view model
   * obtained here is the same object that factory receives through get().
   */
  private Provider<HomeViewModel> homeViewModelProvider;

  private Provider<ConsentsApi> provideConsentsApiProvider;

  private Provider<SharedPreferences> provideSharePreferencesForWhatIsNewProvider;

  private Provider<FavouriteApi> provideFavouritesApiProvider;

  private Provider<FavouritesRemoteDataSource> favouritesRemoteDataSourceProvider;

  /**
   * Read at 287, 294, 318, 327 and 340 but never assigned in initialize2. It has to be set before
   * that method, or every one of those factories gets null.
   */
  private Provider<PhoneOpportunitiesRepository> phoneOpportunitiesRepositoryProvider;

  private Provider<FavouritesRepository> favouritesRepositoryProvider;

  /**
   * Read by five factories (281, 317, 321, 322, 343) without being assigned here, so it is a
   * precondition of initialize2 like the other unassigned inputs.
   */
  private Provider<Analytics> provideAnalyticsImpl$app_playStoreReleaseProvider;

  private Provider<FeedApi> provideFeedApiProvider;

  private Provider<FeedCommentApi> provideFeedCommentApiProvider;

  private Provider<FeedRemoteDataSource> feedRemoteDataSourceProvider;

  private Provider<FeedRepository> feedRepositoryProvider;

  private Provider<LeaderboardApi> provideLeaderboardApiProvider;

  /**
   * Assigned at 324 without DoubleCheck. No caching is added at this level; only the repository at
   * 325 is cached.
   */
  private Provider<LeaderboardRemoteDataSource> leaderboardRemoteDataSourceProvider;

  private Provider<LeaderboardRepository> leaderboardRepositoryProvider;

  private Provider<EventsApi> provideEventsApiProvider;

  private Provider<EventsRemoteDataSource> eventsRemoteDataSourceProvider;

  /**
   * The calendar local and remote sources, with 224, are read at 277 without being assigned in
   * initialize2. They must be set before the calendar repository is wired.
   */
  private Provider<CalendarLocalDataSource> calendarLocalDataSourceProvider;

  private Provider<CalendarRemoteDataSource> calendarRemoteDataSourceProvider;

  private Provider<CalendarRepository> calendarRepositoryProvider;

  private Provider<EventsRepository> eventsRepositoryProvider;

  /**
   * Read only by LogoutControl at 294 and not assigned in initialize2.
   */
  private Provider<MusicRepository> musicRepositoryProvider;

  private Provider<DailyTipDao> provideDailyTipDaoProvider;

  private Provider<DailyTipLocalDataSource> dailyTipLocalDataSourceProvider;

  private Provider<PromotionsApi> providePromotionsProvider;

  private Provider<DailyTipRepository> dailyTipRepositoryProvider;

  private Provider<DailyTipDetailViewModel> dailyTipDetailViewModelProvider;

  private Provider<ContentCardDao> provideContentCardDaoProvider;

  private Provider<ContentBlocksDao> provideContentCardBlockDaoProvider;

  private Provider<ContentBlocksLeaderboardDao> provideContentCardBlockLeaderboardDaoProvider;

  private Provider<ContentCardLocalDataSource> contentCardLocalDataSourceProvider;

  private Provider<ContentCardApi> provideContentCardApiProvider;

  private Provider<ContentCardRemoteDataSource> contentCardRemoteDataSourceProvider;

  private Provider<ContentCardRepository> contentCardRepositoryProvider;

  /**
   * Read both by the completed-workout local source (278) and by CompletedCuesRepository (341).
   * With DoubleCheck around it, both would reach one DAO instance.
   */
  private Provider<CompletedCueDao> provideCompletedCuesDaoProvider;

  private Provider<CueDao> provideCueDaoProvider;

  private Provider<CompletedCuesRepository> completedCuesRepositoryProvider;

  private Provider<ProfileRemoteDataSource> profileRemoteDataSourceProvider;

  private Provider<ProfileRepository> profileRepositoryProvider;

  private Provider<ShareApi> provideShareApiProvider;

  private Provider<AppTourListViewModel> appTourListViewModelProvider;

  private Provider<TrainerApi> provideTrainerApiProvider;

  /**
   * Receives the modules whose factory methods supply the Retrofit APIs, Room DAOs, preferences
   * and phone-specific bindings. The factories keep each module and call it only on get(). Several
   * fields read here, such as workoutsRepositoryProvider, providePumatracDatabaseProvider,
   * provideRetrofitProvider, provideUserAppApiProvider and provideCompletedCuesDaoProvider, are
   * not assigned in this method and must already hold providers.
   */
  private void initialize2(
      final NetworkModule networkModule, final INetworkModule iNetworkModule,
      final PreferenceModule preferenceModule, final RoomModule roomModule,
      final MusicModule musicModule, final PhoneSpecificModule phoneSpecificModule,
      final Application application) {
    // Comes first because 278, 327 and 333 pass calendarRepositoryProvider. If it moved below any
    // of them, that factory would capture the field while it was still null.
    this.calendarRepositoryProvider = DoubleCheck.provider(CalendarRepository_Factory.create(calendarRemoteDataSourceProvider, calendarLocalDataSourceProvider, (Provider) applicationProvider));
    // Takes seven providers, including calendarRepositoryProvider from 277. Its result is then
    // reused at 282 and 305, so this line must come before both.
    this.completedWorkoutLocalDataSourceProvider = DoubleCheck.provider(CompletedWorkoutLocalDataSource_Factory.create(provideCompletedWorkoutDaoProvider, provideCompletedCuesDaoProvider, workoutsRepositoryProvider, completedExerciseLocalDataSourceProvider, positionLocalDataSourceProvider, heartBeatLocalDataSourceProvider, calendarRepositoryProvider));
    this.provideUserRepositoryInterface$app_playStoreReleaseProvider = DoubleCheck.provider(PhoneSpecificModule_ProvideUserRepositoryInterface$app_playStoreReleaseFactory.create(phoneSpecificModule, provideUserRepositoryImpl$app_playStoreReleaseProvider));
    // Unlike its neighbours, this is not passed through DoubleCheck.provider, so each get() on the
    // field goes straight to the factory.
    this.googleFitHelperSyncHookProvider = GoogleFitHelperSyncHook_Factory.create((Provider) applicationProvider);
    this.provideRunSettingsRepository$app_playStoreReleaseProvider = DoubleCheck.provider(PhoneSpecificModule_ProvideRunSettingsRepository$app_playStoreReleaseFactory.create(phoneSpecificModule, provideSharedDataProvider, provideAnalyticsImpl$app_playStoreReleaseProvider));
    // Collects eight inputs, four of them assigned on 278 to 281. Moving this statement above any
    // of those would hand the factory a null provider.
    this.provideCompletedWorkoutsRepository$app_playStoreReleaseProvider = DoubleCheck.provider(PhoneSpecificModule_ProvideCompletedWorkoutsRepository$app_playStoreReleaseFactory.create(phoneSpecificModule, completedWorkoutRemoteDataSourceProvider, completedWorkoutLocalDataSourceProvider, workoutsRepositoryProvider, provideUserRepositoryInterface$app_playStoreReleaseProvider, (Provider) applicationProvider, provideAnalyticsInterface$app_playStoreReleaseProvider, googleFitHelperSyncHookProvider, provideRunSettingsRepository$app_playStoreReleaseProvider));
    // This DAO and the next come from the same database provider. Each is cached separately,
    // giving one DAO object per type for this component.
    this.provideChallengeDaoProvider = DoubleCheck.provider(RoomModule_ProvideChallengeDaoFactory.create(roomModule, providePumatracDatabaseProvider));
    this.provideChallengeProgressDaoProvider = DoubleCheck.provider(RoomModule_ProvideChallengeProgressDaoFactory.create(roomModule, providePumatracDatabaseProvider));
    // Both DAO providers from 283 and 284 are needed here, so this line follows them.
    this.challengesLocalDataSourceProvider = DoubleCheck.provider(ChallengesLocalDataSource_Factory.create(provideChallengeDaoProvider, provideChallengeProgressDaoProvider));
    // Same pattern as the other Api fields: a Retrofit-backed API produced by networkModule from
    // provideRetrofitProvider and cached, so every data source shares one API object.
    this.provideChallengesApiProvider = DoubleCheck.provider(NetworkModule_ProvideChallengesApiFactory.create(networkModule, provideRetrofitProvider));
    // Combines the local source (285), the API (286), the opportunities repository and the
    // raw-cast application provider.
    this.challengesRepositoryProvider = DoubleCheck.provider(ChallengesRepository_Factory.create(challengesLocalDataSourceProvider, provideChallengesApiProvider, phoneOpportunitiesRepositoryProvider, (Provider) applicationProvider));
    // Interface binding over the concrete run settings repository from 281. WearViewModel at 289
    // takes this interface form, not the concrete one.
    this.provideRunSettingsRepositoryInterface$app_playStoreReleaseProvider = DoubleCheck.provider(PhoneSpecificModule_ProvideRunSettingsRepositoryInterface$app_playStoreReleaseFactory.create(phoneSpecificModule, provideRunSettingsRepository$app_playStoreReleaseProvider));
    // Cached, and passed to LogoutControl at 294, so the logout code works with the same
    // WearViewModel instance other consumers of this field get.
    this.wearViewModelProvider = DoubleCheck.provider(WearViewModel_Factory.create(provideSharedDataProvider, (Provider) applicationProvider, provideRunSettingsRepositoryInterface$app_playStoreReleaseProvider));
    this.provideAchievementsDaoProvider = DoubleCheck.provider(RoomModule_ProvideAchievementsDaoFactory.create(roomModule, providePumatracDatabaseProvider));
    this.achievementsLocalDataSourceProvider = DoubleCheck.provider(AchievementsLocalDataSource_Factory.create(provideAchievementsDaoProvider));
    this.provideProfileApiProvider = DoubleCheck.provider(NetworkModule_ProvideProfileApiFactory.create(networkModule, provideRetrofitProvider));
    // Uses the API from 292 and the local source from 291. The UserAppApi provider it reads is
    // assigned outside this method.
    this.achievementsRepositoryProvider = DoubleCheck.provider(AchievementsRepository_Factory.create(achievementsLocalDataSourceProvider, provideUserAppApiProvider, provideProfileApiProvider, (Provider) applicationProvider));
    // Takes nine providers. The four assigned in this method (282, 287, 289, 293) are
    // DoubleCheck-wrapped, so LogoutControl reaches the same instances the rest of the graph uses,
    // and this line must come after all of them.
    this.logoutControlProvider = DoubleCheck.provider(LogoutControl_Factory.create(provideUserRepositoryImpl$app_playStoreReleaseProvider, musicRepositoryProvider, phoneOpportunitiesRepositoryProvider, provideCompletedWorkoutsRepository$app_playStoreReleaseProvider, challengesRepositoryProvider, wearViewModelProvider, achievementsRepositoryProvider, provideSharedDataProvider, workoutsRepositoryProvider));
    // Goal chain in dependency order: DAO (295), local source (296), API (297), remote source
    // (298), then the repository (299) that needs both sources.
    this.provideGoalDaoProvider = DoubleCheck.provider(RoomModule_ProvideGoalDaoFactory.create(roomModule, providePumatracDatabaseProvider));
    this.goalLocalDataSourceProvider = DoubleCheck.provider(GoalLocalDataSource_Factory.create(provideGoalDaoProvider));
    this.provideGoalApiProvider = DoubleCheck.provider(NetworkModule_ProvideGoalApiFactory.create(networkModule, provideRetrofitProvider));
    this.goalRemoteDataSourceProvider = DoubleCheck.provider(GoalRemoteDataSource_Factory.create(provideGoalApiProvider));
    this.goalRepositoryProvider = DoubleCheck.provider(GoalRepository_Factory.create(goalLocalDataSourceProvider, goalRemoteDataSourceProvider));
    // Reads provideInterestDaoProvider, which initialize2 does not assign. 300 to 303 then mirror
    // the goal chain: local source, API, remote source, repository.
    this.interestLocalDataSourceProvider = DoubleCheck.provider(InterestLocalDataSource_Factory.create(provideInterestDaoProvider));
    this.provideInterestsApiProvider = DoubleCheck.provider(NetworkModule_ProvideInterestsApiFactory.create(networkModule, provideRetrofitProvider));
    this.interestRemoteDataSourceProvider = DoubleCheck.provider(InterestRemoteDataSource_Factory.create(provideInterestsApiProvider));
    this.interestRepositoryProvider = DoubleCheck.provider(InterestRepository_Factory.create(interestLocalDataSourceProvider, interestRemoteDataSourceProvider));
    // Must follow 282, since it passes
    // provideCompletedWorkoutsRepository$app_playStoreReleaseProvider to the module.
    this.provideCompletedWorkoutsRepositoryInterface$app_playStoreReleaseProvider = DoubleCheck.provider(PhoneSpecificModule_ProvideCompletedWorkoutsRepositoryInterface$app_playStoreReleaseFactory.create(phoneSpecificModule, provideCompletedWorkoutsRepository$app_playStoreReleaseProvider));
    // Needs the local source (278), the interface repository (304) and the user interface (279),
    // so it is placed after all three.
    this.runRepositoryProvider = DoubleCheck.provider(RunRepository_Factory.create(completedWorkoutLocalDataSourceProvider, provideCompletedWorkoutsRepositoryInterface$app_playStoreReleaseProvider, completedExerciseLocalDataSourceProvider, positionLocalDataSourceProvider, heartBeatLocalDataSourceProvider, provideUserRepositoryInterface$app_playStoreReleaseProvider, workoutsRepositoryProvider, provideAnalyticsInterface$app_playStoreReleaseProvider));
    this.provideWorkoutFeedbackApiProvider = DoubleCheck.provider(NetworkModule_ProvideWorkoutFeedbackApiFactory.create(networkModule, provideRetrofitProvider));
    // Another DAO from providePumatracDatabaseProvider, cached like the others.
    this.provideWorkoutRatingDaoProvider = DoubleCheck.provider(RoomModule_ProvideWorkoutRatingDaoFactory.create(roomModule, providePumatracDatabaseProvider));
    // Created with no inputs and cached. HomeViewModel (309) and WorkoutFilterViewModel (350) both
    // take this field, so both receive the same SearchFilter once it is built.
    this.searchFilterProvider = DoubleCheck.provider(SearchFilter_Factory.create());
    // Must follow 308, because its only input is searchFilterProvider.
    this.homeViewModelProvider = DoubleCheck.provider(HomeViewModel_Factory.create(searchFilterProvider));
    this.provideConsentsApiProvider = DoubleCheck.provider(NetworkModule_ProvideConsentsApiFactory.create(networkModule, provideRetrofitProvider));
    this.provideSharePreferencesForWhatIsNewProvider = DoubleCheck.provider(PreferenceModule_ProvideSharePreferencesForWhatIsNewFactory.create(preferenceModule, (Provider) applicationProvider));
    this.provideSharedDataForWhatIsNewProvider = DoubleCheck.provider(PreferenceModule_ProvideSharedDataForWhatIsNewFactory.create(preferenceModule, provideSharePreferencesForWhatIsNewProvider));
    // The events API is assigned before 314 because the search remote source needs it there. The
    // events remote source at 326 reuses the same cached API.
    this.provideEventsApiProvider = DoubleCheck.provider(NetworkModule_ProvideEventsApiFactory.create(networkModule, provideRetrofitProvider));
    // Search draws on the workouts API and the events API. The workouts API provider is not
    // assigned in this method.
    this.searchRemoteDataSourceProvider = DoubleCheck.provider(SearchRemoteDataSource_Factory.create(provideWorkoutsApiProvider, provideEventsApiProvider));
    this.searchRepositoryProvider = DoubleCheck.provider(SearchRepository_Factory.create(searchRemoteDataSourceProvider));
    this.provideFavouritesApiProvider = DoubleCheck.provider(NetworkModule_ProvideFavouritesApiFactory.create(networkModule, provideRetrofitProvider));
    // The favourites remote source also takes the analytics implementation provider.
    this.favouritesRemoteDataSourceProvider = DoubleCheck.provider(FavouritesRemoteDataSource_Factory.create(provideFavouritesApiProvider, provideAnalyticsImpl$app_playStoreReleaseProvider));
    // Needs the remote source from 317, the opportunities repository and the application provider.
    this.favouritesRepositoryProvider = DoubleCheck.provider(FavouritesRepository_Factory.create(favouritesRemoteDataSourceProvider, phoneOpportunitiesRepositoryProvider, (Provider) applicationProvider));
    this.provideFeedApiProvider = DoubleCheck.provider(NetworkModule_ProvideFeedApiFactory.create(networkModule, provideRetrofitProvider));
    this.provideFeedCommentApiProvider = DoubleCheck.provider(NetworkModule_ProvideFeedCommentApiFactory.create(networkModule, provideRetrofitProvider));
    // Needs both APIs from 319 and 320, plus analytics.
    this.feedRemoteDataSourceProvider = DoubleCheck.provider(FeedRemoteDataSource_Factory.create(provideFeedApiProvider, provideFeedCommentApiProvider, provideAnalyticsImpl$app_playStoreReleaseProvider));
    // Reuses the concrete completed-workouts provider from 282 rather than the interface form from
    // 304.
    this.feedRepositoryProvider = DoubleCheck.provider(FeedRepository_Factory.create(feedRemoteDataSourceProvider, provideCompletedWorkoutsRepository$app_playStoreReleaseProvider, provideAnalyticsImpl$app_playStoreReleaseProvider, provideSharedDataProvider));
    this.provideLeaderboardApiProvider = DoubleCheck.provider(NetworkModule_ProvideLeaderboardApiFactory.create(networkModule, provideRetrofitProvider));
    // Not wrapped in DoubleCheck. Only the repository at 325 is cached, and it holds this
    // provider.
    this.leaderboardRemoteDataSourceProvider = LeaderboardRemoteDataSource_Factory.create(provideLeaderboardApiProvider);
    this.leaderboardRepositoryProvider = DoubleCheck.provider(LeaderboardRepository_Factory.create(leaderboardRemoteDataSourceProvider, provideSharedDataProvider));
    // Must follow 313, which assigns provideEventsApiProvider.
    this.eventsRemoteDataSourceProvider = DoubleCheck.provider(EventsRemoteDataSource_Factory.create(provideEventsApiProvider));
    // Depends on 326 and on the calendar repository from 277. It must precede 340, which passes
    // eventsRepositoryProvider.
    this.eventsRepositoryProvider = DoubleCheck.provider(EventsRepository_Factory.create(eventsRemoteDataSourceProvider, calendarRepositoryProvider, phoneOpportunitiesRepositoryProvider, (Provider) applicationProvider));
    // Interface binding over the music player implementation provider, which is assigned outside
    // initialize2.
    this.provideMusicPlayerInterface$app_playStoreReleaseProvider = DoubleCheck.provider(PhoneSpecificModule_ProvideMusicPlayerInterface$app_playStoreReleaseFactory.create(phoneSpecificModule, provideMusicPlayer$app_playStoreReleaseProvider));
    this.provideDailyTipDaoProvider = DoubleCheck.provider(RoomModule_ProvideDailyTipDaoFactory.create(roomModule, providePumatracDatabaseProvider));
    // The local source takes both the DAO from 329 and the raw-cast application provider.
    this.dailyTipLocalDataSourceProvider = DoubleCheck.provider(DailyTipLocalDataSource_Factory.create(provideDailyTipDaoProvider, (Provider) applicationProvider));
    this.providePromotionsProvider = DoubleCheck.provider(NetworkModule_ProvidePromotionsFactory.create(networkModule, provideRetrofitProvider));
    this.dailyTipRepositoryProvider = DoubleCheck.provider(DailyTipRepository_Factory.create(dailyTipLocalDataSourceProvider, providePromotionsProvider));
    // Ties together the calendar repository from 277 and the daily tip repository from 332.
    this.dailyTipDetailViewModelProvider = DoubleCheck.provider(DailyTipDetailViewModel_Factory.create(calendarRepositoryProvider, dailyTipRepositoryProvider));
    // Three content DAOs (334 to 336) all come from the same database provider. The local source
    // at 337 needs all three.
    this.provideContentCardDaoProvider = DoubleCheck.provider(RoomModule_ProvideContentCardDaoFactory.create(roomModule, providePumatracDatabaseProvider));
    this.provideContentCardBlockDaoProvider = DoubleCheck.provider(RoomModule_ProvideContentCardBlockDaoFactory.create(roomModule, providePumatracDatabaseProvider));
    this.provideContentCardBlockLeaderboardDaoProvider = DoubleCheck.provider(RoomModule_ProvideContentCardBlockLeaderboardDaoFactory.create(roomModule, providePumatracDatabaseProvider));
    this.contentCardLocalDataSourceProvider = DoubleCheck.provider(ContentCardLocalDataSource_Factory.create(provideContentCardDaoProvider, provideContentCardBlockDaoProvider, provideContentCardBlockLeaderboardDaoProvider));
    this.provideContentCardApiProvider = DoubleCheck.provider(NetworkModule_ProvideContentCardApiFactory.create(networkModule, provideRetrofitProvider));
    this.contentCardRemoteDataSourceProvider = DoubleCheck.provider(ContentCardRemoteDataSource_Factory.create(provideContentCardApiProvider));
    // Takes six inputs. It must come after 327 (events repository) and 331 (promotions API), or
    // those arguments would be null.
    this.contentCardRepositoryProvider = DoubleCheck.provider(ContentCardRepository_Factory.create(contentCardLocalDataSourceProvider, contentCardRemoteDataSourceProvider, eventsRepositoryProvider, phoneOpportunitiesRepositoryProvider, providePromotionsProvider, (Provider) applicationProvider));
    // Reads the same completed-cue DAO provider as 278, plus the cue DAO, neither of which is
    // assigned in initialize2.
    this.completedCuesRepositoryProvider = DoubleCheck.provider(CompletedCuesRepository_Factory.create(provideCompletedCuesDaoProvider, provideCueDaoProvider));
    // Both the profile remote source and the repository at 343 read the user repository
    // implementation provider directly, not the interface form from 279.
    this.profileRemoteDataSourceProvider = DoubleCheck.provider(ProfileRemoteDataSource_Factory.create(provideUserRepositoryImpl$app_playStoreReleaseProvider, provideProfileApiProvider));
    this.profileRepositoryProvider = DoubleCheck.provider(ProfileRepository_Factory.create(profileRemoteDataSourceProvider, provideUserRepositoryImpl$app_playStoreReleaseProvider, provideAnalyticsImpl$app_playStoreReleaseProvider));
    this.provideShareApiProvider = DoubleCheck.provider(NetworkModule_ProvideShareApiFactory.create(networkModule, provideRetrofitProvider));
    // Combines the UserAppApi provider (assigned outside this method), the share API from 344 and
    // the application provider.
    this.shareRemoteDataSourceProvider = DoubleCheck.provider(ShareRemoteDataSource_Factory.create(provideUserAppApiProvider, provideShareApiProvider, (Provider) applicationProvider));
    // Must follow 332, because its only input is dailyTipRepositoryProvider.
    this.appTourListViewModelProvider = DoubleCheck.provider(AppTourListViewModel_Factory.create(dailyTipRepositoryProvider));
    this.provideTrainerApiProvider = DoubleCheck.provider(NetworkModule_ProvideTrainerApiFactory.create(networkModule, provideRetrofitProvider));
    // Trainer chain: API (347), remote source (348), repository (349), each cached and each
    // reading the field assigned just above.
    this.trainerRemoteDataSourceProvider = DoubleCheck.provider(TrainerRemoteDataSource_Factory.create(provideTrainerApiProvider));
    this.trainerRepositoryProvider = DoubleCheck.provider(TrainerRepository_Factory.create(trainerRemoteDataSourceProvider));
    // Placed last because it reads five fields set earlier: interests (303), goals (299), trainers
    // (349), the search filter (308) and the home view model (309). Moving it above 349 would pass
    // a null trainer provider.
    this.workoutFilterViewModelProvider = DoubleCheck.provider(WorkoutFilterViewModel_Factory.create(interestRepositoryProvider, goalRepositoryProvider, trainerRepositoryProvider, searchFilterProvider, homeViewModelProvider));
  }

}
