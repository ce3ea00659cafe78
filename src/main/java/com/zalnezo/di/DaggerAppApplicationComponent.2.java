/*
 * Assembles the application's dependency graph from six modules plus the Application, holding each
 * binding as a Provider field, and exposes 45 per-screen and per-service subcomponent factories
 * through a class-keyed dispatching injector. Instances come from builder(); the private
 * constructor then stores the application and runs initialize followed by initialize2 with the
 * same arguments. The map method reads every subcomponent factory provider field and wraps each
 * one under its activity or service class. dispatchingAndroidInjectorOfObject passes that map to
 * DispatchingAndroidInjector, so injecting an object starts from its class and ends at the
 * matching factory.
 */
package com.zalnezo.di;
import android.app.Application;
import com.google.common.collect.ImmutableMap;
import com.zalnezo.data.music.provider.spotify.SpotifyContent;
import com.zalnezo.data.profiles.TrainerRepository;
import com.zalnezo.data.profiles.remote.TrainerRemoteDataSource;
import com.zalnezo.data.search.SearchRemoteDataSource;
import com.zalnezo.data.search.SearchRepository;
import com.zalnezo.data.sharing.ShareRemoteDataSource;
import com.zalnezo.data.user.local.UserLocalDataSource;
import com.zalnezo.data.workouts.WorkoutsLocalDataSource;
import com.zalnezo.data.workouts.WorkoutsRepository;
import com.zalnezo.data.workouts.remote.WorkoutsRemoteDataSource;
import com.zalnezo.ui.PlaygroundActivity;
import com.zalnezo.ui.concents.ConsentActivity;
import com.zalnezo.ui.favourites.FavouritesActivity;
import com.zalnezo.ui.feed.detail.FeedsDetailActivity;
import com.zalnezo.ui.feed.groupfilter.FeedGroupFilterActivity;
import com.zalnezo.ui.finished.FinishedActivity;
import com.zalnezo.ui.finished.map.FinishedMapActivity;
import com.zalnezo.ui.forgotpassword.ForgotPasswordActivity;
import com.zalnezo.ui.home.filter.WorkoutFilterActivity;
import com.zalnezo.ui.home.filter.WorkoutFilterViewModel;
import com.zalnezo.ui.home.section.SectionDetailsActivity;
import com.zalnezo.ui.login.LoginStartActivity;
import com.zalnezo.ui.main.MainActivity;
import com.zalnezo.ui.main.WearViewModel;
import com.zalnezo.ui.manualrun.ManualRunActivity;
import com.zalnezo.ui.music.detail.MusicDetailActivity;
import com.zalnezo.ui.music.overview.MusicOverviewActivity;
import com.zalnezo.ui.music.select.SelectMusicActivity;
import com.zalnezo.ui.onboarding.OnboardingActivity;
import com.zalnezo.ui.opportunities.overview.OpportunityActivity;
import com.zalnezo.ui.opportunities.overview.exercise.ExerciseActivity;
import com.zalnezo.ui.opportunities.overview.generic.ContentCardVideoPlayerActivity;
import com.zalnezo.ui.opportunities.overview.generic.ContentCardsTermsActivity;
import com.zalnezo.ui.people.following.PeopleFollowingActivity;
import com.zalnezo.ui.people.search.PeopleSearchActivity;
import com.zalnezo.ui.profile.settings.ProfileSettingsActivity;
import com.zalnezo.ui.profile.settings.section.ProfileSectionActivity;
import com.zalnezo.ui.profile.settings.section.dataprivacy.DataPrivacyActivity;
import com.zalnezo.ui.profile.settings.section.delete_account.DeleteAccountActivity;
import com.zalnezo.ui.profile.types.ProfileActivity;
import com.zalnezo.ui.run.engine.IndoorRunService;
import com.zalnezo.ui.run.engine.OutdoorRunService;
import com.zalnezo.ui.run.settings.RunSettingsActivity;
import com.zalnezo.ui.sharing.ShareActivity;
import com.zalnezo.ui.signin.SignInActivity;
import com.zalnezo.ui.signup.SignUpActivity;
import com.zalnezo.ui.signup.steps.about.country.CountryPickerActivity;
import com.zalnezo.ui.signup.steps.interests.list.InterestsListActivity;
import com.zalnezo.ui.splash.SplashActivity;
import com.zalnezo.ui.takeover.TakeoverActivity;
import com.zalnezo.ui.test.TestPluralsActivity;
import com.zalnezo.ui.test.TestVoiceActivity;
import com.zalnezo.ui.tour.AppTourListActivity;
import com.zalnezo.ui.whatisnew.WhatIsNewActivity;
import com.zalnezo.ui.workoutfeedback.ReportProblemActivity;
import com.zalnezo.ui.workouts.WorkoutActivity;
import com.zalnezo.ui.workouts.download.WorkoutDownloadService;
import com.zalnezo.utils.tracking.SessionManager;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * The class is final and its only constructor is private, so code outside it gets an instance
 * through builder() rather than new.
 */
public final class DaggerAppApplicationComponent implements AppApplicationComponent {
  /**
   * The Application handed to the builder is kept final here and assigned before either initialize
   * step runs, so it is already set while they execute.
   */
  private final Application application;

  /**
   * Data-source and repository bindings are held as javax.inject.Provider values, so a consumer
   * can ask for an instance when it needs one. Whether get returns a fresh or a shared object
   * depends on how each provider is built, not on this field; these fields are not final and the
   * constructor body does not assign them directly.
   */
  private Provider<UserLocalDataSource> userLocalDataSourceProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<TrainerRemoteDataSource> trainerRemoteDataSourceProvider;

  private Provider<TrainerRepository> trainerRepositoryProvider;

  private Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider;

  private Provider<SearchRepository> searchRepositoryProvider;

  /**
   * WorkoutFilterViewModel and WearViewModel are the only view-layer types among the first
   * thirteen providers; the others come from the data and tracking packages.
   */
  private Provider<WorkoutFilterViewModel> workoutFilterViewModelProvider;

  private Provider<WearViewModel> wearViewModelProvider;

  private Provider<ShareRemoteDataSource> shareRemoteDataSourceProvider;

  private Provider<SpotifyContent> spotifyContentProvider;

  private Provider<WorkoutsLocalDataSource> workoutsLocalDataSourceProvider;

  private Provider<WorkoutsRemoteDataSource> workoutsRemoteDataSourceProvider;

  private Provider<WorkoutsRepository> workoutsRepositoryProvider;

  /**
   * First of 45 subcomponent factory providers, each with exactly one matching put in the map
   * method below. Adding a screen or service means adding both a field and a put, and raising the
   * expected size of 45 along with them.
   */
  private Provider<ActivityBuilder_BindSignInActivity$SignInActivitySubcomponent.Factory> signInActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSignUpActivity$SignUpActivitySubcomponent.Factory> signUpActivitySubcomponentFactoryProvider;

  /**
   * The builder type here is named BindPreferencesListActivity while its map key is
   * InterestsListActivity.class; the key comes from the put call, not from the field or type name.
   */
  private Provider<ActivityBuilder_BindPreferencesListActivity$InterestsListActivitySubcomponent.Factory> interestsListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMainActivity$MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindForgotPasswordActivity$ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;

  /**
   * Services share the map with activities: OutdoorRunService, IndoorRunService and
   * WorkoutDownloadService are keyed the same way, which the Class<?> key type allows.
   */
  private Provider<ActivityBuilder_BindOutdoorRunService$OutdoorRunServiceSubcomponent.Factory> outdoorRunServiceSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindIndoorRunService$IndoorRunServiceSubcomponent.Factory> indoorRunServiceSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLoginStartActivity$LoginStartActivitySubcomponent.Factory> loginStartActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeOnboardingActivity$OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFavouritesActivity$FavouritesActivitySubcomponent.Factory> favouritesActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindOpportunityActivity$OpportunityActivitySubcomponent.Factory> opportunityActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindWorkoutDownloadService$WorkoutDownloadServiceSubcomponent.Factory> workoutDownloadServiceSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindWorkoutActivity$WorkoutActivitySubcomponent.Factory> workoutActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPeopleFollowingActivity$PeopleFollowingActivitySubcomponent.Factory> peopleFollowingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPeopleSearchActivity$PeopleSearchActivitySubcomponent.Factory> peopleSearchActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindProfileSettingsActivity$ProfileSettingsActivitySubcomponent.Factory> profileSettingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindProfileSectionActivity$ProfileSectionActivitySubcomponent.Factory> profileSectionActivitySubcomponentFactoryProvider;

  /**
   * Keyed by ProfileActivity.class in the map, even though the builder type is named
   * BindPublicProfileActivity.
   */
  private Provider<ActivityBuilder_BindPublicProfileActivity$ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindShareActivity$ShareActivitySubcomponent.Factory> shareActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFeedDetailActivity$FeedsDetailActivitySubcomponent.Factory> feedsDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeSplashActivity$SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  /**
   * PlaygroundActivity, TestPluralsActivity and TestVoiceActivity are registered like every other
   * screen, so their factories are reachable through the built map.
   */
  private Provider<ActivityBuilder_ContributePlaygroundActivity$PlaygroundActivitySubcomponent.Factory> playgroundActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeTestPluralsActivity$TestPluralsActivitySubcomponent.Factory> testPluralsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeTestVoiceActivity$TestVoiceActivitySubcomponent.Factory> testVoiceActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeManualRunActivity$ManualRunActivitySubcomponent.Factory> manualRunActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeWhatIsNewActivity$WhatIsNewActivitySubcomponent.Factory> whatIsNewActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeReportProblemActivity$ReportProblemActivitySubcomponent.Factory> reportProblemActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeFinishActivity$FinishedActivitySubcomponent.Factory> finishedActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMusicDetailActivity$MusicDetailActivitySubcomponent.Factory> musicDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMusicOverviewActivity$MusicOverviewActivitySubcomponent.Factory> musicOverviewActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSelectMusicActivity$SelectMusicActivitySubcomponent.Factory> selectMusicActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindAppTourActivity$AppTourListActivitySubcomponent.Factory> appTourListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindExerciseActivity$ExerciseActivitySubcomponent.Factory> exerciseActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFinishedMapActivity$FinishedMapActivitySubcomponent.Factory> finishedMapActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindContentCardVideoPlayerActivity$ContentCardVideoPlayerActivitySubcomponent.Factory> contentCardVideoPlayerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindContentCardsTermsActivity$ContentCardsTermsActivitySubcomponent.Factory> contentCardsTermsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFeedGroupFilterActivity$FeedGroupFilterActivitySubcomponent.Factory> feedGroupFilterActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindWorkoutFilterActivity$WorkoutFilterActivitySubcomponent.Factory> workoutFilterActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindRunSettingsActivity$RunSettingsActivitySubcomponent.Factory> runSettingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSectionDetailsActivity$SectionDetailsActivitySubcomponent.Factory> sectionDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDeleteAccountActivity$DeleteAccountActivitySubcomponent.Factory> deleteAccountActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindTakeoverActivity$TakeoverActivitySubcomponent.Factory> takeoverActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDataPrivacyActivity$DataPrivacyActivitySubcomponent.Factory> dataPrivacyActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindConsentActivity$ConsentActivitySubcomponent.Factory> consentActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCountryPickerActivity$CountryPickerActivitySubcomponent.Factory> countryPickerActivitySubcomponentFactoryProvider;

  /**
   * All six modules and the application pass unchanged into both initialize steps. Any provider
   * field still null when the map method runs would make ImmutableMap's put throw
   * NullPointerException, because Guava maps reject null values.
   */
  private DaggerAppApplicationComponent(NetworkModule networkModuleParam, INetworkModule iNetworkModuleParam, PreferenceModule preferenceModuleParam, RoomModule roomModuleParam, MusicModule musicModuleParam, PhoneSpecificModule phoneSpecificModuleParam, Application applicationParam) {
    this.application = applicationParam;

    // initialize runs first and initialize2 second, both with the identical seven arguments, so a
    // module change has to reach both calls in this order.
    initialize(networkModuleParam, iNetworkModuleParam, preferenceModuleParam, roomModuleParam, musicModuleParam, phoneSpecificModuleParam, applicationParam);
    initialize2(networkModuleParam, iNetworkModuleParam, preferenceModuleParam, roomModuleParam, musicModuleParam, phoneSpecificModuleParam, applicationParam);
  }

  /**
   * Static entry point that returns a new AppApplicationComponent.Builder on each call. The return
   * type is the interface's builder, so callers never name this class's Builder directly.
   */
  public static AppApplicationComponent.Builder builder() {
    return new Builder();
  }

  // Raw casts widen each subcomponent factory provider to the map's value type.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // Maps each screen or service class to the provider of its subcomponent factory. The expected
    // size of 45 equals the number of put calls, so the builder is sized once; a wrong size would
    // still work but could force resizing. build() throws IllegalArgumentException if a class is
    // put twice, and iteration keeps put order. Storing providers rather than factories means no
    // factory is obtained until an injection asks for that key.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(45).put(SignInActivity.class, (Provider) signInActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) signUpActivitySubcomponentFactoryProvider).put(InterestsListActivity.class, (Provider) interestsListActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivitySubcomponentFactoryProvider).put(OutdoorRunService.class, (Provider) outdoorRunServiceSubcomponentFactoryProvider).put(IndoorRunService.class, (Provider) indoorRunServiceSubcomponentFactoryProvider).put(LoginStartActivity.class, (Provider) loginStartActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider).put(FavouritesActivity.class, (Provider) favouritesActivitySubcomponentFactoryProvider).put(OpportunityActivity.class, (Provider) opportunityActivitySubcomponentFactoryProvider).put(WorkoutDownloadService.class, (Provider) workoutDownloadServiceSubcomponentFactoryProvider).put(WorkoutActivity.class, (Provider) workoutActivitySubcomponentFactoryProvider).put(PeopleFollowingActivity.class, (Provider) peopleFollowingActivitySubcomponentFactoryProvider).put(PeopleSearchActivity.class, (Provider) peopleSearchActivitySubcomponentFactoryProvider).put(ProfileSettingsActivity.class, (Provider) profileSettingsActivitySubcomponentFactoryProvider).put(ProfileSectionActivity.class, (Provider) profileSectionActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider).put(ShareActivity.class, (Provider) shareActivitySubcomponentFactoryProvider).put(FeedsDetailActivity.class, (Provider) feedsDetailActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(PlaygroundActivity.class, (Provider) playgroundActivitySubcomponentFactoryProvider).put(TestPluralsActivity.class, (Provider) testPluralsActivitySubcomponentFactoryProvider).put(TestVoiceActivity.class, (Provider) testVoiceActivitySubcomponentFactoryProvider).put(ManualRunActivity.class, (Provider) manualRunActivitySubcomponentFactoryProvider).put(WhatIsNewActivity.class, (Provider) whatIsNewActivitySubcomponentFactoryProvider).put(ReportProblemActivity.class, (Provider) reportProblemActivitySubcomponentFactoryProvider).put(FinishedActivity.class, (Provider) finishedActivitySubcomponentFactoryProvider).put(MusicDetailActivity.class, (Provider) musicDetailActivitySubcomponentFactoryProvider).put(MusicOverviewActivity.class, (Provider) musicOverviewActivitySubcomponentFactoryProvider).put(SelectMusicActivity.class, (Provider) selectMusicActivitySubcomponentFactoryProvider).put(AppTourListActivity.class, (Provider) appTourListActivitySubcomponentFactoryProvider).put(ExerciseActivity.class, (Provider) exerciseActivitySubcomponentFactoryProvider).put(FinishedMapActivity.class, (Provider) finishedMapActivitySubcomponentFactoryProvider).put(ContentCardVideoPlayerActivity.class, (Provider) contentCardVideoPlayerActivitySubcomponentFactoryProvider).put(ContentCardsTermsActivity.class, (Provider) contentCardsTermsActivitySubcomponentFactoryProvider).put(FeedGroupFilterActivity.class, (Provider) feedGroupFilterActivitySubcomponentFactoryProvider).put(WorkoutFilterActivity.class, (Provider) workoutFilterActivitySubcomponentFactoryProvider).put(RunSettingsActivity.class, (Provider) runSettingsActivitySubcomponentFactoryProvider).put(SectionDetailsActivity.class, (Provider) sectionDetailsActivitySubcomponentFactoryProvider).put(DeleteAccountActivity.class, (Provider) deleteAccountActivitySubcomponentFactoryProvider).put(TakeoverActivity.class, (Provider) takeoverActivitySubcomponentFactoryProvider).put(DataPrivacyActivity.class, (Provider) dataPrivacyActivitySubcomponentFactoryProvider).put(ConsentActivity.class, (Provider) consentActivitySubcomponentFactoryProvider).put(CountryPickerActivity.class, (Provider) countryPickerActivitySubcomponentFactoryProvider).build();
  }

  /**
   * Builds a new DispatchingAndroidInjector on every call and rebuilds the map each time; nothing
   * here caches the result.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
      ) {
    // The first argument is the class-keyed factory map and the second is an empty map, so a
    // lookup can succeed only through an object's class. An object whose class is not one of the
    // 45 keys has no factory to dispatch to.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
  }
}
