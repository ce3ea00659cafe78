/*
 * Connects the application object, and the activities and services listed by class, to their
 * dependencies through one component object that holds the shared providers. The application is
 * filled in through inject, which takes a dispatching injector, analytics, a OneSignal handler and
 * a session manager. Each activity class is mapped to a subcomponent factory, and the
 * subcomponents it creates read the outer component's providers when they inject. The consent
 * activity subcomponent builds its own class-to-factory map, which also lets a consent fragment
 * hosted in that activity be injected. On each injection it also builds a new view model chain
 * from the consents API and shared data.
 */
package com.zalnezo.di;

import com.google.common.collect.ImmutableMap;
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;
import com.zalnezo.OneSignalHandler;
import com.zalnezo.PumaTracApplication;
import com.zalnezo.PumaTracApplication_MembersInjector;
import com.zalnezo.data.consents.ConsentRepository;
import com.zalnezo.data.consents.remote.ConsentRemoteDataSource;
import com.zalnezo.data.consents.remote.ConsentsApi;
import com.zalnezo.ui.PlaygroundActivity;
import com.zalnezo.ui.base.BaseActivity_MembersInjector;
import com.zalnezo.ui.base.BaseFragment_MembersInjector;
import com.zalnezo.ui.base.BaseInjectableActivity_MembersInjector;
import com.zalnezo.ui.concents.ConsentActivity;
import com.zalnezo.ui.concents.ConsentActivity_MembersInjector;
import com.zalnezo.ui.concents.ConsentFragment;
import com.zalnezo.ui.concents.ConsentFragmentProvider_ProvidesConsentFragment$ConsentFragmentSubcomponent;
import com.zalnezo.ui.concents.ConsentViewModel;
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
import com.zalnezo.utils.tracking.SessionManager;
import com.zalnezo.utils.tracking.analytics.Analytics;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Inner subcomponents read these provider fields through DaggerAppApplicationComponent.this.
 * Whatever a provider hands out on get() is therefore shared by the application and every
 * activity, service and fragment injected from here.
 */
public final class DaggerAppApplicationComponent implements AppApplicationComponent {
  /**
   * Read by each activity injection through BaseActivity_MembersInjector.injectLogoutControl.
   */
  private Provider<LogoutControl> logoutControlProvider;

  /**
   * The most widely used provider here: the application, every activity injection and the consent
   * fragment each call get() on it.
   */
  private Provider<Analytics> provideAnalyticsImpl$app_playStoreReleaseProvider;

  /**
   * Only consentRemoteDataSource reads this, so it feeds nothing but the consent activity's view
   * model chain.
   */
  private Provider<ConsentsApi> provideConsentsApiProvider;

  /**
   * Only consentRepository reads this, alongside the remote data source.
   */
  private Provider<SharedData> provideSharedDataProvider;

  /**
   * Injected only into the application, not into activities.
   */
  private Provider<OneSignalHandler> oneSignalHandlerProvider;

  /**
   * Injected into the application and into every activity through BaseActivity_MembersInjector.
   */
  private Provider<SessionManager> sessionManagerProvider;

  /**
   * From here on, each field provides one subcomponent factory, and the consent activity's map
   * stores it under its activity or service class.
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

  /**
   * Listed in the consent activity's map under ConsentActivity.class, which lets a dispatching
   * injector find the factory that builds ConsentActivitySubcomponentImpl.
   */
  private Provider<ActivityBuilder_BindConsentActivity$ConsentActivitySubcomponent.Factory> consentActivitySubcomponentFactoryProvider;

  /**
   * Listed under CountryPickerActivity.class. Its factory returns
   * CountryPickerActivitySubcomponentImpl.
   */
  private Provider<ActivityBuilder_BindCountryPickerActivity$CountryPickerActivitySubcomponent.Factory> countryPickerActivitySubcomponentFactoryProvider;

  @Override
  public void inject(PumaTracApplication arg0) {
    // Returns nothing to the caller; the private helper's returned instance is discarded, since
    // injection works by side effect on arg0.
    injectPumaTracApplication(arg0);
  }

  /**
   * Sets four members in a fixed order: dispatching injector first, then analytics, OneSignal
   * handler and session manager. Each value is taken from its provider at call time, so the
   * instance gets whatever the providers return at that moment.
   */
  private PumaTracApplication injectPumaTracApplication(PumaTracApplication instance) {
    PumaTracApplication_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    PumaTracApplication_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
    PumaTracApplication_MembersInjector.injectOneSignalHandler(instance, oneSignalHandlerProvider.get());
    PumaTracApplication_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  /**
   * Injects a country picker activity using only the outer component's providers; it adds no
   * bindings of its own.
   */
  private final class CountryPickerActivitySubcomponentImpl implements ActivityBuilder_BindCountryPickerActivity$CountryPickerActivitySubcomponent {
    /**
     * The activity argument is not stored. Nothing is kept per subcomponent, so each instance only
     * forwards to the outer providers when inject runs.
     */
    private CountryPickerActivitySubcomponentImpl(CountryPickerActivity arg0) {
    }

    @Override
    public void inject(CountryPickerActivity arg0) {
      injectCountryPickerActivity(arg0);
    }

    /**
     * Uses the same three base-activity members as every activity here, plus a fragment injector,
     * and returns the same instance it was given.
     */
    private CountryPickerActivity injectCountryPickerActivity(CountryPickerActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider.get());
      BaseActivity_MembersInjector.injectLogoutControl(instance, DaggerAppApplicationComponent.this.logoutControlProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, DaggerAppApplicationComponent.this.sessionManagerProvider.get());
      // Passes the outer component's dispatching injector, not a local map. Fragments in this
      // activity are therefore looked up only among the outer component's class-to-factory
      // entries.
      BaseInjectableActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, DaggerAppApplicationComponent.this.dispatchingAndroidInjectorOfObject());

      return instance;
    }
  }

  private final class CountryPickerActivitySubcomponentFactory implements ActivityBuilder_BindCountryPickerActivity$CountryPickerActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindCountryPickerActivity$CountryPickerActivitySubcomponent create(CountryPickerActivity arg0) {
      // A null activity fails here with a NullPointerException before any subcomponent is created.
      Preconditions.checkNotNull(arg0);
      return new CountryPickerActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Differs from the country picker subcomponent in two ways: it adds a consent fragment factory
   * to its own dispatching map, and it injects a view model built from consent data sources.
   */
  private final class ConsentActivitySubcomponentImpl implements ActivityBuilder_BindConsentActivity$ConsentActivitySubcomponent {
    /**
     * Set once by initialize in the constructor, then read each time the class-to-factory map is
     * built.
     */
    private Provider<ConsentFragmentProvider_ProvidesConsentFragment$ConsentFragmentSubcomponent.Factory> consentFragmentSubcomponentFactoryProvider;

    private ConsentActivitySubcomponentImpl(ConsentActivity arg0) {

      // Must run before any injection: the map below puts
      // consentFragmentSubcomponentFactoryProvider as a value, and Guava's ImmutableMap builder
      // rejects a null value with a NullPointerException.
      initialize(arg0);
    }

    /**
     * Builds 46 entries: 45 activity and service keys pointing at the outer component's factory
     * providers, plus ConsentFragment pointing at this subcomponent's own provider, which matches
     * the expected size passed to the builder. The raw (Provider) casts are needed because a
     * Provider of a specific Factory type is not a Provider<AndroidInjector.Factory<?>> under
     * Java's invariant generics. A repeated class key would make build() throw. Each call makes a
     * new map, so nothing is cached between injections.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(46).put(SignInActivity.class, (Provider) DaggerAppApplicationComponent.this.signInActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) DaggerAppApplicationComponent.this.signUpActivitySubcomponentFactoryProvider).put(InterestsListActivity.class, (Provider) DaggerAppApplicationComponent.this.interestsListActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) DaggerAppApplicationComponent.this.mainActivitySubcomponentFactoryProvider).put(ForgotPasswordActivity.class, (Provider) DaggerAppApplicationComponent.this.forgotPasswordActivitySubcomponentFactoryProvider).put(OutdoorRunService.class, (Provider) DaggerAppApplicationComponent.this.outdoorRunServiceSubcomponentFactoryProvider).put(IndoorRunService.class, (Provider) DaggerAppApplicationComponent.this.indoorRunServiceSubcomponentFactoryProvider).put(LoginStartActivity.class, (Provider) DaggerAppApplicationComponent.this.loginStartActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) DaggerAppApplicationComponent.this.onboardingActivitySubcomponentFactoryProvider).put(FavouritesActivity.class, (Provider) DaggerAppApplicationComponent.this.favouritesActivitySubcomponentFactoryProvider).put(OpportunityActivity.class, (Provider) DaggerAppApplicationComponent.this.opportunityActivitySubcomponentFactoryProvider).put(WorkoutDownloadService.class, (Provider) DaggerAppApplicationComponent.this.workoutDownloadServiceSubcomponentFactoryProvider).put(WorkoutActivity.class, (Provider) DaggerAppApplicationComponent.this.workoutActivitySubcomponentFactoryProvider).put(PeopleFollowingActivity.class, (Provider) DaggerAppApplicationComponent.this.peopleFollowingActivitySubcomponentFactoryProvider).put(PeopleSearchActivity.class, (Provider) DaggerAppApplicationComponent.this.peopleSearchActivitySubcomponentFactoryProvider).put(ProfileSettingsActivity.class, (Provider) DaggerAppApplicationComponent.this.profileSettingsActivitySubcomponentFactoryProvider).put(ProfileSectionActivity.class, (Provider) DaggerAppApplicationComponent.this.profileSectionActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) DaggerAppApplicationComponent.this.profileActivitySubcomponentFactoryProvider).put(ShareActivity.class, (Provider) DaggerAppApplicationComponent.this.shareActivitySubcomponentFactoryProvider).put(FeedsDetailActivity.class, (Provider) DaggerAppApplicationComponent.this.feedsDetailActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) DaggerAppApplicationComponent.this.splashActivitySubcomponentFactoryProvider).put(PlaygroundActivity.class, (Provider) DaggerAppApplicationComponent.this.playgroundActivitySubcomponentFactoryProvider).put(TestPluralsActivity.class, (Provider) DaggerAppApplicationComponent.this.testPluralsActivitySubcomponentFactoryProvider).put(TestVoiceActivity.class, (Provider) DaggerAppApplicationComponent.this.testVoiceActivitySubcomponentFactoryProvider).put(ManualRunActivity.class, (Provider) DaggerAppApplicationComponent.this.manualRunActivitySubcomponentFactoryProvider).put(WhatIsNewActivity.class, (Provider) DaggerAppApplicationComponent.this.whatIsNewActivitySubcomponentFactoryProvider).put(ReportProblemActivity.class, (Provider) DaggerAppApplicationComponent.this.reportProblemActivitySubcomponentFactoryProvider).put(FinishedActivity.class, (Provider) DaggerAppApplicationComponent.this.finishedActivitySubcomponentFactoryProvider).put(MusicDetailActivity.class, (Provider) DaggerAppApplicationComponent.this.musicDetailActivitySubcomponentFactoryProvider).put(MusicOverviewActivity.class, (Provider) DaggerAppApplicationComponent.this.musicOverviewActivitySubcomponentFactoryProvider).put(SelectMusicActivity.class, (Provider) DaggerAppApplicationComponent.this.selectMusicActivitySubcomponentFactoryProvider).put(AppTourListActivity.class, (Provider) DaggerAppApplicationComponent.this.appTourListActivitySubcomponentFactoryProvider).put(ExerciseActivity.class, (Provider) DaggerAppApplicationComponent.this.exerciseActivitySubcomponentFactoryProvider).put(FinishedMapActivity.class, (Provider) DaggerAppApplicationComponent.this.finishedMapActivitySubcomponentFactoryProvider).put(ContentCardVideoPlayerActivity.class, (Provider) DaggerAppApplicationComponent.this.contentCardVideoPlayerActivitySubcomponentFactoryProvider).put(ContentCardsTermsActivity.class, (Provider) DaggerAppApplicationComponent.this.contentCardsTermsActivitySubcomponentFactoryProvider).put(FeedGroupFilterActivity.class, (Provider) DaggerAppApplicationComponent.this.feedGroupFilterActivitySubcomponentFactoryProvider).put(WorkoutFilterActivity.class, (Provider) DaggerAppApplicationComponent.this.workoutFilterActivitySubcomponentFactoryProvider).put(RunSettingsActivity.class, (Provider) DaggerAppApplicationComponent.this.runSettingsActivitySubcomponentFactoryProvider).put(SectionDetailsActivity.class, (Provider) DaggerAppApplicationComponent.this.sectionDetailsActivitySubcomponentFactoryProvider).put(DeleteAccountActivity.class, (Provider) DaggerAppApplicationComponent.this.deleteAccountActivitySubcomponentFactoryProvider).put(TakeoverActivity.class, (Provider) DaggerAppApplicationComponent.this.takeoverActivitySubcomponentFactoryProvider).put(DataPrivacyActivity.class, (Provider) DaggerAppApplicationComponent.this.dataPrivacyActivitySubcomponentFactoryProvider).put(ConsentActivity.class, (Provider) DaggerAppApplicationComponent.this.consentActivitySubcomponentFactoryProvider).put(CountryPickerActivity.class, (Provider) DaggerAppApplicationComponent.this.countryPickerActivitySubcomponentFactoryProvider).put(ConsentFragment.class, (Provider) consentFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The string-keyed map passed here is always empty, so lookups by this injector go through
      // the class keys above only. Each call returns a new injector over a newly built map.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private ConsentRemoteDataSource consentRemoteDataSource() {
      // Takes a consents API from the outer provider on every call; this data source is not held
      // between calls.
      return new ConsentRemoteDataSource(DaggerAppApplicationComponent.this.provideConsentsApiProvider.get());
    }

    private ConsentRepository consentRepository() {
      // Combines a new remote data source with shared data from the outer provider. A new
      // repository is built on each call.
      return new ConsentRepository(consentRemoteDataSource(), DaggerAppApplicationComponent.this.provideSharedDataProvider.get());
    }

    private ConsentViewModel consentViewModel() {
      // Yields a new view model on each call, for example one per injectConsentActivity, with its
      // own repository and remote data source underneath.
      return new ConsentViewModel(consentRepository());
    }

    private void initialize(final ConsentActivity arg0) {
      // The anonymous provider returns a new ConsentFragmentSubcomponentFactory on every get()
      // instead of reusing one. The activity passed to initialize is not read.
      this.consentFragmentSubcomponentFactoryProvider = new Provider<ConsentFragmentProvider_ProvidesConsentFragment$ConsentFragmentSubcomponent.Factory>() {
        @Override
        public ConsentFragmentProvider_ProvidesConsentFragment$ConsentFragmentSubcomponent.Factory get(
            ) {
          return new ConsentFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(ConsentActivity arg0) {
      injectConsentActivity(arg0);
    }

    /**
     * Fills the three base-activity members from the outer providers, then a fragment injector,
     * then the view model. The view model comes last, after a full map has been built by the
     * preceding call.
     */
    private ConsentActivity injectConsentActivity(ConsentActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider.get());
      BaseActivity_MembersInjector.injectLogoutControl(instance, DaggerAppApplicationComponent.this.logoutControlProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, DaggerAppApplicationComponent.this.sessionManagerProvider.get());
      // Uses this subcomponent's own dispatching injector, unlike the country picker. Its map
      // includes ConsentFragment, so a consent fragment attached here can find its factory.
      BaseInjectableActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ConsentActivity_MembersInjector.injectViewModel(instance, consentViewModel());

      return instance;
    }

    /**
     * An inner class of the consent activity subcomponent, so it can reach both this subcomponent
     * and the outer component through their this references.
     */
    private final class ConsentFragmentSubcomponentImpl implements ConsentFragmentProvider_ProvidesConsentFragment$ConsentFragmentSubcomponent {
      private ConsentFragmentSubcomponentImpl(ConsentFragment arg0) {
      }

      @Override
      public void inject(ConsentFragment arg0) {
        injectConsentFragment(arg0);
      }

      private ConsentFragment injectConsentFragment(ConsentFragment instance) {
        // The consent fragment receives only analytics, read from the outer component's provider
        // at inject time.
        BaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider.get());

        return instance;
      }
    }

    /**
     * Returned by the anonymous provider in initialize, so the consent activity's map resolves
     * ConsentFragment to a factory of this type.
     */
    private final class ConsentFragmentSubcomponentFactory implements ConsentFragmentProvider_ProvidesConsentFragment$ConsentFragmentSubcomponent.Factory {
      @Override
      public ConsentFragmentProvider_ProvidesConsentFragment$ConsentFragmentSubcomponent create(
          ConsentFragment arg0) {
        // Rejects a null fragment with a NullPointerException; the fragment itself is not kept by
        // the subcomponent that is created.
        Preconditions.checkNotNull(arg0);
        return new ConsentFragmentSubcomponentImpl(arg0);
      }
    }
  }
}
