/*
 * Wires Android activities, services and fragments to their Dagger injectors. The top-level
 * component keeps one provider per activity or service subcomponent factory, and nested
 * subcomponent classes add their own providers for fragments. To inject a home container fragment,
 * inject first calls initialize to fill two home-level provider fields. It then sets analytics, a
 * view model, a navigator and a child fragment injector on the fragment. That child injector is a
 * DispatchingAndroidInjector whose class-keyed map merges providers from three levels: the
 * application component, the main activity subcomponent and the home container subcomponent.
 * Building the map reads every provider field it lists, so each must already be assigned.
 */
package com.zalnezo.di;
import com.google.common.collect.ImmutableMap;
import com.zalnezo.ui.PlaygroundActivity;
import com.zalnezo.ui.base.BaseFragment_MembersInjector;
import com.zalnezo.ui.calendar.CalendarFragment;
import com.zalnezo.ui.concents.ConsentActivity;
import com.zalnezo.ui.favourites.FavouritesActivity;
import com.zalnezo.ui.feed.FeedFragment;
import com.zalnezo.ui.feed.detail.FeedsDetailActivity;
import com.zalnezo.ui.feed.groupfilter.FeedGroupFilterActivity;
import com.zalnezo.ui.finished.FinishedActivity;
import com.zalnezo.ui.finished.map.FinishedMapActivity;
import com.zalnezo.ui.forgotpassword.ForgotPasswordActivity;
import com.zalnezo.ui.home.HomeContainerFragment;
import com.zalnezo.ui.home.HomeContainerFragment_MembersInjector;
import com.zalnezo.ui.home.di.BrowseOpportunitiesFragmentProvider_ProvideBrowseOpportunitiesPageFactory$BrowseOpportunitiesPageFragmentSubcomponent;
import com.zalnezo.ui.home.di.HomeFragmentProvider_ProvideBrowseOpportunitiesFragmentContainer$BrowseOpportunitiesContainerFragmentSubcomponent;
import com.zalnezo.ui.home.di.HomeFragmentProvider_ProvideOpportunitesFragment$HomeLandingFragmentSubcomponent;
import com.zalnezo.ui.home.filter.WorkoutFilterActivity;
import com.zalnezo.ui.home.search.BrowseOpportunitiesContainerFragment;
import com.zalnezo.ui.home.section.SectionDetailsActivity;
import com.zalnezo.ui.home.start.HomeLandingFragment;
import com.zalnezo.ui.login.LoginStartActivity;
import com.zalnezo.ui.main.MainActivity;
import com.zalnezo.ui.main.di.MainFragmentProvider_ProvideHomeFragment$HomeContainerFragmentSubcomponent;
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
import com.zalnezo.ui.profile.ProfileEventPageFragment;
import com.zalnezo.ui.profile.ProfileFragment;
import com.zalnezo.ui.profile.pages.achievements.ProfileAchievementsPageFragment;
import com.zalnezo.ui.profile.pages.completed.ProfileCompletedWorkoutsFragment;
import com.zalnezo.ui.profile.pages.favourites.ProfileFavouritesPageFragment;
import com.zalnezo.ui.profile.pages.workouts.ProfileWorkoutsPageFragment;
import com.zalnezo.ui.profile.settings.ProfileSettingsActivity;
import com.zalnezo.ui.profile.settings.section.ProfileSectionActivity;
import com.zalnezo.ui.profile.settings.section.dataprivacy.DataPrivacyActivity;
import com.zalnezo.ui.profile.settings.section.delete_account.DeleteAccountActivity;
import com.zalnezo.ui.profile.types.ProfileActivity;
import com.zalnezo.ui.run.RunContainerFragment;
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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Implements AppApplicationComponent. The inner subcomponent classes read its provider fields
 * through DaggerAppApplicationComponent.this, so they must stay non-static inner classes to reach
 * them.
 */
public final class DaggerAppApplicationComponent implements AppApplicationComponent {
  /**
   * Each provider field below yields the factory for one activity or service subcomponent. The
   * home container's injector map stores these providers themselves, and a factory is obtained
   * only by calling get on one of them.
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

  /**
   * The binding name says FeedDetail, but the injector map keys this provider by
   * FeedsDetailActivity.
   */
  private Provider<ActivityBuilder_BindFeedDetailActivity$FeedsDetailActivitySubcomponent.Factory>
      feedsDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeFinishActivity$FinishedActivitySubcomponent.Factory>
      finishedActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFinishedMapActivity$FinishedMapActivitySubcomponent.Factory>
      finishedMapActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindForgotPasswordActivity$ForgotPasswordActivitySubcomponent.Factory>
      forgotPasswordActivitySubcomponentFactoryProvider;

  /**
   * Despite the ActivityBuilder prefix, the injector map keys this provider by IndoorRunService,
   * so it serves a service rather than an activity.
   */
  private Provider<ActivityBuilder_BindIndoorRunService$IndoorRunServiceSubcomponent.Factory>
      indoorRunServiceSubcomponentFactoryProvider;

  /**
   * The binding name says PreferencesList, yet the map keys this provider under
   * InterestsListActivity. Look it up by the map key, not by the binding name.
   */
  private Provider<ActivityBuilder_BindPreferencesListActivity$InterestsListActivitySubcomponent.Factory>
      interestsListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLoginStartActivity$LoginStartActivitySubcomponent.Factory>
      loginStartActivitySubcomponentFactoryProvider;

  /**
   * MainActivity's own subcomponent factory. It also appears in the home container's map, so that
   * child injector can resolve MainActivity as well.
   */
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

  /**
   * Like the indoor variant above, the map keys this provider by OutdoorRunService, a service
   * class.
   */
  private Provider<ActivityBuilder_BindOutdoorRunService$OutdoorRunServiceSubcomponent.Factory>
      outdoorRunServiceSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPeopleFollowingActivity$PeopleFollowingActivitySubcomponent.Factory>
      peopleFollowingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPeopleSearchActivity$PeopleSearchActivitySubcomponent.Factory>
      peopleSearchActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributePlaygroundActivity$PlaygroundActivitySubcomponent.Factory>
      playgroundActivitySubcomponentFactoryProvider;

  /**
   * The binding name says PublicProfile, but the map keys this provider by ProfileActivity, so
   * ProfileActivity instances receive this subcomponent.
   */
  private Provider<ActivityBuilder_BindPublicProfileActivity$ProfileActivitySubcomponent.Factory>
      profileActivitySubcomponentFactoryProvider;

  /**
   * Subcomponent for MainActivity. Besides reaching application-level providers, it owns
   * fragment-level providers such as the run container, calendar and profile page factories. The
   * home container map reads these through MainActivitySubcomponentImpl.this.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBuilder_BindMainActivity$MainActivitySubcomponent {

    /**
     * Subcomponent created for one HomeContainerFragment. It holds providers for the two fragments
     * the home container hosts directly and adds them on top of the outer levels in the map it
     * builds.
     */
    private final class HomeContainerFragmentSubcomponentImpl
        implements MainFragmentProvider_ProvideHomeFragment$HomeContainerFragmentSubcomponent {
      /**
       * Null until initialize runs. Once set, it returns a HomeLandingFragment subcomponent
       * factory, and the map stores it under HomeLandingFragment.
       */
      private Provider<HomeFragmentProvider_ProvideOpportunitesFragment$HomeLandingFragmentSubcomponent.Factory>
          homeLandingFragmentSubcomponentFactoryProvider;

      /**
       * Like the field above, it is assigned in initialize, and the map keys it by
       * BrowseOpportunitiesContainerFragment.
       */
      private Provider<HomeFragmentProvider_ProvideBrowseOpportunitiesFragmentContainer$BrowseOpportunitiesContainerFragmentSubcomponent.Factory>
          browseOpportunitiesContainerFragmentSubcomponentFactoryProvider;

      // Injector factories for every activity, service and fragment reachable from the home container.
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        // The expected size of 58 matches the puts: 45 from the application component, 11 from the
        // main activity subcomponent and 2 from this one. The size only presizes the builder, so
        // adding an entry without raising it still works. Guava's ImmutableMap rejects null values
        // and duplicate keys, so an unassigned provider field or a class listed twice fails while
        // the map is built rather than at lookup. The raw Provider casts are needed because Java
        // generics do not treat a provider of a specific factory type as a provider of
        // AndroidInjector.Factory<?>.
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(58)
            .put(
                SignInActivity.class,
                (Provider) DaggerAppApplicationComponent.this.signInActivitySubcomponentFactoryProvider)
            .put(
                SignUpActivity.class,
                (Provider) DaggerAppApplicationComponent.this.signUpActivitySubcomponentFactoryProvider)
            .put(
                InterestsListActivity.class,
                (Provider) DaggerAppApplicationComponent.this.interestsListActivitySubcomponentFactoryProvider)
            .put(
                MainActivity.class,
                (Provider) DaggerAppApplicationComponent.this.mainActivitySubcomponentFactoryProvider)
            .put(
                ForgotPasswordActivity.class,
                (Provider) DaggerAppApplicationComponent.this.forgotPasswordActivitySubcomponentFactoryProvider)
            .put(
                OutdoorRunService.class,
                (Provider) DaggerAppApplicationComponent.this.outdoorRunServiceSubcomponentFactoryProvider)
            .put(
                IndoorRunService.class,
                (Provider) DaggerAppApplicationComponent.this.indoorRunServiceSubcomponentFactoryProvider)
            .put(
                LoginStartActivity.class,
                (Provider) DaggerAppApplicationComponent.this.loginStartActivitySubcomponentFactoryProvider)
            .put(
                OnboardingActivity.class,
                (Provider) DaggerAppApplicationComponent.this.onboardingActivitySubcomponentFactoryProvider)
            .put(
                FavouritesActivity.class,
                (Provider) DaggerAppApplicationComponent.this.favouritesActivitySubcomponentFactoryProvider)
            .put(
                OpportunityActivity.class,
                (Provider) DaggerAppApplicationComponent.this.opportunityActivitySubcomponentFactoryProvider)
            .put(
                WorkoutDownloadService.class,
                (Provider) DaggerAppApplicationComponent.this.workoutDownloadServiceSubcomponentFactoryProvider)
            .put(
                WorkoutActivity.class,
                (Provider) DaggerAppApplicationComponent.this.workoutActivitySubcomponentFactoryProvider)
            .put(
                PeopleFollowingActivity.class,
                (Provider) DaggerAppApplicationComponent.this.peopleFollowingActivitySubcomponentFactoryProvider)
            .put(
                PeopleSearchActivity.class,
                (Provider) DaggerAppApplicationComponent.this.peopleSearchActivitySubcomponentFactoryProvider)
            .put(
                ProfileSettingsActivity.class,
                (Provider) DaggerAppApplicationComponent.this.profileSettingsActivitySubcomponentFactoryProvider)
            .put(
                ProfileSectionActivity.class,
                (Provider) DaggerAppApplicationComponent.this.profileSectionActivitySubcomponentFactoryProvider)
            .put(
                ProfileActivity.class,
                (Provider) DaggerAppApplicationComponent.this.profileActivitySubcomponentFactoryProvider)
            .put(
                ShareActivity.class,
                (Provider) DaggerAppApplicationComponent.this.shareActivitySubcomponentFactoryProvider)
            .put(
                FeedsDetailActivity.class,
                (Provider) DaggerAppApplicationComponent.this.feedsDetailActivitySubcomponentFactoryProvider)
            .put(
                SplashActivity.class,
                (Provider) DaggerAppApplicationComponent.this.splashActivitySubcomponentFactoryProvider)
            .put(
                PlaygroundActivity.class,
                (Provider) DaggerAppApplicationComponent.this.playgroundActivitySubcomponentFactoryProvider)
            .put(
                TestPluralsActivity.class,
                (Provider) DaggerAppApplicationComponent.this.testPluralsActivitySubcomponentFactoryProvider)
            .put(
                TestVoiceActivity.class,
                (Provider) DaggerAppApplicationComponent.this.testVoiceActivitySubcomponentFactoryProvider)
            .put(
                ManualRunActivity.class,
                (Provider) DaggerAppApplicationComponent.this.manualRunActivitySubcomponentFactoryProvider)
            .put(
                WhatIsNewActivity.class,
                (Provider) DaggerAppApplicationComponent.this.whatIsNewActivitySubcomponentFactoryProvider)
            .put(
                ReportProblemActivity.class,
                (Provider) DaggerAppApplicationComponent.this.reportProblemActivitySubcomponentFactoryProvider)
            .put(
                FinishedActivity.class,
                (Provider) DaggerAppApplicationComponent.this.finishedActivitySubcomponentFactoryProvider)
            .put(
                MusicDetailActivity.class,
                (Provider) DaggerAppApplicationComponent.this.musicDetailActivitySubcomponentFactoryProvider)
            .put(
                MusicOverviewActivity.class,
                (Provider) DaggerAppApplicationComponent.this.musicOverviewActivitySubcomponentFactoryProvider)
            .put(
                SelectMusicActivity.class,
                (Provider) DaggerAppApplicationComponent.this.selectMusicActivitySubcomponentFactoryProvider)
            .put(
                AppTourListActivity.class,
                (Provider) DaggerAppApplicationComponent.this.appTourListActivitySubcomponentFactoryProvider)
            .put(
                ExerciseActivity.class,
                (Provider) DaggerAppApplicationComponent.this.exerciseActivitySubcomponentFactoryProvider)
            .put(
                FinishedMapActivity.class,
                (Provider) DaggerAppApplicationComponent.this.finishedMapActivitySubcomponentFactoryProvider)
            .put(
                ContentCardVideoPlayerActivity.class,
                (Provider) DaggerAppApplicationComponent.this.contentCardVideoPlayerActivitySubcomponentFactoryProvider)
            .put(
                ContentCardsTermsActivity.class,
                (Provider) DaggerAppApplicationComponent.this.contentCardsTermsActivitySubcomponentFactoryProvider)
            .put(
                FeedGroupFilterActivity.class,
                (Provider) DaggerAppApplicationComponent.this.feedGroupFilterActivitySubcomponentFactoryProvider)
            .put(
                WorkoutFilterActivity.class,
                (Provider) DaggerAppApplicationComponent.this.workoutFilterActivitySubcomponentFactoryProvider)
            .put(
                RunSettingsActivity.class,
                (Provider) DaggerAppApplicationComponent.this.runSettingsActivitySubcomponentFactoryProvider)
            .put(
                SectionDetailsActivity.class,
                (Provider) DaggerAppApplicationComponent.this.sectionDetailsActivitySubcomponentFactoryProvider)
            .put(
                DeleteAccountActivity.class,
                (Provider) DaggerAppApplicationComponent.this.deleteAccountActivitySubcomponentFactoryProvider)
            .put(
                TakeoverActivity.class,
                (Provider) DaggerAppApplicationComponent.this.takeoverActivitySubcomponentFactoryProvider)
            .put(
                DataPrivacyActivity.class,
                (Provider) DaggerAppApplicationComponent.this.dataPrivacyActivitySubcomponentFactoryProvider)
            .put(
                ConsentActivity.class,
                (Provider) DaggerAppApplicationComponent.this.consentActivitySubcomponentFactoryProvider)
            .put(
                CountryPickerActivity.class,
                (Provider) DaggerAppApplicationComponent.this.countryPickerActivitySubcomponentFactoryProvider)
            .put(
                HomeContainerFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.homeContainerFragmentSubcomponentFactoryProvider)
            .put(
                RunContainerFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.runContainerFragmentSubcomponentFactoryProvider)
            .put(
                OpportunityListItemFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.opportunityListItemFragmentSubcomponentFactoryProvider)
            .put(
                CalendarFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.calendarFragmentSubcomponentFactoryProvider)
            .put(
                ProfileFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.profileFragmentSubcomponentFactoryProvider)
            .put(
                ProfileWorkoutsPageFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.profileWorkoutsPageFragmentSubcomponentFactoryProvider)
            .put(
                ProfileFavouritesPageFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.profileFavouritesPageFragmentSubcomponentFactoryProvider)
            .put(
                ProfileCompletedWorkoutsFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.profileCompletedWorkoutsFragmentSubcomponentFactoryProvider)
            .put(
                FeedFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.feedFragmentSubcomponentFactoryProvider)
            .put(
                ProfileEventPageFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.profileEventPageFragmentSubcomponentFactoryProvider)
            .put(
                ProfileAchievementsPageFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.profileAchievementsPageFragmentSubcomponentFactoryProvider)
            .put(
                HomeLandingFragment.class,
                (Provider) homeLandingFragmentSubcomponentFactoryProvider)
            .put(
                BrowseOpportunitiesContainerFragment.class,
                (Provider) browseOpportunitiesContainerFragmentSubcomponentFactoryProvider)
            .build();
      }

      /**
       * Builds a fresh injector, with a fresh map, on every call. injectHomeContainerFragment
       * calls it once per injection.
       */
      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        // The second map, keyed by strings, is empty. Only classes in the class-keyed map can
        // therefore be injected through the result, and any other fragment class passed to it
        // finds no factory.
        return DispatchingAndroidInjector_Factory.newInstance(
            mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
      }

      /**
       * Assigns the two home-level provider fields. This must happen before the map is built,
       * because ImmutableMap would reject their null values.
       */
      private void initialize(final HomeContainerFragment fragment) {
        this.homeLandingFragmentSubcomponentFactoryProvider =
            new Provider<HomeFragmentProvider_ProvideOpportunitesFragment$HomeLandingFragmentSubcomponent.Factory>() {
              @Override
              public HomeFragmentProvider_ProvideOpportunitesFragment$HomeLandingFragmentSubcomponent.Factory get() {
                // get is not cached: every call creates a new
                // HomeLandingFragmentSubcomponentFactory, so each lookup of a landing fragment
                // starts from its own factory object.
                return new HomeLandingFragmentSubcomponentFactory();
              }
            };
        this.browseOpportunitiesContainerFragmentSubcomponentFactoryProvider =
            new Provider<HomeFragmentProvider_ProvideBrowseOpportunitiesFragmentContainer$BrowseOpportunitiesContainerFragmentSubcomponent.Factory>() {
              @Override
              public HomeFragmentProvider_ProvideBrowseOpportunitiesFragmentContainer$BrowseOpportunitiesContainerFragmentSubcomponent.Factory get() {
                // Same uncached pattern for the browse opportunities container: each get yields a
                // new factory.
                return new BrowseOpportunitiesContainerFragmentSubcomponentFactory();
              }
            };
      }

      /**
       * Entry point used when a HomeContainerFragment is injected through this subcomponent.
       */
      @Override
      public void inject(HomeContainerFragment fragment) {
        // Runs first so the provider fields are set before injectHomeContainerFragment builds the
        // child injector map. Reversing the two calls would pass null providers to ImmutableMap,
        // which throws.
        initialize(fragment);
        injectHomeContainerFragment(fragment);
      }

      /**
       * Sets each member through its members-injector helpers and returns the same instance it was
       * given.
       */
      private HomeContainerFragment injectHomeContainerFragment(HomeContainerFragment instance) {
        // Analytics comes from an application-level provider and is set through the BaseFragment
        // helper, since that member belongs to the base fragment class.
        BaseFragment_MembersInjector.injectAnalytics(
            instance,
            DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        // The child fragment injector is built here, after initialize has run. It covers the 58
        // classes in the map, including HomeLandingFragment and
        // BrowseOpportunitiesContainerFragment, which this container hosts.
        HomeContainerFragment_MembersInjector.injectChildFragmentInjector(
            instance, dispatchingAndroidInjectorOfObject());
        // The view model comes from an application-level provider. The navigator below comes from
        // the MainActivity subcomponent, so it belongs to the hosting main activity's graph.
        HomeContainerFragment_MembersInjector.injectViewModel(
            instance, DaggerAppApplicationComponent.this.homeViewModelProvider.get());
        HomeContainerFragment_MembersInjector.injectNavigator(
            instance, MainActivitySubcomponentImpl.this.provideMainNavigatorProvider.get());
        // Returning the argument lets a caller use the injected fragment directly; inject ignores
        // the return value.
        return instance;
      }

      /**
       * Subcomponent for a BrowseOpportunitiesContainerFragment. It is nested inside the home
       * container subcomponent, so through the enclosing instances it can reach the home, main
       * activity and application level providers.
       */
      private final class BrowseOpportunitiesContainerFragmentSubcomponentI
          implements HomeFragmentProvider_ProvideBrowseOpportunitiesFragmentContainer$BrowseOpportunitiesContainerFragmentSubcomponent {
        /**
         * Provider of the factory for the browse opportunities page fragment subcomponent, one
         * level below this container.
         */
        private Provider<BrowseOpportunitiesFragmentProvider_ProvideBrowseOpportunitiesPageFactory$BrowseOpportunitiesPageFragmentSubcomponent.Factory>
            browseOpportunitiesPageFragmentSubcomponentFactoryProvider;

        /**
         * Private constructor: only code within DaggerAppApplicationComponent can create this
         * subcomponent.
         */
        private BrowseOpportunitiesContainerFragmentSubcomponentI(BrowseOpportunitiesContainerFragment fragment) {
          // Runs during construction, so the fragment is handed to initialize before the new
          // subcomponent is returned to its creator.
          initialize(fragment);
        }
      }
    }
  }
}
