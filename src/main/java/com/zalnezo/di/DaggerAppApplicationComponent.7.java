/*
 * Wires dependency injection for the app's activities, services and one fragment through
 * per-screen subcomponents that share the component's providers. The component holds one provider
 * of a subcomponent factory for each activity or service, and the SectionDetails activity
 * subcomponent collects these, plus its own fragment factory, into a class-keyed map. That map is
 * wrapped in a DispatchingAndroidInjector and injected into the activity, so fragments inside it
 * can later be injected by looking up their class. The activity subcomponent's initialize must run
 * before inject, because injection reads the providers that initialize assigns. The fragment
 * subcomponent reads the enclosing activity subcomponent's memoized view model provider, so
 * fragments injected through one activity subcomponent share one SectionDetailsViewModel.
 */
package com.zalnezo.di;

import android.app.Application;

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
import com.zalnezo.ui.home.section.SectionDetailsFragment;
import com.zalnezo.ui.home.section.SectionDetailsFragmentProvider_ProvidesSectionDetailsFragment$SectionDetailsFragmentSubcomponent;
import com.zalnezo.ui.home.section.SectionDetailsFragment_MembersInjector;
import com.zalnezo.ui.home.section.SectionDetailsViewModel;
import com.zalnezo.ui.home.section.SectionDetailsViewModel_Factory;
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
import com.zalnezo.ui.run.settings.RunSettingsActivityViewModel;
import com.zalnezo.ui.run.settings.RunSettingsFragmentProvider_ProvidesRunSettingsFragment$RunSettingsFragmentSubcomponent;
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
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Unchecked warnings are suppressed for the whole class because the map builder below casts typed
 * factory providers to raw Provider to fit the map's value type.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppApplicationComponent implements AppApplicationComponent {
  /**
   * Passed by reference into SectionDetailsViewModel_Factory when a SectionDetails activity
   * subcomponent initializes, so it must already be set on the component by then.
   */
  private Provider<Application> applicationProvider;

  /**
   * This and the following subcomponent factory providers are entered in the class-keyed map built
   * inside the SectionDetails activity subcomponent, each under the activity or service class
   * named in its type.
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
   * Entry point that turns a SectionDetailsActivity into its own subcomponent; it is reached
   * through sectionDetailsActivitySubcomponentFactoryProvider in the dispatch map.
   */
  private final class SectionDetailsActivitySubcomponentFactory implements ActivityBuilder_BindSectionDetailsActivity$SectionDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindSectionDetailsActivity$SectionDetailsActivitySubcomponent create(
        SectionDetailsActivity instance) {
      // A null activity fails here with NullPointerException before any subcomponent state is
      // built.
      Preconditions.checkNotNull(instance);
      // Each create builds a fresh subcomponent, so each activity instance gets its own memoized
      // view model provider and its own fragment factory provider.
      return new SectionDetailsActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Activity-scoped subcomponent: it owns the provider of the fragment subcomponent factory and
   * the view model provider, and reads the enclosing component's providers for everything else.
   */
  private final class SectionDetailsActivitySubcomponentImpl implements ActivityBuilder_BindSectionDetailsActivity$SectionDetailsActivitySubcomponent {
    /**
     * Entered into the dispatch map under SectionDetailsFragment.class, which lets the activity's
     * fragment injector find the nested subcomponent.
     */
    private Provider<SectionDetailsFragmentProvider_ProvidesSectionDetailsFragment$SectionDetailsFragmentSubcomponent.Factory> sectionDetailsFragmentSubcomponentFactoryProvider;

    /**
     * Memoized per subcomponent by DoubleCheck in initialize. The first fragment injection creates
     * the view model and a second fragment injected through this subcomponent receives the same
     * instance. A new SectionDetailsActivity gets a new subcomponent and therefore a new view
     * model.
     */
    private Provider<SectionDetailsViewModel> sectionDetailsViewModelProvider;

    /**
     * Providers are assigned here, so they are non-null before inject can be called on the
     * finished subcomponent.
     */
    private SectionDetailsActivitySubcomponentImpl(SectionDetailsActivity activity) {
      initialize(activity);
    }

    /**
     * Builds a new immutable map on every call, keyed by the concrete class to inject. A class
     * with no entry here cannot be dispatched by the injector that uses this map.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The expected size of 46 matches the 46 put calls. If the same class key appeared twice,
      // ImmutableMap's build would throw IllegalArgumentException. Each value is cast to raw
      // Provider because generics are invariant: a Provider of a specific subcomponent Factory is
      // not a Provider<AndroidInjector.Factory<?>>.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(46).put(SignInActivity.class, (Provider) signInActivitySubcomponentFactoryProvider)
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
      .put(SectionDetailsFragment.class, (Provider) sectionDetailsFragmentSubcomponentFactoryProvider)
      .build();
    }

    /**
     * Wraps the class-keyed map in a DispatchingAndroidInjector, which injects an object by
     * finding its class in the map and using the factory that provider returns.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map, keyed by class name strings, is empty, so lookups rely only on the
      // class-keyed map.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Assigns both providers. The activity argument is not stored, since neither provider needs
     * it.
     */
    private void initialize(final SectionDetailsActivity activity) {
      // This anonymous provider does no caching: each get returns a new fragment subcomponent
      // factory. Those factories keep no state of their own, so the only shared state is reached
      // through the enclosing subcomponent.
      this.sectionDetailsFragmentSubcomponentFactoryProvider = new Provider<SectionDetailsFragmentProvider_ProvidesSectionDetailsFragment$SectionDetailsFragmentSubcomponent.Factory>() {
        @Override
        public SectionDetailsFragmentProvider_ProvidesSectionDetailsFragment$SectionDetailsFragmentSubcomponent.Factory get() {
          return new SectionDetailsFragmentSubcomponentFactory();
        }
      };
      // SectionDetailsViewModel_Factory receives the outer applicationProvider and
      // phoneOpportunitiesRepositoryProvider. DoubleCheck makes the first get create the view
      // model and later gets return that same object, with locking so concurrent first calls still
      // produce one instance.
      this.sectionDetailsViewModelProvider = DoubleCheck.provider(SectionDetailsViewModel_Factory.create(applicationProvider, phoneOpportunitiesRepositoryProvider));
    }

    @Override
    public void inject(SectionDetailsActivity activity) {
      // Delegates to the private method, which also returns the instance.
      injectSectionDetailsActivity(activity);
    }

    /**
     * Fills base-class members with fresh get results from the component's providers at the moment
     * of injection. It then installs a newly built fragment dispatcher, so the activity must be
     * injected before any of its fragments ask it for injection.
     */
    private SectionDetailsActivity injectSectionDetailsActivity(SectionDetailsActivity instance) {
      // Analytics, logout control and session manager come from the enclosing component's
      // providers, so their scoping depends on how those providers were built there.
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
      BaseActivity_MembersInjector.injectLogoutControl(instance, logoutControlProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      // A new dispatching injector, built over a new 46-entry map, is created for every activity
      // injection rather than shared between activities.
      BaseInjectableActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Returned by sectionDetailsFragmentSubcomponentFactoryProvider; it creates fragment
     * subcomponents that close over this activity subcomponent.
     */
    private final class SectionDetailsFragmentSubcomponentFactory implements SectionDetailsFragmentProvider_ProvidesSectionDetailsFragment$SectionDetailsFragmentSubcomponent.Factory {
      @Override
      public SectionDetailsFragmentProvider_ProvidesSectionDetailsFragment$SectionDetailsFragmentSubcomponent create(
          SectionDetailsFragment instance) {
        // A null fragment is rejected with NullPointerException before the subcomponent exists.
        Preconditions.checkNotNull(instance);
        return new SectionDetailsFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Fragment-level subcomponent that holds no fields of its own. Every dependency comes from the
     * enclosing activity subcomponent or the component.
     */
    private final class SectionDetailsFragmentSubcomponentImpl implements SectionDetailsFragmentProvider_ProvidesSectionDetailsFragment$SectionDetailsFragmentSubcomponent {
      /**
       * The fragment passed in is not kept, and injection works only on the instance given to
       * inject.
       */
      private SectionDetailsFragmentSubcomponentImpl(SectionDetailsFragment fragment) {

      }

      /**
       * Called when the activity's dispatching injector looks up SectionDetailsFragment.class and
       * builds this subcomponent.
       */
      @Override
      public void inject(SectionDetailsFragment fragment) {
        injectSectionDetailsFragment(fragment);
      }

      /**
       * Injects the base fragment's analytics first and then the screen's view model, and returns
       * the same fragment instance.
       */
      private SectionDetailsFragment injectSectionDetailsFragment(SectionDetailsFragment instance) {
        // Uses the same component-level analytics provider as the activity, through the base
        // fragment's members injector.
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        // Goes through the activity subcomponent's DoubleCheck provider, so every fragment
        // injected under one activity subcomponent receives the same view model object.
        SectionDetailsFragment_MembersInjector.injectViewModel(instance, sectionDetailsViewModelProvider.get());
        return instance;
      }
    }
  }

  /**
   * Activity subcomponent for RunSettingsActivity, built from a RunSettingsActivityModule and the
   * activity itself. It holds providers for the fragment subcomponent factory, two view models and
   * toolbar interactions.
   */
  private final class RunSettingsActivitySubcomponentImpl implements ActivityBuilder_BindRunSettingsActivity$RunSettingsActivitySubcomponent {
    /**
     * Provider of the factory for the nested run settings fragment subcomponent.
     */
    private Provider<RunSettingsFragmentProvider_ProvidesRunSettingsFragment$RunSettingsFragmentSubcomponent.Factory> runSettingsFragmentSubcomponentFactoryProvider;

    /**
     * Provider of the RunSettingsViewModel handed out by this subcomponent.
     */
    private Provider<RunSettingsViewModel> runSettingsViewModelProvider;

    /**
     * Provider of the RunSettingsActivity instance that the subcomponent was created for.
     */
    private Provider<RunSettingsActivity> arg0Provider;

    /**
     * Provider of the activity-level RunSettingsActivityViewModel, held separately from
     * RunSettingsViewModel.
     */
    private Provider<RunSettingsActivityViewModel> runSettingsActivityViewModelProvider;

    /**
     * Provider of the CustomToolbarInteractions handed out within this subcomponent.
     */
    private Provider<CustomToolbarInteractions> provideToolbarInteractionsProvider;

    /**
     * Takes both the module and the activity, unlike the SectionDetails subcomponent, which takes
     * only the activity.
     */
    private RunSettingsActivitySubcomponentImpl(RunSettingsActivityModule runSettingsActivityModuleParam,
        RunSettingsActivity activity) {

      // Both arguments go straight to initialize, which assigns the provider fields above before
      // the subcomponent is returned for use.
      initialize(runSettingsActivityModuleParam, activity);

    }
  }
}
