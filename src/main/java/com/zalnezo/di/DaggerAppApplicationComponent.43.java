/*
 * Connects Android activities, services and fragments to their dependency-injection factories
 * using Dagger's Android support. The outer component keeps one Provider field per activity or
 * service subcomponent factory. MainActivitySubcomponentImpl, the child created for a
 * MainActivity, reads those fields through DaggerAppApplicationComponent.this and adds fragment
 * factories beside them. Its dispatchingAndroidInjectorOfObject merges both sets into one
 * class-keyed map and passes it to DispatchingAndroidInjector, which injects an instance by
 * finding the factory bound to its runtime class. The map reads the outer fields each time it is
 * built, so they must already hold providers by then.
 */
package com.zalnezo.di;

import android.app.Activity;
import android.location.Location;

import com.google.android.gms.location.LocationRequest;
import com.google.common.collect.ImmutableMap;
import com.zalnezo.data.workoutfeedback.local.WorkoutFeedbackLocalDataSource;
import com.zalnezo.data.workoutfeedback.remote.WorkoutFeedbackRemoteDataSource;
import com.zalnezo.ui.PlaygroundActivity;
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
import com.zalnezo.ui.home.filter.WorkoutFilterActivity;
import com.zalnezo.ui.home.section.SectionDetailsActivity;
import com.zalnezo.ui.login.LoginStartActivity;
import com.zalnezo.ui.main.MainActivity;
import com.zalnezo.ui.main.MainNavigator;
import com.zalnezo.ui.main.di.MainActivityModule;
import com.zalnezo.ui.main.di.MainFragmentProvider_BindProfileAchievementsPageFragment$ProfileAchievementsPageFragmentSubcomponent;
import com.zalnezo.ui.main.di.MainFragmentProvider_BindProfileEventPageFragment$ProfileEventPageFragmentSubcomponent;
import com.zalnezo.ui.main.di.MainFragmentProvider_ProvideParentRunFragmentFactory$RunContainerFragmentSubcomponent;
import com.zalnezo.ui.main.di.MainFragmentProvider_ProvideProfileCompletedWorkoutsFragment$ProfileCompletedWorkoutsFragmentSubcomponent;
import com.zalnezo.ui.main.di.MainFragmentProvider_ProvideProfileFavouritesPageFragment$ProfileFavouritesPageFragmentSubcomponent;
import com.zalnezo.ui.main.di.MainFragmentProvider_ProvideProfileFragment$ProfileFragmentSubcomponent;
import com.zalnezo.ui.main.di.MainFragmentProvider_ProvideProfileWorkoutsPageFragment$ProfileWorkoutsPageFragmentSubcomponent;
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
import com.zalnezo.ui.profile.ProfileNavigator;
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
import com.zalnezo.ui.run.settings.RunSettingsViewModel;
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbarInteractions;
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

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

/**
 * Application-level component. Each Provider field below yields the factory that builds the
 * subcomponent used to inject one activity or service. The fields are non-final and are not read
 * here. The nested MainActivity subcomponent reads them whenever it assembles its injector map, so
 * that is when they must be set.
 */
public final class DaggerAppApplicationComponent implements AppApplicationComponent {
  /**
   * These factory providers are all read by the same MainActivity map method, one map entry each,
   * keyed by the matching activity or service class. Renaming or removing a field here means
   * changing that map entry too, or the code will not compile.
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

  /**
   * Bound to IndoorRunService.class in the map, so services are injected through the same
   * class-keyed lookup as activities.
   */
  private Provider<ActivityBuilder_BindIndoorRunService$IndoorRunServiceSubcomponent.Factory>
      indoorRunServiceSubcomponentFactoryProvider;

  /**
   * Despite the preferences wording in its type name, the map binds this provider to
   * InterestsListActivity.class, and that key is what lookups match.
   */
  private Provider<ActivityBuilder_BindPreferencesListActivity$InterestsListActivitySubcomponent.Factory>
      interestsListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLoginStartActivity$LoginStartActivitySubcomponent.Factory>
      loginStartActivitySubcomponentFactoryProvider;

  /**
   * Bound to MainActivity.class. The factory it supplies is what leads to a
   * MainActivitySubcomponentImpl being built for a MainActivity.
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
   * Bound to OutdoorRunService.class in the map. It works like the indoor one, with a separate
   * factory so each service type gets its own subcomponent.
   */
  private Provider<ActivityBuilder_BindOutdoorRunService$OutdoorRunServiceSubcomponent.Factory>
      outdoorRunServiceSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPeopleFollowingActivity$PeopleFollowingActivitySubcomponent.Factory>
      peopleFollowingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPeopleSearchActivity$PeopleSearchActivitySubcomponent.Factory>
      peopleSearchActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributePlaygroundActivity$PlaygroundActivitySubcomponent.Factory>
      playgroundActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPublicProfileActivity$ProfileActivitySubcomponent.Factory>
      profileActivitySubcomponentFactoryProvider;

  /**
   * Child component tied to one MainActivity instance. It is an inner, non-static class, so it can
   * reach the application component's factory providers through
   * DaggerAppApplicationComponent.this. It also holds providers for fragments, location and
   * navigation that belong to this activity's scope.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBuilder_BindMainActivity$MainActivitySubcomponent {
    /**
     * Used in the map under ProfileEventPageFragment.class, so fragments can be injected by the
     * injector this subcomponent builds.
     */
    private Provider<MainFragmentProvider_BindProfileEventPageFragment$ProfileEventPageFragmentSubcomponent.Factory>
        profileEventPageFragmentSubcomponentFactoryProvider;

    /**
     * Supplies the reactive location client, taken from the pl.charmas reactivelocation2 library.
     */
    private Provider<ReactiveLocationProvider> provideLocationServiceProvider;

    /**
     * Supplies a Play Services LocationRequest, which describes how location updates are
     * requested.
     */
    private Provider<LocationRequest> provideLocationRequestProvider;

    /**
     * Supplies an RxJava Observable of Location values. Each get() goes through this Provider, so
     * whether callers share one stream depends on how the provider is set up.
     */
    private Provider<Observable<Location>> provideUpdateLocationProvider;

    /**
     * Used in the map under ProfileAchievementsPageFragment.class, the last entry added.
     */
    private Provider<MainFragmentProvider_BindProfileAchievementsPageFragment$ProfileAchievementsPageFragmentSubcomponent.Factory>
        profileAchievementsPageFragmentSubcomponentFactoryProvider;

    /**
     * Supplies CustomToolbarInteractions within this MainActivity's scope.
     */
    private Provider<CustomToolbarInteractions> provideToolbarInteractionsProvider;

    /**
     * Supplies the MainNavigator for this activity's subcomponent.
     */
    private Provider<MainNavigator> provideMainNavigatorProvider;

    /**
     * Supplies the ProfileNavigator. It is kept separate from the main navigator so profile
     * screens can depend on their own navigation type.
     */
    private Provider<ProfileNavigator> provideProfileNavigatorProvider;

    /**
     * Supplies a RunSettingsViewModel inside the MainActivity scope.
     */
    private Provider<RunSettingsViewModel> runSettingsViewModelProvider;

    /**
     * Supplies the Activity itself as a plain Activity, for bindings that only need the base type.
     */
    private Provider<Activity> provideActivityProvider;

    /**
     * Used in the map under ProfileFragment.class.
     */
    private Provider<MainFragmentProvider_ProvideProfileFragment$ProfileFragmentSubcomponent.Factory>
        profileFragmentSubcomponentFactoryProvider;

    /**
     * Used in the map under ProfileWorkoutsPageFragment.class.
     */
    private Provider<MainFragmentProvider_ProvideProfileWorkoutsPageFragment$ProfileWorkoutsPageFragmentSubcomponent.Factory>
        profileWorkoutsPageFragmentSubcomponentFactoryProvider;

    /**
     * Used in the map under ProfileFavouritesPageFragment.class.
     */
    private Provider<MainFragmentProvider_ProvideProfileFavouritesPageFragment$ProfileFavouritesPageFragmentSubcomponent.Factory>
        profileFavouritesPageFragmentSubcomponentFactoryProvider;

    /**
     * Used in the map under ProfileCompletedWorkoutsFragment.class.
     */
    private Provider<MainFragmentProvider_ProvideProfileCompletedWorkoutsFragment$ProfileCompletedWorkoutsFragmentSubcomponent.Factory>
        profileCompletedWorkoutsFragmentSubcomponentFactoryProvider;

    /**
     * Used in the map under RunContainerFragment.class, so the run container fragment is injected
     * from within the MainActivity scope.
     */
    private Provider<MainFragmentProvider_ProvideParentRunFragmentFactory$RunContainerFragmentSubcomponent.Factory>
        runContainerFragmentSubcomponentFactoryProvider;

    /**
     * Held for the lifetime of this subcomponent. It is final, so it is fixed once the constructor
     * assigns it.
     */
    private final LocationProviderModule locationProviderModule;

    /**
     * Takes the two modules and the MainActivity being injected. Construction happens in two
     * steps: the module is stored first, then all providers are wired.
     */
    private MainActivitySubcomponentImpl(
        MainActivityModule mainActivityModule,
        LocationProviderModule locationProviderModuleParam,
        MainActivity arg0) {
      // Assigned before initialize runs, so the field is already set if any wiring done during
      // initialize reads it.
      this.locationProviderModule = locationProviderModuleParam;
      // Fills the non-final Provider fields. Until this returns, those fields are null, and
      // building the map would fail at that point.
      initialize(mainActivityModule, locationProviderModuleParam, arg0);
    }

    /**
     * Builds a new map on every call, keyed by the class of each injectable activity, service or
     * fragment. Each value is a provider of its AndroidInjector factory. Entries come from two
     * places: those qualified with DaggerAppApplicationComponent.this come from the application
     * component, and the unqualified ones are resolved through this subcomponent's scope. Both
     * live in one map so a single injector covers them all.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The Guava builder is presized to 56, which matches the entries added: 45 activities and
      // services followed by 11 fragments. The size is only a capacity hint, so a mismatch changes
      // allocation, not the result. build() throws IllegalArgumentException if the same class key
      // is put twice, and put throws NullPointerException on a null provider. Each raw (Provider)
      // cast is needed because Provider of a specific Factory type is not a subtype of Provider of
      // AndroidInjector.Factory, since Java generics are invariant.
      return ImmutableMap
          .<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(56)
          .put(
              SignInActivity.class,
              (Provider) DaggerAppApplicationComponent.this.signInActivitySubcomponentFactoryProvider)
          .put(
              SignUpActivity.class,
              (Provider) DaggerAppApplicationComponent.this.signUpActivitySubcomponentFactoryProvider)
          .put(
              InterestsListActivity.class,
              (Provider)
                  DaggerAppApplicationComponent.this.interestsListActivitySubcomponentFactoryProvider)
          .put(
              MainActivity.class,
              (Provider) DaggerAppApplicationComponent.this.mainActivitySubcomponentFactoryProvider)
          .put(
              ForgotPasswordActivity.class,
              (Provider)
                  DaggerAppApplicationComponent.this.forgotPasswordActivitySubcomponentFactoryProvider)
          .put(
              OutdoorRunService.class,
              (Provider)
                  DaggerAppApplicationComponent.this.outdoorRunServiceSubcomponentFactoryProvider)
          .put(
              IndoorRunService.class,
              (Provider)
                  DaggerAppApplicationComponent.this.indoorRunServiceSubcomponentFactoryProvider)
          .put(
              LoginStartActivity.class,
              (Provider)
                  DaggerAppApplicationComponent.this.loginStartActivitySubcomponentFactoryProvider)
          .put(
              OnboardingActivity.class,
              (Provider)
                  DaggerAppApplicationComponent.this.onboardingActivitySubcomponentFactoryProvider)
          .put(
              FavouritesActivity.class,
              (Provider)
                  DaggerAppApplicationComponent.this.favouritesActivitySubcomponentFactoryProvider)
          .put(
              OpportunityActivity.class,
              (Provider)
                  DaggerAppApplicationComponent.this.opportunityActivitySubcomponentFactoryProvider)
          .put(
              WorkoutDownloadService.class,
              (Provider)
                  DaggerAppApplicationComponent.this.workoutDownloadServiceSubcomponentFactoryProvider)
          .put(
              WorkoutActivity.class,
              (Provider)
                  DaggerAppApplicationComponent.this.workoutActivitySubcomponentFactoryProvider)
          .put(
              PeopleFollowingActivity.class,
              (Provider)
                  DaggerAppApplicationComponent.this.peopleFollowingActivitySubcomponentFactoryProvider)
          .put(
              PeopleSearchActivity.class,
              (Provider)
                  DaggerAppApplicationComponent.this.peopleSearchActivitySubcomponentFactoryProvider)
          .put(
              ProfileSettingsActivity.class,
              (Provider)
                  DaggerAppApplicationComponent.this.profileSettingsActivitySubcomponentFactoryProvider)
          .put(
              ProfileSectionActivity.class,
              (Provider)
                  DaggerAppApplicationComponent.this.profileSectionActivitySubcomponentFactoryProvider)
          .put(
              ProfileActivity.class,
              (Provider)
                  DaggerAppApplicationComponent.this.profileActivitySubcomponentFactoryProvider)
          .put(
              ShareActivity.class,
              (Provider)
                  DaggerAppApplicationComponent.this.shareActivitySubcomponentFactoryProvider)
          .put(
              FeedsDetailActivity.class,
              (Provider)
                  DaggerAppApplicationComponent.this.feedsDetailActivitySubcomponentFactoryProvider)
          .put(
              SplashActivity.class,
              (Provider)
                  DaggerAppApplicationComponent.this.splashActivitySubcomponentFactoryProvider)
          .put(
              PlaygroundActivity.class,
              (Provider)
                  DaggerAppApplicationComponent.this.playgroundActivitySubcomponentFactoryProvider)
          .put(
              TestPluralsActivity.class,
              (Provider)
                  DaggerAppApplicationComponent.this.testPluralsActivitySubcomponentFactoryProvider)
          .put(
              TestVoiceActivity.class,
              (Provider)
                  DaggerAppApplicationComponent.this.testVoiceActivitySubcomponentFactoryProvider)
          .put(
              ManualRunActivity.class,
              (Provider)
                  DaggerAppApplicationComponent.this.manualRunActivitySubcomponentFactoryProvider)
          .put(
              WhatIsNewActivity.class,
              (Provider)
                  DaggerAppApplicationComponent.this.whatIsNewActivitySubcomponentFactoryProvider)
          .put(
              ReportProblemActivity.class,
              (Provider)
                  DaggerAppApplicationComponent.this.reportProblemActivitySubcomponentFactoryProvider)
          .put(
              FinishedActivity.class,
              (Provider)
                  DaggerAppApplicationComponent.this.finishedActivitySubcomponentFactoryProvider)
          .put(
              MusicDetailActivity.class,
              (Provider)
                  DaggerAppApplicationComponent.this.musicDetailActivitySubcomponentFactoryProvider)
          .put(
              MusicOverviewActivity.class,
              (Provider)
                  DaggerAppApplicationComponent.this.musicOverviewActivitySubcomponentFactoryProvider)
          .put(
              SelectMusicActivity.class,
              (Provider)
                  DaggerAppApplicationComponent.this.selectMusicActivitySubcomponentFactoryProvider)
          .put(
              AppTourListActivity.class,
              (Provider)
                  DaggerAppApplicationComponent.this.appTourListActivitySubcomponentFactoryProvider)
          .put(
              ExerciseActivity.class,
              (Provider)
                  DaggerAppApplicationComponent.this.exerciseActivitySubcomponentFactoryProvider)
          .put(
              FinishedMapActivity.class,
              (Provider)
                  DaggerAppApplicationComponent.this.finishedMapActivitySubcomponentFactoryProvider)
          .put(
              ContentCardVideoPlayerActivity.class,
              (Provider)
                  DaggerAppApplicationComponent.this.contentCardVideoPlayerActivitySubcomponentFactoryProvider)
          .put(
              ContentCardsTermsActivity.class,
              (Provider)
                  DaggerAppApplicationComponent.this.contentCardsTermsActivitySubcomponentFactoryProvider)
          .put(
              FeedGroupFilterActivity.class,
              (Provider)
                  DaggerAppApplicationComponent.this.feedGroupFilterActivitySubcomponentFactoryProvider)
          .put(
              WorkoutFilterActivity.class,
              (Provider)
                  DaggerAppApplicationComponent.this.workoutFilterActivitySubcomponentFactoryProvider)
          .put(
              RunSettingsActivity.class,
              (Provider)
                  DaggerAppApplicationComponent.this.runSettingsActivitySubcomponentFactoryProvider)
          .put(
              SectionDetailsActivity.class,
              (Provider)
                  DaggerAppApplicationComponent.this.sectionDetailsActivitySubcomponentFactoryProvider)
          .put(
              DeleteAccountActivity.class,
              (Provider)
                  DaggerAppApplicationComponent.this.deleteAccountActivitySubcomponentFactoryProvider)
          .put(
              TakeoverActivity.class,
              (Provider)
                  DaggerAppApplicationComponent.this.takeoverActivitySubcomponentFactoryProvider)
          .put(
              DataPrivacyActivity.class,
              (Provider)
                  DaggerAppApplicationComponent.this.dataPrivacyActivitySubcomponentFactoryProvider)
          .put(
              ConsentActivity.class,
              (Provider)
                  DaggerAppApplicationComponent.this.consentActivitySubcomponentFactoryProvider)
          .put(
              CountryPickerActivity.class,
              (Provider)
                  DaggerAppApplicationComponent.this.countryPickerActivitySubcomponentFactoryProvider)
          .put(HomeContainerFragment.class, (Provider) homeContainerFragmentSubcomponentFactoryProvider)
          .put(RunContainerFragment.class, (Provider) runContainerFragmentSubcomponentFactoryProvider)
          .put(
              OpportunityListItemFragment.class,
              (Provider) opportunityListItemFragmentSubcomponentFactoryProvider)
          .put(CalendarFragment.class, (Provider) calendarFragmentSubcomponentFactoryProvider)
          .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider)
          .put(
              ProfileWorkoutsPageFragment.class,
              (Provider) profileWorkoutsPageFragmentSubcomponentFactoryProvider)
          .put(
              ProfileFavouritesPageFragment.class,
              (Provider) profileFavouritesPageFragmentSubcomponentFactoryProvider)
          .put(
              ProfileCompletedWorkoutsFragment.class,
              (Provider) profileCompletedWorkoutsFragmentSubcomponentFactoryProvider)
          .put(FeedFragment.class, (Provider) feedFragmentSubcomponentFactoryProvider)
          .put(
              ProfileEventPageFragment.class,
              (Provider) profileEventPageFragmentSubcomponentFactoryProvider)
          .put(
              ProfileAchievementsPageFragment.class,
              (Provider) profileAchievementsPageFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Creates the injector that activities, services and fragments hand themselves to for
     * injection. It is rebuilt from a fresh map on every call. Nothing here caches it, so callers
     * that want a single instance must keep the one they get.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The first map matches by the instance's exact runtime class, so a subclass of a listed
      // type needs its own entry. The second, string-keyed map is empty here, so every lookup
      // depends on the class keys above.
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Returns a new remote data source on each call.
     */
    private WorkoutFeedbackRemoteDataSource workoutFeedbackRemoteDataSource() {
      // Calls get() on the API provider at this moment rather than at subcomponent creation.
      // Whether two data sources share one API object depends on how that provider is scoped.
      return new WorkoutFeedbackRemoteDataSource(provideWorkoutFeedbackApiProvider.get());
    }

    /**
     * Returns a new local data source on each call, the local counterpart of the remote one above.
     */
    private WorkoutFeedbackLocalDataSource workoutFeedbackLocalDataSource() {
      // Takes the rating DAO from its provider at call time, the same way the remote source takes
      // its API, so the DAO's sharing depends on that provider's scope.
      return new WorkoutFeedbackLocalDataSource(provideWorkoutRatingDaoProvider.get());
    }
  }
}
