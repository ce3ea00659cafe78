/*
 * Wires the app's screens and services to their dependencies through Dagger's Android injection.
 * The component keeps one provider per screen or service subcomponent factory. A class-keyed map
 * of those providers feeds a DispatchingAndroidInjector, which picks a factory by the runtime
 * class of the object being injected. Each factory's create checks its argument and returns a
 * subcomponent whose inject method fills the target's fields, base-class fields first. The
 * report-problem and what's-new activity subcomponents each nest a fragment subcomponent, and the
 * what's-new fragment factory provider must be set by initialize before the injector map is built.
 */
package com.zalnezo.di;

import com.google.common.collect.ImmutableMap;
import com.zalnezo.ui.PlaygroundActivity;
import com.zalnezo.ui.base.BaseActivity_MembersInjector;
import com.zalnezo.ui.base.BaseFragment_MembersInjector;
import com.zalnezo.ui.base.BaseInjectableActivity_MembersInjector;
import com.zalnezo.ui.base.BasePagerFragment_MembersInjector;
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
import com.zalnezo.ui.whatisnew.WhatIsNewActivity_MembersInjector;
import com.zalnezo.ui.whatisnew.WhatIsNewPageFragment;
import com.zalnezo.ui.whatisnew.WhatIsNewPageFragment_MembersInjector;
import com.zalnezo.ui.whatisnew.di.WhatIsNewFragmentProvider_ProvidesWhatIsNewPageFragment$WhatIsNewPageFragmentSubcomponent;
import com.zalnezo.ui.workoutfeedback.ReportProblemActivity;
import com.zalnezo.ui.workoutfeedback.ReportProblemFragment;
import com.zalnezo.ui.workoutfeedback.ReportProblemFragmentProvider_ProvidesReportProblemFragment$ReportProblemFragmentSubcomponent;
import com.zalnezo.ui.workoutfeedback.ReportProblemFragment_MembersInjector;
import com.zalnezo.ui.workouts.WorkoutActivity;
import com.zalnezo.ui.workouts.download.WorkoutDownloadService;
import com.zalnezo.utils.LogoutControl;
import com.zalnezo.utils.tracking.SessionManager;
import com.zalnezo.utils.tracking.analytics.Analytics;
import com.zalnezo.utils.tracking.analytics.AnalyticsTracker;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * The unchecked suppression covers the raw Provider casts in the injector map, where each
 * factory-specific provider is stored under the shared type Provider of AndroidInjector.Factory.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppApplicationComponent implements AppApplicationComponent {
  /**
   * Each subcomponent factory provider field like this one is read when the injector map is built,
   * so it must be assigned before any dispatching injector is created. A null value at that point
   * makes ImmutableMap's put throw a NullPointerException.
   */
  private Provider<ActivityBuilder_BindAppTourActivity$AppTourListActivitySubcomponent.Factory>
      appTourListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindConsentActivity$ConsentActivitySubcomponent.Factory>
      consentActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindContentCardVideoPlayerActivity$ContentCardVideoPlayerActivitySubcomponent.Factory>
      contentCardVideoPlayerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindContentCardsTermsActivity$ContentCardsTermsActivitySubcomponent.Factory>
      contentCardsTermsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCountryPickerActivity$CountryPickerActivitySubcomponent.Factory>
      countryPickerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDataPrivacyActivity$DataPrivacyActivitySubcomponent.Factory>
      dataPrivacyActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDeleteAccountActivity$DeleteAccountActivitySubcomponent.Factory>
      deleteAccountActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindExerciseActivity$ExerciseActivitySubcomponent.Factory>
      exerciseActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFavouritesActivity$FavouritesActivitySubcomponent.Factory>
      favouritesActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFeedGroupFilterActivity$FeedGroupFilterActivitySubcomponent.Factory>
      feedGroupFilterActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFeedDetailActivity$FeedsDetailActivitySubcomponent.Factory>
      feedsDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeFinishActivity$FinishedActivitySubcomponent.Factory>
      finishedActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFinishedMapActivity$FinishedMapActivitySubcomponent.Factory>
      finishedMapActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindForgotPasswordActivity$ForgotPasswordActivitySubcomponent.Factory>
      forgotPasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindIndoorRunService$IndoorRunServiceSubcomponent.Factory>
      indoorRunServiceSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPreferencesListActivity$InterestsListActivitySubcomponent.Factory>
      interestsListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLoginStartActivity$LoginStartActivitySubcomponent.Factory>
      loginStartActivitySubcomponentFactoryProvider;

  /**
   * Read on every activity injection shown here, so each call to get supplies the LogoutControl
   * that lands in the BaseActivity field.
   */
  private Provider<LogoutControl> logoutControlProvider;

  private Provider<ActivityBuilder_BindMainActivity$MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeManualRunActivity$ManualRunActivitySubcomponent.Factory>
      manualRunActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMusicDetailActivity$MusicDetailActivitySubcomponent.Factory>
      musicDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMusicOverviewActivity$MusicOverviewActivitySubcomponent.Factory>
      musicOverviewActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeOnboardingActivity$OnboardingActivitySubcomponent.Factory>
      onboardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindOpportunityActivity$OpportunityActivitySubcomponent.Factory>
      opportunityActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindOutdoorRunService$OutdoorRunServiceSubcomponent.Factory>
      outdoorRunServiceSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPeopleFollowingActivity$PeopleFollowingActivitySubcomponent.Factory>
      peopleFollowingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPeopleSearchActivity$PeopleSearchActivitySubcomponent.Factory>
      peopleSearchActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributePlaygroundActivity$PlaygroundActivitySubcomponent.Factory>
      playgroundActivitySubcomponentFactoryProvider;

  /**
   * Supplies the Analytics object put into the analytics field of the base activity, fragment and
   * pager-fragment classes. Activities and fragments all read this one field, so they draw from
   * the same provider.
   */
  private Provider<Analytics> provideAnalyticsImpl$app_playStoreReleaseProvider;

  /**
   * Supplies the AnalyticsTracker type, which is injected separately from Analytics into the
   * what's-new activity and its page fragment.
   */
  private Provider<AnalyticsTracker> provideAnalyticsInterface$app_playStoreReleaseProvider;

  /**
   * Read once per activity injection to fill the BaseActivity session manager field.
   */
  private Provider<SessionManager> sessionManagerProvider;

  /**
   * Creates one report-problem subcomponent per activity instance handed to it by the dispatching
   * injector.
   */
  private final class ReportProblemActivitySubcomponentFactory
      implements ActivityBuilder_ContributeReportProblemActivity$ReportProblemActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeReportProblemActivity$ReportProblemActivitySubcomponent create(ReportProblemActivity arg0) {
      // A null activity stops here with a NullPointerException from Preconditions, before any
      // subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new ReportProblemActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Holds the dependencies scoped to one ReportProblemActivity and hosts the factory for its
   * ReportProblemFragment subcomponent.
   */
  private final class ReportProblemActivitySubcomponentImpl
      implements ActivityBuilder_ContributeReportProblemActivity$ReportProblemActivitySubcomponent {

    private ReportProblemActivitySubcomponentImpl(ReportProblemActivity arg0) {
      // Setup is delegated to initialize so that any provider fields exist before inject or a
      // nested factory uses them.
      initialize(arg0);
    }

    /**
     * Reached when a ReportProblemFragment is injected through the activity's fragment dispatching
     * injector. Each create call yields a fresh fragment subcomponent.
     */
    private final class ReportProblemFragmentSubcomponentFactory
        implements ReportProblemFragmentProvider_ProvidesReportProblemFragment$ReportProblemFragmentSubcomponent.Factory {
      @Override
      public ReportProblemFragmentProvider_ProvidesReportProblemFragment$ReportProblemFragmentSubcomponent create(ReportProblemFragment arg0) {
        // Rejects a null fragment with a NullPointerException so no subcomponent exists for a
        // missing target.
        Preconditions.checkNotNull(arg0);
        return new ReportProblemFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ReportProblemFragmentSubcomponentImpl
        implements ReportProblemFragmentProvider_ProvidesReportProblemFragment$ReportProblemFragmentSubcomponent {

      /**
       * The fragment given here is not kept. The subcomponent has no state of its own, and inject
       * receives the instance to fill.
       */
      private ReportProblemFragmentSubcomponentImpl(ReportProblemFragment arg0) {}

      @Override
      public void inject(ReportProblemFragment arg0) {
        // Injection is delegated so the field order lives in one helper.
        injectReportProblemFragment(arg0);
      }

  /**
   * Fills the BaseFragment analytics field first, then the fragment's own view model from
   * reportProblemViewModel(). The instance is returned unchanged, and inject ignores the return
   * value.
   */
  private ReportProblemFragment injectReportProblemFragment(ReportProblemFragment instance) {
    BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
    ReportProblemFragment_MembersInjector
        .injectViewModel(instance, reportProblemViewModel());
    return instance;
  }
}
  }

  /**
   * Holds the dependencies for one WhatIsNewActivity. It also owns the provider of the factory for
   * its WhatIsNewPageFragment subcomponent, which is the one entry that sets this activity's map
   * apart from a plain list of activity factories.
   */
  private final class WhatIsNewActivitySubcomponentImpl
      implements ActivityBuilder_ContributeWhatIsNewActivity$WhatIsNewActivitySubcomponent {

    /**
     * Assigned only in initialize. It stays null until the constructor runs, and the injector map
     * reads it, so no map may be built before construction finishes.
     */
    private Provider<WhatIsNewFragmentProvider_ProvidesWhatIsNewPageFragment$WhatIsNewPageFragmentSubcomponent.Factory>
        whatIsNewPageFragmentSubcomponentFactoryProvider;

    private WhatIsNewActivitySubcomponentImpl(WhatIsNewActivity arg0) {
      // Must run first. Both mapOfClassOfAndProviderOfAndroidInjectorFactoryOf and any fragment
      // injection depend on whatIsNewPageFragmentSubcomponentFactoryProvider being non-null.
      initialize(arg0);
    }

  @Override
  public void inject(WhatIsNewActivity arg0) {
    injectWhatIsNewActivity(arg0);
  }
  /**
   * Fills fields in class-hierarchy order: the three BaseActivity fields, then the
   * BaseInjectableActivity fragment injector, then the activity's own AnalyticsTracker. Each
   * provider's get is called once per injection.
   */
  private WhatIsNewActivity injectWhatIsNewActivity(WhatIsNewActivity instance) {
    BaseActivity_MembersInjector
        .injectAnalytics(
            instance,
            provideAnalyticsImpl$app_playStoreReleaseProvider.get());
    BaseActivity_MembersInjector.injectLogoutControl(instance, logoutControlProvider.get());
    BaseActivity_MembersInjector
        .injectSessionManager(instance, sessionManagerProvider.get());
    // A newly built dispatching injector is handed to the activity, so fragments it hosts can be
    // injected through this subcomponent's map, including WhatIsNewPageFragment.
    BaseInjectableActivity_MembersInjector
        .injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    WhatIsNewActivity_MembersInjector
        .injectAnalyticsTracker(instance, provideAnalyticsInterface$app_playStoreReleaseProvider.get());
    return instance;
  }

    /**
     * Maps each injectable class to the provider of its subcomponent factory, and the dispatching
     * injector looks up the instance's exact class here. For example, a WhatIsNewPageFragment
     * resolves to whatIsNewPageFragmentSubcomponentFactoryProvider, whose get returns a new
     * WhatIsNewPageFragmentSubcomponentFactory. Its create then yields the subcomponent that runs
     * injectWhatIsNewPageFragment. The size hint of 46 matches the 46 put calls below. A duplicate
     * key would make build throw an IllegalArgumentException, and a null provider would make put
     * throw a NullPointerException.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(46)
          .put(
              SignInActivity.class,
              (Provider) signInActivitySubcomponentFactoryProvider)
          .put(
              SignUpActivity.class,
              (Provider) signUpActivitySubcomponentFactoryProvider)
          .put(
              InterestsListActivity.class,
              (Provider) interestsListActivitySubcomponentFactoryProvider)
          .put(
              MainActivity.class,
              (Provider) mainActivitySubcomponentFactoryProvider)
          .put(
              ForgotPasswordActivity.class,
              (Provider) forgotPasswordActivitySubcomponentFactoryProvider)
          .put(
              OutdoorRunService.class,
              (Provider) outdoorRunServiceSubcomponentFactoryProvider)
          .put(
              IndoorRunService.class,
              (Provider) indoorRunServiceSubcomponentFactoryProvider)
          .put(
              LoginStartActivity.class,
              (Provider) loginStartActivitySubcomponentFactoryProvider)
          .put(
              OnboardingActivity.class,
              (Provider) onboardingActivitySubcomponentFactoryProvider)
          .put(
              FavouritesActivity.class,
              (Provider) favouritesActivitySubcomponentFactoryProvider)
          .put(
              OpportunityActivity.class,
              (Provider) opportunityActivitySubcomponentFactoryProvider)
          .put(
              WorkoutDownloadService.class,
              (Provider) workoutDownloadServiceSubcomponentFactoryProvider)
          .put(
              WorkoutActivity.class,
              (Provider) workoutActivitySubcomponentFactoryProvider)
          .put(
              PeopleFollowingActivity.class,
              (Provider) peopleFollowingActivitySubcomponentFactoryProvider)
          .put(
              PeopleSearchActivity.class,
              (Provider) peopleSearchActivitySubcomponentFactoryProvider)
          .put(
              ProfileSettingsActivity.class,
              (Provider) profileSettingsActivitySubcomponentFactoryProvider)
          .put(
              ProfileSectionActivity.class,
              (Provider) profileSectionActivitySubcomponentFactoryProvider)
          .put(
              ProfileActivity.class,
              (Provider) profileActivitySubcomponentFactoryProvider)
          .put(
              ShareActivity.class,
              (Provider) shareActivitySubcomponentFactoryProvider)
          .put(
              FeedsDetailActivity.class,
              (Provider) feedsDetailActivitySubcomponentFactoryProvider)
          .put(
              SplashActivity.class,
              (Provider) splashActivitySubcomponentFactoryProvider)
          .put(
              PlaygroundActivity.class,
              (Provider) playgroundActivitySubcomponentFactoryProvider)
          .put(
              TestPluralsActivity.class,
              (Provider) testPluralsActivitySubcomponentFactoryProvider)
          .put(
              TestVoiceActivity.class,
              (Provider) testVoiceActivitySubcomponentFactoryProvider)
          .put(
              ManualRunActivity.class,
              (Provider) manualRunActivitySubcomponentFactoryProvider)
          .put(
              WhatIsNewActivity.class,
              (Provider) whatIsNewActivitySubcomponentFactoryProvider)
          .put(
              ReportProblemActivity.class,
              (Provider) reportProblemActivitySubcomponentFactoryProvider)
          .put(
              FinishedActivity.class,
              (Provider) finishedActivitySubcomponentFactoryProvider)
          .put(
              MusicDetailActivity.class,
              (Provider) musicDetailActivitySubcomponentFactoryProvider)
          .put(
              MusicOverviewActivity.class,
              (Provider) musicOverviewActivitySubcomponentFactoryProvider)
          .put(
              SelectMusicActivity.class,
              (Provider) selectMusicActivitySubcomponentFactoryProvider)
          .put(
              AppTourListActivity.class,
              (Provider) appTourListActivitySubcomponentFactoryProvider)
          .put(
              ExerciseActivity.class,
              (Provider) exerciseActivitySubcomponentFactoryProvider)
          .put(
              FinishedMapActivity.class,
              (Provider) finishedMapActivitySubcomponentFactoryProvider)
          .put(
              ContentCardVideoPlayerActivity.class,
              (Provider) contentCardVideoPlayerActivitySubcomponentFactoryProvider)
          .put(
              ContentCardsTermsActivity.class,
              (Provider) contentCardsTermsActivitySubcomponentFactoryProvider)
          .put(
              FeedGroupFilterActivity.class,
              (Provider) feedGroupFilterActivitySubcomponentFactoryProvider)
          .put(
              WorkoutFilterActivity.class,
              (Provider) workoutFilterActivitySubcomponentFactoryProvider)
          .put(
              RunSettingsActivity.class,
              (Provider) runSettingsActivitySubcomponentFactoryProvider)
          .put(
              SectionDetailsActivity.class,
              (Provider) sectionDetailsActivitySubcomponentFactoryProvider)
          .put(
              DeleteAccountActivity.class,
              (Provider) deleteAccountActivitySubcomponentFactoryProvider)
          .put(
              TakeoverActivity.class,
              (Provider) takeoverActivitySubcomponentFactoryProvider)
          .put(
              DataPrivacyActivity.class,
              (Provider) dataPrivacyActivitySubcomponentFactoryProvider)
          .put(
              ConsentActivity.class,
              (Provider) consentActivitySubcomponentFactoryProvider)
          .put(
              CountryPickerActivity.class,
              (Provider) countryPickerActivitySubcomponentFactoryProvider)
          .put(
              WhatIsNewPageFragment.class,
              (Provider) whatIsNewPageFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Builds a new map and injector on every call, so each activity injection gets its own
     * injector. The empty second map means lookups are made by class only.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Produces a new WhatIsNewPageFragment subcomponent for each fragment instance passed to
     * create.
     */
    private final class WhatIsNewPageFragmentSubcomponentFactory
        implements WhatIsNewFragmentProvider_ProvidesWhatIsNewPageFragment$WhatIsNewPageFragmentSubcomponent.Factory {
      @Override
      public WhatIsNewFragmentProvider_ProvidesWhatIsNewPageFragment$WhatIsNewPageFragmentSubcomponent create(WhatIsNewPageFragment arg0) {
        // A null fragment fails fast with a NullPointerException instead of reaching inject.
        Preconditions.checkNotNull(arg0);
        return new WhatIsNewPageFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Holds no state of its own. Injection reads the outermost component's providers directly.
     */
    private final class WhatIsNewPageFragmentSubcomponentImpl
        implements WhatIsNewFragmentProvider_ProvidesWhatIsNewPageFragment$WhatIsNewPageFragmentSubcomponent {
      @Override
      public void inject(WhatIsNewPageFragment arg0) {
        injectWhatIsNewPageFragment(arg0);
      }

  /**
   * Sets the BasePagerFragment analytics field before the fragment's own AnalyticsTracker,
   * following the base-first order of the other inject helpers. The qualified
   * DaggerAppApplicationComponent.this reaches the outermost component's provider fields from this
   * doubly nested class.
   */
  private WhatIsNewPageFragment injectWhatIsNewPageFragment(WhatIsNewPageFragment instance) {
    BasePagerFragment_MembersInjector
        .injectAnalytics(
            instance,
            DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider.get());
    WhatIsNewPageFragment_MembersInjector
        .injectAnalyticsTracker(instance, DaggerAppApplicationComponent.this.provideAnalyticsInterface$app_playStoreReleaseProvider.get());
    return instance;
  }

      /**
       * The fragment argument is dropped, and inject receives the target instance separately.
       */
      private WhatIsNewPageFragmentSubcomponentImpl(WhatIsNewPageFragment arg0) {}
    }

    /**
     * Installs the fragment factory provider as an anonymous Provider, so nothing is created until
     * the injector map entry is used.
     */
    private void initialize(final WhatIsNewActivity arg0) {
      this.whatIsNewPageFragmentSubcomponentFactoryProvider =
          new Provider<WhatIsNewFragmentProvider_ProvidesWhatIsNewPageFragment$WhatIsNewPageFragmentSubcomponent.Factory>() {
            @Override
            public WhatIsNewFragmentProvider_ProvidesWhatIsNewPageFragment$WhatIsNewPageFragmentSubcomponent.Factory get() {
              // A new factory is returned on each get. The factory holds nothing but its link to
              // the enclosing subcomponent, so separate instances behave the same.
              return new WhatIsNewPageFragmentSubcomponentFactory();
            }
          };
    }
  }
}
