/*
 * Wires object graphs for the app's Android screens and services. The outer component holds one
 * provider of a subcomponent factory for each activity or service type, and the nested
 * RunInWorkoutFragment subcomponent builds the objects that fragment needs. Inside that
 * subcomponent, a class-keyed map gathers the outer component's factory providers, the enclosing
 * workout subcomponent's fragment providers and two more fragment entries. A
 * DispatchingAndroidInjector built over that map picks an injector by the runtime class of the
 * object being injected. The other private builders assemble run objects bottom-up: location
 * updates flow from the location module through a ReactiveLocationProvider into an Observable that
 * LocationStatusViewModel wraps, while the map and workout view models draw repositories from
 * outer providers.
 */
package com.zalnezo.di;
import android.location.Location;
import com.google.common.collect.ImmutableMap;
import com.zalnezo.data.run.RunRepository;
import com.zalnezo.data.user.UserRepository;
import com.zalnezo.data.workouts.completed.local.CompletedExerciseLocalDataSource;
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
import com.zalnezo.ui.run.LocationStatusViewModel;
import com.zalnezo.ui.run.engine.IndoorRunService;
import com.zalnezo.ui.run.engine.OutdoorRunService;
import com.zalnezo.ui.run.map.MapRunHandler;
import com.zalnezo.ui.run.map.MapRunViewModel;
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
import com.zalnezo.ui.workouts.WorkoutNavigator;
import com.zalnezo.ui.workouts.di.RunWorkoutFragmentProvider_ProvideDistanceWorkoutFinishFragment$RunWorkoutFinishFragmentSubcomponent;
import com.zalnezo.ui.workouts.di.RunWorkoutModule;
import com.zalnezo.ui.workouts.di.WorkoutFragmentProvider_ProvideDistanceWorkoutFragment$RunInWorkoutFragmentSubcomponent;
import com.zalnezo.ui.workouts.download.WorkoutDownloadService;
import com.zalnezo.ui.workouts.manager.BaseWorkoutManager;
import com.zalnezo.ui.workouts.manager.ProgressInterface;
import com.zalnezo.ui.workouts.overview.WorkoutPauseFragment;
import com.zalnezo.ui.workouts.run.RunInWorkoutFragment;
import com.zalnezo.ui.workouts.run.RunIntroFragment;
import com.zalnezo.ui.workouts.run.RunWorkoutFinishFragment;
import com.zalnezo.ui.workouts.run.RunWorkoutNavigator;
import com.zalnezo.ui.workouts.run.RunWorkoutViewModel;
import com.zalnezo.ui.workouts.time.WorkoutExerciseFragment;
import com.zalnezo.ui.workouts.time.WorkoutIntroFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

/**
 * Each subcomponent-factory provider field below is the value the injector map stores for its
 * screen or service class. The field's type fixes which subcomponent that class gets.
 */
public final class DaggerAppApplicationComponent implements AppApplicationComponent {
  /**
   * Value for AppTourListActivity.class in the injector map. The nested RunInWorkoutFragment
   * subcomponent reads it through the outer instance, so the same provider serves lookups made
   * from that fragment's injector.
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

  /**
   * Registered under FeedsDetailActivity.class even though the binding name says FeedDetail. The
   * map key, not the binding name, decides which instance this provider's subcomponent injects.
   */
  private Provider<ActivityBuilder_BindFeedDetailActivity$FeedsDetailActivitySubcomponent.Factory> feedsDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeFinishActivity$FinishedActivitySubcomponent.Factory> finishedActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFinishedMapActivity$FinishedMapActivitySubcomponent.Factory> finishedMapActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindForgotPasswordActivity$ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;

  /**
   * Services go through the same activity-builder factories. This one is keyed by
   * IndoorRunService.class, so an IndoorRunService passed to the dispatching injector is resolved
   * the same way as an activity.
   */
  private Provider<ActivityBuilder_BindIndoorRunService$IndoorRunServiceSubcomponent.Factory> indoorRunServiceSubcomponentFactoryProvider;

  /**
   * Keyed by InterestsListActivity.class although the binding is named
   * BindPreferencesListActivity. Renaming either side must keep the map entry pointing at this
   * provider.
   */
  private Provider<ActivityBuilder_BindPreferencesListActivity$InterestsListActivitySubcomponent.Factory> interestsListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLoginStartActivity$LoginStartActivitySubcomponent.Factory> loginStartActivitySubcomponentFactoryProvider;

  /**
   * Keyed by MainActivity.class. As with every entry, the map only holds the provider, and a
   * subcomponent factory is taken from it when a MainActivity is injected.
   */
  private Provider<ActivityBuilder_BindMainActivity$MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeManualRunActivity$ManualRunActivitySubcomponent.Factory> manualRunActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMusicDetailActivity$MusicDetailActivitySubcomponent.Factory> musicDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMusicOverviewActivity$MusicOverviewActivitySubcomponent.Factory> musicOverviewActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeOnboardingActivity$OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindOpportunityActivity$OpportunityActivitySubcomponent.Factory> opportunityActivitySubcomponentFactoryProvider;

  /**
   * Keyed by OutdoorRunService.class next to the indoor service provider. The two are separate
   * entries, so each service type gets its own subcomponent.
   */
  private Provider<ActivityBuilder_BindOutdoorRunService$OutdoorRunServiceSubcomponent.Factory> outdoorRunServiceSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPeopleFollowingActivity$PeopleFollowingActivitySubcomponent.Factory> peopleFollowingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPeopleSearchActivity$PeopleSearchActivitySubcomponent.Factory> peopleSearchActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributePlaygroundActivity$PlaygroundActivitySubcomponent.Factory> playgroundActivitySubcomponentFactoryProvider;

  /**
   * Keyed by ProfileActivity.class, while the binding is named BindPublicProfileActivity.
   */
  private Provider<ActivityBuilder_BindPublicProfileActivity$ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

  /**
   * Shared by mapRunViewModel and runWorkoutViewModel inside the run-in-workout subcomponent. Each
   * of those calls get() on every construction, so whether they see one repository or several
   * depends on how this provider is scoped.
   */
  private Provider<RunRepository> runRepositoryProvider;

  private final class WorkoutActivitySubcomponentImpl implements ActivityBuilder_BindWorkoutActivity$WorkoutActivitySubcomponent {

    /**
     * Subcomponent for one RunInWorkoutFragment instance. It keeps that fragment and the location
     * module so its builders can produce per-fragment objects, and it reaches the outer component
     * and the enclosing workout subcomponent through qualified this for shared providers; a
     * builder run while one of those fields is still null throws NullPointerException.
     */
    private final class RunInWorkoutFragmentSubcomponentImpl implements WorkoutFragmentProvider_ProvideDistanceWorkoutFragment$RunInWorkoutFragmentSubcomponent {
      /**
       * Provider of the finish-fragment subcomponent factory. It is stored in the injector map
       * under RunWorkoutFinishFragment.class, so the finish screen can be injected through this
       * fragment's injector.
       */
      private Provider<RunWorkoutFragmentProvider_ProvideDistanceWorkoutFinishFragment$RunWorkoutFinishFragmentSubcomponent.Factory> runWorkoutFinishFragmentSubcomponentFactoryProvider;

      /**
       * Kept because reactiveLocationProvider and observableOfLocation call the module's provide
       * methods on every invocation, always with this same module instance from the constructor.
       */
      private final LocationProviderModule locationProviderModule;

      /**
       * The fragment this subcomponent was created for. runWorkoutNavigator wraps it, so every
       * navigator built here targets this one fragment.
       */
      private final RunInWorkoutFragment arg0;

      /**
       * The run-workout module is only passed on to initialize and is not stored, unlike the
       * location module and the fragment.
       */
      private RunInWorkoutFragmentSubcomponentImpl(RunWorkoutModule runWorkoutModuleParam,
          LocationProviderModule locationProviderModuleParam, RunInWorkoutFragment arg0Param) {
        // Both fields are assigned before initialize runs, so anything set up there that reads
        // them sees the constructor's arguments rather than null.
        this.locationProviderModule = locationProviderModuleParam;
        this.arg0 = arg0Param;
        initialize(runWorkoutModuleParam, locationProviderModuleParam, arg0Param);
      }

      // Injector factories for every activity, service and fragment reachable from this subcomponent.
      @SuppressWarnings({"unchecked", "rawtypes"})
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        // Holds 53 entries: 45 outer-component activity and service providers, six fragment
        // providers from the enclosing workout subcomponent, then the quick-run and
        // finish-fragment providers. That total matches the expected size, so the builder needs no
        // resizing. Each value is cast to a raw Provider because Provider<X.Factory> is not a
        // Provider<AndroidInjector.Factory<?>> under Java's invariant generics, which makes the
        // cast unchecked and explains the suppression. Guava's build() throws
        // IllegalArgumentException on a repeated key, so adding a class already listed breaks
        // injector creation. A fresh map is built on every call.
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(53)
            .put(SignInActivity.class, (Provider) DaggerAppApplicationComponent.this.signInActivitySubcomponentFactoryProvider)
            .put(SignUpActivity.class, (Provider) DaggerAppApplicationComponent.this.signUpActivitySubcomponentFactoryProvider)
            .put(InterestsListActivity.class, (Provider) DaggerAppApplicationComponent.this.interestsListActivitySubcomponentFactoryProvider)
            .put(MainActivity.class, (Provider) DaggerAppApplicationComponent.this.mainActivitySubcomponentFactoryProvider)
            .put(ForgotPasswordActivity.class, (Provider) DaggerAppApplicationComponent.this.forgotPasswordActivitySubcomponentFactoryProvider)
            .put(OutdoorRunService.class, (Provider) DaggerAppApplicationComponent.this.outdoorRunServiceSubcomponentFactoryProvider)
            .put(IndoorRunService.class, (Provider) DaggerAppApplicationComponent.this.indoorRunServiceSubcomponentFactoryProvider)
            .put(LoginStartActivity.class, (Provider) DaggerAppApplicationComponent.this.loginStartActivitySubcomponentFactoryProvider)
            .put(OnboardingActivity.class, (Provider) DaggerAppApplicationComponent.this.onboardingActivitySubcomponentFactoryProvider)
            .put(FavouritesActivity.class, (Provider) DaggerAppApplicationComponent.this.favouritesActivitySubcomponentFactoryProvider)
            .put(OpportunityActivity.class, (Provider) DaggerAppApplicationComponent.this.opportunityActivitySubcomponentFactoryProvider)
            .put(WorkoutDownloadService.class, (Provider) DaggerAppApplicationComponent.this.workoutDownloadServiceSubcomponentFactoryProvider)
            .put(WorkoutActivity.class, (Provider) DaggerAppApplicationComponent.this.workoutActivitySubcomponentFactoryProvider)
            .put(PeopleFollowingActivity.class, (Provider) DaggerAppApplicationComponent.this.peopleFollowingActivitySubcomponentFactoryProvider)
            .put(PeopleSearchActivity.class, (Provider) DaggerAppApplicationComponent.this.peopleSearchActivitySubcomponentFactoryProvider)
            .put(ProfileSettingsActivity.class, (Provider) DaggerAppApplicationComponent.this.profileSettingsActivitySubcomponentFactoryProvider)
            .put(ProfileSectionActivity.class, (Provider) DaggerAppApplicationComponent.this.profileSectionActivitySubcomponentFactoryProvider)
            .put(ProfileActivity.class, (Provider) DaggerAppApplicationComponent.this.profileActivitySubcomponentFactoryProvider)
            .put(ShareActivity.class, (Provider) DaggerAppApplicationComponent.this.shareActivitySubcomponentFactoryProvider)
            .put(FeedsDetailActivity.class, (Provider) DaggerAppApplicationComponent.this.feedsDetailActivitySubcomponentFactoryProvider)
            .put(SplashActivity.class, (Provider) DaggerAppApplicationComponent.this.splashActivitySubcomponentFactoryProvider)
            .put(PlaygroundActivity.class, (Provider) DaggerAppApplicationComponent.this.playgroundActivitySubcomponentFactoryProvider)
            .put(TestPluralsActivity.class, (Provider) DaggerAppApplicationComponent.this.testPluralsActivitySubcomponentFactoryProvider)
            .put(TestVoiceActivity.class, (Provider) DaggerAppApplicationComponent.this.testVoiceActivitySubcomponentFactoryProvider)
            .put(ManualRunActivity.class, (Provider) DaggerAppApplicationComponent.this.manualRunActivitySubcomponentFactoryProvider)
            .put(WhatIsNewActivity.class, (Provider) DaggerAppApplicationComponent.this.whatIsNewActivitySubcomponentFactoryProvider)
            .put(ReportProblemActivity.class, (Provider) DaggerAppApplicationComponent.this.reportProblemActivitySubcomponentFactoryProvider)
            .put(FinishedActivity.class, (Provider) DaggerAppApplicationComponent.this.finishedActivitySubcomponentFactoryProvider)
            .put(MusicDetailActivity.class, (Provider) DaggerAppApplicationComponent.this.musicDetailActivitySubcomponentFactoryProvider)
            .put(MusicOverviewActivity.class, (Provider) DaggerAppApplicationComponent.this.musicOverviewActivitySubcomponentFactoryProvider)
            .put(SelectMusicActivity.class, (Provider) DaggerAppApplicationComponent.this.selectMusicActivitySubcomponentFactoryProvider)
            .put(AppTourListActivity.class, (Provider) DaggerAppApplicationComponent.this.appTourListActivitySubcomponentFactoryProvider)
            .put(ExerciseActivity.class, (Provider) DaggerAppApplicationComponent.this.exerciseActivitySubcomponentFactoryProvider)
            .put(FinishedMapActivity.class, (Provider) DaggerAppApplicationComponent.this.finishedMapActivitySubcomponentFactoryProvider)
            .put(ContentCardVideoPlayerActivity.class, (Provider) DaggerAppApplicationComponent.this.contentCardVideoPlayerActivitySubcomponentFactoryProvider)
            .put(ContentCardsTermsActivity.class, (Provider) DaggerAppApplicationComponent.this.contentCardsTermsActivitySubcomponentFactoryProvider)
            .put(FeedGroupFilterActivity.class, (Provider) DaggerAppApplicationComponent.this.feedGroupFilterActivitySubcomponentFactoryProvider)
            .put(WorkoutFilterActivity.class, (Provider) DaggerAppApplicationComponent.this.workoutFilterActivitySubcomponentFactoryProvider)
            .put(RunSettingsActivity.class, (Provider) DaggerAppApplicationComponent.this.runSettingsActivitySubcomponentFactoryProvider)
            .put(SectionDetailsActivity.class, (Provider) DaggerAppApplicationComponent.this.sectionDetailsActivitySubcomponentFactoryProvider)
            .put(DeleteAccountActivity.class, (Provider) DaggerAppApplicationComponent.this.deleteAccountActivitySubcomponentFactoryProvider)
            .put(TakeoverActivity.class, (Provider) DaggerAppApplicationComponent.this.takeoverActivitySubcomponentFactoryProvider)
            .put(DataPrivacyActivity.class, (Provider) DaggerAppApplicationComponent.this.dataPrivacyActivitySubcomponentFactoryProvider)
            .put(ConsentActivity.class, (Provider) DaggerAppApplicationComponent.this.consentActivitySubcomponentFactoryProvider)
            .put(CountryPickerActivity.class, (Provider) DaggerAppApplicationComponent.this.countryPickerActivitySubcomponentFactoryProvider)
            .put(WorkoutIntroFragment.class, (Provider) WorkoutActivitySubcomponentImpl.this.workoutIntroFragmentSubcomponentFactoryProvider)
            .put(WorkoutExerciseFragment.class, (Provider) WorkoutActivitySubcomponentImpl.this.workoutExerciseFragmentSubcomponentFactoryProvider)
            .put(RunSettingsFragment.class, (Provider) WorkoutActivitySubcomponentImpl.this.runSettingsFragmentSubcomponentFactoryProvider)
            .put(WorkoutPauseFragment.class, (Provider) WorkoutActivitySubcomponentImpl.this.workoutPauseFragmentSubcomponentFactoryProvider)
            .put(RunInWorkoutFragment.class, (Provider) WorkoutActivitySubcomponentImpl.this.runInWorkoutFragmentSubcomponentFactoryProvider)
            .put(RunIntroFragment.class, (Provider) WorkoutActivitySubcomponentImpl.this.runIntroFragmentSubcomponentFactoryProvider)
            .put(QuickRunFragment.class, (Provider) quickRunFragmentSubcomponentFactoryProvider)
            .put(RunWorkoutFinishFragment.class, (Provider) runWorkoutFinishFragmentSubcomponentFactoryProvider)
            .build();
      }

      /**
       * Builds a new dispatching injector on each call from the class-keyed map and an empty
       * string-keyed map, so lookups go only by an object's runtime class.
       */
      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        // With the second map empty, an object whose class is not among the 53 keys has no
        // factory, so Dagger's inject throws IllegalArgumentException and maybeInject returns
        // false. A provider in the map is asked for a factory only when a matching object is
        // injected.
        return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
      }

      /**
       * Creates a new MapRunViewModel per call from the outer run-repository and user-repository
       * providers. Callers do not share an instance through this method.
       */
      private MapRunViewModel mapRunViewModel() {
        return new MapRunViewModel(DaggerAppApplicationComponent.this.runRepositoryProvider.get(), DaggerAppApplicationComponent.this.provideUserRepositoryImpl$app_playStoreReleaseProvider.get());
      }

      /**
       * Passes the application context and a freshly built MapRunViewModel, so each handler owns
       * its own view model. Calling mapRunViewModel separately would not return the one held
       * inside this handler.
       */
      private MapRunHandler mapRunHandler() {
        return new MapRunHandler(DaggerAppApplicationComponent.this.application, mapRunViewModel());
      }

      /**
       * Asks the location module for a location provider bound to the application context. The
       * module is called again on every invocation, so any reuse depends on the module.
       */
      private ReactiveLocationProvider reactiveLocationProvider() {
        return LocationProviderModule_ProvideLocationServiceFactory.provideLocationService(locationProviderModule, DaggerAppApplicationComponent.this.application);
      }

      /**
       * Combines the module's location request with a provider from reactiveLocationProvider to
       * get the stream of location updates. Java evaluates arguments left to right, so the request
       * is built first and then the provider, both from the same module instance.
       */
      private Observable<Location> observableOfLocation() {
        return LocationProviderModule_ProvideUpdateLocationFactory.provideUpdateLocation(locationProviderModule, LocationProviderModule_ProvideLocationRequestFactory.provideLocationRequest(locationProviderModule), reactiveLocationProvider());
      }

      /**
       * Wraps a newly built location Observable, so each LocationStatusViewModel gets its own
       * stream assembled through observableOfLocation.
       */
      private LocationStatusViewModel locationStatusViewModel() {
        return new LocationStatusViewModel(observableOfLocation());
      }

      /**
       * Gathers six dependencies from three levels: the run handler from this subcomponent's
       * provider, the run repository and completed-exercise data source from the outer component,
       * and the workout manager, progress interface and navigator from the enclosing workout
       * subcomponent. Every provider is read at call time, so all those fields must already be
       * set.
       */
      private RunWorkoutViewModel runWorkoutViewModel() {
        return new RunWorkoutViewModel(runHandlerProvider.get(), DaggerAppApplicationComponent.this.runRepositoryProvider.get(), WorkoutActivitySubcomponentImpl.this.baseWorkoutManagerProvider.get(), WorkoutActivitySubcomponentImpl.this.provideProgressInterfaceProvider.get(), WorkoutActivitySubcomponentImpl.this.provideNavigatorProvider.get(), DaggerAppApplicationComponent.this.completedExerciseLocalDataSourceProvider.get());
      }

      /**
       * Builds a navigator around arg0, the fragment passed in at construction. A new navigator is
       * created on every call, but all of them wrap that same fragment.
       */
      private RunWorkoutNavigator runWorkoutNavigator() {
        return new RunWorkoutNavigator(arg0);
      }
    }
  }
}
