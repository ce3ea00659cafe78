/*
 * Wires the app's Android screens and services into a dependency graph using dagger.android. Each
 * activity, service or fragment class is mapped to a Provider of a subcomponent factory, and a
 * factory turns one concrete instance into a subcomponent that fills that instance's injected
 * members. The top-level object keeps the Application and the shared providers in fields that the
 * inner subcomponent classes read directly through the enclosing instance. Fragment subcomponents
 * nest inside their activity subcomponent, so they can reach both the activity instance and the
 * outer component's providers. Injecting the report-problem activity also hands it a dispatching
 * injector built from a class-keyed map, through which ReportProblemFragment and the other mapped
 * classes can be injected.
 */
package com.zalnezo.di;
import android.app.Application;
import com.google.common.collect.ImmutableMap;
import com.zalnezo.data.workoutfeedback.WorkoutFeedbackRepository;
import com.zalnezo.data.workoutfeedback.local.WorkoutFeedbackLocalDataSource;
import com.zalnezo.data.workoutfeedback.remote.WorkoutFeedbackRemoteDataSource;
import com.zalnezo.ui.PlaygroundActivity;
import com.zalnezo.ui.base.BaseActivity_MembersInjector;
import com.zalnezo.ui.base.BaseFragment_MembersInjector;
import com.zalnezo.ui.base.BaseInjectableActivity_MembersInjector;
import com.zalnezo.ui.concents.ConsentActivity;
import com.zalnezo.ui.favourites.FavouritesActivity;
import com.zalnezo.ui.feed.detail.FeedsDetailActivity;
import com.zalnezo.ui.feed.groupfilter.FeedGroupFilterActivity;
import com.zalnezo.ui.finished.FinishedActivity;
import com.zalnezo.ui.finished.FinishedStatsFragment;
import com.zalnezo.ui.finished.FinishedStatsFragment_MembersInjector;
import com.zalnezo.ui.finished.di.FinishedFragmentProvider_ProvideFinishStatsFragment$FinishedStatsFragmentSubcomponent;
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
import com.zalnezo.ui.workoutfeedback.ReportProblemFragment;
import com.zalnezo.ui.workoutfeedback.ReportProblemFragmentProvider_ProvidesReportProblemFragment$ReportProblemFragmentSubcomponent;
import com.zalnezo.ui.workoutfeedback.ReportProblemViewModel;
import com.zalnezo.ui.workouts.WorkoutActivity;
import com.zalnezo.ui.workouts.download.WorkoutDownloadService;
import com.zalnezo.utils.LogoutControl;
import com.zalnezo.utils.tracking.analytics.Analytics;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Top-level component whose private fields are shared state for every nested subcomponent class; a
 * nested class reaches them through the enclosing instance rather than receiving them as
 * arguments.
 */
public final class DaggerAppApplicationComponent implements AppApplicationComponent {
  /**
   * The Application held for the life of the component; the ReportProblemFragment repository
   * receives it directly rather than through a provider.
   */
  private final Application application;

  /**
   * Analytics provider read by both activity and fragment member injection; each injection calls
   * get(), so whether callers share one Analytics object depends on how this provider is built.
   */
  private Provider<Analytics> provideAnalyticsImpl$app_playStoreReleaseProvider;

  /**
   * Supplies the LogoutControl that activity injection passes to the BaseActivity members.
   */
  private Provider<LogoutControl> logoutControlProvider;

  /**
   * This field and the ones declared after it down to the country picker are values of the
   * class-keyed injector map; each yields a factory for one subcomponent type, and the map casts
   * them to the generic factory type.
   */
  private Provider<ActivityBuilder_BindPreferencesListActivity$InterestsListActivitySubcomponent.Factory> interestsListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMainActivity$MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindForgotPasswordActivity$ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindOutdoorRunService$OutdoorRunServiceSubcomponent.Factory> outdoorRunServiceSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindIndoorRunService$IndoorRunServiceSubcomponent.Factory> indoorRunServiceSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLoginStartActivity$LoginStartActivitySubcomponent.Factory> loginStartActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeOnboardingActivity$OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFavouritesActivity$FavouritesActivitySubcomponent.Factory> favouritesActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindOpportunityActivity$OpportunityActivitySubcomponent.Factory> opportunityActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPeopleFollowingActivity$PeopleFollowingActivitySubcomponent.Factory> peopleFollowingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPeopleSearchActivity$PeopleSearchActivitySubcomponent.Factory> peopleSearchActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFeedDetailActivity$FeedsDetailActivitySubcomponent.Factory> feedsDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributePlaygroundActivity$PlaygroundActivitySubcomponent.Factory> playgroundActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeManualRunActivity$ManualRunActivitySubcomponent.Factory> manualRunActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeFinishActivity$FinishedActivitySubcomponent.Factory> finishedActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMusicDetailActivity$MusicDetailActivitySubcomponent.Factory> musicDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMusicOverviewActivity$MusicOverviewActivitySubcomponent.Factory> musicOverviewActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindAppTourActivity$AppTourListActivitySubcomponent.Factory> appTourListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindExerciseActivity$ExerciseActivitySubcomponent.Factory> exerciseActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFinishedMapActivity$FinishedMapActivitySubcomponent.Factory> finishedMapActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindContentCardVideoPlayerActivity$ContentCardVideoPlayerActivitySubcomponent.Factory> contentCardVideoPlayerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindContentCardsTermsActivity$ContentCardsTermsActivitySubcomponent.Factory> contentCardsTermsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFeedGroupFilterActivity$FeedGroupFilterActivitySubcomponent.Factory> feedGroupFilterActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDeleteAccountActivity$DeleteAccountActivitySubcomponent.Factory> deleteAccountActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDataPrivacyActivity$DataPrivacyActivitySubcomponent.Factory> dataPrivacyActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindConsentActivity$ConsentActivitySubcomponent.Factory> consentActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCountryPickerActivity$CountryPickerActivitySubcomponent.Factory> countryPickerActivitySubcomponentFactoryProvider;

  /**
   * Turns a FinishedActivity into its subcomponent; the null check fails fast with a
   * NullPointerException here rather than later, during member injection.
   */
  private final class FinishedActivitySubcomponentFactory implements ActivityBuilder_ContributeFinishActivity$FinishedActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeFinishActivity$FinishedActivitySubcomponent create(
        FinishedActivity finishedActivity) {
      Preconditions.checkNotNull(finishedActivity);
      return new FinishedActivitySubcomponentImpl(finishedActivity);
    }
  }

  /**
   * Activity-level subcomponent that remembers its activity in arg0, so the nested fragment
   * subcomponents can hand that same activity to their fragments.
   */
  private final class FinishedActivitySubcomponentImpl implements ActivityBuilder_ContributeFinishActivity$FinishedActivitySubcomponent {
    private final FinishedActivity arg0;

    private FinishedActivitySubcomponentImpl(FinishedActivity finishedActivity) {
      this.arg0 = finishedActivity;
    }

    /**
     * Creates FinishedStatsFragment subcomponents; as an inner class of the activity subcomponent,
     * each one it makes is tied to the FinishedActivity stored in arg0.
     */
    private final class FinishedStatsFragmentSubcomponentFactory implements FinishedFragmentProvider_ProvideFinishStatsFragment$FinishedStatsFragmentSubcomponent.Factory {
      @Override
      public FinishedFragmentProvider_ProvideFinishStatsFragment$FinishedStatsFragmentSubcomponent create(
          FinishedStatsFragment finishedStatsFragment) {
        Preconditions.checkNotNull(finishedStatsFragment);
        return new FinishedStatsFragmentSubcomponentImpl(finishedStatsFragment);
      }
    }

    private final class FinishedStatsFragmentSubcomponentImpl implements FinishedFragmentProvider_ProvideFinishStatsFragment$FinishedStatsFragmentSubcomponent {
      /**
       * The fragment argument is not kept; the instance to fill is passed again to the injection
       * method.
       */
      private FinishedStatsFragmentSubcomponentImpl(FinishedStatsFragment finishedStatsFragment) {

      }

      /**
       * Fills a FinishedStatsFragment in order: the BaseFragment analytics field first, then the
       * view model, then the navigator, and returns the same instance it was given. The navigator
       * is the FinishedActivity reached through FinishedActivitySubcomponentImpl.this, so the
       * fragment's navigator is the activity passed when this subcomponent was created, not
       * whichever activity later hosts the fragment.
       */
      private FinishedStatsFragment injectFinishedStatsFragment(FinishedStatsFragment instance) {
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        FinishedStatsFragment_MembersInjector.injectViewModel(instance, finishedStatsViewModel());
        FinishedStatsFragment_MembersInjector.injectNavigator(instance, FinishedActivitySubcomponentImpl.this.arg0);
        return instance;
      }
    }
  }

  /**
   * Subcomponent for ReportProblemActivity that, unlike the finished-screen one, owns a provider
   * of its own: the factory for ReportProblemFragment subcomponents, which exists only at this
   * level.
   */
  private final class ReportProblemActivitySubcomponentImpl implements ActivityBuilder_ContributeReportProblemActivity$ReportProblemActivitySubcomponent {
    /**
     * Set once by initialize during construction; it must be non-null before the injector map is
     * built, because ImmutableMap rejects null values.
     */
    private Provider<ReportProblemFragmentProvider_ProvidesReportProblemFragment$ReportProblemFragmentSubcomponent.Factory> reportProblemFragmentSubcomponentFactoryProvider;

    private ReportProblemActivitySubcomponentImpl(ReportProblemActivity reportProblemActivity) {
      // Runs before any inject call can reach this object, so the fragment factory provider is
      // already set when the map reads it.
      initialize(reportProblemActivity);
    }

    // Injector factories for every Android component, plus the fragment scoped to this activity.
    @SuppressWarnings({"rawtypes", "unchecked"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // A new map is built on every call, with capacity hinted for its 46 entries: 45 classes
      // whose factories come from the outer component plus ReportProblemFragment from this
      // subcomponent. Each Provider is cast to the raw type because its declared element is a
      // specific factory interface, not AndroidInjector.Factory<?>. build() throws
      // IllegalArgumentException on a duplicate key, so adding an entry for a class already listed
      // breaks injection of this activity at runtime.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(46)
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
          .put(ReportProblemFragment.class, (Provider) reportProblemFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Wraps the class-keyed map in a DispatchingAndroidInjector; the second, empty map registers
     * no factories by class name, so lookups resolve only by the class of the object being
     * injected. Each call rebuilds the map, so every injected activity gets its own injector
     * object.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private void initialize(final ReportProblemActivity reportProblemActivity) {
      // Anonymous Provider whose get() allocates a new fragment subcomponent factory on every call
      // instead of reusing one.
      this.reportProblemFragmentSubcomponentFactoryProvider = new Provider<ReportProblemFragmentProvider_ProvidesReportProblemFragment$ReportProblemFragmentSubcomponent.Factory>() {
        @Override
        public ReportProblemFragmentProvider_ProvidesReportProblemFragment$ReportProblemFragmentSubcomponent.Factory get() {
          return new ReportProblemFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Entry point called with the activity; delegates to the private method, which also returns
     * the filled instance.
     */
    @Override
    public void inject(ReportProblemActivity reportProblemActivity) {
      injectReportProblemActivity(reportProblemActivity);
    }

    /**
     * Fills the BaseActivity fields for analytics, logout control and session manager from the
     * outer component's providers, then gives BaseInjectableActivity a dispatching injector whose
     * map includes ReportProblemFragment. Because that injector only exists once this call has
     * run, any fragment injection routed through it must happen after the activity itself has been
     * injected.
     */
    private ReportProblemActivity injectReportProblemActivity(ReportProblemActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
      BaseActivity_MembersInjector.injectLogoutControl(instance, logoutControlProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Fragment-level subcomponent that keeps no state of its own, since its constructor stores
     * nothing; it reads the outer component's providers and Application directly.
     */
    private final class ReportProblemFragmentSubcomponentImpl implements ReportProblemFragmentProvider_ProvidesReportProblemFragment$ReportProblemFragmentSubcomponent {
      private ReportProblemFragmentSubcomponentImpl(ReportProblemFragment reportProblemFragment) {

      }

      /**
       * Builds a new remote data source on each call, around the workout feedback API taken from
       * the outer provider.
       */
      private WorkoutFeedbackRemoteDataSource workoutFeedbackRemoteDataSource() {
        return new WorkoutFeedbackRemoteDataSource(provideWorkoutFeedbackApiProvider.get());
      }

      /**
       * Builds a new local data source on each call, around the workout rating DAO taken from the
       * outer provider.
       */
      private WorkoutFeedbackLocalDataSource workoutFeedbackLocalDataSource() {
        return new WorkoutFeedbackLocalDataSource(provideWorkoutRatingDaoProvider.get());
      }

      /**
       * Assembles the repository from a fresh remote source, a fresh local source, the component's
       * Application and the value of an analytics-interface provider, which is a different field
       * from the Analytics provider used for member injection.
       */
      private WorkoutFeedbackRepository workoutFeedbackRepository() {
        return new WorkoutFeedbackRepository(workoutFeedbackRemoteDataSource(), workoutFeedbackLocalDataSource(), application, provideAnalyticsInterface$app_playStoreReleaseProvider.get());
      }

      /**
       * Builds the whole chain, from view model to repository to both data sources, anew on each
       * call, so two fragments injected in turn get distinct view models and repositories unless
       * the providers underneath share instances.
       */
      private ReportProblemViewModel reportProblemViewModel() {
        return new ReportProblemViewModel(workoutFeedbackRepository());
      }

      /**
       * Fills the fragment given here via injectReportProblemFragment; only this argument is used,
       * not the fragment passed to the constructor.
       */
      @Override
      public void inject(ReportProblemFragment reportProblemFragment) {
        injectReportProblemFragment(reportProblemFragment);
      }
    }
  }
}
