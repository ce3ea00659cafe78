/*
 * Wires Dagger Android injection for the app. The outer component holds providers of injector
 * factories for activity and service types, and its inner classes read those providers directly
 * because they are non-static. For an opportunity screen, a per-activity subcomponent merges the
 * app-wide factories with four fragment factories of its own into a class-keyed map. It wraps that
 * map in a DispatchingAndroidInjector, so each fragment type inside that activity can be matched
 * to its factory. For the workout download service, a factory rejects a null service and creates a
 * subcomponent whose inject call sets a Retrofit instance, a freshly built WorkoutsDownloader and
 * a download data provider on the service.
 */
package com.zalnezo.di;

import android.app.Activity;
import com.google.common.collect.ImmutableMap;
import com.zalnezo.data.workouts.WorkoutsRepository;
import com.zalnezo.ui.PlaygroundActivity;
import com.zalnezo.ui.concents.ConsentActivity;
import com.zalnezo.ui.favourites.FavouritesActivity;
import com.zalnezo.ui.feed.detail.FeedsDetailActivity;
import com.zalnezo.ui.feed.groupfilter.FeedGroupFilterActivity;
import com.zalnezo.ui.finished.FinishedActivity;
import com.zalnezo.ui.finished.map.FinishedMapActivity;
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
import com.zalnezo.ui.opportunities.overview.OpportunityActivity;
import com.zalnezo.ui.opportunities.overview.OpportunityActivityModule;
import com.zalnezo.ui.opportunities.overview.OpportunityFragmentProvider_ProvideAppTourFragmentFactory$DailyTipDetailFragmentSubcomponent;
import com.zalnezo.ui.opportunities.overview.OpportunityFragmentProvider_ProvideChallengeOverviewFragmentFactory$ChallengeOverviewFragmentSubcomponent;
import com.zalnezo.ui.opportunities.overview.OpportunityFragmentProvider_ProvideGenericOpportunityFragmentFactory$GenericOpportunityOverviewFragmentSubcomponent;
import com.zalnezo.ui.opportunities.overview.OpportunityFragmentProvider_ProvideWorkoutOverviewFragmentFactory$WorkoutOverviewFragmentSubcomponent;
import com.zalnezo.ui.opportunities.overview.challenge.ChallengeOverviewFragment;
import com.zalnezo.ui.opportunities.overview.dailytip.DailyTipDetailFragment;
import com.zalnezo.ui.opportunities.overview.exercise.ExerciseActivity;
import com.zalnezo.ui.opportunities.overview.generic.ContentCardVideoPlayerActivity;
import com.zalnezo.ui.opportunities.overview.generic.ContentCardsTermsActivity;
import com.zalnezo.ui.opportunities.overview.generic.GenericOpportunityOverviewFragment;
import com.zalnezo.ui.opportunities.overview.workout.WorkoutOverviewFragment;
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
import com.zalnezo.ui.workouts.download.DownloadServiceProvider;
import com.zalnezo.ui.workouts.download.IWorkoutDownloadDataProvider;
import com.zalnezo.ui.workouts.download.WorkoutDownloadService;
import com.zalnezo.ui.workouts.download.WorkoutDownloadService_MembersInjector;
import com.zalnezo.ui.workouts.download.WorkoutsDownloader;
import com.zalnezo.utils.downloader.DownloadService_MembersInjector;
import com.zalnezo.utils.google.GoogleFitHelperUiHook;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The provider fields here are shared with the inner subcomponent classes, which read them through
 * the implicit outer reference rather than through copies. A field reassigned here is therefore
 * seen by every later map build or injection.
 */
public final class DaggerAppApplicationComponent implements AppApplicationComponent {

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
   * Read on every WorkoutDownloadService injection, and the result of get() goes straight into
   * that service. Whether each service gets its own Retrofit or a shared one depends on how this
   * provider is bound.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Queried twice per download-service injection: once to build the WorkoutsDownloader and once
   * for the service's own data-provider field. Both land on the same object only if this provider
   * returns the same instance each time.
   */
  private Provider<IWorkoutDownloadDataProvider> provideWorkoutDownloadDataProvider$app_playStoreReleaseProvider;

  /**
   * Read only by workoutsDownloader(), once for each WorkoutsDownloader it builds.
   */
  private Provider<WorkoutsRepository> workoutsRepositoryProvider;

  /**
   * One instance per OpportunityActivity. Being non-static, it can put the outer app-wide
   * providers into its map alongside its own fragment factory providers.
   */
  private final class OpportunityActivitySubcomponentImpl implements
      ActivityBuilder_BindOpportunityActivity$OpportunityActivitySubcomponent {

    /**
     * These four fragment factory providers belong to this subcomponent and are added to the
     * injector map on top of the app-wide entries.
     */
    private Provider<OpportunityFragmentProvider_ProvideWorkoutOverviewFragmentFactory$WorkoutOverviewFragmentSubcomponent.Factory> workoutOverviewFragmentSubcomponentFactoryProvider;

    private Provider<OpportunityFragmentProvider_ProvideChallengeOverviewFragmentFactory$ChallengeOverviewFragmentSubcomponent.Factory> challengeOverviewFragmentSubcomponentFactoryProvider;

    private Provider<OpportunityFragmentProvider_ProvideAppTourFragmentFactory$DailyTipDetailFragmentSubcomponent.Factory> dailyTipDetailFragmentSubcomponentFactoryProvider;

    private Provider<OpportunityFragmentProvider_ProvideGenericOpportunityFragmentFactory$GenericOpportunityOverviewFragmentSubcomponent.Factory> genericOpportunityOverviewFragmentSubcomponentFactoryProvider;

    private Provider<DownloadServiceProvider> provideServiceProvider;

    private Provider<GoogleFitHelperUiHook> googleFitHelperUiHookProvider;

    private Provider<Activity> provideOpportunityActivityProvider;

    private Provider<OpportunityActivity> arg0Provider;

    /**
     * Both arguments go straight to initialize before the constructor returns. Any provider fields
     * that initialize sets are therefore in place before another method of this instance can run.
     */
    private OpportunityActivitySubcomponentImpl(OpportunityActivityModule opportunityActivityModule,
        OpportunityActivity opportunityActivity) {

      initialize(opportunityActivityModule, opportunityActivity);
    }

    // App-wide injector factories plus the fragment factories scoped to this activity.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Holds 49 entries, 45 app-wide plus 4 fragment types, which matches the size hint of 49.
      // Adding a binding without raising the hint still works but may cost a resize. Each raw
      // (Provider) cast is needed because a Provider of a specific subcomponent Factory is not a
      // Provider<AndroidInjector.Factory<?>> under Java's invariant generics. Guava's builder
      // throws on a null value at put and on a duplicate key at build. Each provider field must
      // therefore be non-null here, and each class must be listed once.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(49)
          .put(SignInActivity.class, (Provider) signInActivitySubcomponentFactoryProvider)
          .put(SignUpActivity.class, (Provider) signUpActivitySubcomponentFactoryProvider)
          .put(InterestsListActivity.class, (Provider) interestsListActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
          .put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivitySubcomponentFactoryProvider)
          .put(OutdoorRunService.class, (Provider) outdoorRunServiceSubcomponentFactoryProvider)
          .put(IndoorRunService.class, (Provider) indoorRunServiceSubcomponentFactoryProvider)
          .put(LoginStartActivity.class, (Provider) loginStartActivitySubcomponentFactoryProvider)
          .put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider)
          .put(FavouritesActivity.class, (Provider) favouritesActivitySubcomponentFactoryProvider)
          .put(OpportunityActivity.class, (Provider) opportunityActivitySubcomponentFactoryProvider)
          .put(WorkoutDownloadService.class, (Provider) workoutDownloadServiceSubcomponentFactoryProvider)
          .put(WorkoutActivity.class, (Provider) workoutActivitySubcomponentFactoryProvider)
          .put(PeopleFollowingActivity.class, (Provider) peopleFollowingActivitySubcomponentFactoryProvider)
          .put(PeopleSearchActivity.class, (Provider) peopleSearchActivitySubcomponentFactoryProvider)
          .put(ProfileSettingsActivity.class, (Provider) profileSettingsActivitySubcomponentFactoryProvider)
          .put(ProfileSectionActivity.class, (Provider) profileSectionActivitySubcomponentFactoryProvider)
          .put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider)
          .put(ShareActivity.class, (Provider) shareActivitySubcomponentFactoryProvider)
          .put(FeedsDetailActivity.class, (Provider) feedsDetailActivitySubcomponentFactoryProvider)
          .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
          .put(PlaygroundActivity.class, (Provider) playgroundActivitySubcomponentFactoryProvider)
          .put(TestPluralsActivity.class, (Provider) testPluralsActivitySubcomponentFactoryProvider)
          .put(TestVoiceActivity.class, (Provider) testVoiceActivitySubcomponentFactoryProvider)
          .put(ManualRunActivity.class, (Provider) manualRunActivitySubcomponentFactoryProvider)
          .put(WhatIsNewActivity.class, (Provider) whatIsNewActivitySubcomponentFactoryProvider)
          .put(ReportProblemActivity.class, (Provider) reportProblemActivitySubcomponentFactoryProvider)
          .put(FinishedActivity.class, (Provider) finishedActivitySubcomponentFactoryProvider)
          .put(MusicDetailActivity.class, (Provider) musicDetailActivitySubcomponentFactoryProvider)
          .put(MusicOverviewActivity.class, (Provider) musicOverviewActivitySubcomponentFactoryProvider)
          .put(SelectMusicActivity.class, (Provider) selectMusicActivitySubcomponentFactoryProvider)
          .put(AppTourListActivity.class, (Provider) appTourListActivitySubcomponentFactoryProvider)
          .put(ExerciseActivity.class, (Provider) exerciseActivitySubcomponentFactoryProvider)
          .put(FinishedMapActivity.class, (Provider) finishedMapActivitySubcomponentFactoryProvider)
          .put(ContentCardVideoPlayerActivity.class, (Provider) contentCardVideoPlayerActivitySubcomponentFactoryProvider)
          .put(ContentCardsTermsActivity.class, (Provider) contentCardsTermsActivitySubcomponentFactoryProvider)
          .put(FeedGroupFilterActivity.class, (Provider) feedGroupFilterActivitySubcomponentFactoryProvider)
          .put(WorkoutFilterActivity.class, (Provider) workoutFilterActivitySubcomponentFactoryProvider)
          .put(RunSettingsActivity.class, (Provider) runSettingsActivitySubcomponentFactoryProvider)
          .put(SectionDetailsActivity.class, (Provider) sectionDetailsActivitySubcomponentFactoryProvider)
          .put(DeleteAccountActivity.class, (Provider) deleteAccountActivitySubcomponentFactoryProvider)
          .put(TakeoverActivity.class, (Provider) takeoverActivitySubcomponentFactoryProvider)
          .put(DataPrivacyActivity.class, (Provider) dataPrivacyActivitySubcomponentFactoryProvider)
          .put(ConsentActivity.class, (Provider) consentActivitySubcomponentFactoryProvider)
          .put(CountryPickerActivity.class, (Provider) countryPickerActivitySubcomponentFactoryProvider)
          .put(WorkoutOverviewFragment.class, (Provider) workoutOverviewFragmentSubcomponentFactoryProvider)
          .put(ChallengeOverviewFragment.class, (Provider) challengeOverviewFragmentSubcomponentFactoryProvider)
          .put(DailyTipDetailFragment.class, (Provider) dailyTipDetailFragmentSubcomponentFactoryProvider)
          .put(GenericOpportunityOverviewFragment.class, (Provider) genericOpportunityOverviewFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Each call builds a fresh class-keyed map and a new injector from it. The second map is
     * empty, so no string-keyed entries are added. Lookup uses the injected object's own class: a
     * WorkoutOverviewFragment instance finds workoutOverviewFragmentSubcomponentFactoryProvider,
     * while a subclass that is not listed finds no factory.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory
          .newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
              ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

  }

  /**
   * Keeps no state of its own and draws every dependency from the outer component's providers on
   * each inject call.
   */
  private final class WorkoutDownloadServiceSubcomponentImpl implements
      ActivityBuilder_BindWorkoutDownloadService$WorkoutDownloadServiceSubcomponent {

    /**
     * The service argument is not stored. Injection works on whichever instance is later passed to
     * inject.
     */
    private WorkoutDownloadServiceSubcomponentImpl(WorkoutDownloadService service) {
    }

    /**
     * Builds a new WorkoutsDownloader on every call, with no caching, from whatever the outer
     * repository and data-provider providers return at that moment.
     */
    private WorkoutsDownloader workoutsDownloader() {
      return new WorkoutsDownloader(workoutsRepositoryProvider.get(),
          provideWorkoutDownloadDataProvider$app_playStoreReleaseProvider.get());
    }


    /**
     * Delegates to the private injector and discards the instance it returns.
     */
    @Override
    public void inject(WorkoutDownloadService service) {
      injectWorkoutDownloadService(service);
    }

    /**
     * Sets fields in three steps. First the Retrofit field goes through the DownloadService member
     * injector, then the downloader and the data provider go through the WorkoutDownloadService
     * member injector. If any provider's get() throws, the exception propagates and the fields set
     * before it stay set. Returns the same instance it received.
     */
    private WorkoutDownloadService injectWorkoutDownloadService(WorkoutDownloadService instance) {
      DownloadService_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      // The call to workoutsDownloader() queries the data provider once, separately from the get()
      // on the next line.
      WorkoutDownloadService_MembersInjector.injectDownloader(instance, workoutsDownloader());
      WorkoutDownloadService_MembersInjector.injectDownloadDataProvider(instance, provideWorkoutDownloadDataProvider$app_playStoreReleaseProvider.get());
      return instance;
    }

  }

  /**
   * Each create call returns a brand-new subcomponent, so two services share nothing except the
   * outer component's providers.
   */
  private final class WorkoutDownloadServiceSubcomponentFactory implements
      ActivityBuilder_BindWorkoutDownloadService$WorkoutDownloadServiceSubcomponent.Factory {

    @Override
    public ActivityBuilder_BindWorkoutDownloadService$WorkoutDownloadServiceSubcomponent create(
        WorkoutDownloadService service) {

      // Fails fast with a NullPointerException on a null service, before any subcomponent is
      // built.
      Preconditions.checkNotNull(service);
      return new WorkoutDownloadServiceSubcomponentImpl(service);
    }
  }

}
