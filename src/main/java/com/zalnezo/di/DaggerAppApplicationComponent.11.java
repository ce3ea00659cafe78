/*
 * Connects Android activities and services to their dependency-injection subcomponents. The
 * component holds a Provider for each per-screen subcomponent factory, plus providers for
 * Analytics, LogoutControl, SessionManager and CompletedWorkoutRepository. A factory's create
 * checks its activity argument for null and returns a subcomponent impl, whose inject method then
 * pushes the provided values into the activity through the members injectors. Each impl is a
 * non-static inner class, so it reads the outer component's provider fields when inject runs, and
 * those fields must be assigned before any inject call. The app-tour subcomponent also builds a
 * class-keyed map of factory providers, including two fragment factories of its own, and wraps it
 * in a DispatchingAndroidInjector.
 */
package com.zalnezo.di;

import com.google.common.collect.ImmutableMap;
import com.zalnezo.data.workouts.completed.CompletedWorkoutRepository;
import com.zalnezo.ui.PlaygroundActivity;
import com.zalnezo.ui.base.BaseActivity_MembersInjector;
import com.zalnezo.ui.concents.ConsentActivity;
import com.zalnezo.ui.favourites.FavouritesActivity;
import com.zalnezo.ui.feed.detail.FeedsDetailActivity;
import com.zalnezo.ui.feed.groupfilter.FeedGroupFilterActivity;
import com.zalnezo.ui.finished.FinishedActivity;
import com.zalnezo.ui.finished.map.FinishedMapActivity;
import com.zalnezo.ui.finished.map.FinishedMapActivity_MembersInjector;
import com.zalnezo.ui.finished.map.FinishedMapViewModel;
import com.zalnezo.ui.forgotpassword.ForgotPasswordActivity;
import com.zalnezo.ui.home.filter.WorkoutFilterActivity;
import com.zalnezo.ui.home.section.SectionDetailsActivity;
import com.zalnezo.ui.login.LoginStartActivity;
import com.zalnezo.ui.main.MainActivity;
import com.zalnezo.ui.manualrun.ManualRunActivity;
import com.zalnezo.ui.music.detail.MusicDetailActivity;
import com.zalnezo.ui.music.overview.MusicOverviewActivity;
import com.zalnezo.ui.music.select.SelectMusicActivity;
import com.zalnezo.ui.onboarding.OnboardingActivity;
import com.zalnezo.ui.opportunities.OpportunityListItemFragment;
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
import com.zalnezo.ui.tour.AppTourFragmentProvider_ProvidesAppTourListFragment$AppTourListFragmentSubcomponent;
import com.zalnezo.ui.tour.AppTourFragmentProvider_ProvidesOpportunityListItemFragment$OpportunityListItemFragmentSubcomponent;
import com.zalnezo.ui.tour.AppTourListActivity;
import com.zalnezo.ui.tour.AppTourListFragment;
import com.zalnezo.ui.whatisnew.WhatIsNewActivity;
import com.zalnezo.ui.workoutfeedback.ReportProblemActivity;
import com.zalnezo.ui.workouts.WorkoutActivity;
import com.zalnezo.ui.workouts.download.WorkoutDownloadService;
import com.zalnezo.utils.LogoutControl;
import com.zalnezo.utils.tracking.SessionManager;
import com.zalnezo.utils.tracking.analytics.Analytics;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Provider fields are read lazily: nothing here calls get() until an inject method runs, so a
 * subcomponent can be created before the objects it hands out are built.
 */
public final class DaggerAppApplicationComponent implements AppApplicationComponent {
  /**
   * Each ...SubcomponentFactoryProvider field yields the factory for one activity or service type,
   * and the app-tour map below reads these fields by name, so renaming or removing one also
   * changes what that map can dispatch.
   */
  private Provider<ActivityBuilder_BindAppTourActivity$AppTourListActivitySubcomponent.Factory> appTourListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindConsentActivity$ConsentActivitySubcomponent.Factory> consentActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindContentCardVideoPlayerActivity$ContentCardVideoPlayerActivitySubcomponent.Factory> contentCardVideoPlayerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindContentCardsTermsActivity$ContentCardsTermsActivitySubcomponent.Factory> contentCardsTermsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCountryPickerActivity$CountryPickerActivitySubcomponent.Factory> countryPickerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDataPrivacyActivity$DataPrivacyActivitySubcomponent.Factory> dataPrivacyActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDeleteAccountActivity$DeleteAccountActivitySubcomponent.Factory> deleteAccountActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindExerciseActivity$ExerciseActivitySubcomponent.Factory> exerciseActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFavouritesActivity$FavouritesActivitySubcomponent.Factory> favouritesActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFeedGroupFilterActivity$FeedGroupFilterActivitySubcomponent.Factory> feedGroupFilterActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFeedDetailActivity$FeedsDetailActivitySubcomponent.Factory> feedsDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeFinishActivity$FinishedActivitySubcomponent.Factory> finishedActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFinishedMapActivity$FinishedMapActivitySubcomponent.Factory> finishedMapActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindForgotPasswordActivity$ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindIndoorRunService$IndoorRunServiceSubcomponent.Factory> indoorRunServiceSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPreferencesListActivity$InterestsListActivitySubcomponent.Factory> interestsListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLoginStartActivity$LoginStartActivitySubcomponent.Factory> loginStartActivitySubcomponentFactoryProvider;

  /**
   * Read through get() in every inject method below, once per injected instance; whether repeated
   * calls return the same LogoutControl depends on the provider assigned here.
   */
  private Provider<LogoutControl> logoutControlProvider;

  private Provider<ActivityBuilder_BindMainActivity$MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeManualRunActivity$ManualRunActivitySubcomponent.Factory> manualRunActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMusicDetailActivity$MusicDetailActivitySubcomponent.Factory> musicDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMusicOverviewActivity$MusicOverviewActivitySubcomponent.Factory> musicOverviewActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeOnboardingActivity$OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindOpportunityActivity$OpportunityActivitySubcomponent.Factory> opportunityActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindOutdoorRunService$OutdoorRunServiceSubcomponent.Factory> outdoorRunServiceSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPeopleFollowingActivity$PeopleFollowingActivitySubcomponent.Factory> peopleFollowingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPeopleSearchActivity$PeopleSearchActivitySubcomponent.Factory> peopleSearchActivitySubcomponentFactoryProvider;

  /**
   * Supplies the Analytics value passed to injectAnalytics for every activity injected below.
   */
  private Provider<Analytics> provideAnalyticsImpl$app_playStoreReleaseProvider;

  /**
   * Read only when a FinishedMapViewModel is constructed, with one get() per finished-map
   * injection.
   */
  private Provider<CompletedWorkoutRepository> provideCompletedWorkoutsRepository$app_playStoreReleaseProvider;

  /**
   * Like the Analytics and LogoutControl providers, queried afresh on each inject call rather than
   * once per component.
   */
  private Provider<SessionManager> sessionManagerProvider;

  /**
   * Subcomponent for ContentCardVideoPlayerActivity that fills only the three base-activity
   * fields, with no screen-specific dependencies.
   */
  private final class ContentCardVideoPlayerActivitySubcomponentImpl implements ActivityBuilder_BindContentCardVideoPlayerActivity$ContentCardVideoPlayerActivitySubcomponent {
    /**
     * The instance passed to inject, not this constructor argument, is the one that receives the
     * fields.
     */
    private ContentCardVideoPlayerActivitySubcomponentImpl(ContentCardVideoPlayerActivity arg0) {


    }

    @Override
    public void inject(ContentCardVideoPlayerActivity arg0) {
      // The helper's returned instance is discarded here because the activity is filled in place.
      injectContentCardVideoPlayerActivity(arg0);
    }

    /**
     * Returns the same instance it was given, after setting its fields.
     */
    private ContentCardVideoPlayerActivity injectContentCardVideoPlayerActivity(
        ContentCardVideoPlayerActivity instance) {
      // Each get() runs at this moment, so a provider that fails to build its object throws here
      // and the fields after it stay unset.
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
      BaseActivity_MembersInjector.injectLogoutControl(instance, logoutControlProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      return instance;
    }
  }

  /**
   * Creates a fresh subcomponent on every call, with no instance cached between calls.
   */
  private final class ContentCardVideoPlayerActivitySubcomponentFactory implements ActivityBuilder_BindContentCardVideoPlayerActivity$ContentCardVideoPlayerActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindContentCardVideoPlayerActivity$ContentCardVideoPlayerActivitySubcomponent create(
        ContentCardVideoPlayerActivity arg0) {
      // A null activity throws NullPointerException here, before any subcomponent exists, instead
      // of failing later inside inject.
      Preconditions.checkNotNull(arg0);
      return new ContentCardVideoPlayerActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Same base-activity injection as the other screens, plus a view model built from the
   * completed-workouts repository.
   */
  private final class FinishedMapActivitySubcomponentImpl implements ActivityBuilder_BindFinishedMapActivity$FinishedMapActivitySubcomponent {
    private FinishedMapActivitySubcomponentImpl(FinishedMapActivity arg0) {


    }

    /**
     * Builds a new FinishedMapViewModel on each call, so every injected activity gets its own view
     * model even if the repository provider returns a shared repository.
     */
    private FinishedMapViewModel finishedMapViewModel() {
      return new FinishedMapViewModel(provideCompletedWorkoutsRepository$app_playStoreReleaseProvider.get());
    }

    /**
     * Reached through a subcomponent made by FinishedMapActivitySubcomponentFactory below, one per
     * create call.
     */
    @Override
    public void inject(FinishedMapActivity arg0) {
      injectFinishedMapActivity(arg0);
    }

    /**
     * Sets the base-activity fields first and the screen's own view model last.
     */
    private FinishedMapActivity injectFinishedMapActivity(FinishedMapActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
      BaseActivity_MembersInjector.injectLogoutControl(instance, logoutControlProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      // Runs after the three base fields, so Analytics, LogoutControl and SessionManager are
      // already set when the view model arrives; if the repository provider throws, those stay set
      // while the view model stays unset.
      FinishedMapActivity_MembersInjector.injectViewModel(instance, finishedMapViewModel());
      return instance;
    }
  }

  private final class FinishedMapActivitySubcomponentFactory implements ActivityBuilder_BindFinishedMapActivity$FinishedMapActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindFinishedMapActivity$FinishedMapActivitySubcomponent create(
        FinishedMapActivity arg0) {
      // Same null guard as the other factories, thrown before a subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new FinishedMapActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Like the video-player subcomponent, it sets only the base-activity fields.
   */
  private final class ExerciseActivitySubcomponentImpl implements ActivityBuilder_BindExerciseActivity$ExerciseActivitySubcomponent {
    private ExerciseActivitySubcomponentImpl(ExerciseActivity arg0) {


    }

    @Override
    public void inject(ExerciseActivity arg0) {
      injectExerciseActivity(arg0);
    }

    /**
     * Fills the activity in place and hands it back, in the same order as the other base-only
     * injectors.
     */
    private ExerciseActivity injectExerciseActivity(ExerciseActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
      BaseActivity_MembersInjector.injectLogoutControl(instance, logoutControlProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      return instance;
    }
  }

  private final class ExerciseActivitySubcomponentFactory implements ActivityBuilder_BindExerciseActivity$ExerciseActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindExerciseActivity$ExerciseActivitySubcomponent create(
        ExerciseActivity arg0) {
      // A null ExerciseActivity stops here with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new ExerciseActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent for AppTourListActivity that, unlike the others, owns providers for two fragment
   * subcomponent factories and can build a dispatching injector covering activities, services and
   * those fragments.
   */
  private final class AppTourListActivitySubcomponentImpl implements ActivityBuilder_BindAppTourActivity$AppTourListActivitySubcomponent {
    /**
     * Must be non-null by the time the map is built, because Guava's ImmutableMap builder throws
     * NullPointerException on a null value.
     */
    private Provider<AppTourFragmentProvider_ProvidesAppTourListFragment$AppTourListFragmentSubcomponent.Factory> appTourListFragmentSubcomponentFactoryProvider;

    /**
     * Same non-null rule as the fragment provider above, since the map's final entry reads it.
     */
    private Provider<AppTourFragmentProvider_ProvidesOpportunityListItemFragment$OpportunityListItemFragmentSubcomponent.Factory> opportunityListItemFragmentSubcomponentFactoryProvider;

    private AppTourListActivitySubcomponentImpl(AppTourListActivity arg0) {
      // Called from the constructor, so whatever it sets up is ready before inject or the map
      // builder can be used.
      initialize(arg0);
    }

    /**
     * Keys are the concrete Class objects the dispatcher matches against, and each value is cast
     * to a raw Provider so the differently typed factory providers fit one value type.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The expected size 47 equals the number of put calls (45 activity and service entries plus
      // the two fragment entries), so the builder needs no resize; adding an entry without raising
      // the hint still works, only with a resize. A duplicate key makes build() throw
      // IllegalArgumentException.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(47).put(SignInActivity.class, (Provider) signInActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) signUpActivitySubcomponentFactoryProvider).put(InterestsListActivity.class, (Provider) interestsListActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivitySubcomponentFactoryProvider).put(OutdoorRunService.class, (Provider) outdoorRunServiceSubcomponentFactoryProvider).put(IndoorRunService.class, (Provider) indoorRunServiceSubcomponentFactoryProvider).put(LoginStartActivity.class, (Provider) loginStartActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider).put(FavouritesActivity.class, (Provider) favouritesActivitySubcomponentFactoryProvider).put(OpportunityActivity.class, (Provider) opportunityActivitySubcomponentFactoryProvider).put(WorkoutDownloadService.class, (Provider) workoutDownloadServiceSubcomponentFactoryProvider).put(WorkoutActivity.class, (Provider) workoutActivitySubcomponentFactoryProvider).put(PeopleFollowingActivity.class, (Provider) peopleFollowingActivitySubcomponentFactoryProvider).put(PeopleSearchActivity.class, (Provider) peopleSearchActivitySubcomponentFactoryProvider).put(ProfileSettingsActivity.class, (Provider) profileSettingsActivitySubcomponentFactoryProvider).put(ProfileSectionActivity.class, (Provider) profileSectionActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider).put(ShareActivity.class, (Provider) shareActivitySubcomponentFactoryProvider).put(FeedsDetailActivity.class, (Provider) feedsDetailActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(PlaygroundActivity.class, (Provider) playgroundActivitySubcomponentFactoryProvider).put(TestPluralsActivity.class, (Provider) testPluralsActivitySubcomponentFactoryProvider).put(TestVoiceActivity.class, (Provider) testVoiceActivitySubcomponentFactoryProvider).put(ManualRunActivity.class, (Provider) manualRunActivitySubcomponentFactoryProvider).put(WhatIsNewActivity.class, (Provider) whatIsNewActivitySubcomponentFactoryProvider).put(ReportProblemActivity.class, (Provider) reportProblemActivitySubcomponentFactoryProvider).put(FinishedActivity.class, (Provider) finishedActivitySubcomponentFactoryProvider).put(MusicDetailActivity.class, (Provider) musicDetailActivitySubcomponentFactoryProvider).put(MusicOverviewActivity.class, (Provider) musicOverviewActivitySubcomponentFactoryProvider).put(SelectMusicActivity.class, (Provider) selectMusicActivitySubcomponentFactoryProvider).put(AppTourListActivity.class, (Provider) appTourListActivitySubcomponentFactoryProvider).put(ExerciseActivity.class, (Provider) exerciseActivitySubcomponentFactoryProvider).put(FinishedMapActivity.class, (Provider) finishedMapActivitySubcomponentFactoryProvider).put(ContentCardVideoPlayerActivity.class, (Provider) contentCardVideoPlayerActivitySubcomponentFactoryProvider).put(ContentCardsTermsActivity.class, (Provider) contentCardsTermsActivitySubcomponentFactoryProvider).put(FeedGroupFilterActivity.class, (Provider) feedGroupFilterActivitySubcomponentFactoryProvider).put(WorkoutFilterActivity.class, (Provider) workoutFilterActivitySubcomponentFactoryProvider).put(RunSettingsActivity.class, (Provider) runSettingsActivitySubcomponentFactoryProvider).put(SectionDetailsActivity.class, (Provider) sectionDetailsActivitySubcomponentFactoryProvider).put(DeleteAccountActivity.class, (Provider) deleteAccountActivitySubcomponentFactoryProvider).put(TakeoverActivity.class, (Provider) takeoverActivitySubcomponentFactoryProvider).put(DataPrivacyActivity.class, (Provider) dataPrivacyActivitySubcomponentFactoryProvider).put(ConsentActivity.class, (Provider) consentActivitySubcomponentFactoryProvider).put(CountryPickerActivity.class, (Provider) countryPickerActivitySubcomponentFactoryProvider).put(AppTourListFragment.class, (Provider) appTourListFragmentSubcomponentFactoryProvider).put(OpportunityListItemFragment.class, (Provider) opportunityListItemFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Each call builds a new map and a new injector, which later looks up the runtime class of the
     * object it is asked to inject in that class-keyed map.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The string-keyed map is empty, so dispatch depends only on exact Class matches, and a
      // subclass of a listed activity that is not itself a key finds no factory.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }
  }
}
