/*
 * Wires the application's Android injection by keeping one provider per screen or service
 * subcomponent factory, which per-screen subcomponents read when building and injecting objects.
 * For the finished screen, inject fills the activity's base members from the component's shared
 * providers. It then hands the activity a dispatching injector built from a 46-entry
 * class-to-factory map that covers screens, the run and download services and the finished stats
 * fragment. The finished stats fragment subcomponent assembles its view model from a freshly built
 * feedback repository over remote and local data sources, plus repositories taken from the
 * component. The music detail factory null-checks its activity and creates a subcomponent, whose
 * own fragment factory follows the same check-then-construct pattern.
 */
package com.zalnezo.di;

import com.google.common.collect.ImmutableMap;
import com.zalnezo.data.workoutfeedback.WorkoutFeedbackRepository;
import com.zalnezo.data.workoutfeedback.local.WorkoutFeedbackLocalDataSource;
import com.zalnezo.data.workoutfeedback.remote.WorkoutFeedbackRemoteDataSource;
import com.zalnezo.ui.PlaygroundActivity;
import com.zalnezo.ui.base.BaseActivity_MembersInjector;
import com.zalnezo.ui.base.BaseInjectableActivity_MembersInjector;
import com.zalnezo.ui.concents.ConsentActivity;
import com.zalnezo.ui.favourites.FavouritesActivity;
import com.zalnezo.ui.feed.detail.FeedsDetailActivity;
import com.zalnezo.ui.feed.groupfilter.FeedGroupFilterActivity;
import com.zalnezo.ui.finished.FinishedActivity;
import com.zalnezo.ui.finished.FinishedStatsFragment;
import com.zalnezo.ui.finished.FinishedStatsViewModel;
import com.zalnezo.ui.finished.di.FinishedFragmentProvider_ProvideFinishStatsFragment$FinishedStatsFragmentSubcomponent;
import com.zalnezo.ui.finished.map.FinishedMapActivity;
import com.zalnezo.ui.forgotpassword.ForgotPasswordActivity;
import com.zalnezo.ui.home.filter.WorkoutFilterActivity;
import com.zalnezo.ui.home.section.SectionDetailsActivity;
import com.zalnezo.ui.login.LoginStartActivity;
import com.zalnezo.ui.main.MainActivity;
import com.zalnezo.ui.manualrun.ManualRunActivity;
import com.zalnezo.ui.music.detail.MusicDetailActivity;
import com.zalnezo.ui.music.detail.MusicDetailFragment;
import com.zalnezo.ui.music.detail.MusicDetailFragmentProvider_ProvideMusicDetailFragment$MusicDetailFragmentSubcomponent;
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
import com.zalnezo.utils.LogoutControl;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger application component: provider fields for the activity subcomponent
 * factories and the music detail and finished activity subcomponents.
 */
public final class DaggerAppApplicationComponent implements AppApplicationComponent {
  /**
   * Read on each finished-activity injection to supply that activity's logout control, with one
   * get() per injection.
   */
  private Provider<LogoutControl> logoutControlProvider;

  /**
   * Factory providers like this one are placed into the finished activity's injector map, where
   * MainActivity.class points to this field, so a lookup by an instance's class picks which
   * factory builds its subcomponent.
   */
  private Provider<ActivityBuilder_BindMainActivity$MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindForgotPasswordActivity$ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;

  /**
   * Services share the same class-keyed map as activities, so IndoorRunService.class resolves to
   * this provider just as an activity class would.
   */
  private Provider<ActivityBuilder_BindIndoorRunService$IndoorRunServiceSubcomponent.Factory> indoorRunServiceSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLoginStartActivity$LoginStartActivitySubcomponent.Factory> loginStartActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeOnboardingActivity$OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindOutdoorRunService$OutdoorRunServiceSubcomponent.Factory> outdoorRunServiceSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFavouritesActivity$FavouritesActivitySubcomponent.Factory> favouritesActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindOpportunityActivity$OpportunityActivitySubcomponent.Factory> opportunityActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPeopleFollowingActivity$PeopleFollowingActivitySubcomponent.Factory> peopleFollowingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPeopleSearchActivity$PeopleSearchActivitySubcomponent.Factory> peopleSearchActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPublicProfileActivity$ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFeedDetailActivity$FeedsDetailActivitySubcomponent.Factory> feedsDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributePlaygroundActivity$PlaygroundActivitySubcomponent.Factory> playgroundActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeManualRunActivity$ManualRunActivitySubcomponent.Factory> manualRunActivitySubcomponentFactoryProvider;

  /**
   * Entered under FinishedActivity.class in the finished activity's own map, so that map also
   * points back at the factory for its own screen.
   */
  private Provider<ActivityBuilder_ContributeFinishActivity$FinishedActivitySubcomponent.Factory> finishedActivitySubcomponentFactoryProvider;

  /**
   * Entered under MusicDetailActivity.class in the finished activity's injector map.
   */
  private Provider<ActivityBuilder_BindMusicDetailActivity$MusicDetailActivitySubcomponent.Factory> musicDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMusicOverviewActivity$MusicOverviewActivitySubcomponent.Factory> musicOverviewActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindExerciseActivity$ExerciseActivitySubcomponent.Factory> exerciseActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFinishedMapActivity$FinishedMapActivitySubcomponent.Factory> finishedMapActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindContentCardVideoPlayerActivity$ContentCardVideoPlayerActivitySubcomponent.Factory> contentCardVideoPlayerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindContentCardsTermsActivity$ContentCardsTermsActivitySubcomponent.Factory> contentCardsTermsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFeedGroupFilterActivity$FeedGroupFilterActivitySubcomponent.Factory> feedGroupFilterActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindAppTourActivity$AppTourListActivitySubcomponent.Factory> appTourListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindConsentActivity$ConsentActivitySubcomponent.Factory> consentActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCountryPickerActivity$CountryPickerActivitySubcomponent.Factory> countryPickerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDataPrivacyActivity$DataPrivacyActivitySubcomponent.Factory> dataPrivacyActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDeleteAccountActivity$DeleteAccountActivitySubcomponent.Factory> deleteAccountActivitySubcomponentFactoryProvider;

  /**
   * Although the binding name mentions a preferences list, this provider is entered under
   * InterestsListActivity.class, so lookups reach it by that activity class.
   */
  private Provider<ActivityBuilder_BindPreferencesListActivity$InterestsListActivitySubcomponent.Factory> interestsListActivitySubcomponentFactoryProvider;

  /**
   * Creates the music detail subcomponent; each create call returns a new subcomponent instance,
   * with nothing cached between calls.
   */
  private final class MusicDetailActivitySubcomponentFactory implements ActivityBuilder_BindMusicDetailActivity$MusicDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindMusicDetailActivity$MusicDetailActivitySubcomponent create(
        MusicDetailActivity instance) {
      // Throws NullPointerException for a null activity, so a null never reaches the subcomponent
      // constructor.
      Preconditions.checkNotNull(instance);
      return new MusicDetailActivitySubcomponentImpl(instance);
    }
  }

  private final class MusicDetailActivitySubcomponentImpl implements ActivityBuilder_BindMusicDetailActivity$MusicDetailActivitySubcomponent {
    /**
     * The activity argument is accepted but not stored, so this subcomponent keeps no reference to
     * its activity.
     */
    private MusicDetailActivitySubcomponentImpl(MusicDetailActivity arg0) {
    }
    /**
     * As an inner class, each factory instance is tied to one enclosing music detail subcomponent;
     * create null-checks the fragment and builds a new fragment subcomponent per call.
     */
    private final class MusicDetailFragmentSubcomponentFactory implements MusicDetailFragmentProvider_ProvideMusicDetailFragment$MusicDetailFragmentSubcomponent.Factory {
      @Override
      public MusicDetailFragmentProvider_ProvideMusicDetailFragment$MusicDetailFragmentSubcomponent create(
          MusicDetailFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MusicDetailFragmentSubcomponentImpl(instance);
      }
    }
  }

  /**
   * Subcomponent for one FinishedActivity: it stores the activity, sets up the stats fragment
   * factory provider while constructing, and on inject fills the activity's base members plus a
   * fragment injector.
   */
  private final class FinishedActivitySubcomponentImpl implements ActivityBuilder_ContributeFinishActivity$FinishedActivitySubcomponent {
    /**
     * Assigned in initialize during construction, so it is set before any inject call; it is the
     * only map entry not taken from the outer component.
     */
    private Provider<FinishedFragmentProvider_ProvideFinishStatsFragment$FinishedStatsFragmentSubcomponent.Factory> finishedStatsFragmentSubcomponentFactoryProvider;

    private final FinishedActivity finishedActivity;

    /**
     * initialize has to run here, before any map is built, otherwise the FinishedStatsFragment
     * entry would be null and ImmutableMap's builder would throw on the null value.
     */
    private FinishedActivitySubcomponentImpl(FinishedActivity finishedActivity) {
      this.finishedActivity = finishedActivity;
      initialize(finishedActivity);
    }

    /**
     * Builds a new immutable map on every call, mapping each injectable class to the provider of
     * its injector factory. 45 entries come from the outer component's fields and the 46th is this
     * subcomponent's FinishedStatsFragment provider, matching the size hint of 46. Guava's builder
     * throws at build() on a duplicate key, so adding a class that is already listed fails when
     * the activity is injected.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The expected size only presizes the builder; the raw Provider casts let each specifically
      // typed factory provider fit the map's wildcard value type.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(46).put(SignInActivity.class, (Provider) DaggerAppApplicationComponent.this.signInActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) DaggerAppApplicationComponent.this.signUpActivitySubcomponentFactoryProvider).put(InterestsListActivity.class, (Provider) DaggerAppApplicationComponent.this.interestsListActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) DaggerAppApplicationComponent.this.mainActivitySubcomponentFactoryProvider).put(ForgotPasswordActivity.class, (Provider) DaggerAppApplicationComponent.this.forgotPasswordActivitySubcomponentFactoryProvider).put(OutdoorRunService.class, (Provider) DaggerAppApplicationComponent.this.outdoorRunServiceSubcomponentFactoryProvider).put(IndoorRunService.class, (Provider) DaggerAppApplicationComponent.this.indoorRunServiceSubcomponentFactoryProvider).put(LoginStartActivity.class, (Provider) DaggerAppApplicationComponent.this.loginStartActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) DaggerAppApplicationComponent.this.onboardingActivitySubcomponentFactoryProvider).put(FavouritesActivity.class, (Provider) DaggerAppApplicationComponent.this.favouritesActivitySubcomponentFactoryProvider).put(OpportunityActivity.class, (Provider) DaggerAppApplicationComponent.this.opportunityActivitySubcomponentFactoryProvider).put(WorkoutDownloadService.class, (Provider) DaggerAppApplicationComponent.this.workoutDownloadServiceSubcomponentFactoryProvider).put(WorkoutActivity.class, (Provider) DaggerAppApplicationComponent.this.workoutActivitySubcomponentFactoryProvider).put(PeopleFollowingActivity.class, (Provider) DaggerAppApplicationComponent.this.peopleFollowingActivitySubcomponentFactoryProvider).put(PeopleSearchActivity.class, (Provider) DaggerAppApplicationComponent.this.peopleSearchActivitySubcomponentFactoryProvider).put(ProfileSettingsActivity.class, (Provider) DaggerAppApplicationComponent.this.profileSettingsActivitySubcomponentFactoryProvider).put(ProfileSectionActivity.class, (Provider) DaggerAppApplicationComponent.this.profileSectionActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) DaggerAppApplicationComponent.this.profileActivitySubcomponentFactoryProvider).put(ShareActivity.class, (Provider) DaggerAppApplicationComponent.this.shareActivitySubcomponentFactoryProvider).put(FeedsDetailActivity.class, (Provider) DaggerAppApplicationComponent.this.feedsDetailActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) DaggerAppApplicationComponent.this.splashActivitySubcomponentFactoryProvider).put(PlaygroundActivity.class, (Provider) DaggerAppApplicationComponent.this.playgroundActivitySubcomponentFactoryProvider).put(TestPluralsActivity.class, (Provider) DaggerAppApplicationComponent.this.testPluralsActivitySubcomponentFactoryProvider).put(TestVoiceActivity.class, (Provider) DaggerAppApplicationComponent.this.testVoiceActivitySubcomponentFactoryProvider).put(ManualRunActivity.class, (Provider) DaggerAppApplicationComponent.this.manualRunActivitySubcomponentFactoryProvider).put(WhatIsNewActivity.class, (Provider) DaggerAppApplicationComponent.this.whatIsNewActivitySubcomponentFactoryProvider).put(ReportProblemActivity.class, (Provider) DaggerAppApplicationComponent.this.reportProblemActivitySubcomponentFactoryProvider).put(FinishedActivity.class, (Provider) DaggerAppApplicationComponent.this.finishedActivitySubcomponentFactoryProvider).put(MusicDetailActivity.class, (Provider) DaggerAppApplicationComponent.this.musicDetailActivitySubcomponentFactoryProvider).put(MusicOverviewActivity.class, (Provider) DaggerAppApplicationComponent.this.musicOverviewActivitySubcomponentFactoryProvider).put(SelectMusicActivity.class, (Provider) DaggerAppApplicationComponent.this.selectMusicActivitySubcomponentFactoryProvider).put(AppTourListActivity.class, (Provider) DaggerAppApplicationComponent.this.appTourListActivitySubcomponentFactoryProvider).put(ExerciseActivity.class, (Provider) DaggerAppApplicationComponent.this.exerciseActivitySubcomponentFactoryProvider).put(FinishedMapActivity.class, (Provider) DaggerAppApplicationComponent.this.finishedMapActivitySubcomponentFactoryProvider).put(ContentCardVideoPlayerActivity.class, (Provider) DaggerAppApplicationComponent.this.contentCardVideoPlayerActivitySubcomponentFactoryProvider).put(ContentCardsTermsActivity.class, (Provider) DaggerAppApplicationComponent.this.contentCardsTermsActivitySubcomponentFactoryProvider).put(FeedGroupFilterActivity.class, (Provider) DaggerAppApplicationComponent.this.feedGroupFilterActivitySubcomponentFactoryProvider).put(WorkoutFilterActivity.class, (Provider) DaggerAppApplicationComponent.this.workoutFilterActivitySubcomponentFactoryProvider).put(RunSettingsActivity.class, (Provider) DaggerAppApplicationComponent.this.runSettingsActivitySubcomponentFactoryProvider).put(SectionDetailsActivity.class, (Provider) DaggerAppApplicationComponent.this.sectionDetailsActivitySubcomponentFactoryProvider).put(DeleteAccountActivity.class, (Provider) DaggerAppApplicationComponent.this.deleteAccountActivitySubcomponentFactoryProvider).put(TakeoverActivity.class, (Provider) DaggerAppApplicationComponent.this.takeoverActivitySubcomponentFactoryProvider).put(DataPrivacyActivity.class, (Provider) DaggerAppApplicationComponent.this.dataPrivacyActivitySubcomponentFactoryProvider).put(ConsentActivity.class, (Provider) DaggerAppApplicationComponent.this.consentActivitySubcomponentFactoryProvider).put(CountryPickerActivity.class, (Provider) DaggerAppApplicationComponent.this.countryPickerActivitySubcomponentFactoryProvider).put(FinishedStatsFragment.class, (Provider) finishedStatsFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Wraps the class map in a dispatching injector with an empty string-keyed map, so lookups go
     * by class only; because the map is rebuilt per call, each injection gets its own injector
     * object.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Creates the stats fragment factory provider, whose get() returns a new
     * FinishedStatsFragmentSubcomponentFactory each time, so no factory object is shared between
     * fragment injections; the activity parameter is not used.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FinishedActivity finishedActivity) {
      this.finishedStatsFragmentSubcomponentFactoryProvider = new Provider<FinishedFragmentProvider_ProvideFinishStatsFragment$FinishedStatsFragmentSubcomponent.Factory>() {
        @Override
        public FinishedFragmentProvider_ProvideFinishStatsFragment$FinishedStatsFragmentSubcomponent.Factory get() {
          return new FinishedStatsFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Entry point for the activity; the helper's return value is dropped because the instance is
     * filled in place.
     */
    @Override
    public void inject(FinishedActivity arg0) {
      injectFinishedActivity(arg0);
    }

    /**
     * Sets the three base-activity members from single get() calls on the outer component's
     * providers, then attaches a freshly built dispatching injector so fragments of this activity,
     * such as FinishedStatsFragment, can be injected through the class map; returns the same
     * instance it received.
     */
    private FinishedActivity injectFinishedActivity(FinishedActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider.get());
      BaseActivity_MembersInjector.injectLogoutControl(instance, DaggerAppApplicationComponent.this.logoutControlProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, DaggerAppApplicationComponent.this.sessionManagerProvider.get());
      // Building the injector here also builds the 46-entry map, including this subcomponent's own
      // stats fragment provider, once per injected activity.
      BaseInjectableActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Fragment subcomponent nested in the activity subcomponent; it reaches application-wide
     * providers and the application through DaggerAppApplicationComponent.this.
     */
    private final class FinishedStatsFragmentSubcomponentImpl implements FinishedFragmentProvider_ProvideFinishStatsFragment$FinishedStatsFragmentSubcomponent {
      /**
       * The fragment argument is not stored, so every dependency below is built on demand rather
       * than kept per fragment.
       */
      private FinishedStatsFragmentSubcomponentImpl(FinishedStatsFragment arg0) {
      }

      /**
       * Each call creates a new remote data source around the API object obtained from the
       * component's provider.
       */
      private WorkoutFeedbackRemoteDataSource workoutFeedbackRemoteDataSource() {
        return new WorkoutFeedbackRemoteDataSource(DaggerAppApplicationComponent.this.provideWorkoutFeedbackApiProvider.get());
      }

      /**
       * Same pattern with the rating DAO: a new local data source per call.
       */
      private WorkoutFeedbackLocalDataSource workoutFeedbackLocalDataSource() {
        return new WorkoutFeedbackLocalDataSource(DaggerAppApplicationComponent.this.provideWorkoutRatingDaoProvider.get());
      }

      /**
       * Composes the repository from freshly built remote and local sources, the application and
       * the analytics interface; two separate calls yield two repositories that share no data
       * source objects.
       */
      private WorkoutFeedbackRepository workoutFeedbackRepository() {
        return new WorkoutFeedbackRepository(workoutFeedbackRemoteDataSource(), workoutFeedbackLocalDataSource(), DaggerAppApplicationComponent.this.application, DaggerAppApplicationComponent.this.provideAnalyticsInterface$app_playStoreReleaseProvider.get());
      }

      /**
       * Each call yields a new view model with a new feedback repository; the completed workouts,
       * opportunities and achievements repositories and the shared data come from the component's
       * providers, which decide whether instances are reused.
       */
      private FinishedStatsViewModel finishedStatsViewModel() {
        return new FinishedStatsViewModel(DaggerAppApplicationComponent.this.provideCompletedWorkoutsRepository$app_playStoreReleaseProvider.get(), workoutFeedbackRepository(), DaggerAppApplicationComponent.this.phoneOpportunitiesRepositoryProvider.get(), DaggerAppApplicationComponent.this.achievementsRepositoryProvider.get(), DaggerAppApplicationComponent.this.provideSharedDataProvider.get(), DaggerAppApplicationComponent.this.application);
      }

      @Override
      public void inject(FinishedStatsFragment arg0) {
        injectFinishedStatsFragment(arg0);
      }
    }
  }
}
