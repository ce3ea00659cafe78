/*
 * Dagger component that wires the app's Android screens and services to their injectors, and
 * builds the objects a simple-run fragment needs. The top-level class holds one provider of a
 * subcomponent factory per activity or service. Inner subcomponent classes for the main activity,
 * the run container fragment and the simple-run fragment are nested in that order, so the
 * innermost one can read providers from every enclosing level through qualified this references.
 * That innermost level gathers all those providers into one class-keyed map, wraps it in a
 * DispatchingAndroidInjector, and builds run and location view models from shared repository
 * providers. Every provider field it reads must already hold a value before any of these builder
 * methods is called, because each one dereferences those fields directly.
 */
package com.zalnezo.di;

import android.location.Location;
import com.google.common.collect.ImmutableMap;
import com.zalnezo.data.run.RunRepository;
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
import com.zalnezo.ui.main.di.MainFragmentProvider_ProvideParentRunFragmentFactory$RunContainerFragmentSubcomponent;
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
import com.zalnezo.ui.run.LocationStatusViewModel;
import com.zalnezo.ui.run.RunContainerFragment;
import com.zalnezo.ui.run.RunCreateFragment;
import com.zalnezo.ui.run.RunViewModel;
import com.zalnezo.ui.run.SimpleRunFragment;
import com.zalnezo.ui.run.di.RunFragmentProvider_ProvideDistanceWorkoutFragment$SimpleRunFragmentSubcomponent;
import com.zalnezo.ui.run.engine.IndoorRunService;
import com.zalnezo.ui.run.engine.OutdoorRunService;
import com.zalnezo.ui.run.map.MapRunHandler;
import com.zalnezo.ui.run.map.MapRunViewModel;
import com.zalnezo.ui.run.navigator.SimpleRunNavigator;
import com.zalnezo.ui.run.quick.QuickRunFragment;
import com.zalnezo.ui.run.settings.RunSettingsActivity;
import com.zalnezo.ui.run.settings.RunSettingsFragment;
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
 * Root of the object graph for AppApplicationComponent; it owns the providers that every nested
 * subcomponent below reaches through DaggerAppApplicationComponent.this.
 */
public final class DaggerAppApplicationComponent implements AppApplicationComponent {
  /**
   * Each field of this form holds a provider of the subcomponent factory for one activity or
   * service type. The fields are non-final and have no initializer here, so they are null until
   * assigned. The map builder in the innermost subcomponent reads them as they are at call time.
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
   * Shared by mapRunViewModel and runViewModel, which both call get() on this same field. Whether
   * the two receive one repository instance or separate ones depends on how this provider was
   * bound, not on the code below.
   */
  private Provider<RunRepository> runRepositoryProvider;

  /**
   * Non-static inner class, so each instance is tied to one component instance and can read its
   * fields directly. Its own fragment factory providers and its locationProviderModule are used by
   * the innermost subcomponent.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity$MainActivitySubcomponent {
    /**
     * Nested inside the main-activity subcomponent; the run-create, simple-run and run-settings
     * fragment factory providers read by the innermost map come from this level.
     */
    private final class RunContainerFragmentSubcomponentImpl implements MainFragmentProvider_ProvideParentRunFragmentFactory$RunContainerFragmentSubcomponent {
      /**
       * Innermost subcomponent, scoped to one simple-run fragment. It is the only level here that
       * can see all four layers of providers, which is why the complete injector map is assembled
       * in this class.
       */
      private final class SimpleRunFragmentSubcomponentI implements RunFragmentProvider_ProvideDistanceWorkoutFragment$SimpleRunFragmentSubcomponent {
        /**
         * Builds the class-to-factory map used for member injection. The expected size of 60
         * matches the entries put: 45 activities and services from the component, 11 fragments
         * from the main-activity level, 3 from the run-container level and 1 quick-run fragment
         * from this level. The raw Provider casts are needed because generics are invariant, so a
         * Provider of a specific Factory type is not a Provider<AndroidInjector.Factory<?>>.
         * Guava's ImmutableMap rejects null values and duplicate keys. If any provider field is
         * still null, put throws NullPointerException, and if a class were added twice, build
         * throws IllegalArgumentException. The unqualified
         * quickRunFragmentSubcomponentFactoryProvider is resolved by Java starting with this class
         * and then moving outward.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
          return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(60).put(SignInActivity.class, (Provider) DaggerAppApplicationComponent.this.signInActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) DaggerAppApplicationComponent.this.signUpActivitySubcomponentFactoryProvider).put(InterestsListActivity.class, (Provider) DaggerAppApplicationComponent.this.interestsListActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) DaggerAppApplicationComponent.this.mainActivitySubcomponentFactoryProvider).put(ForgotPasswordActivity.class, (Provider) DaggerAppApplicationComponent.this.forgotPasswordActivitySubcomponentFactoryProvider).put(OutdoorRunService.class, (Provider) DaggerAppApplicationComponent.this.outdoorRunServiceSubcomponentFactoryProvider).put(IndoorRunService.class, (Provider) DaggerAppApplicationComponent.this.indoorRunServiceSubcomponentFactoryProvider).put(LoginStartActivity.class, (Provider) DaggerAppApplicationComponent.this.loginStartActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) DaggerAppApplicationComponent.this.onboardingActivitySubcomponentFactoryProvider).put(FavouritesActivity.class, (Provider) DaggerAppApplicationComponent.this.favouritesActivitySubcomponentFactoryProvider).put(OpportunityActivity.class, (Provider) DaggerAppApplicationComponent.this.opportunityActivitySubcomponentFactoryProvider).put(WorkoutDownloadService.class, (Provider) DaggerAppApplicationComponent.this.workoutDownloadServiceSubcomponentFactoryProvider).put(WorkoutActivity.class, (Provider) DaggerAppApplicationComponent.this.workoutActivitySubcomponentFactoryProvider).put(PeopleFollowingActivity.class, (Provider) DaggerAppApplicationComponent.this.peopleFollowingActivitySubcomponentFactoryProvider).put(PeopleSearchActivity.class, (Provider) DaggerAppApplicationComponent.this.peopleSearchActivitySubcomponentFactoryProvider).put(ProfileSettingsActivity.class, (Provider) DaggerAppApplicationComponent.this.profileSettingsActivitySubcomponentFactoryProvider).put(ProfileSectionActivity.class, (Provider) DaggerAppApplicationComponent.this.profileSectionActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) DaggerAppApplicationComponent.this.profileActivitySubcomponentFactoryProvider).put(ShareActivity.class, (Provider) DaggerAppApplicationComponent.this.shareActivitySubcomponentFactoryProvider).put(FeedsDetailActivity.class, (Provider) DaggerAppApplicationComponent.this.feedsDetailActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) DaggerAppApplicationComponent.this.splashActivitySubcomponentFactoryProvider).put(PlaygroundActivity.class, (Provider) DaggerAppApplicationComponent.this.playgroundActivitySubcomponentFactoryProvider).put(TestPluralsActivity.class, (Provider) DaggerAppApplicationComponent.this.testPluralsActivitySubcomponentFactoryProvider).put(TestVoiceActivity.class, (Provider) DaggerAppApplicationComponent.this.testVoiceActivitySubcomponentFactoryProvider).put(ManualRunActivity.class, (Provider) DaggerAppApplicationComponent.this.manualRunActivitySubcomponentFactoryProvider).put(WhatIsNewActivity.class, (Provider) DaggerAppApplicationComponent.this.whatIsNewActivitySubcomponentFactoryProvider).put(ReportProblemActivity.class, (Provider) DaggerAppApplicationComponent.this.reportProblemActivitySubcomponentFactoryProvider).put(FinishedActivity.class, (Provider) DaggerAppApplicationComponent.this.finishedActivitySubcomponentFactoryProvider).put(MusicDetailActivity.class, (Provider) DaggerAppApplicationComponent.this.musicDetailActivitySubcomponentFactoryProvider).put(MusicOverviewActivity.class, (Provider) DaggerAppApplicationComponent.this.musicOverviewActivitySubcomponentFactoryProvider).put(SelectMusicActivity.class, (Provider) DaggerAppApplicationComponent.this.selectMusicActivitySubcomponentFactoryProvider).put(AppTourListActivity.class, (Provider) DaggerAppApplicationComponent.this.appTourListActivitySubcomponentFactoryProvider).put(ExerciseActivity.class, (Provider) DaggerAppApplicationComponent.this.exerciseActivitySubcomponentFactoryProvider).put(FinishedMapActivity.class, (Provider) DaggerAppApplicationComponent.this.finishedMapActivitySubcomponentFactoryProvider).put(ContentCardVideoPlayerActivity.class, (Provider) DaggerAppApplicationComponent.this.contentCardVideoPlayerActivitySubcomponentFactoryProvider).put(ContentCardsTermsActivity.class, (Provider) DaggerAppApplicationComponent.this.contentCardsTermsActivitySubcomponentFactoryProvider).put(FeedGroupFilterActivity.class, (Provider) DaggerAppApplicationComponent.this.feedGroupFilterActivitySubcomponentFactoryProvider).put(WorkoutFilterActivity.class, (Provider) DaggerAppApplicationComponent.this.workoutFilterActivitySubcomponentFactoryProvider).put(RunSettingsActivity.class, (Provider) DaggerAppApplicationComponent.this.runSettingsActivitySubcomponentFactoryProvider).put(SectionDetailsActivity.class, (Provider) DaggerAppApplicationComponent.this.sectionDetailsActivitySubcomponentFactoryProvider).put(DeleteAccountActivity.class, (Provider) DaggerAppApplicationComponent.this.deleteAccountActivitySubcomponentFactoryProvider).put(TakeoverActivity.class, (Provider) DaggerAppApplicationComponent.this.takeoverActivitySubcomponentFactoryProvider).put(DataPrivacyActivity.class, (Provider) DaggerAppApplicationComponent.this.dataPrivacyActivitySubcomponentFactoryProvider).put(ConsentActivity.class, (Provider) DaggerAppApplicationComponent.this.consentActivitySubcomponentFactoryProvider).put(CountryPickerActivity.class, (Provider) DaggerAppApplicationComponent.this.countryPickerActivitySubcomponentFactoryProvider).put(HomeContainerFragment.class, (Provider) MainActivitySubcomponentImpl.this.homeContainerFragmentSubcomponentFactoryProvider).put(RunContainerFragment.class, (Provider) MainActivitySubcomponentImpl.this.runContainerFragmentSubcomponentFactoryProvider).put(OpportunityListItemFragment.class, (Provider) MainActivitySubcomponentImpl.this.opportunityListItemFragmentSubcomponentFactoryProvider).put(CalendarFragment.class, (Provider) MainActivitySubcomponentImpl.this.calendarFragmentSubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) MainActivitySubcomponentImpl.this.profileFragmentSubcomponentFactoryProvider).put(ProfileWorkoutsPageFragment.class, (Provider) MainActivitySubcomponentImpl.this.profileWorkoutsPageFragmentSubcomponentFactoryProvider).put(ProfileFavouritesPageFragment.class, (Provider) MainActivitySubcomponentImpl.this.profileFavouritesPageFragmentSubcomponentFactoryProvider).put(ProfileCompletedWorkoutsFragment.class, (Provider) MainActivitySubcomponentImpl.this.profileCompletedWorkoutsFragmentSubcomponentFactoryProvider).put(FeedFragment.class, (Provider) MainActivitySubcomponentImpl.this.feedFragmentSubcomponentFactoryProvider).put(ProfileEventPageFragment.class, (Provider) MainActivitySubcomponentImpl.this.profileEventPageFragmentSubcomponentFactoryProvider).put(ProfileAchievementsPageFragment.class, (Provider) MainActivitySubcomponentImpl.this.profileAchievementsPageFragmentSubcomponentFactoryProvider).put(RunCreateFragment.class, (Provider) RunContainerFragmentSubcomponentImpl.this.runCreateFragmentSubcomponentFactoryProvider).put(SimpleRunFragment.class, (Provider) RunContainerFragmentSubcomponentImpl.this.simpleRunFragmentSubcomponentFactoryProvider).put(RunSettingsFragment.class, (Provider) RunContainerFragmentSubcomponentImpl.this.runSettingsFragmentSubcomponentFactoryProvider).put(QuickRunFragment.class, (Provider) quickRunFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * Each call builds a new map and a new injector, so repeated calls do not share state. The
         * second, string-keyed map is empty, which means a lookup can only succeed through the
         * Class keys built above.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
          return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
        }

        /**
         * Returns a new view model on every call. It pulls the run repository and the user
         * repository from component-level providers at the moment of the call.
         */
        private MapRunViewModel mapRunViewModel() {
          return new MapRunViewModel(DaggerAppApplicationComponent.this.runRepositoryProvider.get(), DaggerAppApplicationComponent.this.provideUserRepositoryImpl$app_playStoreReleaseProvider.get());
        }

        /**
         * Passes the component's application together with a newly built MapRunViewModel. The
         * handler therefore gets its own view model instance, separate from any other caller of
         * mapRunViewModel.
         */
        private MapRunHandler mapRunHandler() {
          return new MapRunHandler(DaggerAppApplicationComponent.this.application, mapRunViewModel());
        }

        /**
         * Delegates to the location module's static factory method, passing the main-activity
         * subcomponent's module instance and the application. No instance is cached here, so each
         * call asks the module again.
         */
        private ReactiveLocationProvider reactiveLocationProvider() {
          return LocationProviderModule_ProvideLocationServiceFactory.provideLocationService(MainActivitySubcomponentImpl.this.locationProviderModule, DaggerAppApplicationComponent.this.application);
        }

        /**
         * Java evaluates arguments left to right, so the location request is built from the module
         * before reactiveLocationProvider() creates a provider. The two are then combined into the
         * update stream. Every call builds a new request, provider and Observable, so separate
         * callers do not share one subscription source.
         */
        private Observable<Location> observableOfLocation() {
          return LocationProviderModule_ProvideUpdateLocationFactory.provideUpdateLocation(MainActivitySubcomponentImpl.this.locationProviderModule, LocationProviderModule_ProvideLocationRequestFactory.provideLocationRequest(MainActivitySubcomponentImpl.this.locationProviderModule), reactiveLocationProvider());
        }

        /**
         * Wraps a freshly built location Observable. Two LocationStatusViewModel instances created
         * through this method each observe their own location chain.
         */
        private LocationStatusViewModel locationStatusViewModel() {
          return new LocationStatusViewModel(observableOfLocation());
        }

        /**
         * The unqualified runHandlerProvider is found in the nearest class in this nesting that
         * declares it. The run repository comes from the component-level provider that
         * mapRunViewModel also uses.
         */
        private RunViewModel runViewModel() {
          return new RunViewModel(runHandlerProvider.get(), DaggerAppApplicationComponent.this.runRepositoryProvider.get());
        }

        /**
         * Builds a new navigator on every call from the arg0 field, which is reached unqualified
         * and resolved in the same way as the other unqualified fields in this class.
         */
        private SimpleRunNavigator simpleRunNavigator() {
          return new SimpleRunNavigator(arg0);
        }
      }
    }
  }
}
