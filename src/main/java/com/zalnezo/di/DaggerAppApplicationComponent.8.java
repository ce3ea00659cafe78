/*
 * Injects dependencies into the run-settings activity and its fragments through Dagger Android.
 * The outer factory creates one subcomponent per activity, and that subcomponent's initialize step
 * builds the providers that injection reads later. Injecting the activity fills its base fields, a
 * dispatching injector built from a class-to-factory map, and a view model. The fragment
 * subcomponent is an inner class that reads the activity subcomponent's cached providers, so all
 * fragments of one activity share its toolbar interactions and settings view model. The remaining
 * fields hold the per-screen subcomponent factory providers that serve as values in that map.
 */
package com.zalnezo.di;

import com.google.common.collect.ImmutableMap;
import com.zalnezo.ui.PlaygroundActivity;
import com.zalnezo.ui.base.BaseActivity_MembersInjector;
import com.zalnezo.ui.base.BaseFragment_MembersInjector;
import com.zalnezo.ui.base.BaseInjectableActivity_MembersInjector;
import com.zalnezo.ui.concents.ConsentActivity;
import com.zalnezo.ui.favourites.FavouritesActivity;
import com.zalnezo.ui.feed.detail.FeedsDetailActivity;
import com.zalnezo.ui.feed.groupfilter.FeedGroupFilterActivity;
import com.zalnezo.ui.finished.FinishedActivity;
import com.zalnezo.ui.finished.map.FinishedMapActivity;
import com.zalnezo.ui.forgotpassword.ForgotPasswordActivity;
import com.zalnezo.ui.home.filter.WorkoutFilterActivity;
import com.zalnezo.ui.home.filter.WorkoutFilterFragmentProvider_ProvidesWorkoutFilterFragment$WorkoutFilterFragmentSubcomponent;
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
import com.zalnezo.ui.run.settings.RunSettingsActivityModule;
import com.zalnezo.ui.run.settings.RunSettingsActivityModule_ProvideToolbarInteractionsFactory;
import com.zalnezo.ui.run.settings.RunSettingsActivityViewModel_Factory;
import com.zalnezo.ui.run.settings.RunSettingsActivity_MembersInjector;
import com.zalnezo.ui.run.settings.RunSettingsFragment;
import com.zalnezo.ui.run.settings.RunSettingsFragmentProvider_ProvidesRunSettingsFragment$RunSettingsFragmentSubcomponent;
import com.zalnezo.ui.run.settings.RunSettingsFragment_MembersInjector;
import com.zalnezo.ui.run.settings.RunSettingsViewModel_Factory;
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
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component; the nested subcomponents are inner classes, so they read its provider fields
 * directly through the enclosing instance instead of receiving them as arguments.
 */
public final class DaggerAppApplicationComponent implements AppApplicationComponent {
  /**
   * A new instance exists for each RunSettingsActivity passed to the factory below, so the
   * DoubleCheck caches built in initialize live exactly as long as this object and are never
   * shared between two activity instances.
   */
  private final class RunSettingsActivitySubcomponentImpl
      implements ActivityBuilder_BindRunSettingsActivity$RunSettingsActivitySubcomponent {

    /**
     * Builds a fresh map on every call with 46 entries, which matches the size hint passed to the
     * builder. Guava's build throws IllegalArgumentException on a duplicate key, so listing a
     * screen class twice fails when the activity is injected. Every value except the last comes
     * from a root-level field; the RunSettingsFragment entry is the only one owned by this
     * subcomponent, which lets this activity's fragments find their own factory.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(46).put(SignInActivity.class, signInActivitySubcomponentFactoryProvider).put(SignUpActivity.class, signUpActivitySubcomponentFactoryProvider).put(InterestsListActivity.class, interestsListActivitySubcomponentFactoryProvider).put(MainActivity.class, mainActivitySubcomponentFactoryProvider).put(ForgotPasswordActivity.class, forgotPasswordActivitySubcomponentFactoryProvider).put(OutdoorRunService.class, outdoorRunServiceSubcomponentFactoryProvider).put(IndoorRunService.class, indoorRunServiceSubcomponentFactoryProvider).put(LoginStartActivity.class, loginStartActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, onboardingActivitySubcomponentFactoryProvider).put(FavouritesActivity.class, favouritesActivitySubcomponentFactoryProvider).put(OpportunityActivity.class, opportunityActivitySubcomponentFactoryProvider).put(WorkoutDownloadService.class, workoutDownloadServiceSubcomponentFactoryProvider).put(WorkoutActivity.class, workoutActivitySubcomponentFactoryProvider).put(PeopleFollowingActivity.class, peopleFollowingActivitySubcomponentFactoryProvider).put(PeopleSearchActivity.class, peopleSearchActivitySubcomponentFactoryProvider).put(ProfileSettingsActivity.class, profileSettingsActivitySubcomponentFactoryProvider).put(ProfileSectionActivity.class, profileSectionActivitySubcomponentFactoryProvider).put(ProfileActivity.class, profileActivitySubcomponentFactoryProvider).put(ShareActivity.class, shareActivitySubcomponentFactoryProvider).put(FeedsDetailActivity.class, feedsDetailActivitySubcomponentFactoryProvider).put(SplashActivity.class, splashActivitySubcomponentFactoryProvider).put(PlaygroundActivity.class, playgroundActivitySubcomponentFactoryProvider).put(TestPluralsActivity.class, testPluralsActivitySubcomponentFactoryProvider).put(TestVoiceActivity.class, testVoiceActivitySubcomponentFactoryProvider).put(ManualRunActivity.class, manualRunActivitySubcomponentFactoryProvider).put(WhatIsNewActivity.class, whatIsNewActivitySubcomponentFactoryProvider).put(ReportProblemActivity.class, reportProblemActivitySubcomponentFactoryProvider).put(FinishedActivity.class, finishedActivitySubcomponentFactoryProvider).put(MusicDetailActivity.class, musicDetailActivitySubcomponentFactoryProvider).put(MusicOverviewActivity.class, musicOverviewActivitySubcomponentFactoryProvider).put(SelectMusicActivity.class, selectMusicActivitySubcomponentFactoryProvider).put(AppTourListActivity.class, appTourListActivitySubcomponentFactoryProvider).put(ExerciseActivity.class, exerciseActivitySubcomponentFactoryProvider).put(FinishedMapActivity.class, finishedMapActivitySubcomponentFactoryProvider).put(ContentCardVideoPlayerActivity.class, contentCardVideoPlayerActivitySubcomponentFactoryProvider).put(ContentCardsTermsActivity.class, contentCardsTermsActivitySubcomponentFactoryProvider).put(FeedGroupFilterActivity.class, feedGroupFilterActivitySubcomponentFactoryProvider).put(WorkoutFilterActivity.class, workoutFilterActivitySubcomponentFactoryProvider).put(RunSettingsActivity.class, runSettingsActivitySubcomponentFactoryProvider).put(SectionDetailsActivity.class, sectionDetailsActivitySubcomponentFactoryProvider).put(DeleteAccountActivity.class, deleteAccountActivitySubcomponentFactoryProvider).put(TakeoverActivity.class, takeoverActivitySubcomponentFactoryProvider).put(DataPrivacyActivity.class, dataPrivacyActivitySubcomponentFactoryProvider).put(ConsentActivity.class, consentActivitySubcomponentFactoryProvider).put(CountryPickerActivity.class, countryPickerActivitySubcomponentFactoryProvider).put(RunSettingsFragment.class, runSettingsFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * The string-keyed map is empty, so lookups resolve only by the runtime class of the object
     * being injected. A new injector, with a new map, is built each time this runs, which is once
     * per activity injection.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Only delegates to initialize. Every provider field must be assigned before inject is called,
     * because injection calls get on them and would hit a null field otherwise.
     */
    private RunSettingsActivitySubcomponentImpl(RunSettingsActivityModule runSettingsActivityModuleParam,
        RunSettingsActivity activityParam) {
      initialize(runSettingsActivityModuleParam, activityParam);
    }

    private void initialize(final RunSettingsActivityModule runSettingsActivityModuleParam,
        final RunSettingsActivity activityParam) {
      // Each get returns a brand-new factory rather than a cached one. The factory holds no state,
      // so repeated lookups by the dispatching injector cost only an allocation.
      runSettingsFragmentSubcomponentFactoryProvider = new Provider<RunSettingsFragmentProvider_ProvidesRunSettingsFragment$RunSettingsFragmentSubcomponent.Factory>() {
        @Override
        public RunSettingsFragmentProvider_ProvidesRunSettingsFragment$RunSettingsFragmentSubcomponent.Factory get() {
          return new RSFP_PRSF_RunSettingsFragmentSubcomponentFactory();
        }
      };
      // DoubleCheck memoizes the result, so the first get builds the activity view model from the
      // settings repository and wear providers, and every later get on this subcomponent returns
      // that same object.
      runSettingsActivityViewModelProvider = DoubleCheck.provider(RunSettingsActivityViewModel_Factory.create(provideRunSettingsRepository$app_playStoreReleaseProvider, wearViewModelProvider));
      // The activity is wrapped in an InstanceFactory so the module's toolbar factory can take it
      // as a provider. The inline assignment also stores that wrapper in arg0Provider. Because the
      // result is memoized, every fragment injected under this activity receives the same toolbar
      // interactions object.
      provideToolbarInteractionsProvider = DoubleCheck.provider(RunSettingsActivityModule_ProvideToolbarInteractionsFactory.create(runSettingsActivityModuleParam, arg0Provider = InstanceFactory.create(activityParam)));
      // This is a view model separate from the activity's, with the workouts repository as an
      // extra input. It is memoized per activity subcomponent, so if two RunSettingsFragments are
      // injected under one activity, both get the same instance.
      runSettingsViewModelProvider = DoubleCheck.provider(RunSettingsViewModel_Factory.create(provideRunSettingsRepository$app_playStoreReleaseProvider, wearViewModelProvider, workoutsRepositoryProvider));
    }
 
    /**
     * Public entry point of the subcomponent. It discards the instance returned by the helper,
     * which gives back its argument only for chaining.
     */
    @Override
    public void inject(RunSettingsActivity activity) {
      injectRunSettingsActivity(activity);
    }
 
    /**
     * Fills the base-class fields first, then the fragment dispatching injector, then the screen's
     * view model. Each get on a memoized provider may build its object on this first call. The
     * dispatching injector must be in place before the activity's fragments ask to be injected, or
     * their class lookup has nowhere to go.
     */
    private RunSettingsActivity injectRunSettingsActivity(RunSettingsActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
      BaseActivity_MembersInjector.injectLogoutControl(instance, logoutControlProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      RunSettingsActivity_MembersInjector.injectViewModel(instance, runSettingsActivityViewModelProvider.get());
      return instance;
    }
 
    /**
     * Inner class of the activity subcomponent, so its injection reads the enclosing activity's
     * memoized providers. This is how a fragment shares state with its host activity without any
     * explicit wiring.
     */
    private final class RSFP_PRSF_RunSettingsFragmentSubcomponentImpl implements RunSettingsFragmentProvider_ProvidesRunSettingsFragment$RunSettingsFragmentSubcomponent {
      /**
       * The fragment argument is not stored. Its only use is the null check done by the factory
       * before construction.
       */
      private RSFP_PRSF_RunSettingsFragmentSubcomponentImpl(RunSettingsFragment fragment) {
 
      }
 
      @Override
      public void inject(RunSettingsFragment fragment) {
        injectRunSettingsFragment(fragment);
      }
 
      /**
       * Analytics comes from the same provider the activity uses. The toolbar and view model come
       * from the activity subcomponent's DoubleCheck providers, so for two fragments in one
       * activity both calls return identical objects, while fragments in another activity get
       * different ones.
       */
      private RunSettingsFragment injectRunSettingsFragment(RunSettingsFragment instance) {
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        RunSettingsFragment_MembersInjector.injectToolbar(instance, provideToolbarInteractionsProvider.get());
        RunSettingsFragment_MembersInjector.injectViewModel(instance, runSettingsViewModelProvider.get());
        return instance;
      }
    }
 
    /**
     * A new instance is produced each time the provider in initialize is queried. It carries no
     * fields, so every instance behaves the same.
     */
    private final class RSFP_PRSF_RunSettingsFragmentSubcomponentFactory implements RunSettingsFragmentProvider_ProvidesRunSettingsFragment$RunSettingsFragmentSubcomponent.Factory {
      @Override
      public RunSettingsFragmentProvider_ProvidesRunSettingsFragment$RunSettingsFragmentSubcomponent create(RunSettingsFragment fragment) {
        // Preconditions.checkNotNull throws a NullPointerException for a null fragment, so no
        // subcomponent is ever built without a target.
        Preconditions.checkNotNull(fragment);
        return new RSFP_PRSF_RunSettingsFragmentSubcomponentImpl(fragment);
      }
    }
  }
 
  /**
   * Subcomponent type for the workout filter activity. Its one field is typed as a provider of the
   * workout filter fragment subcomponent factory, mirroring how the run-settings subcomponent
   * holds its fragment factory provider.
   */
  private final class WorkoutFilterActivitySubcomponentImpl
      implements ActivityBuilder_BindWorkoutFilterActivity$WorkoutFilterActivitySubcomponent {
 
    private Provider<WorkoutFilterFragmentProvider_ProvidesWorkoutFilterFragment$WorkoutFilterFragmentSubcomponent.Factory>
        workoutFilterFragmentSubcomponentFactoryProvider;
  }
 
  /**
   * The root map reaches this factory through runSettingsActivitySubcomponentFactoryProvider. It
   * is the only path to a RunSettingsActivitySubcomponentImpl, since that class's constructor is
   * private.
   */
  private final class RunSettingsActivitySubcomponentFactory
      implements ActivityBuilder_BindRunSettingsActivity$RunSettingsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindRunSettingsActivity$RunSettingsActivitySubcomponent create(RunSettingsActivity activity) {
      // A null activity throws a NullPointerException here, before a module or subcomponent is
      // created.
      Preconditions.checkNotNull(activity);
      // A fresh module is created per activity, so the toolbar provider built in initialize is
      // tied to this activity alone and never reuses state from an earlier one.
      return new RunSettingsActivitySubcomponentImpl(new RunSettingsActivityModule(), activity);
    }
  }
 
  /**
   * Each of these factory-provider fields is a value in the class-keyed map built by the
   * run-settings subcomponent. If the field is null when that map is built, ImmutableMap's put
   * rejects it with a NullPointerException.
   */
  private Provider<ActivityBuilder_BindConsentActivity$ConsentActivitySubcomponent.Factory> consentActivitySubcomponentFactoryProvider;
 
  private Provider<ActivityBuilder_BindContentCardVideoPlayerActivity$ContentCardVideoPlayerActivitySubcomponent.Factory> contentCardVideoPlayerActivitySubcomponentFactoryProvider;
 
  private Provider<ActivityBuilder_BindMainActivity$MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
 
  private Provider<ActivityBuilder_ContributeOnboardingActivity$OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;
 
  private Provider<ActivityBuilder_BindExerciseActivity$ExerciseActivitySubcomponent.Factory> exerciseActivitySubcomponentFactoryProvider;
 
  private Provider<ActivityBuilder_BindForgotPasswordActivity$ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;
 
  private Provider<ActivityBuilder_BindPeopleFollowingActivity$PeopleFollowingActivitySubcomponent.Factory> peopleFollowingActivitySubcomponentFactoryProvider;
 
  /**
   * The factory type here carries the BindPublicProfileActivity name, but the map stores it under
   * the ProfileActivity class key.
   */
  private Provider<ActivityBuilder_BindPublicProfileActivity$ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;
 
  /**
   * Read through get each time a RunSettingsActivity is injected, to fill the base activity's
   * logout control field.
   */
  private Provider<LogoutControl> logoutControlProvider;
 
  private Provider<ActivityBuilder_BindDeleteAccountActivity$DeleteAccountActivitySubcomponent.Factory> deleteAccountActivitySubcomponentFactoryProvider;
 
  private Provider<ActivityBuilder_BindOpportunityActivity$OpportunityActivitySubcomponent.Factory> opportunityActivitySubcomponentFactoryProvider;
 
  private Provider<ActivityBuilder_BindFeedDetailActivity$FeedsDetailActivitySubcomponent.Factory> feedsDetailActivitySubcomponentFactoryProvider;
 
  private Provider<ActivityBuilder_ContributeFinishActivity$FinishedActivitySubcomponent.Factory> finishedActivitySubcomponentFactoryProvider;
 
  private Provider<ActivityBuilder_BindMusicOverviewActivity$MusicOverviewActivitySubcomponent.Factory> musicOverviewActivitySubcomponentFactoryProvider;
 
  private Provider<ActivityBuilder_BindMusicDetailActivity$MusicDetailActivitySubcomponent.Factory> musicDetailActivitySubcomponentFactoryProvider;
 
  private Provider<ActivityBuilder_BindPreferencesListActivity$InterestsListActivitySubcomponent.Factory> interestsListActivitySubcomponentFactoryProvider;
 
  private Provider<ActivityBuilder_ContributePlaygroundActivity$PlaygroundActivitySubcomponent.Factory> playgroundActivitySubcomponentFactoryProvider;
 
  private Provider<ActivityBuilder_BindFavouritesActivity$FavouritesActivitySubcomponent.Factory> favouritesActivitySubcomponentFactoryProvider;
 
  private Provider<ActivityBuilder_BindContentCardsTermsActivity$ContentCardsTermsActivitySubcomponent.Factory> contentCardsTermsActivitySubcomponentFactoryProvider;
 
  private Provider<ActivityBuilder_BindCountryPickerActivity$CountryPickerActivitySubcomponent.Factory> countryPickerActivitySubcomponentFactoryProvider;
 
  /**
   * The service factories sit in the same class-keyed map as the activity factories, so services
   * resolve through the same dispatching lookup.
   */
  private Provider<ActivityBuilder_BindOutdoorRunService$OutdoorRunServiceSubcomponent.Factory> outdoorRunServiceSubcomponentFactoryProvider;
 
  private Provider<ActivityBuilder_BindIndoorRunService$IndoorRunServiceSubcomponent.Factory> indoorRunServiceSubcomponentFactoryProvider;
 
  private Provider<ActivityBuilder_BindFinishedMapActivity$FinishedMapActivitySubcomponent.Factory> finishedMapActivitySubcomponentFactoryProvider;
 
  private Provider<ActivityBuilder_BindFeedGroupFilterActivity$FeedGroupFilterActivitySubcomponent.Factory> feedGroupFilterActivitySubcomponentFactoryProvider;
 
  private Provider<ActivityBuilder_BindDataPrivacyActivity$DataPrivacyActivitySubcomponent.Factory> dataPrivacyActivitySubcomponentFactoryProvider;
 
  private Provider<ActivityBuilder_BindAppTourActivity$AppTourListActivitySubcomponent.Factory> appTourListActivitySubcomponentFactoryProvider;
 
  private Provider<ActivityBuilder_ContributeManualRunActivity$ManualRunActivitySubcomponent.Factory> manualRunActivitySubcomponentFactoryProvider;
 
  private Provider<ActivityBuilder_BindLoginStartActivity$LoginStartActivitySubcomponent.Factory> loginStartActivitySubcomponentFactoryProvider;
 
  /**
   * Last factory-provider field. Like the others, it only matters once the map in the run-settings
   * subcomponent places it under its screen class.
   */
  private Provider<ActivityBuilder_BindPeopleSearchActivity$PeopleSearchActivitySubcomponent.Factory> peopleSearchActivitySubcomponentFactoryProvider;
}
