/*
 * Builds the application's dependency graph as a set of javax.inject Provider fields that the
 * initialize method fills in. It first registers one provider per activity or service
 * subcomponent, each handing out a new factory on every call. It then chains the application-wide
 * bindings. The Application instance feeds preferences and shared data, then analytics, then the
 * network stack (Moshi, HTTP cache, OkHttp, Retrofit) and each API. A single Room database feeds
 * each DAO, then local data sources, then repositories. Most of these bindings are wrapped in
 * DoubleCheck, so each object is built on its first get and reused afterwards.
 */
package com.zalnezo.di;
import android.app.Application;
import android.content.SharedPreferences;
import com.squareup.moshi.Moshi;
import com.zalnezo.OneSignalHandler;
import com.zalnezo.OneSignalHandler_Factory;
import com.zalnezo.data.calendar.local.CalendarDao;
import com.zalnezo.data.calendar.local.CalendarLocalDataSource;
import com.zalnezo.data.calendar.local.CalendarLocalDataSource_Factory;
import com.zalnezo.data.calendar.remote.CalendarApi;
import com.zalnezo.data.calendar.remote.CalendarRemoteDataSource;
import com.zalnezo.data.calendar.remote.CalendarRemoteDataSource_Factory;
import com.zalnezo.data.database.PumatracDatabase;
import com.zalnezo.data.interests.local.InterestDao;
import com.zalnezo.data.music.MusicRepository;
import com.zalnezo.data.music.MusicRepository_Factory;
import com.zalnezo.data.music.local.MusicLocalDataSource;
import com.zalnezo.data.music.local.MusicLocalDataSource_Factory;
import com.zalnezo.data.music.local.RecentMusicDao;
import com.zalnezo.data.music.provider.spotify.SpotifyAuth;
import com.zalnezo.data.music.provider.spotify.SpotifyContent_Factory;
import com.zalnezo.data.opportunities.PhoneOpportunitiesRepository;
import com.zalnezo.data.opportunities.PhoneOpportunitiesRepository_Factory;
import com.zalnezo.data.opportunities.local.OpportunitiesDao;
import com.zalnezo.data.opportunities.local.OpportunitiesLocalDataSource;
import com.zalnezo.data.opportunities.local.OpportunitiesLocalDataSource_Factory;
import com.zalnezo.data.opportunities.remote.OpportunitiesApi;
import com.zalnezo.data.opportunities.remote.OpportunitiesRemoteDataSource;
import com.zalnezo.data.opportunities.remote.OpportunitiesRemoteDataSource_Factory;
import com.zalnezo.data.run.heartrate.HeartBeatDao;
import com.zalnezo.data.run.heartrate.HeartBeatLocalDataSource;
import com.zalnezo.data.run.heartrate.HeartBeatLocalDataSource_Factory;
import com.zalnezo.data.run.position.PositionDao;
import com.zalnezo.data.run.position.PositionLocalDataSource_Factory;
import com.zalnezo.data.user.local.UserDao;
import com.zalnezo.data.user.local.UserLocalDataSource_Factory;
import com.zalnezo.data.user.remote.UserApi;
import com.zalnezo.data.user.remote.UserAppApi;
import com.zalnezo.data.user.remote.UserRemoteDataSource;
import com.zalnezo.data.workouts.WorkoutsLocalDataSource_Factory;
import com.zalnezo.data.workouts.WorkoutsRepository_Factory;
import com.zalnezo.data.workouts.completed.local.CompletedExerciseDao;
import com.zalnezo.data.workouts.completed.local.CompletedExerciseLocalDataSource;
import com.zalnezo.data.workouts.completed.local.CompletedExerciseLocalDataSource_Factory;
import com.zalnezo.data.workouts.completed.remote.CompletedWorkoutApi;
import com.zalnezo.data.workouts.completed.remote.CompletedWorkoutRemoteDataSource;
import com.zalnezo.data.workouts.completed.remote.CompletedWorkoutRemoteDataSource_Factory;
import com.zalnezo.data.workouts.local.ExerciseDao;
import com.zalnezo.data.workouts.local.WorkoutDao;
import com.zalnezo.data.workouts.local.WorkoutSectionDao;
import com.zalnezo.data.workouts.remote.WorkoutsApi;
import com.zalnezo.data.workouts.remote.WorkoutsRemoteDataSource_Factory;
import com.zalnezo.utils.tracking.SessionManager_Factory;
import com.zenderio.toolkit.kotlin.Global.Constants;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Implements AppApplicationComponent by keeping one Provider per binding. Each field is assigned
 * once inside initialize and read by the providers created after it. The fields must therefore all
 * be set before any provider's get is called.
 */
public final class DaggerAppApplicationComponent implements AppApplicationComponent {
  /**
   * Like every subcomponent factory field here, this provider is not memoized, so each get builds
   * a new AppTourListActivitySubcomponentFactory.
   */
  private Provider<ActivityBuilder_BindAppTourActivity.AppTourListActivitySubcomponent.Factory> appTourListActivitySubcomponentFactoryProvider;

  /**
   * Wraps the Application passed to initialize. Every get returns that same object, and it is the
   * root input for preferences, analytics, the network cache, the database and several
   * repositories.
   */
  private Provider<Application> applicationProvider;

  /**
   * Memoized local calendar source built from the calendar DAO; it is assigned last in initialize.
   */
  private Provider<CalendarLocalDataSource> calendarLocalDataSourceProvider;

  /**
   * Memoized remote calendar source whose only input is the CalendarApi provider.
   */
  private Provider<CalendarRemoteDataSource> calendarRemoteDataSourceProvider;

  /**
   * Memoized source that combines completed-exercise, position, heart-beat and exercise storage.
   * Its exercise DAO is the same instance the workouts local source uses.
   */
  private Provider<CompletedExerciseLocalDataSource> completedExerciseLocalDataSourceProvider;

  /**
   * Memoized remote source for completed workouts, built from the CompletedWorkoutApi created by
   * the shared Retrofit.
   */
  private Provider<CompletedWorkoutRemoteDataSource> completedWorkoutRemoteDataSourceProvider;

  private Provider<ActivityBuilder_BindConsentActivity.ConsentActivitySubcomponent.Factory> consentActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindContentCardVideoPlayerActivity.ContentCardVideoPlayerActivitySubcomponent.Factory> contentCardVideoPlayerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindContentCardsTermsActivity.ContentCardsTermsActivitySubcomponent.Factory> contentCardsTermsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCountryPickerActivity.CountryPickerActivitySubcomponent.Factory> countryPickerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDataPrivacyActivity.DataPrivacyActivitySubcomponent.Factory> dataPrivacyActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDeleteAccountActivity.DeleteAccountActivitySubcomponent.Factory> deleteAccountActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindExerciseActivity.ExerciseActivitySubcomponent.Factory> exerciseActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFavouritesActivity.FavouritesActivitySubcomponent.Factory> favouritesActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFeedGroupFilterActivity.FeedGroupFilterActivitySubcomponent.Factory> feedGroupFilterActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFeedDetailActivity.FeedsDetailActivitySubcomponent.Factory> feedsDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeFinishActivity.FinishedActivitySubcomponent.Factory> finishedActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFinishedMapActivity.FinishedMapActivitySubcomponent.Factory> finishedMapActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;

  /**
   * Memoized heart-beat source over HeartBeatDao; it is consumed by the completed-exercise local
   * source.
   */
  private Provider<HeartBeatLocalDataSource> heartBeatLocalDataSourceProvider;

  private Provider<ActivityBuilder_BindIndoorRunService.IndoorRunServiceSubcomponent.Factory> indoorRunServiceSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPreferencesListActivity.InterestsListActivitySubcomponent.Factory> interestsListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLoginStartActivity.LoginStartActivitySubcomponent.Factory> loginStartActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeManualRunActivity.ManualRunActivitySubcomponent.Factory> manualRunActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMusicDetailActivity.MusicDetailActivitySubcomponent.Factory> musicDetailActivitySubcomponentFactoryProvider;

  /**
   * Memoized local music source whose only input is the recent-music DAO.
   */
  private Provider<MusicLocalDataSource> musicLocalDataSourceProvider;

  private Provider<ActivityBuilder_BindMusicOverviewActivity.MusicOverviewActivitySubcomponent.Factory> musicOverviewActivitySubcomponentFactoryProvider;

  /**
   * Memoized music repository that combines local music storage, shared data, SpotifyAuth and
   * Spotify content. Its SpotifyAuth is the same instance the Spotify content provider receives.
   */
  private Provider<MusicRepository> musicRepositoryProvider;

  private Provider<ActivityBuilder_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

  /**
   * Memoized handler built from the Application and the analytics implementation provider.
   */
  private Provider<OneSignalHandler> oneSignalHandlerProvider;

  private Provider<OpportunitiesLocalDataSource> opportunitiesLocalDataSourceProvider;

  private Provider<OpportunitiesRemoteDataSource> opportunitiesRemoteDataSourceProvider;

  /**
   * Memoized repository that needs the opportunities local and remote sources, the Application,
   * the workouts repository and shared data. For that reason it is assigned only after the
   * workouts repository.
   */
  private Provider<PhoneOpportunitiesRepository> phoneOpportunitiesRepositoryProvider;

  /**
   * Memoized HTTP cache created from the Application; the OkHttp client provider is its only
   * consumer here.
   */
  private Provider<Cache> provideCacheProvider;

  private Provider<CalendarApi> provideCalendarApiProvider;

  private Provider<CalendarDao> provideCalendarDaoProvider;

  private Provider<CompletedExerciseDao> provideCompletedExerciseDaoProvider;

  private Provider<CompletedWorkoutApi> provideCompletedWorkoutApiProvider;

  /**
   * Memoized Constants value created by INetworkModule from the Application, and one of the four
   * inputs to Retrofit.
   */
  private Provider<Constants> provideConstantsProvider;

  private Provider<ExerciseDao> provideExerciseDaoProvider;

  private Provider<HeartBeatDao> provideHeartRateDaoProvider;

  private Provider<InterestDao> provideInterestDaoProvider;

  /**
   * Memoized Moshi builder. Because it is wrapped in DoubleCheck, the Moshi provider always
   * receives the same builder instance.
   */
  private Provider<Moshi.Builder> provideMoshiBuilderProvider;

  private Provider<RecentMusicDao> provideMusicDaoProvider;

  private Provider<OpportunitiesApi> provideOpportunitiesApiProvider;

  private Provider<OpportunitiesDao> provideOpportunitiesDaoProvider;

  private Provider<PositionDao> providePositionDaoProvider;

  /**
   * The single shared database instance. Every DAO provider in initialize reads it, so the first
   * DAO requested triggers its construction and later DAOs reuse it.
   */
  private Provider<PumatracDatabase> providePumatracDatabaseProvider;

  /**
   * Memoized SharedPreferences from the Application. In this file it is read only by the
   * shared-data provider, which the other bindings use instead.
   */
  private Provider<SharedPreferences> provideSharePreferencesProvider;

  /**
   * Memoized user API created from the shared Retrofit instance, like the other API providers.
   */
  private Provider<UserApi> provideUserApiProvider;

  private Provider<UserAppApi> provideUserAppApiProvider;

  private Provider<UserDao> provideUserDaoProvider;

  /**
   * Memoized user remote source with five inputs: both user APIs, shared data, the Application and
   * Retrofit itself.
   */
  private Provider<UserRemoteDataSource> provideUserRemoteDataSourceImpl$app_playStoreReleaseProvider;

  private Provider<WorkoutDao> provideWorkoutDaoProvider;

  private Provider<WorkoutSectionDao> provideWorkoutSectionDaoProvider;

  private Provider<WorkoutsApi> provideWorkoutsApiProvider;

  /**
   * Memoized SpotifyAuth that needs the Application, shared data and the music player provider.
   * Both the Spotify content provider and the music repository receive this one instance.
   */
  private Provider<SpotifyAuth> providesSpotifyProvider;

  /**
   * Fills in every provider field from the given modules and the Application. The order matters
   * because each create call receives the current value of the fields it names. If a field were
   * used before its assignment, the new factory would capture null and fail on its first get. No
   * get is called here, so nothing is constructed until a consumer asks for it.
   */
  private void initialize(final NetworkModule networkModuleParam,
      final INetworkModule iNetworkModuleParam, final PreferenceModule preferenceModuleParam,
      final RoomModule roomModuleParam, final MusicModule musicModuleParam,
      final PhoneSpecificModule phoneSpecificModuleParam, final Application applicationParam) {
    // The subcomponent factory providers come first because they read no other field. Each is an
    // anonymous Provider whose get allocates a new factory. Callers therefore cannot rely on two
    // gets returning the same factory object.
    this.signInActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSignInActivity.SignInActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSignInActivity.SignInActivitySubcomponent.Factory get() {
        // Every call creates a new SignInActivitySubcomponentFactory, the same as each other
        // subcomponent provider below.
        return new SignInActivitySubcomponentFactory();
      }
    };
    this.signUpActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSignUpActivity.SignUpActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSignUpActivity.SignUpActivitySubcomponent.Factory get() {
        return new SignUpActivitySubcomponentFactory();
      }
    };
    this.interestsListActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindPreferencesListActivity.InterestsListActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindPreferencesListActivity.InterestsListActivitySubcomponent.Factory get(
          ) {
        return new InterestsListActivitySubcomponentFactory();
      }
    };
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.forgotPasswordActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent.Factory get(
          ) {
        return new ForgotPasswordActivitySubcomponentFactory();
      }
    };
    // Services are registered with the same pattern as activities, with one subcomponent factory
    // provider per service type.
    this.outdoorRunServiceSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindOutdoorRunService.OutdoorRunServiceSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindOutdoorRunService.OutdoorRunServiceSubcomponent.Factory get(
          ) {
        return new OutdoorRunServiceSubcomponentFactory();
      }
    };
    this.indoorRunServiceSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindIndoorRunService.IndoorRunServiceSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindIndoorRunService.IndoorRunServiceSubcomponent.Factory get(
          ) {
        return new IndoorRunServiceSubcomponentFactory();
      }
    };
    this.loginStartActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindLoginStartActivity.LoginStartActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindLoginStartActivity.LoginStartActivitySubcomponent.Factory get(
          ) {
        return new LoginStartActivitySubcomponentFactory();
      }
    };
    this.onboardingActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Factory get(
          ) {
        return new OnboardingActivitySubcomponentFactory();
      }
    };
    this.favouritesActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindFavouritesActivity.FavouritesActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindFavouritesActivity.FavouritesActivitySubcomponent.Factory get(
          ) {
        return new FavouritesActivitySubcomponentFactory();
      }
    };
    this.opportunityActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindOpportunityActivity.OpportunityActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindOpportunityActivity.OpportunityActivitySubcomponent.Factory get(
          ) {
        return new OpportunityActivitySubcomponentFactory();
      }
    };
    // This service factory is also created on each get, like the activity factories around it.
    this.workoutDownloadServiceSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindWorkoutDownloadService.WorkoutDownloadServiceSubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindWorkoutDownloadService.WorkoutDownloadServiceSubcomponent.Factory get(
          ) {
        return new WorkoutDownloadServiceSubcomponentFactory();
      }
    };
    this.workoutActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindWorkoutActivity.WorkoutActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindWorkoutActivity.WorkoutActivitySubcomponent.Factory get() {
        return new WorkoutActivitySubcomponentFactory();
      }
    };
    this.peopleFollowingActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindPeopleFollowingActivity.PeopleFollowingActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindPeopleFollowingActivity.PeopleFollowingActivitySubcomponent.Factory get(
          ) {
        return new PeopleFollowingActivitySubcomponentFactory();
      }
    };
    this.peopleSearchActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindPeopleSearchActivity.PeopleSearchActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindPeopleSearchActivity.PeopleSearchActivitySubcomponent.Factory get(
          ) {
        return new PeopleSearchActivitySubcomponentFactory();
      }
    };
    this.profileSettingsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindProfileSettingsActivity.ProfileSettingsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindProfileSettingsActivity.ProfileSettingsActivitySubcomponent.Factory get(
          ) {
        return new ProfileSettingsActivitySubcomponentFactory();
      }
    };
    this.profileSectionActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindProfileSectionActivity.ProfileSectionActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindProfileSectionActivity.ProfileSectionActivitySubcomponent.Factory get(
          ) {
        return new ProfileSectionActivitySubcomponentFactory();
      }
    };
    this.profileActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindPublicProfileActivity.ProfileActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindPublicProfileActivity.ProfileActivitySubcomponent.Factory get(
          ) {
        return new ProfileActivitySubcomponentFactory();
      }
    };
    this.shareActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindShareActivity.ShareActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindShareActivity.ShareActivitySubcomponent.Factory get() {
        return new ShareActivitySubcomponentFactory();
      }
    };
    this.feedsDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindFeedDetailActivity.FeedsDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindFeedDetailActivity.FeedsDetailActivitySubcomponent.Factory get(
          ) {
        return new FeedsDetailActivitySubcomponentFactory();
      }
    };
    this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeSplashActivity.SplashActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeSplashActivity.SplashActivitySubcomponent.Factory get(
          ) {
        return new SplashActivitySubcomponentFactory();
      }
    };
    this.playgroundActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributePlaygroundActivity.PlaygroundActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributePlaygroundActivity.PlaygroundActivitySubcomponent.Factory get(
          ) {
        return new PlaygroundActivitySubcomponentFactory();
      }
    };
    // Each of these entries follows the same rule: an anonymous provider that returns a new
    // subcomponent factory on every get.
    this.testPluralsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeTestPluralsActivity.TestPluralsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeTestPluralsActivity.TestPluralsActivitySubcomponent.Factory get(
          ) {
        return new TestPluralsActivitySubcomponentFactory();
      }
    };
    this.testVoiceActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeTestVoiceActivity.TestVoiceActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeTestVoiceActivity.TestVoiceActivitySubcomponent.Factory get(
          ) {
        return new TestVoiceActivitySubcomponentFactory();
      }
    };
    this.manualRunActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeManualRunActivity.ManualRunActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeManualRunActivity.ManualRunActivitySubcomponent.Factory get(
          ) {
        return new ManualRunActivitySubcomponentFactory();
      }
    };
    this.whatIsNewActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeWhatIsNewActivity.WhatIsNewActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeWhatIsNewActivity.WhatIsNewActivitySubcomponent.Factory get(
          ) {
        return new WhatIsNewActivitySubcomponentFactory();
      }
    };
    this.reportProblemActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeReportProblemActivity.ReportProblemActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeReportProblemActivity.ReportProblemActivitySubcomponent.Factory get(
          ) {
        return new ReportProblemActivitySubcomponentFactory();
      }
    };
    this.finishedActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeFinishActivity.FinishedActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_ContributeFinishActivity.FinishedActivitySubcomponent.Factory get(
          ) {
        return new FinishedActivitySubcomponentFactory();
      }
    };
    this.musicDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindMusicDetailActivity.MusicDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindMusicDetailActivity.MusicDetailActivitySubcomponent.Factory get(
          ) {
        return new MusicDetailActivitySubcomponentFactory();
      }
    };
    this.musicOverviewActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindMusicOverviewActivity.MusicOverviewActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindMusicOverviewActivity.MusicOverviewActivitySubcomponent.Factory get(
          ) {
        return new MusicOverviewActivitySubcomponentFactory();
      }
    };
    this.selectMusicActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSelectMusicActivity.SelectMusicActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSelectMusicActivity.SelectMusicActivitySubcomponent.Factory get(
          ) {
        return new SelectMusicActivitySubcomponentFactory();
      }
    };
    // The same non-memoized pattern applies to the app tour list activity factory.
    this.appTourListActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindAppTourActivity.AppTourListActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindAppTourActivity.AppTourListActivitySubcomponent.Factory get(
          ) {
        return new AppTourListActivitySubcomponentFactory();
      }
    };
    this.exerciseActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindExerciseActivity.ExerciseActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindExerciseActivity.ExerciseActivitySubcomponent.Factory get() {
        return new ExerciseActivitySubcomponentFactory();
      }
    };
    this.finishedMapActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindFinishedMapActivity.FinishedMapActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindFinishedMapActivity.FinishedMapActivitySubcomponent.Factory get(
          ) {
        return new FinishedMapActivitySubcomponentFactory();
      }
    };
    this.contentCardVideoPlayerActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindContentCardVideoPlayerActivity.ContentCardVideoPlayerActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindContentCardVideoPlayerActivity.ContentCardVideoPlayerActivitySubcomponent.Factory get(
          ) {
        return new ContentCardVideoPlayerActivitySubcomponentFactory();
      }
    };
    this.contentCardsTermsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindContentCardsTermsActivity.ContentCardsTermsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindContentCardsTermsActivity.ContentCardsTermsActivitySubcomponent.Factory get(
          ) {
        return new ContentCardsTermsActivitySubcomponentFactory();
      }
    };
    this.feedGroupFilterActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindFeedGroupFilterActivity.FeedGroupFilterActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindFeedGroupFilterActivity.FeedGroupFilterActivitySubcomponent.Factory get(
          ) {
        return new FeedGroupFilterActivitySubcomponentFactory();
      }
    };
    this.workoutFilterActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindWorkoutFilterActivity.WorkoutFilterActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindWorkoutFilterActivity.WorkoutFilterActivitySubcomponent.Factory get(
          ) {
        return new WorkoutFilterActivitySubcomponentFactory();
      }
    };
    this.runSettingsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindRunSettingsActivity.RunSettingsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindRunSettingsActivity.RunSettingsActivitySubcomponent.Factory get(
          ) {
        return new RunSettingsActivitySubcomponentFactory();
      }
    };
    this.sectionDetailsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSectionDetailsActivity.SectionDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSectionDetailsActivity.SectionDetailsActivitySubcomponent.Factory get(
          ) {
        return new SectionDetailsActivitySubcomponentFactory();
      }
    };
    this.deleteAccountActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindDeleteAccountActivity.DeleteAccountActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindDeleteAccountActivity.DeleteAccountActivitySubcomponent.Factory get(
          ) {
        return new DeleteAccountActivitySubcomponentFactory();
      }
    };
    this.takeoverActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindTakeoverActivity.TakeoverActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindTakeoverActivity.TakeoverActivitySubcomponent.Factory get() {
        return new TakeoverActivitySubcomponentFactory();
      }
    };
    this.dataPrivacyActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindDataPrivacyActivity.DataPrivacyActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindDataPrivacyActivity.DataPrivacyActivitySubcomponent.Factory get(
          ) {
        return new DataPrivacyActivitySubcomponentFactory();
      }
    };
    this.consentActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindConsentActivity.ConsentActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindConsentActivity.ConsentActivitySubcomponent.Factory get() {
        return new ConsentActivitySubcomponentFactory();
      }
    };
    // This is the last subcomponent factory provider. Only after it does initialize start on the
    // bindings that depend on the Application and the modules.
    this.countryPickerActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindCountryPickerActivity.CountryPickerActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindCountryPickerActivity.CountryPickerActivitySubcomponent.Factory get(
          ) {
        return new CountryPickerActivitySubcomponentFactory();
      }
    };
    // Must be assigned before any binding below, since most of them pass applicationProvider into
    // their create calls.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck memoizes the preferences object. The first get builds it through
    // PreferenceModule, and every later get returns that instance.
    this.provideSharePreferencesProvider = DoubleCheck.provider(PreferenceModule_ProvideSharePreferencesFactory.create(preferenceModuleParam, applicationProvider));
    // The shared-data binding wraps the preferences provider. It is read later by analytics, the
    // session manager, OkHttp, Retrofit and most repositories, so it has to exist before all of
    // them.
    this.provideSharedDataProvider = DoubleCheck.provider(PreferenceModule_ProvideSharedDataFactory.create(preferenceModuleParam, provideSharePreferencesProvider));
    // The analytics implementation needs both the Application and shared data, which is why it
    // follows the two lines above.
    this.provideAnalyticsImpl$app_playStoreReleaseProvider = DoubleCheck.provider(PhoneSpecificModule_ProvideAnalyticsImpl$app_playStoreReleaseFactory.create(phoneSpecificModuleParam, applicationProvider, provideSharedDataProvider));
    // OneSignalHandler receives the analytics implementation provider, not the interface provider
    // assigned next.
    this.oneSignalHandlerProvider = DoubleCheck.provider(OneSignalHandler_Factory.create(applicationProvider, provideAnalyticsImpl$app_playStoreReleaseProvider));
    // The analytics interface is derived from the memoized implementation provider, so its value
    // comes from that single implementation instance.
    this.provideAnalyticsInterface$app_playStoreReleaseProvider = DoubleCheck.provider(PhoneSpecificModule_ProvideAnalyticsInterface$app_playStoreReleaseFactory.create(phoneSpecificModuleParam, provideAnalyticsImpl$app_playStoreReleaseProvider));
    this.sessionManagerProvider = DoubleCheck.provider(SessionManager_Factory.create(provideSharedDataProvider, provideAnalyticsInterface$app_playStoreReleaseProvider));
    this.provideConstantsProvider = DoubleCheck.provider(INetworkModule_ProvideConstantsFactory.create(iNetworkModuleParam, applicationProvider));
    // The Moshi builder binding takes only the module, since it has no other dependency.
    this.provideMoshiBuilderProvider = DoubleCheck.provider(INetworkModule_ProvideMoshiBuilderFactory.create(iNetworkModuleParam));
    // Moshi is produced by NetworkModule from the memoized builder. For example, the first Moshi
    // get builds the builder once and then the Moshi instance, and a second get returns the cached
    // Moshi without touching the builder again.
    this.provideMoshiProvider = DoubleCheck.provider(NetworkModule_ProvideMoshiFactory.create(networkModuleParam, provideMoshiBuilderProvider));
    // The cache needs only the Application, and it must be assigned before the OkHttp client that
    // consumes it.
    this.provideCacheProvider = DoubleCheck.provider(NetworkModule_ProvideCacheFactory.create(networkModuleParam, applicationProvider));
    // The OkHttp client is built from the cache and shared data.
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, provideCacheProvider, provideSharedDataProvider));
    // Retrofit combines constants, Moshi, the OkHttp client and shared data. Every API provider
    // below reads provideRetrofitProvider, so this line must come before the first of them.
    this.provideRetrofitProvider = DoubleCheck.provider(INetworkModule_ProvideRetrofitFactory.create(iNetworkModuleParam, provideConstantsProvider, provideMoshiProvider, provideOkHttpClientProvider, provideSharedDataProvider));
    // The user API and user app API both come from the same Retrofit instance.
    this.provideUserApiProvider = DoubleCheck.provider(NetworkModule_ProvideUserApiFactory.create(networkModuleParam, provideRetrofitProvider));
    this.provideUserAppApiProvider = DoubleCheck.provider(NetworkModule_ProvideUserAppApiFactory.create(networkModuleParam, provideRetrofitProvider));
    // The user remote source takes two API providers plus shared data, the Application and
    // Retrofit. All five must already be assigned at this point.
    this.provideUserRemoteDataSourceImpl$app_playStoreReleaseProvider = DoubleCheck.provider(PhoneSpecificModule_ProvideUserRemoteDataSourceImpl$app_playStoreReleaseFactory.create(phoneSpecificModuleParam, provideUserApiProvider, provideUserAppApiProvider, provideSharedDataProvider, applicationProvider, provideRetrofitProvider));
    // One database for the whole graph. Each DAO provider below passes this same provider to
    // RoomModule, so the DAOs share one database instance.
    this.providePumatracDatabaseProvider = DoubleCheck.provider(RoomModule_ProvidePumatracDatabaseFactory.create(roomModuleParam, applicationProvider));
    this.provideUserDaoProvider = DoubleCheck.provider(RoomModule_ProvideUserDaoFactory.create(roomModuleParam, providePumatracDatabaseProvider));
    this.provideInterestDaoProvider = DoubleCheck.provider(RoomModule_ProvideInterestDaoFactory.create(roomModuleParam, providePumatracDatabaseProvider));
    // The local user source combines the user DAO, the interest DAO and shared data.
    this.userLocalDataSourceProvider = DoubleCheck.provider(UserLocalDataSource_Factory.create(provideUserDaoProvider, provideInterestDaoProvider, provideSharedDataProvider));
    this.provideUserRepositoryImpl$app_playStoreReleaseProvider = DoubleCheck.provider(PhoneSpecificModule_ProvideUserRepositoryImpl$app_playStoreReleaseFactory.create(phoneSpecificModuleParam, provideUserRemoteDataSourceImpl$app_playStoreReleaseProvider, userLocalDataSourceProvider, applicationProvider, provideSharedDataProvider));
    // The recent-music DAO comes from the shared database and is the only input to the music local
    // source.
    this.provideMusicDaoProvider = DoubleCheck.provider(RoomModule_ProvideMusicDaoFactory.create(roomModuleParam, providePumatracDatabaseProvider));
    this.musicLocalDataSourceProvider = DoubleCheck.provider(MusicLocalDataSource_Factory.create(provideMusicDaoProvider));
    // The music player needs shared data and the analytics implementation. It must be assigned
    // before SpotifyAuth, which receives it.
    this.provideMusicPlayer$app_playStoreReleaseProvider = DoubleCheck.provider(PhoneSpecificModule_ProvideMusicPlayer$app_playStoreReleaseFactory.create(phoneSpecificModuleParam, provideSharedDataProvider, provideAnalyticsImpl$app_playStoreReleaseProvider));
    this.providesSpotifyProvider = DoubleCheck.provider(MusicModule_ProvidesSpotifyFactory.create(musicModuleParam, applicationProvider, provideSharedDataProvider, provideMusicPlayer$app_playStoreReleaseProvider));
    // Spotify content receives the same SpotifyAuth provider that the music repository gets on the
    // next line.
    this.spotifyContentProvider = DoubleCheck.provider(SpotifyContent_Factory.create(provideSharedDataProvider, providesSpotifyProvider));
    // The music repository needs the local source, shared data, SpotifyAuth and Spotify content.
    // For example, its first get builds, in turn, the database, the recent-music DAO, the local
    // source, the player, SpotifyAuth and the content; a later DAO get elsewhere reuses that
    // database.
    this.musicRepositoryProvider = DoubleCheck.provider(MusicRepository_Factory.create(musicLocalDataSourceProvider, provideSharedDataProvider, providesSpotifyProvider, spotifyContentProvider));
    // The opportunities DAO comes from the shared database and feeds the local opportunities
    // source.
    this.provideOpportunitiesDaoProvider = DoubleCheck.provider(RoomModule_ProvideOpportunitiesDaoFactory.create(roomModuleParam, providePumatracDatabaseProvider));
    this.opportunitiesLocalDataSourceProvider = DoubleCheck.provider(OpportunitiesLocalDataSource_Factory.create(provideOpportunitiesDaoProvider));
    // The opportunities API comes from Retrofit, and the remote source on the next line pairs it
    // with the analytics interface.
    this.provideOpportunitiesApiProvider = DoubleCheck.provider(NetworkModule_ProvideOpportunitiesApiFactory.create(networkModuleParam, provideRetrofitProvider));
    this.opportunitiesRemoteDataSourceProvider = DoubleCheck.provider(OpportunitiesRemoteDataSource_Factory.create(provideOpportunitiesApiProvider, provideAnalyticsInterface$app_playStoreReleaseProvider));
    // The workouts API and its remote source come from the shared Retrofit.
    this.provideWorkoutsApiProvider = DoubleCheck.provider(NetworkModule_ProvideWorkoutsApiFactory.create(networkModuleParam, provideRetrofitProvider));
    this.workoutsRemoteDataSourceProvider = DoubleCheck.provider(WorkoutsRemoteDataSource_Factory.create(provideWorkoutsApiProvider));
    this.provideCueDaoProvider = DoubleCheck.provider(RoomModule_ProvideCueDaoFactory.create(roomModuleParam, providePumatracDatabaseProvider));
    this.provideCompletedCuesDaoProvider = DoubleCheck.provider(RoomModule_ProvideCompletedCuesDaoFactory.create(roomModuleParam, providePumatracDatabaseProvider));
    this.provideExerciseDaoProvider = DoubleCheck.provider(RoomModule_ProvideExerciseDaoFactory.create(roomModuleParam, providePumatracDatabaseProvider));
    this.provideWorkoutSectionDaoProvider = DoubleCheck.provider(RoomModule_ProvideWorkoutSectionDaoFactory.create(roomModuleParam, providePumatracDatabaseProvider));
    this.provideWorkoutDaoProvider = DoubleCheck.provider(RoomModule_ProvideWorkoutDaoFactory.create(roomModuleParam, providePumatracDatabaseProvider));
    // The argument order of WorkoutsLocalDataSource_Factory.create is cue, completed cues,
    // exercise, workout section and workout DAO. Swapping providers of the same type would compile
    // but would wire the wrong DAO.
    this.workoutsLocalDataSourceProvider = DoubleCheck.provider(WorkoutsLocalDataSource_Factory.create(provideCueDaoProvider, provideCompletedCuesDaoProvider, provideExerciseDaoProvider, provideWorkoutSectionDaoProvider, provideWorkoutDaoProvider));
    // The workout download data provider takes only the phone-specific module, with no other
    // bindings.
    this.provideWorkoutDownloadDataProvider$app_playStoreReleaseProvider = DoubleCheck.provider(PhoneSpecificModule_ProvideWorkoutDownloadDataProvider$app_playStoreReleaseFactory.create(phoneSpecificModuleParam));
    // The workouts repository combines the remote and local workout sources, the download data
    // provider and the Application.
    this.workoutsRepositoryProvider = DoubleCheck.provider(WorkoutsRepository_Factory.create(workoutsRemoteDataSourceProvider, workoutsLocalDataSourceProvider, provideWorkoutDownloadDataProvider$app_playStoreReleaseProvider, applicationProvider));
    this.phoneOpportunitiesRepositoryProvider = DoubleCheck.provider(PhoneOpportunitiesRepository_Factory.create(opportunitiesLocalDataSourceProvider, opportunitiesRemoteDataSourceProvider, applicationProvider, workoutsRepositoryProvider, provideSharedDataProvider));
    // The completed-workout API comes from Retrofit and is the only input to its remote source.
    this.provideCompletedWorkoutApiProvider = DoubleCheck.provider(NetworkModule_ProvideCompletedWorkoutApiFactory.create(networkModuleParam, provideRetrofitProvider));
    this.completedWorkoutRemoteDataSourceProvider = DoubleCheck.provider(CompletedWorkoutRemoteDataSource_Factory.create(provideCompletedWorkoutApiProvider));
    // The completed-workout DAO is taken from the same shared database as the other DAOs.
    this.provideCompletedWorkoutDaoProvider = DoubleCheck.provider(RoomModule_ProvideCompletedWorkoutDaoFactory.create(roomModuleParam, providePumatracDatabaseProvider));
    this.provideCompletedExerciseDaoProvider = DoubleCheck.provider(RoomModule_ProvideCompletedExerciseDaoFactory.create(roomModuleParam, providePumatracDatabaseProvider));
    this.providePositionDaoProvider = DoubleCheck.provider(RoomModule_ProvidePositionDaoFactory.create(roomModuleParam, providePumatracDatabaseProvider));
    this.positionLocalDataSourceProvider = DoubleCheck.provider(PositionLocalDataSource_Factory.create(providePositionDaoProvider));
    this.provideHeartRateDaoProvider = DoubleCheck.provider(RoomModule_ProvideHeartRateDaoFactory.create(roomModuleParam, providePumatracDatabaseProvider));
    this.heartBeatLocalDataSourceProvider = DoubleCheck.provider(HeartBeatLocalDataSource_Factory.create(provideHeartRateDaoProvider));
    this.completedExerciseLocalDataSourceProvider = DoubleCheck.provider(CompletedExerciseLocalDataSource_Factory.create(provideCompletedExerciseDaoProvider, positionLocalDataSourceProvider, heartBeatLocalDataSourceProvider, provideExerciseDaoProvider));
    // The calendar API comes from Retrofit and feeds the calendar remote source.
    this.provideCalendarApiProvider = DoubleCheck.provider(NetworkModule_ProvideCalendarApiFactory.create(networkModuleParam, provideRetrofitProvider));
    this.calendarRemoteDataSourceProvider = DoubleCheck.provider(CalendarRemoteDataSource_Factory.create(provideCalendarApiProvider));
    // The calendar DAO comes from the shared database and is the only input to the calendar local
    // source.
    this.provideCalendarDaoProvider = DoubleCheck.provider(RoomModule_ProvideCalendarDaoFactory.create(roomModuleParam, providePumatracDatabaseProvider));
    this.calendarLocalDataSourceProvider = DoubleCheck.provider(CalendarLocalDataSource_Factory.create(provideCalendarDaoProvider));
  }

}
