/*
 * Wires the dependencies of one fragment type, BrowseOpportunitiesContainerFragment, through a
 * chain of nested classes. The application component holds providers of per-activity subcomponent
 * factories, an inner main activity subcomponent holds a home container subcomponent, and that
 * holds the browse container subcomponent. When inject is called on the innermost class, it first
 * sets its own page fragment factory provider. It then fills the fragment's members: analytics, a
 * child fragment injector, a newly built view model and a header provider taken from the enclosing
 * subcomponent. The child injector is backed by a class-to-factory map that merges providers from
 * all three enclosing levels, reached through the inner classes' implicit outer references.
 */
package com.zalnezo.di;

import com.google.common.collect.ImmutableMap;
import com.zalnezo.data.search.SearchFilter;
import com.zalnezo.ui.PlaygroundActivity;
import com.zalnezo.ui.base.BaseFragment_MembersInjector;
import com.zalnezo.ui.base.BaseInjectableFragment_MembersInjector;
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
import com.zalnezo.ui.home.di.BrowseOpportunitiesFragmentProvider_ProvideBrowseOpportunitiesPageFactory$BrowseOpportunitiesPageFragmentSubcomponent;
import com.zalnezo.ui.home.di.HomeFragmentProvider_ProvideBrowseOpportunitiesFragmentContainer$BrowseOpportunitiesContainerFragmentSubcomponent;
import com.zalnezo.ui.home.filter.WorkoutFilterActivity;
import com.zalnezo.ui.home.search.BrowseOpportunitiesContainerFragment;
import com.zalnezo.ui.home.search.BrowseOpportunitiesContainerFragment_MembersInjector;
import com.zalnezo.ui.home.search.BrowseOpportunitiesPageFragment;
import com.zalnezo.ui.home.search.BrowsePageViewModel;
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
 * Top of the component hierarchy; nested classes read its provider fields through
 * DaggerAppApplicationComponent.this on each use rather than holding their own references, so
 * every lookup sees the value stored on this instance at that moment.
 */
public final class DaggerAppApplicationComponent implements AppApplicationComponent {
  /**
   * Each provider of this kind hands out the factory for one activity or service subcomponent; the
   * browse container's map stores it, widened to a raw Provider, under the matching class so a
   * dispatching injector can find it by that class.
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

  /**
   * Services are registered in the same class-keyed map as activities, so one dispatching injector
   * covers both kinds of component.
   */
  private Provider<ActivityBuilder_BindIndoorRunService$IndoorRunServiceSubcomponent.Factory> indoorRunServiceSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPreferencesListActivity$InterestsListActivitySubcomponent.Factory> interestsListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLoginStartActivity$LoginStartActivitySubcomponent.Factory> loginStartActivitySubcomponentFactoryProvider;

  /**
   * MainActivity's entry in the map comes from here, and its factory type builds the same
   * subcomponent interface that MainActivitySubcomponentImpl below implements.
   */
  private Provider<ActivityBuilder_BindMainActivity$MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeManualRunActivity$ManualRunActivitySubcomponent.Factory> manualRunActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMusicDetailActivity$MusicDetailActivitySubcomponent.Factory> musicDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMusicOverviewActivity$MusicOverviewActivitySubcomponent.Factory> musicOverviewActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeOnboardingActivity$OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindOpportunityActivity$OpportunityActivitySubcomponent.Factory> opportunityActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindOutdoorRunService$OutdoorRunServiceSubcomponent.Factory> outdoorRunServiceSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPeopleFollowingActivity$PeopleFollowingActivitySubcomponent.Factory> peopleFollowingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPeopleSearchActivity$PeopleSearchActivitySubcomponent.Factory> peopleSearchActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributePlaygroundActivity$PlaygroundActivitySubcomponent.Factory> playgroundActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPublicProfileActivity$ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

  /**
   * Read on every browsePageViewModel call; it supplies the SearchFilter handed to each new
   * BrowsePageViewModel.
   */
  private Provider<SearchFilter> searchFilterProvider;

  /**
   * Non-static inner class, so it and the classes nested in it can reach this component's
   * providers directly through DaggerAppApplicationComponent.this.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity$MainActivitySubcomponent {

    /**
     * One level deeper; its providers for HomeLandingFragment and the browse container, and its
     * arg0 value, are reached from the innermost class via
     * HomeContainerFragmentSubcomponentImpl.this.
     */
    private final class HomeContainerFragmentSubcomponentImpl implements MainFragmentProvider_ProvideHomeFragment$HomeContainerFragmentSubcomponent {

      /**
       * Serves only BrowseOpportunitiesContainerFragment; each inject call builds a new page
       * fragment factory provider, map, dispatching injector and view model instead of caching any
       * of them.
       */
      private final class BrowseOpportunitiesContainerFragmentSubcomponentI implements HomeFragmentProvider_ProvideBrowseOpportunitiesFragmentContainer$BrowseOpportunitiesContainerFragmentSubcomponent {

        /**
         * Set in initialize, which inject runs before anything reads this field; a later inject
         * call replaces it with a new provider.
         */
        private Provider<BrowseOpportunitiesFragmentProvider_ProvideBrowseOpportunitiesPageFactory$BrowseOpportunitiesPageFragmentSubcomponent.Factory> browseOpportunitiesPageFragmentSubcomponentFactoryProvider;

        /**
         * Builds, anew on every call, the lookup that backs the child fragment injector: keys are
         * concrete activity, service and fragment classes, and values are providers of their
         * subcomponent factories.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
          // The map holds 59 entries in four layers: 45 activities and services from the
          // application component, 11 fragments from the main activity subcomponent, 2 fragments
          // from the home container subcomponent, and this subcomponent's own page fragment. The
          // expected size of 59 matches that count, so the builder's table is sized once. Each raw
          // (Provider) cast widens a specifically typed factory provider to the map's value type.
          // Guava's ImmutableMap rejects duplicate keys at build, so each class may appear only
          // once across all layers.
          return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(59).put(SignInActivity.class, (Provider) DaggerAppApplicationComponent.this.signInActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) DaggerAppApplicationComponent.this.signUpActivitySubcomponentFactoryProvider).put(InterestsListActivity.class, (Provider) DaggerAppApplicationComponent.this.interestsListActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) DaggerAppApplicationComponent.this.mainActivitySubcomponentFactoryProvider).put(ForgotPasswordActivity.class, (Provider) DaggerAppApplicationComponent.this.forgotPasswordActivitySubcomponentFactoryProvider).put(OutdoorRunService.class, (Provider) DaggerAppApplicationComponent.this.outdoorRunServiceSubcomponentFactoryProvider).put(IndoorRunService.class, (Provider) DaggerAppApplicationComponent.this.indoorRunServiceSubcomponentFactoryProvider).put(LoginStartActivity.class, (Provider) DaggerAppApplicationComponent.this.loginStartActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) DaggerAppApplicationComponent.this.onboardingActivitySubcomponentFactoryProvider).put(FavouritesActivity.class, (Provider) DaggerAppApplicationComponent.this.favouritesActivitySubcomponentFactoryProvider).put(OpportunityActivity.class, (Provider) DaggerAppApplicationComponent.this.opportunityActivitySubcomponentFactoryProvider).put(WorkoutDownloadService.class, (Provider) DaggerAppApplicationComponent.this.workoutDownloadServiceSubcomponentFactoryProvider).put(WorkoutActivity.class, (Provider) DaggerAppApplicationComponent.this.workoutActivitySubcomponentFactoryProvider).put(PeopleFollowingActivity.class, (Provider) DaggerAppApplicationComponent.this.peopleFollowingActivitySubcomponentFactoryProvider).put(PeopleSearchActivity.class, (Provider) DaggerAppApplicationComponent.this.peopleSearchActivitySubcomponentFactoryProvider).put(ProfileSettingsActivity.class, (Provider) DaggerAppApplicationComponent.this.profileSettingsActivitySubcomponentFactoryProvider).put(ProfileSectionActivity.class, (Provider) DaggerAppApplicationComponent.this.profileSectionActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) DaggerAppApplicationComponent.this.profileActivitySubcomponentFactoryProvider).put(ShareActivity.class, (Provider) DaggerAppApplicationComponent.this.shareActivitySubcomponentFactoryProvider).put(FeedsDetailActivity.class, (Provider) DaggerAppApplicationComponent.this.feedsDetailActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) DaggerAppApplicationComponent.this.splashActivitySubcomponentFactoryProvider).put(PlaygroundActivity.class, (Provider) DaggerAppApplicationComponent.this.playgroundActivitySubcomponentFactoryProvider).put(TestPluralsActivity.class, (Provider) DaggerAppApplicationComponent.this.testPluralsActivitySubcomponentFactoryProvider).put(TestVoiceActivity.class, (Provider) DaggerAppApplicationComponent.this.testVoiceActivitySubcomponentFactoryProvider).put(ManualRunActivity.class, (Provider) DaggerAppApplicationComponent.this.manualRunActivitySubcomponentFactoryProvider).put(WhatIsNewActivity.class, (Provider) DaggerAppApplicationComponent.this.whatIsNewActivitySubcomponentFactoryProvider).put(ReportProblemActivity.class, (Provider) DaggerAppApplicationComponent.this.reportProblemActivitySubcomponentFactoryProvider).put(FinishedActivity.class, (Provider) DaggerAppApplicationComponent.this.finishedActivitySubcomponentFactoryProvider).put(MusicDetailActivity.class, (Provider) DaggerAppApplicationComponent.this.musicDetailActivitySubcomponentFactoryProvider).put(MusicOverviewActivity.class, (Provider) DaggerAppApplicationComponent.this.musicOverviewActivitySubcomponentFactoryProvider).put(SelectMusicActivity.class, (Provider) DaggerAppApplicationComponent.this.selectMusicActivitySubcomponentFactoryProvider).put(AppTourListActivity.class, (Provider) DaggerAppApplicationComponent.this.appTourListActivitySubcomponentFactoryProvider).put(ExerciseActivity.class, (Provider) DaggerAppApplicationComponent.this.exerciseActivitySubcomponentFactoryProvider).put(FinishedMapActivity.class, (Provider) DaggerAppApplicationComponent.this.finishedMapActivitySubcomponentFactoryProvider).put(ContentCardVideoPlayerActivity.class, (Provider) DaggerAppApplicationComponent.this.contentCardVideoPlayerActivitySubcomponentFactoryProvider).put(ContentCardsTermsActivity.class, (Provider) DaggerAppApplicationComponent.this.contentCardsTermsActivitySubcomponentFactoryProvider).put(FeedGroupFilterActivity.class, (Provider) DaggerAppApplicationComponent.this.feedGroupFilterActivitySubcomponentFactoryProvider).put(WorkoutFilterActivity.class, (Provider) DaggerAppApplicationComponent.this.workoutFilterActivitySubcomponentFactoryProvider).put(RunSettingsActivity.class, (Provider) DaggerAppApplicationComponent.this.runSettingsActivitySubcomponentFactoryProvider).put(SectionDetailsActivity.class, (Provider) DaggerAppApplicationComponent.this.sectionDetailsActivitySubcomponentFactoryProvider).put(DeleteAccountActivity.class, (Provider) DaggerAppApplicationComponent.this.deleteAccountActivitySubcomponentFactoryProvider).put(TakeoverActivity.class, (Provider) DaggerAppApplicationComponent.this.takeoverActivitySubcomponentFactoryProvider).put(DataPrivacyActivity.class, (Provider) DaggerAppApplicationComponent.this.dataPrivacyActivitySubcomponentFactoryProvider).put(ConsentActivity.class, (Provider) DaggerAppApplicationComponent.this.consentActivitySubcomponentFactoryProvider).put(CountryPickerActivity.class, (Provider) DaggerAppApplicationComponent.this.countryPickerActivitySubcomponentFactoryProvider).put(HomeContainerFragment.class, (Provider) MainActivitySubcomponentImpl.this.homeContainerFragmentSubcomponentFactoryProvider).put(RunContainerFragment.class, (Provider) MainActivitySubcomponentImpl.this.runContainerFragmentSubcomponentFactoryProvider).put(OpportunityListItemFragment.class, (Provider) MainActivitySubcomponentImpl.this.opportunityListItemFragmentSubcomponentFactoryProvider).put(CalendarFragment.class, (Provider) MainActivitySubcomponentImpl.this.calendarFragmentSubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) MainActivitySubcomponentImpl.this.profileFragmentSubcomponentFactoryProvider).put(ProfileWorkoutsPageFragment.class, (Provider) MainActivitySubcomponentImpl.this.profileWorkoutsPageFragmentSubcomponentFactoryProvider).put(ProfileFavouritesPageFragment.class, (Provider) MainActivitySubcomponentImpl.this.profileFavouritesPageFragmentSubcomponentFactoryProvider).put(ProfileCompletedWorkoutsFragment.class, (Provider) MainActivitySubcomponentImpl.this.profileCompletedWorkoutsFragmentSubcomponentFactoryProvider).put(FeedFragment.class, (Provider) MainActivitySubcomponentImpl.this.feedFragmentSubcomponentFactoryProvider).put(ProfileEventPageFragment.class, (Provider) MainActivitySubcomponentImpl.this.profileEventPageFragmentSubcomponentFactoryProvider).put(ProfileAchievementsPageFragment.class, (Provider) MainActivitySubcomponentImpl.this.profileAchievementsPageFragmentSubcomponentFactoryProvider).put(HomeLandingFragment.class, (Provider) HomeContainerFragmentSubcomponentImpl.this.homeLandingFragmentSubcomponentFactoryProvider).put(BrowseOpportunitiesContainerFragment.class, (Provider) HomeContainerFragmentSubcomponentImpl.this.browseOpportunitiesContainerFragmentSubcomponentFactoryProvider).put(BrowseOpportunitiesPageFragment.class, (Provider) browseOpportunitiesPageFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * Wraps the merged map in a dagger.android DispatchingAndroidInjector. When a child is
         * injected, it looks up the child's concrete class, asks the matching provider for a
         * factory and injects through the subcomponent that factory creates. A class absent from
         * both maps ends in an IllegalArgumentException.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
          // The second map, keyed by class name strings, is empty, so lookup rests on the class
          // keys alone.
          return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
        }

        /**
         * Returns a new BrowsePageViewModel per call; its three dependencies come from
         * application-level providers, so whether they are shared across fragments depends on
         * those providers and not on this method.
         */
        private BrowsePageViewModel browsePageViewModel() {
          return new BrowsePageViewModel(DaggerAppApplicationComponent.this.searchRepositoryProvider.get(), DaggerAppApplicationComponent.this.searchFilterProvider.get(), DaggerAppApplicationComponent.this.homeViewModelProvider.get());
        }

        /**
         * Runs at the start of inject. Until it does, the page fragment factory provider is unset and
         * the map builder above fails on it.
         */
        private void initialize(final BrowseOpportunitiesContainerFragment fragment) {
          // An anonymous Provider whose get creates a new
          // BrowseOpportunitiesPageFragmentSubcomponentFactory every time, so each lookup of
          // BrowseOpportunitiesPageFragment through the map yields a distinct factory.
          browseOpportunitiesPageFragmentSubcomponentFactoryProvider = new Provider<BrowseOpportunitiesFragmentProvider_ProvideBrowseOpportunitiesPageFactory$BrowseOpportunitiesPageFragmentSubcomponent.Factory>() {
            @Override
            public BrowseOpportunitiesFragmentProvider_ProvideBrowseOpportunitiesPageFactory$BrowseOpportunitiesPageFragmentSubcomponent.Factory get() {
              return new BrowseOpportunitiesPageFragmentSubcomponentFactory();
            }
          };
        }

        @Override
        public void inject(BrowseOpportunitiesContainerFragment fragment) {
          initialize(fragment);
          // Members are then set in a fixed order; the instance this returns is the same object
          // passed in and is ignored here, so callers see the effects only through the fragment
          // itself.
          injectBrowseOpportunitiesContainerFragment(fragment);
        }

        /**
         * Sets four members through static member-injector helpers, each taking the target and the
         * value, then hands back the same instance it was given.
         */
        private BrowseOpportunitiesContainerFragment injectBrowseOpportunitiesContainerFragment(BrowseOpportunitiesContainerFragment instance) {
          // Analytics comes from the application component's provider, so the fragment gets
          // whatever that provider supplies at the moment of injection.
          BaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider.get());
          // Each injection builds a new DispatchingAndroidInjector over a freshly built map, and
          // this fragment's child fragment injector member receives it.
          BaseInjectableFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
          // A new view model per injection: a fragment injected twice ends up with a different
          // BrowsePageViewModel the second time.
          BrowseOpportunitiesContainerFragment_MembersInjector.injectBrowseViewModel(instance, browsePageViewModel());
          // arg0 belongs to the enclosing home container subcomponent, so every browse container
          // injected under the same home container subcomponent receives the same header provider
          // value.
          BrowseOpportunitiesContainerFragment_MembersInjector.injectHomeHeaderProvider(instance, HomeContainerFragmentSubcomponentImpl.this.arg0);
          return instance;
        }
      }
    }
  }
}
