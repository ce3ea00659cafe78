/*
 * Holds the app-wide object graph behind AppApplicationComponent as a flat set of
 * javax.inject.Provider fields, one field per supplied type. The fields cover settings stores
 * (SharedPreferences, SharedData, Constants), the network stack (OkHttpClient, Cache, Moshi,
 * Retrofit), the PumatracDatabase and its DAOs, and per-feature API, data source and repository
 * types. They also cover a few view models, a push handler, and the factories for activity and
 * service subcomponents. A consumer gets an object by calling get() on the matching field, so one
 * field can serve the same dependency to many consumers. Every field is private and has no
 * initializer, so each is null until this class assigns it.
 */
package com.zalnezo.di;

import android.app.Application;
import android.content.SharedPreferences;
import com.zenderio.toolkit.kotlin.Global.Constants;
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;
import com.zalnezo.OneSignalHandler;
import com.zalnezo.data.achievements.AchievementsRepository;
import com.zalnezo.data.achievements.local.AchievementsDao;
import com.zalnezo.data.achievements.local.AchievementsLocalDataSource;
import com.zalnezo.data.calendar.CalendarRepository;
import com.zalnezo.data.calendar.local.CalendarDao;
import com.zalnezo.data.calendar.local.CalendarLocalDataSource;
import com.zalnezo.data.calendar.remote.CalendarApi;
import com.zalnezo.data.calendar.remote.CalendarRemoteDataSource;
import com.zalnezo.data.challenges.ChallengesRepository;
import com.zalnezo.data.challenges.local.ChallengesDao;
import com.zalnezo.data.challenges.local.ChallengesLocalDataSource;
import com.zalnezo.data.challenges.local.ChallengesProgressDao;
import com.zalnezo.data.challenges.remote.ChallengesApi;
import com.zalnezo.data.consents.remote.ConsentsApi;
import com.zalnezo.data.contentcards.ContentCardRepository;
import com.zalnezo.data.contentcards.local.ContentBlocksDao;
import com.zalnezo.data.contentcards.local.ContentBlocksLeaderboardDao;
import com.zalnezo.data.contentcards.local.ContentCardDao;
import com.zalnezo.data.contentcards.local.ContentCardLocalDataSource;
import com.zalnezo.data.contentcards.remote.ContentCardApi;
import com.zalnezo.data.contentcards.remote.ContentCardRemoteDataSource;
import com.zalnezo.data.dailytip.DailyTipDao;
import com.zalnezo.data.dailytip.DailyTipLocalDataSource;
import com.zalnezo.data.dailytip.DailyTipRepository;
import com.zalnezo.data.dailytip.PromotionsApi;
import com.zalnezo.data.database.PumatracDatabase;
import com.zalnezo.data.events.EventsRepository;
import com.zalnezo.data.events.remote.EventsApi;
import com.zalnezo.data.events.remote.EventsRemoteDataSource;
import com.zalnezo.data.favourites.FavouritesRepository;
import com.zalnezo.data.favourites.remote.FavouriteApi;
import com.zalnezo.data.favourites.remote.FavouritesRemoteDataSource;
import com.zalnezo.data.feed.FeedRepository;
import com.zalnezo.data.feed.remote.FeedApi;
import com.zalnezo.data.feed.remote.FeedCommentApi;
import com.zalnezo.data.feed.remote.FeedRemoteDataSource;
import com.zalnezo.data.goals.GoalRepository;
import com.zalnezo.data.goals.local.GoalDao;
import com.zalnezo.data.goals.local.GoalLocalDataSource;
import com.zalnezo.data.goals.remote.GoalRemoteDataSource;
import com.zalnezo.data.goals.remote.GoalsApi;
import com.zalnezo.data.interests.InterestRepository;
import com.zalnezo.data.interests.local.InterestDao;
import com.zalnezo.data.interests.local.InterestLocalDataSource;
import com.zalnezo.data.interests.remote.InterestRemoteDataSource;
import com.zalnezo.data.interests.remote.InterestsApi;
import com.zalnezo.data.leaderboard.LeaderboardRepository;
import com.zalnezo.data.leaderboard.remote.LeaderboardApi;
import com.zalnezo.data.leaderboard.remote.LeaderboardRemoteDataSource;
import com.zalnezo.data.music.IMusicControlProvider;
import com.zalnezo.data.music.MusicRepository;
import com.zalnezo.data.music.local.MusicLocalDataSource;
import com.zalnezo.data.music.local.RecentMusicDao;
import com.zalnezo.data.music.provider.spotify.SpotifyAuth;
import com.zalnezo.data.music.provider.spotify.SpotifyLocalPlayer;
import com.zalnezo.data.opportunities.PhoneOpportunitiesRepository;
import com.zalnezo.data.opportunities.local.OpportunitiesDao;
import com.zalnezo.data.opportunities.local.OpportunitiesLocalDataSource;
import com.zalnezo.data.opportunities.remote.OpportunitiesApi;
import com.zalnezo.data.opportunities.remote.OpportunitiesRemoteDataSource;
import com.zalnezo.data.people.ProfileRemoteDataSource;
import com.zalnezo.data.people.ProfileRepository;
import com.zalnezo.data.profiles.remote.ProfileApi;
import com.zalnezo.data.profiles.remote.TrainerApi;
import com.zalnezo.data.run.RunRepository;
import com.zalnezo.data.run.heartrate.HeartBeatDao;
import com.zalnezo.data.run.heartrate.HeartBeatLocalDataSource;
import com.zalnezo.data.run.position.PositionDao;
import com.zalnezo.data.run.position.PositionLocalDataSource;
import com.zalnezo.data.search.SearchFilter;
import com.zalnezo.data.settings.train.IRunSettingsRepository;
import com.zalnezo.data.settings.train.RunSettingsRepository;
import com.zalnezo.data.sharing.ShareApi;
import com.zalnezo.data.user.IUserRepository;
import com.zalnezo.data.user.UserRepository;
import com.zalnezo.data.user.local.UserDao;
import com.zalnezo.data.user.remote.UserApi;
import com.zalnezo.data.user.remote.UserAppApi;
import com.zalnezo.data.user.remote.UserRemoteDataSource;
import com.zalnezo.data.workoutfeedback.local.WorkoutRatingDao;
import com.zalnezo.data.workoutfeedback.remote.WorkoutFeedbackApi;
import com.zalnezo.data.workouts.CompletedCuesRepository;
import com.zalnezo.data.workouts.completed.CompletedWorkoutRepository;
import com.zalnezo.data.workouts.completed.ICompletedWorkoutsRepository;
import com.zalnezo.data.workouts.completed.local.CompletedCueDao;
import com.zalnezo.data.workouts.completed.local.CompletedExerciseDao;
import com.zalnezo.data.workouts.completed.local.CompletedExerciseLocalDataSource;
import com.zalnezo.data.workouts.completed.local.CompletedWorkoutDao;
import com.zalnezo.data.workouts.completed.local.CompletedWorkoutLocalDataSource;
import com.zalnezo.data.workouts.completed.remote.CompletedWorkoutApi;
import com.zalnezo.data.workouts.completed.remote.CompletedWorkoutRemoteDataSource;
import com.zalnezo.data.workouts.local.CueDao;
import com.zalnezo.data.workouts.local.ExerciseDao;
import com.zalnezo.data.workouts.local.WorkoutDao;
import com.zalnezo.data.workouts.local.WorkoutSectionDao;
import com.zalnezo.data.workouts.remote.WorkoutsApi;
import com.zalnezo.ui.home.HomeViewModel;
import com.zalnezo.ui.opportunities.overview.dailytip.DailyTipDetailViewModel;
import com.zalnezo.ui.tour.AppTourListViewModel;
import com.zalnezo.ui.workouts.download.IWorkoutDownloadDataProvider;
import com.zalnezo.utils.LogoutControl;
import com.zalnezo.utils.google.GoogleFitHelperSyncHook;
import com.zalnezo.utils.tracking.analytics.Analytics;
import com.zalnezo.utils.tracking.analytics.AnalyticsTracker;
import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The class is final and implements AppApplicationComponent, so outside code reaches these
 * providers only through that interface, never by subclassing. Each instance keeps its own set of
 * fields, so two component instances never share a Provider field. Because no field has an
 * initializer, declaration order has no runtime effect; only the order of assignment matters.
 */
public final class DaggerAppApplicationComponent implements AppApplicationComponent {
  /**
   * This is the first of two SharedPreferences providers.
   * provideSharePreferencesForWhatIsNewProvider has exactly the same type, so wiring a consumer to
   * the wrong one still compiles. The field name is the only thing that tells them apart.
   */
  private Provider<SharedPreferences> provideSharePreferencesProvider;

  /**
   * This field has a same-typed twin, provideSharedDataForWhatIsNewProvider, so a swap between the
   * two is not caught by the compiler. Match the field name to the consumer when adding an
   * injection.
   */
  private Provider<SharedData> provideSharedDataProvider;

  /**
   * An Application lives as long as the process, unlike an Activity. Objects built from this value
   * can be kept as long as the component without holding on to a screen that has already been
   * destroyed.
   */
  private Provider<Application> applicationProvider;

  /**
   * Constants comes from the toolkit library's Global package, not from a com.zalnezo package.
   * Changes to its type happen in that library rather than in this app's sources.
   */
  private Provider<Constants> provideConstantsProvider;

  private Provider<SearchFilter> searchFilterProvider;

  private Provider<LogoutControl> logoutControlProvider;

  /**
   * This is the second SharedPreferences field. Its type is identical to
   * provideSharePreferencesProvider, so any get() call site must name the intended field
   * explicitly.
   */
  private Provider<SharedPreferences> provideSharePreferencesForWhatIsNewProvider;

  /**
   * Together with the field above, this forms a second SharedPreferences and SharedData pair
   * alongside the first two fields. Keep the pairs matched when one of them is renamed or rewired.
   */
  private Provider<SharedData> provideSharedDataForWhatIsNewProvider;

  /**
   * This field is typed by the AnalyticsTracker interface.
   * provideAnalyticsImpl$app_playStoreReleaseProvider further down holds the Analytics type in a
   * separate field. Pick the field whose type matches the consumer's declared parameter.
   */
  private Provider<AnalyticsTracker> provideAnalyticsInterface$app_playStoreReleaseProvider;

  /**
   * OkHttpClient is OkHttp's HTTP call executor. The Cache and Retrofit fields that follow are
   * separate providers, so replacing this client does not by itself change what those two fields
   * hand out.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * okhttp3.Cache is OkHttp's on-disk HTTP response cache. It affects requests only when it is set
   * on an OkHttpClient through that client's builder.
   */
  private Provider<Cache> provideCacheProvider;

  /**
   * A Moshi instance cannot gain adapters after build(). The separate Moshi.Builder provider below
   * supplies the type that still can.
   */
  private Provider<Moshi> provideMoshiProvider;

  /**
   * Retrofit.create() turns an annotated interface into a working HTTP client. Each *Api type held
   * in its own field here is an interface-typed dependency of that kind.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * This DAO field is declared before the PumatracDatabase field. This is harmless, because an
   * uninitialized field's position says nothing about when it is filled.
   */
  private Provider<RecentMusicDao> provideMusicDaoProvider;

  private Provider<MusicLocalDataSource> musicLocalDataSourceProvider;

  private Provider<MusicRepository> musicRepositoryProvider;

  /**
   * This is the only database-typed field in the class. Every *Dao provider sits in its own field,
   * and a DAO type comes from its feature package, for example com.zalnezo.data.goals.local.
   */
  private Provider<PumatracDatabase> providePumatracDatabaseProvider;

  private Provider<ProfileApi> provideProfileApiProvider;

  private Provider<ProfileRemoteDataSource> profileRemoteDataSourceProvider;

  private Provider<ProfileRepository> profileRepositoryProvider;

  private Provider<EventsApi> provideEventsApiProvider;

  private Provider<EventsRemoteDataSource> eventsRemoteDataSourceProvider;

  private Provider<EventsRepository> eventsRepositoryProvider;

  /**
   * This holds a Moshi.Builder rather than a finished Moshi. A consumer can add adapters and then
   * call build() without changing the instance behind provideMoshiProvider.
   */
  private Provider<Moshi.Builder> provideMoshiBuilderProvider;

  /**
   * This provider is typed by the concrete SpotifyLocalPlayer class, while the next field holds
   * the IMusicControlProvider interface. A consumer declaring the interface depends only on the
   * interface type.
   */
  private Provider<SpotifyLocalPlayer> provideMusicPlayer$app_playStoreReleaseProvider;

  private Provider<IMusicControlProvider> provideMusicPlayerInterface$app_playStoreReleaseProvider;

  private Provider<FavouriteApi> provideFavouritesApiProvider;

  private Provider<FavouritesRemoteDataSource> favouritesRemoteDataSourceProvider;

  private Provider<FavouritesRepository> favouritesRepositoryProvider;

  private Provider<ContentCardApi> provideContentCardApiProvider;

  /**
   * PromotionsApi is imported from the dailytip package even though the field sits among the
   * content-card fields. The import, not the field's position, shows which package owns the type.
   */
  private Provider<PromotionsApi> providePromotionsProvider;

  /**
   * The remote data source, Dao and local data source fields for content cards are declared here.
   * ContentCardRepository appears later, after the feed fields, so search by type rather than by
   * position when tracing this feature.
   */
  private Provider<ContentCardRemoteDataSource> contentCardRemoteDataSourceProvider;

  private Provider<ContentCardDao> provideContentCardDaoProvider;

  private Provider<ContentCardLocalDataSource> contentCardLocalDataSourceProvider;

  private Provider<DailyTipDao> provideDailyTipDaoProvider;

  private Provider<DailyTipLocalDataSource> dailyTipLocalDataSourceProvider;

  private Provider<DailyTipRepository> dailyTipRepositoryProvider;

  private Provider<FeedApi> provideFeedApiProvider;

  private Provider<FeedCommentApi> provideFeedCommentApiProvider;

  private Provider<FeedRemoteDataSource> feedRemoteDataSourceProvider;

  private Provider<FeedRepository> feedRepositoryProvider;

  private Provider<ContentCardRepository> contentCardRepositoryProvider;

  /**
   * This holds the Analytics type, distinct from the AnalyticsTracker field near the top. The two
   * are separate fields, so reassigning one leaves the other untouched.
   */
  private Provider<Analytics> provideAnalyticsImpl$app_playStoreReleaseProvider;

  private Provider<GoalsApi> provideGoalApiProvider;

  private Provider<GoalRemoteDataSource> goalRemoteDataSourceProvider;

  private Provider<GoalDao> provideGoalDaoProvider;

  private Provider<GoalLocalDataSource> goalLocalDataSourceProvider;

  private Provider<OpportunitiesApi> provideOpportunitiesApiProvider;

  private Provider<OpportunitiesRemoteDataSource> opportunitiesRemoteDataSourceProvider;

  private Provider<OpportunitiesDao> provideOpportunitiesDaoProvider;

  private Provider<OpportunitiesLocalDataSource> opportunitiesLocalDataSourceProvider;

  private Provider<CalendarApi> provideCalendarApiProvider;

  private Provider<CalendarRemoteDataSource> calendarRemoteDataSourceProvider;

  private Provider<CalendarDao> provideCalendarDaoProvider;

  private Provider<CalendarLocalDataSource> calendarLocalDataSourceProvider;

  private Provider<CalendarRepository> calendarRepositoryProvider;

  /**
   * GoalRepository is declared after the whole calendar group even though the goal API, data
   * source and Dao fields come before it. Field order does not group a feature.
   */
  private Provider<GoalRepository> goalRepositoryProvider;

  private Provider<WorkoutRatingDao> provideWorkoutRatingDaoProvider;

  private Provider<WorkoutsApi> provideWorkoutsApiProvider;

  private Provider<HeartBeatDao> provideHeartRateDaoProvider;

  private Provider<InterestsApi> provideInterestsApiProvider;

  private Provider<InterestRemoteDataSource> interestRemoteDataSourceProvider;

  private Provider<InterestDao> provideInterestDaoProvider;

  private Provider<InterestLocalDataSource> interestLocalDataSourceProvider;

  private Provider<InterestRepository> interestRepositoryProvider;

  /**
   * This field is typed by the IUserRepository interface.
   * provideUserRepositoryImpl$app_playStoreReleaseProvider below holds the UserRepository class in
   * a different field, so the two can be assigned independently.
   */
  private Provider<IUserRepository> provideUserRepositoryInterface$app_playStoreReleaseProvider;

  private Provider<ConsentsApi> provideConsentsApiProvider;

  private Provider<SpotifyAuth> providesSpotifyProvider;

  /**
   * IWorkoutDownloadDataProvider is imported from a ui package, com.zalnezo.ui.workouts.download.
   * It is one of the few non-data types among these fields.
   */
  private Provider<IWorkoutDownloadDataProvider> provideWorkoutDownloadDataProvider$app_playStoreReleaseProvider;

  private Provider<UserApi> provideUserApiProvider;

  private Provider<UserRemoteDataSource> provideUserRemoteDataSourceImpl$app_playStoreReleaseProvider;

  private Provider<UserDao> provideUserDaoProvider;

  /**
   * This holds the concrete UserRepository class, kept apart from the IUserRepository field above.
   * A consumer declared against the class type reads this field, not the interface one.
   */
  private Provider<UserRepository> provideUserRepositoryImpl$app_playStoreReleaseProvider;

  private Provider<TrainerApi> provideTrainerApiProvider;

  private Provider<RunRepository> runRepositoryProvider;

  private Provider<WorkoutDao> provideWorkoutDaoProvider;

  private Provider<WorkoutSectionDao> provideWorkoutSectionDaoProvider;

  private Provider<ExerciseDao> provideExerciseDaoProvider;

  private Provider<CueDao> provideCueDaoProvider;

  private Provider<CompletedCueDao> provideCompletedCuesDaoProvider;

  private Provider<CompletedCuesRepository> completedCuesRepositoryProvider;

  /**
   * The challenges local data source and repository are declared here. ChallengesApi and the
   * challenge DAO fields appear further down, after the achievements group.
   */
  private Provider<ChallengesLocalDataSource> challengesLocalDataSourceProvider;

  private Provider<ChallengesRepository> challengesRepositoryProvider;

  private Provider<CompletedWorkoutApi> provideCompletedWorkoutApiProvider;

  private Provider<PositionDao> providePositionDaoProvider;

  private Provider<PositionLocalDataSource> positionLocalDataSourceProvider;

  private Provider<HeartBeatLocalDataSource> heartBeatLocalDataSourceProvider;

  private Provider<CompletedWorkoutRemoteDataSource> completedWorkoutRemoteDataSourceProvider;

  private Provider<CompletedExerciseDao> provideCompletedExerciseDaoProvider;

  private Provider<CompletedExerciseLocalDataSource> completedExerciseLocalDataSourceProvider;

  private Provider<CompletedWorkoutDao> provideCompletedWorkoutDaoProvider;

  private Provider<CompletedWorkoutLocalDataSource> completedWorkoutLocalDataSourceProvider;

  private Provider<GoogleFitHelperSyncHook> googleFitHelperSyncHookProvider;

  /**
   * This field is typed by the ICompletedWorkoutsRepository interface. The next field holds
   * CompletedWorkoutRepository under a different type, so each must be assigned on its own.
   */
  private Provider<ICompletedWorkoutsRepository> provideCompletedWorkoutsRepositoryInterface$app_playStoreReleaseProvider;

  /**
   * Note the naming difference: the class is CompletedWorkoutRepository (singular Workout), while
   * the field name says CompletedWorkoutsRepository. Search by the class name when locating it.
   */
  private Provider<CompletedWorkoutRepository> provideCompletedWorkoutsRepository$app_playStoreReleaseProvider;

  private Provider<WorkoutFeedbackApi> provideWorkoutFeedbackApiProvider;

  private Provider<PhoneOpportunitiesRepository> phoneOpportunitiesRepositoryProvider;

  private Provider<AchievementsDao> provideAchievementsDaoProvider;

  private Provider<AchievementsLocalDataSource> achievementsLocalDataSourceProvider;

  private Provider<AchievementsRepository> achievementsRepositoryProvider;

  private Provider<ContentBlocksLeaderboardDao> provideContentCardBlockLeaderboardDaoProvider;

  private Provider<ChallengesApi> provideChallengesApiProvider;

  private Provider<ContentBlocksDao> provideContentCardBlockDaoProvider;

  private Provider<ChallengesDao> provideChallengeDaoProvider;

  private Provider<ChallengesProgressDao> provideChallengeProgressDaoProvider;

  private Provider<LeaderboardApi> provideLeaderboardApiProvider;

  private Provider<LeaderboardRemoteDataSource> leaderboardRemoteDataSourceProvider;

  private Provider<LeaderboardRepository> leaderboardRepositoryProvider;

  /**
   * This is the third interface-plus-class pair in the class, after the user and completed-workout
   * pairs. IRunSettingsRepository here and RunSettingsRepository two fields below live in separate
   * fields.
   */
  private Provider<IRunSettingsRepository> provideRunSettingsRepositoryInterface$app_playStoreReleaseProvider;

  private Provider<ShareApi> provideShareApiProvider;

  /**
   * This holds RunSettingsRepository, the class-typed half of the pair above. ShareApi sits
   * between the two fields without affecting either.
   */
  private Provider<RunSettingsRepository> provideRunSettingsRepository$app_playStoreReleaseProvider;

  private Provider<UserAppApi> provideUserAppApiProvider;

  /**
   * These three view model types come from com.zalnezo.ui packages rather than data packages. They
   * are held as Provider fields like the data types, so each get() call is served by whatever
   * object is stored in the field.
   */
  private Provider<HomeViewModel> homeViewModelProvider;

  private Provider<AppTourListViewModel> appTourListViewModelProvider;

  private Provider<DailyTipDetailViewModel> dailyTipDetailViewModelProvider;

  /**
   * OneSignalHandler is imported from the app's root package, com.zalnezo. It is the last
   * non-factory field in the class.
   */
  private Provider<OneSignalHandler> oneSignalHandlerProvider;

  /**
   * From here to the end, each field holds a Factory nested inside a Subcomponent type, which is
   * itself nested in an ActivityBuilder_ class. get() returns that Factory, not a subcomponent.
   */
  private Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFeedGroupFilterActivity.FeedGroupFilterActivitySubcomponent
      .Factory>
      feedGroupFilterActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPeopleSearchActivity.PeopleSearchActivitySubcomponent.Factory>
      peopleSearchActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLoginStartActivity.LoginStartActivitySubcomponent.Factory>
      loginStartActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent
      .Factory>
      forgotPasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCountryPickerActivity.CountryPickerActivitySubcomponent.Factory>
      countryPickerActivitySubcomponentFactoryProvider;

  /**
   * This outer class uses the ActivityBuilder_Contribute prefix rather than ActivityBuilder_Bind.
   * Both prefixes yield the same field shape: a Provider of a nested Subcomponent.Factory.
   */
  private Provider<ActivityBuilder_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Factory>
      onboardingActivitySubcomponentFactoryProvider;

  /**
   * The outer name says FeedDetail, but the nested type is FeedsDetailActivitySubcomponent.
   * Searching by either name alone can miss the other.
   */
  private Provider<ActivityBuilder_BindFeedDetailActivity.FeedsDetailActivitySubcomponent.Factory>
      feedsDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindExerciseActivity.ExerciseActivitySubcomponent.Factory>
      exerciseActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributePlaygroundActivity.PlaygroundActivitySubcomponent.Factory>
      playgroundActivitySubcomponentFactoryProvider;

  /**
   * This and the next field are run services rather than activities, yet they use the same
   * ActivityBuilder_ naming and the same Factory shape as the activity fields.
   */
  private Provider<ActivityBuilder_BindOutdoorRunService.OutdoorRunServiceSubcomponent.Factory>
      outdoorRunServiceSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindIndoorRunService.IndoorRunServiceSubcomponent.Factory>
      indoorRunServiceSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFinishedMapActivity.FinishedMapActivitySubcomponent.Factory>
      finishedMapActivitySubcomponentFactoryProvider;

  /**
   * The outer class is ActivityBuilder_ContributeFinishActivity, but its nested type is
   * FinishedActivitySubcomponent. The FinishedMapActivity field just above is a separate type.
   */
  private Provider<ActivityBuilder_ContributeFinishActivity.FinishedActivitySubcomponent.Factory>
      finishedActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMusicOverviewActivity.MusicOverviewActivitySubcomponent
      .Factory>
      musicOverviewActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMusicDetailActivity.MusicDetailActivitySubcomponent.Factory>
      musicDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindOpportunityActivity.OpportunityActivitySubcomponent.Factory>
      opportunityActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeReportProblemActivity.ReportProblemActivitySubcomponent
      .Factory>
      reportProblemActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeManualRunActivity.ManualRunActivitySubcomponent.Factory>
      manualRunActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindRunSettingsActivity.RunSettingsActivitySubcomponent.Factory>
      runSettingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFavouritesActivity.FavouritesActivitySubcomponent.Factory>
      favouritesActivitySubcomponentFactoryProvider;

  /**
   * This field's type is split across lines only by layout. The Factory still lives inside
   * ContentCardVideoPlayerActivitySubcomponent, which is nested in
   * ActivityBuilder_BindContentCardVideoPlayerActivity.
   */
  private Provider<ActivityBuilder_BindContentCardVideoPlayerActivity
          .ContentCardVideoPlayerActivitySubcomponent.Factory>
      contentCardVideoPlayerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindConsentActivity.ConsentActivitySubcomponent.Factory>
      consentActivitySubcomponentFactoryProvider;

  /**
   * The outer class is BindAppTourActivity, while the nested type is
   * AppTourListActivitySubcomponent. The List suffix appears only in the inner name.
   */
  private Provider<ActivityBuilder_BindAppTourActivity.AppTourListActivitySubcomponent.Factory>
      appTourListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDataPrivacyActivity.DataPrivacyActivitySubcomponent.Factory>
      dataPrivacyActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDeleteAccountActivity.DeleteAccountActivitySubcomponent
      .Factory>
      deleteAccountActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindProfileSettingsActivity.ProfileSettingsActivitySubcomponent
      .Factory>
      profileSettingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPeopleFollowingActivity.PeopleFollowingActivitySubcomponent
      .Factory>
      peopleFollowingActivitySubcomponentFactoryProvider;

  /**
   * The outer class name says PublicProfile, but the nested type is ProfileActivitySubcomponent.
   * It is a different type from ProfileSettingsActivitySubcomponent and
   * ProfileSectionActivitySubcomponent nearby.
   */
  private Provider<ActivityBuilder_BindPublicProfileActivity.ProfileActivitySubcomponent.Factory>
      profileActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindProfileSectionActivity
          .ProfileSectionActivitySubcomponent.Factory>
      profileSectionActivitySubcomponentFactoryProvider;

  /**
   * The outer class is BindPreferencesListActivity, while the nested type is
   * InterestsListActivitySubcomponent. The two names share no word besides List.
   */
  private Provider<ActivityBuilder_BindPreferencesListActivity.InterestsListActivitySubcomponent.Factory>
      interestsListActivitySubcomponentFactoryProvider;

  /**
   * This is the last Provider field in the class. Like every field above, it is private, non-final
   * and uninitialized, so it reads as null until the class assigns it.
   */
  private Provider<ActivityBuilder_BindContentCardsTermsActivity.ContentCardsTermsActivitySubcomponent
      .Factory>
      contentCardsTermsActivitySubcomponentFactoryProvider;
}
