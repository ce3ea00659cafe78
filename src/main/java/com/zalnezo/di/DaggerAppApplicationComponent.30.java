/*
 * Wires dependency injection for Android screens, services and fragments. The outer component
 * holds one provider per screen's subcomponent factory, plus app-wide providers such as the logout
 * control. The nested profile-settings activity subcomponent builds a class-keyed map from those
 * providers and wraps it in a DispatchingAndroidInjector. It hands that injector to the activity
 * so its hosted fragments can be injected. `initialize` must run before `inject`, because the map
 * reads the two fragment factory providers that `initialize` assigns.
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
import com.zalnezo.ui.license.LicensesFragment;
import com.zalnezo.ui.license.LicensesFragment_MembersInjector;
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
import com.zalnezo.ui.profile.settings.ProfileSettingsFragment;
import com.zalnezo.ui.profile.settings.ProfileSettingsViewModel;
import com.zalnezo.ui.profile.settings.di.ProfileSettingsFragmentProvider_BindLicenseFragment$LicensesFragmentSubcomponent;
import com.zalnezo.ui.profile.settings.di.ProfileSettingsFragmentProvider_ProvideProfileSettingsFragmentFactory$ProfileSettingsFragmentSubcomponent;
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
import com.zalnezo.utils.google.GoogleFitHelperUiHook_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Its providers are read both by its own subcomponents, through
 * `DaggerAppApplicationComponent.this`, and by the map each activity subcomponent builds to
 * dispatch injection.
 */
public final class DaggerAppApplicationComponent implements AppApplicationComponent {
  /**
   * Each field from here to the end of the list holds a provider that yields a subcomponent
   * factory for one activity or service; an unassigned field would reach the dispatch map as null
   * and make building that map fail.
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
  /**
   * Shared by activity injection and by the profile settings view model, so both read the logout
   * control through the same provider.
   */
  private Provider<LogoutControl> logoutControlProvider;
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
   * Subcomponent bound to one ProfileSettingsActivity; it owns the two fragment factory providers,
   * the activity-instance provider and a memoized GoogleFitHelperUiHook, and reaches the outer
   * component for everything else.
   */
  private final class ProfileSettingsActivitySubcomponentImpl
      implements ActivityBuilder_BindProfileSettingsActivity$ProfileSettingsActivitySubcomponent {

    /**
     * Rebuilt on every call rather than cached, so each activity injection gets a new map; 45
     * entries come from outer-component providers and the last two come from this subcomponent's
     * fragment providers.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size of 47 equals the number of put calls below and only presizes the
      // builder; Guava's build() rejects a repeated class key and put rejects a null provider, so
      // every field read here must already be assigned. The raw (Provider) casts are needed
      // because a Provider of a specific Factory type is not a subtype of
      // Provider<AndroidInjector.Factory<?>> under Java's invariant generics.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              47)
          .put(SignInActivity.class, (Provider) signInActivitySubcomponentFactoryProvider)
          .put(SignUpActivity.class, (Provider) signUpActivitySubcomponentFactoryProvider)
          .put(InterestsListActivity.class, (Provider) interestsListActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
          .put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivitySubcomponentFactoryProvider)
          .put(OutdoorRunService.class, (Provider) outdoorRunServiceSubcomponentFactoryProvider)
          .put(IndoorRunService.class, (Provider) indoorRunServiceSubcomponentFactoryProvider)
          .put(LoginStartActivity.class, (Provider) loginStartActivitySubcomponentFactoryProvider)
          .put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider)
          .put(FavouritesActivity.class, (Provider) favouritesActivitySubcomponentFactoryProvider)
          .put(OpportunityActivity.class, (Provider) opportunityActivitySubcomponentFactoryProvider)
          .put(WorkoutDownloadService.class, (Provider) workoutDownloadServiceSubcomponentFactoryProvider)
          .put(WorkoutActivity.class, (Provider) workoutActivitySubcomponentFactoryProvider)
          .put(PeopleFollowingActivity.class, (Provider) peopleFollowingActivitySubcomponentFactoryProvider)
          .put(PeopleSearchActivity.class, (Provider) peopleSearchActivitySubcomponentFactoryProvider)
          .put(ProfileSettingsActivity.class, (Provider) profileSettingsActivitySubcomponentFactoryProvider)
          .put(ProfileSectionActivity.class, (Provider) profileSectionActivitySubcomponentFactoryProvider)
          .put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider)
          .put(ShareActivity.class, (Provider) shareActivitySubcomponentFactoryProvider)
          .put(FeedsDetailActivity.class, (Provider) feedsDetailActivitySubcomponentFactoryProvider)
          .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
          .put(PlaygroundActivity.class, (Provider) playgroundActivitySubcomponentFactoryProvider)
          .put(TestPluralsActivity.class, (Provider) testPluralsActivitySubcomponentFactoryProvider)
          .put(TestVoiceActivity.class, (Provider) testVoiceActivitySubcomponentFactoryProvider)
          .put(ManualRunActivity.class, (Provider) manualRunActivitySubcomponentFactoryProvider)
          .put(WhatIsNewActivity.class, (Provider) whatIsNewActivitySubcomponentFactoryProvider)
          .put(ReportProblemActivity.class, (Provider) reportProblemActivitySubcomponentFactoryProvider)
          .put(FinishedActivity.class, (Provider) finishedActivitySubcomponentFactoryProvider)
          .put(MusicDetailActivity.class, (Provider) musicDetailActivitySubcomponentFactoryProvider)
          .put(MusicOverviewActivity.class, (Provider) musicOverviewActivitySubcomponentFactoryProvider)
          .put(SelectMusicActivity.class, (Provider) selectMusicActivitySubcomponentFactoryProvider)
          .put(AppTourListActivity.class, (Provider) appTourListActivitySubcomponentFactoryProvider)
          .put(ExerciseActivity.class, (Provider) exerciseActivitySubcomponentFactoryProvider)
          .put(FinishedMapActivity.class, (Provider) finishedMapActivitySubcomponentFactoryProvider)
          .put(ContentCardVideoPlayerActivity.class, (Provider) contentCardVideoPlayerActivitySubcomponentFactoryProvider)
          .put(ContentCardsTermsActivity.class, (Provider) contentCardsTermsActivitySubcomponentFactoryProvider)
          .put(FeedGroupFilterActivity.class, (Provider) feedGroupFilterActivitySubcomponentFactoryProvider)
          .put(WorkoutFilterActivity.class, (Provider) workoutFilterActivitySubcomponentFactoryProvider)
          .put(RunSettingsActivity.class, (Provider) runSettingsActivitySubcomponentFactoryProvider)
          .put(SectionDetailsActivity.class, (Provider) sectionDetailsActivitySubcomponentFactoryProvider)
          .put(DeleteAccountActivity.class, (Provider) deleteAccountActivitySubcomponentFactoryProvider)
          .put(TakeoverActivity.class, (Provider) takeoverActivitySubcomponentFactoryProvider)
          .put(DataPrivacyActivity.class, (Provider) dataPrivacyActivitySubcomponentFactoryProvider)
          .put(ConsentActivity.class, (Provider) consentActivitySubcomponentFactoryProvider)
          .put(CountryPickerActivity.class, (Provider) countryPickerActivitySubcomponentFactoryProvider)
          .put(ProfileSettingsFragment.class, (Provider) profileSettingsFragmentSubcomponentFactoryProvider)
          .put(LicensesFragment.class, (Provider) licensesFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * The dispatcher chooses a factory by the runtime class of the object being injected, using
     * the class-keyed map. The second, string-keyed map is passed empty, so lookup relies only on
     * the class map, and a class with no entry there cannot be dispatched.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * The unchecked warning is suppressed for the raw-typed provider assignments made in this
     * subcomponent; it sets up the per-activity providers that the map and the fragment
     * subcomponents depend on.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ProfileSettingsActivity arg0Param) {
      // Anonymous provider that returns a new ProfileSettingsFragmentSubcomponentFactory on each
      // get(), so no factory instance is shared between dispatches.
      this.profileSettingsFragmentSubcomponentFactoryProvider = new Provider<ProfileSettingsFragmentProvider_ProvideProfileSettingsFragmentFactory$ProfileSettingsFragmentSubcomponent.Factory>() {
        @Override
        public ProfileSettingsFragmentProvider_ProvideProfileSettingsFragmentFactory$ProfileSettingsFragmentSubcomponent.Factory get() {
          return new ProfileSettingsFragmentSubcomponentFactory();
        }
      };
      // Same pattern for the licenses fragment: each get() builds a fresh
      // LicensesFragmentSubcomponentFactory, which the dispatcher uses to create one
      // LicensesFragmentSubcomponentImpl per fragment.
      this.licensesFragmentSubcomponentFactoryProvider = new Provider<ProfileSettingsFragmentProvider_BindLicenseFragment$LicensesFragmentSubcomponent.Factory>() {
        @Override
        public ProfileSettingsFragmentProvider_BindLicenseFragment$LicensesFragmentSubcomponent.Factory get() {
          return new LicensesFragmentSubcomponentFactory();
        }
      };
      // Wraps the activity passed to the subcomponent as a provider that always returns that same
      // instance, so factories needing the activity can take it as a dependency.
      this.arg0Provider = InstanceFactory.create(arg0Param);
      // DoubleCheck memoizes the factory: the hook is constructed on the first get(), from the
      // activity instance provided above, and later gets return that same object for the life of
      // this subcomponent.
      this.googleFitHelperUiHookProvider = DoubleCheck.provider(GoogleFitHelperUiHook_Factory.create(arg0Provider));
    }

    @Override
    public void inject(ProfileSettingsActivity arg0) {
      // Delegates to the private injector; its returned instance is discarded because injection
      // only mutates fields of the activity passed in.
      injectProfileSettingsActivity(arg0);
    }

    /**
     * Fills the base-activity fields from outer-component providers first, then installs the
     * fragment dispatcher, and returns the same instance it was given. Each call builds a new
     * dispatcher through dispatchingAndroidInjectorOfObject, so two injections of the same
     * activity do not share one.
     */
    private ProfileSettingsActivity injectProfileSettingsActivity(ProfileSettingsActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(
          instance, DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider.get());
      BaseActivity_MembersInjector.injectLogoutControl(
          instance, DaggerAppApplicationComponent.this.logoutControlProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(
          instance, DaggerAppApplicationComponent.this.sessionManagerProvider.get());
      // Built last and from the map above, this injector is what later lets
      // ProfileSettingsFragment and LicensesFragment instances hosted by the activity be injected
      // through their factories.
      BaseInjectableActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Per-fragment subcomponent nested in the activity subcomponent, so it can read both the
     * activity subcomponent's state and the root component's providers.
     */
    private final class ProfileSettingsFragmentSubcomponentImpl
        implements ProfileSettingsFragmentProvider_ProvideProfileSettingsFragmentFactory$ProfileSettingsFragmentSubcomponent {
      /**
       * The fragment argument is accepted but not stored; injection works only on the instance
       * later passed to inject.
       */
      private ProfileSettingsFragmentSubcomponentImpl(ProfileSettingsFragment arg0) {}

      @Override
      public void inject(ProfileSettingsFragment arg0) {
        // Forwards to the fragment's member injection, which runs once for each fragment instance
        // the dispatcher routes here.
        injectProfileSettingsFragment(arg0);
      }

      /**
       * Builds a new view model on every call and fetches all seven dependencies from
       * root-component providers. The constructor argument order (user, interests, completed
       * workouts, music, shared data, logout control, opportunities) must stay aligned with the
       * ProfileSettingsViewModel constructor parameters.
       */
      private ProfileSettingsViewModel profileSettingsViewModel() {
        return new ProfileSettingsViewModel(
            DaggerAppApplicationComponent.this.provideUserRepositoryImpl$app_playStoreReleaseProvider.get(),
            DaggerAppApplicationComponent.this.interestRepositoryProvider.get(),
            DaggerAppApplicationComponent.this.provideCompletedWorkoutsRepository$app_playStoreReleaseProvider.get(),
            DaggerAppApplicationComponent.this.musicRepositoryProvider.get(),
            DaggerAppApplicationComponent.this.provideSharedDataProvider.get(),
            DaggerAppApplicationComponent.this.logoutControlProvider.get(),
            DaggerAppApplicationComponent.this.phoneOpportunitiesRepositoryProvider.get());
      }
    }

    /**
     * Factory reached through licensesFragmentSubcomponentFactoryProvider; the dispatcher calls
     * create with the fragment being injected, then calls inject on the result.
     */
    private final class LicensesFragmentSubcomponentFactory
        implements ProfileSettingsFragmentProvider_BindLicenseFragment$LicensesFragmentSubcomponent.Factory {
      @Override
      public ProfileSettingsFragmentProvider_BindLicenseFragment$LicensesFragmentSubcomponent create(
          LicensesFragment arg0) {
        // Rejects a null fragment with an exception before a subcomponent is made, so a null never
        // reaches the member injection step.
        Preconditions.checkNotNull(arg0);
        // A new subcomponent is returned per call, so each LicensesFragment gets its own injector
        // object.
        return new LicensesFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Per-fragment subcomponent for the licenses screen. It has no state of its own: analytics
     * comes from the root component and the toolbar value from the enclosing activity
     * subcomponent.
     */
    private final class LicensesFragmentSubcomponentImpl
        implements ProfileSettingsFragmentProvider_BindLicenseFragment$LicensesFragmentSubcomponent {
      /**
       * As with the settings fragment subcomponent, the fragment argument is ignored by the
       * constructor.
       */
      private LicensesFragmentSubcomponentImpl(LicensesFragment arg0) {}

      @Override
      public void inject(LicensesFragment arg0) {
        // Delegates to the member-injection helper below; the return value is unused here.
        injectLicensesFragment(arg0);
      }

      /**
       * Sets the analytics field first, through the base-fragment injector, then the fragment's
       * toolbar field, and returns the same instance it was given.
       */
      private LicensesFragment injectLicensesFragment(LicensesFragment instance) {
        BaseFragment_MembersInjector.injectAnalytics(
            instance, DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        // The toolbar value is the arg0 held by the enclosing
        // ProfileSettingsActivitySubcomponentImpl, reached through the qualified this, so a
        // licenses fragment can only be injected inside that activity's subcomponent.
        LicensesFragment_MembersInjector.injectToolbar(
            instance, ProfileSettingsActivitySubcomponentImpl.this.arg0);
        return instance;
      }
    }
  }
}
