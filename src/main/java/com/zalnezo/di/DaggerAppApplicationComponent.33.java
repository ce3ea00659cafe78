/*
 * Wires dependencies into the app's screens, services and a fragment by keeping one Provider per
 * subcomponent factory and handing those factories out by class. For the people-following screen,
 * a factory null-checks the activity and builds a subcomponent whose initialize() sets up a
 * view-model provider, a provider for the activity itself, and a cached navigator provider that
 * returns that same activity. inject() fills the activity's base fields and gives it a dispatching
 * injector built from a 46-entry class-to-factory map. A fragment under that activity is injected
 * through a nested subcomponent that reads the activity subcomponent's providers, so the fragment
 * gets the same cached view model and navigator. The workout subcomponent keeps its own set of
 * providers for each activity.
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
import com.zalnezo.ui.home.section.SectionDetailsActivity;
import com.zalnezo.ui.login.LoginStartActivity;
import com.zalnezo.ui.main.MainActivity;
import com.zalnezo.ui.manualrun.ManualRunActivity;
import com.zalnezo.ui.music.CurrentMusicViewModel;
import com.zalnezo.ui.music.detail.MusicDetailActivity;
import com.zalnezo.ui.music.overview.MusicOverviewActivity;
import com.zalnezo.ui.music.select.SelectMusicActivity;
import com.zalnezo.ui.onboarding.OnboardingActivity;
import com.zalnezo.ui.opportunities.overview.OpportunityActivity;
import com.zalnezo.ui.opportunities.overview.exercise.ExerciseActivity;
import com.zalnezo.ui.opportunities.overview.generic.ContentCardVideoPlayerActivity;
import com.zalnezo.ui.opportunities.overview.generic.ContentCardsTermsActivity;
import com.zalnezo.ui.people.PeopleFragmentProvider_ContributeFollowingFragment$PeopleFollowingFragmentSubcomponent;
import com.zalnezo.ui.people.following.PeopleFollowingActivity;
import com.zalnezo.ui.people.following.PeopleFollowingFragment;
import com.zalnezo.ui.people.following.PeopleFollowingFragment_MembersInjector;
import com.zalnezo.ui.people.following.ProfileFollowingViewModel_Factory;
import com.zalnezo.ui.people.search.PeopleSearchActivity;
import com.zalnezo.ui.profile.settings.ProfileSettingsActivity;
import com.zalnezo.ui.profile.settings.section.ProfileSectionActivity;
import com.zalnezo.ui.profile.settings.section.dataprivacy.DataPrivacyActivity;
import com.zalnezo.ui.profile.settings.section.delete_account.DeleteAccountActivity;
import com.zalnezo.ui.profile.types.ProfileActivity;
import com.zalnezo.ui.run.RunServiceProvider;
import com.zalnezo.ui.run.engine.IndoorRunService;
import com.zalnezo.ui.run.engine.OutdoorRunService;
import com.zalnezo.ui.run.settings.RunSettingsActivity;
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
import com.zalnezo.ui.workouts.IWorkoutNavigator;
import com.zalnezo.ui.workouts.WorkoutActivity;
import com.zalnezo.ui.workouts.WorkoutNavigator;
import com.zalnezo.ui.workouts.download.WorkoutDownloadService;
import com.zalnezo.ui.workouts.manager.BasePauseManager;
import com.zalnezo.ui.workouts.manager.BaseWorkoutManager;
import com.zalnezo.ui.workouts.manager.IWorkoutManagerDelegate;
import com.zalnezo.ui.workouts.manager.PauseManager;
import com.zalnezo.ui.workouts.manager.ProgressInterface;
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
 * Component that owns the application-wide providers; its inner subcomponent classes are
 * non-static, so they read these fields directly instead of receiving them as arguments.
 */
public final class DaggerAppApplicationComponent implements AppApplicationComponent {

  /**
   * Read on every PeopleFollowingActivity injection, so it must be assigned before any such
   * activity is injected.
   */
  private Provider<LogoutControl> logoutControlProvider;

  /**
   * Each of the following fields supplies the factory for one screen's or service's subcomponent;
   * the map built in the people-following subcomponent reads them when each activity is injected,
   * so they must already be set by then.
   */
  private Provider<ActivityBuilder_ContributePlaygroundActivity$PlaygroundActivitySubcomponent.Factory> playgroundActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLoginStartActivity$LoginStartActivitySubcomponent.Factory> loginStartActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFavouritesActivity$FavouritesActivitySubcomponent.Factory> favouritesActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeOnboardingActivity$OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPreferencesListActivity$InterestsListActivitySubcomponent.Factory> interestsListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindForgotPasswordActivity$ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMainActivity$MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindOpportunityActivity$OpportunityActivitySubcomponent.Factory> opportunityActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDeleteAccountActivity$DeleteAccountActivitySubcomponent.Factory> deleteAccountActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMusicDetailActivity$MusicDetailActivitySubcomponent.Factory> musicDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeManualRunActivity$ManualRunActivitySubcomponent.Factory> manualRunActivitySubcomponentFactoryProvider;

  /**
   * The run services are keyed into the same class-to-factory map as the activities, so one lookup
   * mechanism serves both kinds of object.
   */
  private Provider<ActivityBuilder_BindOutdoorRunService$OutdoorRunServiceSubcomponent.Factory> outdoorRunServiceSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindIndoorRunService$IndoorRunServiceSubcomponent.Factory> indoorRunServiceSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeFinishActivity$FinishedActivitySubcomponent.Factory> finishedActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMusicOverviewActivity$MusicOverviewActivitySubcomponent.Factory> musicOverviewActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindExerciseActivity$ExerciseActivitySubcomponent.Factory> exerciseActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFinishedMapActivity$FinishedMapActivitySubcomponent.Factory> finishedMapActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindContentCardVideoPlayerActivity$ContentCardVideoPlayerActivitySubcomponent.Factory> contentCardVideoPlayerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindContentCardsTermsActivity$ContentCardsTermsActivitySubcomponent.Factory> contentCardsTermsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFeedGroupFilterActivity$FeedGroupFilterActivitySubcomponent.Factory> feedGroupFilterActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFeedDetailActivity$FeedsDetailActivitySubcomponent.Factory> feedsDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPublicProfileActivity$ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPeopleSearchActivity$PeopleSearchActivitySubcomponent.Factory> peopleSearchActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPeopleFollowingActivity$PeopleFollowingActivitySubcomponent.Factory> peopleFollowingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindAppTourActivity$AppTourListActivitySubcomponent.Factory> appTourListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindConsentActivity$ConsentActivitySubcomponent.Factory> consentActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCountryPickerActivity$CountryPickerActivitySubcomponent.Factory> countryPickerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDataPrivacyActivity$DataPrivacyActivitySubcomponent.Factory> dataPrivacyActivitySubcomponentFactoryProvider;

  /**
   * Entry point for the people-following screen: turns an activity instance into its own
   * subcomponent, so every activity gets a fresh set of cached providers.
   */
  private final class PeopleFollowingActivitySubcomponentFactory implements ActivityBuilder_BindPeopleFollowingActivity$PeopleFollowingActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindPeopleFollowingActivity$PeopleFollowingActivitySubcomponent create(
        PeopleFollowingActivity activity) {
      // Throws NullPointerException on a null activity, so the subcomponent below never binds a
      // null instance.
      Preconditions.checkNotNull(activity);
      return new PeopleFollowingActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent scoped to one PeopleFollowingActivity; providers wrapped in DoubleCheck here
   * cache one value for this instance's lifetime and are discarded with it.
   */
  private final class PeopleFollowingActivitySubcomponentImpl implements ActivityBuilder_BindPeopleFollowingActivity$PeopleFollowingActivitySubcomponent {
    private PeopleFollowingActivitySubcomponentImpl(PeopleFollowingActivity arg0) {

      // All provider fields are assigned here, before inject() can be called, because inject() and
      // the nested fragment subcomponent call get() on them.
      initialize(arg0);

    }

    /**
     * Builds the class-to-factory table that the dispatching injector searches by the runtime
     * class of the object being injected; classes with no entry have no factory here.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Holds exactly 46 entries, matching the expected size, so the builder does not need to
      // grow. Guava's ImmutableMap.Builder throws on build() if a key is repeated, so adding a
      // class twice fails at injection time. The raw Provider casts let each typed factory
      // provider fit the map's wildcard value type.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(46).put(SignInActivity.class, (Provider) signInActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) signUpActivitySubcomponentFactoryProvider).put(InterestsListActivity.class, (Provider) interestsListActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivitySubcomponentFactoryProvider).put(OutdoorRunService.class, (Provider) outdoorRunServiceSubcomponentFactoryProvider).put(IndoorRunService.class, (Provider) indoorRunServiceSubcomponentFactoryProvider).put(LoginStartActivity.class, (Provider) loginStartActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider).put(FavouritesActivity.class, (Provider) favouritesActivitySubcomponentFactoryProvider).put(OpportunityActivity.class, (Provider) opportunityActivitySubcomponentFactoryProvider).put(WorkoutDownloadService.class, (Provider) workoutDownloadServiceSubcomponentFactoryProvider).put(WorkoutActivity.class, (Provider) workoutActivitySubcomponentFactoryProvider).put(PeopleFollowingActivity.class, (Provider) peopleFollowingActivitySubcomponentFactoryProvider).put(PeopleSearchActivity.class, (Provider) peopleSearchActivitySubcomponentFactoryProvider).put(ProfileSettingsActivity.class, (Provider) profileSettingsActivitySubcomponentFactoryProvider).put(ProfileSectionActivity.class, (Provider) profileSectionActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider).put(ShareActivity.class, (Provider) shareActivitySubcomponentFactoryProvider).put(FeedsDetailActivity.class, (Provider) feedsDetailActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(PlaygroundActivity.class, (Provider) playgroundActivitySubcomponentFactoryProvider).put(TestPluralsActivity.class, (Provider) testPluralsActivitySubcomponentFactoryProvider).put(TestVoiceActivity.class, (Provider) testVoiceActivitySubcomponentFactoryProvider).put(ManualRunActivity.class, (Provider) manualRunActivitySubcomponentFactoryProvider).put(WhatIsNewActivity.class, (Provider) whatIsNewActivitySubcomponentFactoryProvider).put(ReportProblemActivity.class, (Provider) reportProblemActivitySubcomponentFactoryProvider).put(FinishedActivity.class, (Provider) finishedActivitySubcomponentFactoryProvider).put(MusicDetailActivity.class, (Provider) musicDetailActivitySubcomponentFactoryProvider).put(MusicOverviewActivity.class, (Provider) musicOverviewActivitySubcomponentFactoryProvider).put(SelectMusicActivity.class, (Provider) selectMusicActivitySubcomponentFactoryProvider).put(AppTourListActivity.class, (Provider) appTourListActivitySubcomponentFactoryProvider).put(ExerciseActivity.class, (Provider) exerciseActivitySubcomponentFactoryProvider).put(FinishedMapActivity.class, (Provider) finishedMapActivitySubcomponentFactoryProvider).put(ContentCardVideoPlayerActivity.class, (Provider) contentCardVideoPlayerActivitySubcomponentFactoryProvider).put(ContentCardsTermsActivity.class, (Provider) contentCardsTermsActivitySubcomponentFactoryProvider).put(FeedGroupFilterActivity.class, (Provider) feedGroupFilterActivitySubcomponentFactoryProvider).put(WorkoutFilterActivity.class, (Provider) workoutFilterActivitySubcomponentFactoryProvider).put(RunSettingsActivity.class, (Provider) runSettingsActivitySubcomponentFactoryProvider).put(SectionDetailsActivity.class, (Provider) sectionDetailsActivitySubcomponentFactoryProvider).put(DeleteAccountActivity.class, (Provider) deleteAccountActivitySubcomponentFactoryProvider).put(TakeoverActivity.class, (Provider) takeoverActivitySubcomponentFactoryProvider).put(DataPrivacyActivity.class, (Provider) dataPrivacyActivitySubcomponentFactoryProvider).put(ConsentActivity.class, (Provider) consentActivitySubcomponentFactoryProvider).put(CountryPickerActivity.class, (Provider) countryPickerActivitySubcomponentFactoryProvider).put(PeopleFollowingFragment.class, (Provider) peopleFollowingFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Creates a new map and a new injector on each call; inject() calls it once per activity, so
     * each activity gets its own injector instance.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second, empty map adds no further entries, so lookups rely only on the class-keyed
      // table above.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Order matters: the activity's provider must exist before the navigator provider wraps it in
     * the next step.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PeopleFollowingActivity arg0) {
      // Returns a new fragment factory on every get(); the factory holds no state of its own, so
      // repeated calls are harmless.
      peopleFollowingFragmentSubcomponentFactoryProvider = new Provider<PeopleFragmentProvider_ContributeFollowingFragment$PeopleFollowingFragmentSubcomponent.Factory>() {
        @Override
        public PeopleFragmentProvider_ContributeFollowingFragment$PeopleFollowingFragmentSubcomponent.Factory get(
            ) {
          // Being an inner class, the factory and the subcomponent it creates can reach this
          // activity subcomponent's providers.
          return new PeopleFollowingFragmentSubcomponentFactory();
        }
      };
      // DoubleCheck caches the first view model it creates, so every fragment injected under this
      // activity receives the same instance. The outer profile repository provider is read here,
      // so it must be set before this subcomponent is built.
      profileFollowingViewModelProvider = DoubleCheck.provider(ProfileFollowingViewModel_Factory.create(profileRepositoryProvider));
      // Wraps the already non-null activity as a provider that returns the same instance each
      // time.
      arg0Provider = InstanceFactory.<PeopleFollowingActivity>create(arg0);
      // The activity itself is bound as the PeopleNavigator
      bindPeopleNavigatorProvider = DoubleCheck.provider((Provider) arg0Provider);
    }

    /**
     * Called by the activity with itself; it delegates so that the typed helper can return the
     * filled instance.
     */
    @Override
    public void inject(PeopleFollowingActivity arg0) {
      injectPeopleFollowingActivity(arg0);
    }

    /**
     * Fills base-class fields in a fixed order: analytics, logout control, session manager, then
     * the fragment injector. Each outer provider's get() runs at this moment, so any failure there
     * surfaces during injection.
     */
    private PeopleFollowingActivity injectPeopleFollowingActivity(PeopleFollowingActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
      BaseActivity_MembersInjector.injectLogoutControl(instance, logoutControlProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      // Gives the activity the injector it later uses for its fragments; a PeopleFollowingFragment
      // is routed through the last map entry to the nested factory below.
      BaseInjectableActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Mirrors the activity-level factory one level down: it null-checks the fragment and builds a
     * subcomponent for it.
     */
    private final class PeopleFollowingFragmentSubcomponentFactory implements PeopleFragmentProvider_ContributeFollowingFragment$PeopleFollowingFragmentSubcomponent.Factory {
      @Override
      public PeopleFragmentProvider_ContributeFollowingFragment$PeopleFollowingFragmentSubcomponent create(
          PeopleFollowingFragment fragment) {
        // Throws NullPointerException on a null fragment before any subcomponent is created.
        Preconditions.checkNotNull(fragment);
        return new PeopleFollowingFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Keeps no fields of its own; all bindings come from the enclosing activity subcomponent and
     * the component.
     */
    private final class PeopleFollowingFragmentSubcomponentImpl implements PeopleFragmentProvider_ContributeFollowingFragment$PeopleFollowingFragmentSubcomponent {
      /**
       * The fragment passed here is not stored; injection acts on the instance later given to
       * inject().
       */
      private PeopleFollowingFragmentSubcomponentImpl(PeopleFollowingFragment arg0) {
      }

      /**
       * Called with the fragment; it delegates to the typed helper below.
       */
      @Override
      public void inject(PeopleFollowingFragment arg0) {
        injectPeopleFollowingFragment(arg0);
      }

      /**
       * Injects the base fragment's analytics first, then the fragment's own view model and
       * navigator.
       */
      private PeopleFollowingFragment injectPeopleFollowingFragment(
          PeopleFollowingFragment instance) {
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        // Returns the view model cached by the activity subcomponent, so fragments under the same
        // activity share it.
        PeopleFollowingFragment_MembersInjector.injectViewModel(instance, profileFollowingViewModelProvider.get());
        // The navigator is the hosting PeopleFollowingActivity itself, supplied through the cached
        // provider built from the activity instance.
        PeopleFollowingFragment_MembersInjector.injectNavigator(instance, bindPeopleNavigatorProvider.get());
        return instance;
      }
    }
  }

  /**
   * Subcomponent for one WorkoutActivity; each field below belongs to this instance, so any
   * caching behind these providers lasts only as long as the subcomponent.
   */
  private final class WorkoutActivitySubcomponentImpl implements ActivityBuilder_BindWorkoutActivity$WorkoutActivitySubcomponent {
    /**
     * Provider for the activity instance this subcomponent was built for.
     */
    private Provider<WorkoutActivity> arg0Provider;

    private Provider<BaseWorkoutManager> baseWorkoutManagerProvider;

    /**
     * The base and concrete pause-manager types are bound through separate providers, so each type
     * can be requested on its own.
     */
    private Provider<BasePauseManager> provideBasePauseManagerProvider;

    private Provider<IWorkoutManagerDelegate> provideWorkoutManagerDelegateProvider;

    private Provider<ProgressInterface> provideProgressInterfaceProvider;

    private Provider<PauseManager> providePauseManagerProvider;

    private Provider<RunServiceProvider> provideServiceProvider;

    private Provider<CustomToolbarInteractions> provideCustomToolbarInteractionsProvider;

    /**
     * The navigator is exposed both as its concrete type and, in the next field, as an interface,
     * each through its own provider.
     */
    private Provider<WorkoutNavigator> provideNavigatorProvider;

    private Provider<IWorkoutNavigator> provideNavigatorInterfaceProvider;

    /**
     * Provider for the music view model used within this workout subcomponent.
     */
    private Provider<CurrentMusicViewModel> currentMusicViewModelProvider;
  }
}
