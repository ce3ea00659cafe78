/*
 * Wires the app's dependency graph with Dagger. The outer component holds providers for app-wide
 * objects (analytics, Retrofit, shared data) and providers of subcomponent factories for
 * activities and services. Nested classes build a per-screen subcomponent that injects one
 * instance. Control runs from a factory's create method, which rejects null and builds a
 * subcomponent holding the screen, to an inject method that reads the outer providers through
 * DaggerAppApplicationComponent.this and binds the screen itself to the roles its fragments need.
 * The people search subcomponent also builds a DispatchingAndroidInjector from a class-keyed map,
 * so fragments hosted in that activity can be injected.
 */
package com.zalnezo.di;
import com.google.common.collect.ImmutableMap;
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;
import com.zalnezo.ui.PlaygroundActivity;
import com.zalnezo.ui.base.BaseFragment_MembersInjector;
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
import com.zalnezo.ui.people.PeopleNavigator;
import com.zalnezo.ui.people.following.PeopleFollowingActivity;
import com.zalnezo.ui.people.search.PeopleSearchActivity;
import com.zalnezo.ui.people.search.PeopleSearchFragmentProvider_ContributeFacebookSearchFragment$FacebookSearchFragmentSubcomponent;
import com.zalnezo.ui.people.search.PeopleSearchFragmentProvider_ContributeSearchFragment$SearchFragmentSubcomponent;
import com.zalnezo.ui.people.search.SearchInteractions;
import com.zalnezo.ui.people.search.pages.FacebookSearchFragment;
import com.zalnezo.ui.people.search.pages.SearchFragment;
import com.zalnezo.ui.profile.settings.ProfileSettingsActivity;
import com.zalnezo.ui.profile.settings.ProfileSettingsFragment;
import com.zalnezo.ui.profile.settings.ProfileSettingsFragment_MembersInjector;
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
import com.zalnezo.utils.google.GoogleFitHelperUiHook;
import com.zalnezo.utils.tracking.analytics.Analytics;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Needed because the raw (Provider) casts are unchecked conversions: one set puts typed factory
 * providers into the injector map, and another rebinds the activity provider under other types.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppApplicationComponent implements AppApplicationComponent {
  /**
   * Each field of this kind supplies a factory that builds the subcomponent for one screen or
   * service. The map built in the people search subcomponent uses these fields as values, keyed by
   * the matching class. ImmutableMap rejects null values, so each such field must be assigned
   * before any PeopleSearchActivity subcomponent builds its map.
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
   * Services go through the same class-keyed factory mechanism as activities; the map keys this
   * one by IndoorRunService.class.
   */
  private Provider<ActivityBuilder_BindIndoorRunService$IndoorRunServiceSubcomponent.Factory> indoorRunServiceSubcomponentFactoryProvider;

  /**
   * Put in the map under InterestsListActivity.class, which matches the subcomponent type this
   * factory builds.
   */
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

  /**
   * Read by nested subcomponents through DaggerAppApplicationComponent.this. Each fragment
   * injection calls get() again, so whether fragments share one instance depends on how this
   * provider is built.
   */
  private Provider<Analytics> provideAnalyticsImpl$app_playStoreReleaseProvider;

  /**
   * Like the analytics and shared data providers, this is read when a fragment is injected, not
   * when a subcomponent is created.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<SharedData> provideSharedDataProvider;

  /**
   * Builds a ProfileSettingsActivity subcomponent bound to one activity instance; each create call
   * yields a new subcomponent.
   */
  private final class ProfileSettingsActivitySubcomponentFactory
      implements ActivityBuilder_BindProfileSettingsActivity$ProfileSettingsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindProfileSettingsActivity$ProfileSettingsActivitySubcomponent create(
        ProfileSettingsActivity arg0) {
      // Fails fast with NullPointerException on a null activity, since this reference is later
      // handed to the fragment as navigator and toolbar.
      Preconditions.checkNotNull(arg0);
      return new ProfileSettingsActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Keeps the activity and the Google Fit hook provider for the fragment subcomponents nested
   * inside it, so a fragment sees both these activity-level bindings and the app-wide ones.
   */
  private final class ProfileSettingsActivitySubcomponentImpl
      implements ActivityBuilder_BindProfileSettingsActivity$ProfileSettingsActivitySubcomponent {
    /**
     * Supplies the Google Fit hook for the settings fragment; get() is called once per fragment
     * injection.
     */
    private Provider<GoogleFitHelperUiHook> googleFitHelperUiHookProvider;

    /**
     * Inner fragment classes read this field by its simple name, so inside the fragment
     * subcomponent arg0 means this activity, not the fragment given to create.
     */
    private final ProfileSettingsActivity arg0;

    private ProfileSettingsActivitySubcomponentImpl(ProfileSettingsActivity arg0Param) {
      this.arg0 = arg0Param;
    }

    /**
     * Builds a fragment subcomponent nested in the activity subcomponent, which gives it access to
     * the activity field above.
     */
    private final class ProfileSettingsFragmentSubcomponentFactory
        implements ProfileSettingsFragmentProvider_ProvideProfileSettingsFragmentFactory$ProfileSettingsFragmentSubcomponent.Factory {
      @Override
      public ProfileSettingsFragmentProvider_ProvideProfileSettingsFragmentFactory$ProfileSettingsFragmentSubcomponent create(
          ProfileSettingsFragment arg0) {
        // Rejects a null fragment with NullPointerException. Within this method the parameter arg0
        // shadows the activity field of the same name.
        Preconditions.checkNotNull(arg0);
        return new ProfileSettingsFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Injects a ProfileSettingsFragment from two sources: the enclosing activity subcomponent's
     * activity and providers, and the outer component's app-wide providers.
     */
    private final class ProfileSettingsFragmentSubcomponentImpl
        implements ProfileSettingsFragmentProvider_ProvideProfileSettingsFragmentFactory$ProfileSettingsFragmentSubcomponent {
      // The activity serves both as the fragment's navigator and its toolbar host.
      private ProfileSettingsFragment injectProfileSettingsFragment(
          ProfileSettingsFragment instance) {
        // Base-class members are set before those declared on ProfileSettingsFragment. Analytics
        // is reached through the qualified this because this class sits two levels inside the
        // outer component.
        BaseFragment_MembersInjector.injectAnalytics(instance,
            DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        // This class declares no arg0, so the name resolves to the enclosing activity field, not
        // to the fragment being injected.
        ProfileSettingsFragment_MembersInjector.injectNavigator(instance, arg0);
        // profileSettingsViewModel() is called once for each injection rather than being read from
        // a stored provider.
        ProfileSettingsFragment_MembersInjector.injectViewModel(instance, profileSettingsViewModel());
        ProfileSettingsFragment_MembersInjector.injectToolbar(instance, arg0);
        // The hook comes from the activity subcomponent's provider, not the outer one, so it
        // belongs to this activity's scope of bindings.
        ProfileSettingsFragment_MembersInjector.injectGoogleFitHelper(instance, googleFitHelperUiHookProvider.get());
        ProfileSettingsFragment_MembersInjector.injectSharedData(instance,
            DaggerAppApplicationComponent.this.provideSharedDataProvider.get());
        ProfileSettingsFragment_MembersInjector.injectRetrofit(instance,
            DaggerAppApplicationComponent.this.provideRetrofitProvider.get());
        // Returns the same instance it was given, now with every member set.
        return instance;
      }
    }
  }

  /**
   * Subcomponent for one PeopleSearchActivity. It builds all its providers in initialize during
   * construction and also supplies a dispatching injector for fragments shown in the activity.
   */
  private final class PeopleSearchActivitySubcomponentImpl
      implements ActivityBuilder_BindPeopleSearchActivity$PeopleSearchActivitySubcomponent {
    /**
     * Wraps the activity in a provider so that initialize can rebind it under other types.
     */
    private Provider<PeopleSearchActivity> arg0Provider;

    /**
     * Both role providers return the activity itself, cached by DoubleCheck after the first get().
     */
    private Provider<PeopleNavigator> bindPeopleNavigatorProvider;

    private Provider<SearchInteractions> bindSearchInteractionsProvider;

    /**
     * Each get() creates a new fragment subcomponent factory, so the map holds these providers
     * rather than ready-made factories.
     */
    private Provider<PeopleSearchFragmentProvider_ContributeFacebookSearchFragment$FacebookSearchFragmentSubcomponent.Factory> facebookSearchFragmentSubcomponentFactoryProvider;

    private Provider<PeopleSearchFragmentProvider_ContributeSearchFragment$SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

    private PeopleSearchActivitySubcomponentImpl(PeopleSearchActivity arg0Param) {
      // All providers are built here, before inject or the map method can run; the map method
      // reads the two fragment factory providers and would fail on nulls.
      initialize(arg0Param);
    }

    /**
     * Builds a 47-entry class-keyed map from 45 activity and service factory providers on the
     * outer component plus this subcomponent's two fragment factory providers. Each call builds a
     * new map.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // builderWithExpectedSize(47) matches the number of put calls and only presizes the builder.
      // A repeated key makes build() throw IllegalArgumentException, and a null provider makes put
      // throw NullPointerException. For example, a SearchFragment instance is looked up by
      // SearchFragment.class and gets searchFragmentSubcomponentFactoryProvider.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(47).put(SignInActivity.class, (Provider) DaggerAppApplicationComponent.this.signInActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) DaggerAppApplicationComponent.this.signUpActivitySubcomponentFactoryProvider).put(InterestsListActivity.class, (Provider) DaggerAppApplicationComponent.this.interestsListActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) DaggerAppApplicationComponent.this.mainActivitySubcomponentFactoryProvider).put(ForgotPasswordActivity.class, (Provider) DaggerAppApplicationComponent.this.forgotPasswordActivitySubcomponentFactoryProvider).put(OutdoorRunService.class, (Provider) DaggerAppApplicationComponent.this.outdoorRunServiceSubcomponentFactoryProvider).put(IndoorRunService.class, (Provider) DaggerAppApplicationComponent.this.indoorRunServiceSubcomponentFactoryProvider).put(LoginStartActivity.class, (Provider) DaggerAppApplicationComponent.this.loginStartActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) DaggerAppApplicationComponent.this.onboardingActivitySubcomponentFactoryProvider).put(FavouritesActivity.class, (Provider) DaggerAppApplicationComponent.this.favouritesActivitySubcomponentFactoryProvider).put(OpportunityActivity.class, (Provider) DaggerAppApplicationComponent.this.opportunityActivitySubcomponentFactoryProvider).put(WorkoutDownloadService.class, (Provider) DaggerAppApplicationComponent.this.workoutDownloadServiceSubcomponentFactoryProvider).put(WorkoutActivity.class, (Provider) DaggerAppApplicationComponent.this.workoutActivitySubcomponentFactoryProvider).put(PeopleFollowingActivity.class, (Provider) DaggerAppApplicationComponent.this.peopleFollowingActivitySubcomponentFactoryProvider).put(PeopleSearchActivity.class, (Provider) DaggerAppApplicationComponent.this.peopleSearchActivitySubcomponentFactoryProvider).put(ProfileSettingsActivity.class, (Provider) DaggerAppApplicationComponent.this.profileSettingsActivitySubcomponentFactoryProvider).put(ProfileSectionActivity.class, (Provider) DaggerAppApplicationComponent.this.profileSectionActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) DaggerAppApplicationComponent.this.profileActivitySubcomponentFactoryProvider).put(ShareActivity.class, (Provider) DaggerAppApplicationComponent.this.shareActivitySubcomponentFactoryProvider).put(FeedsDetailActivity.class, (Provider) DaggerAppApplicationComponent.this.feedsDetailActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) DaggerAppApplicationComponent.this.splashActivitySubcomponentFactoryProvider).put(PlaygroundActivity.class, (Provider) DaggerAppApplicationComponent.this.playgroundActivitySubcomponentFactoryProvider).put(TestPluralsActivity.class, (Provider) DaggerAppApplicationComponent.this.testPluralsActivitySubcomponentFactoryProvider).put(TestVoiceActivity.class, (Provider) DaggerAppApplicationComponent.this.testVoiceActivitySubcomponentFactoryProvider).put(ManualRunActivity.class, (Provider) DaggerAppApplicationComponent.this.manualRunActivitySubcomponentFactoryProvider).put(WhatIsNewActivity.class, (Provider) DaggerAppApplicationComponent.this.whatIsNewActivitySubcomponentFactoryProvider).put(ReportProblemActivity.class, (Provider) DaggerAppApplicationComponent.this.reportProblemActivitySubcomponentFactoryProvider).put(FinishedActivity.class, (Provider) DaggerAppApplicationComponent.this.finishedActivitySubcomponentFactoryProvider).put(MusicDetailActivity.class, (Provider) DaggerAppApplicationComponent.this.musicDetailActivitySubcomponentFactoryProvider).put(MusicOverviewActivity.class, (Provider) DaggerAppApplicationComponent.this.musicOverviewActivitySubcomponentFactoryProvider).put(SelectMusicActivity.class, (Provider) DaggerAppApplicationComponent.this.selectMusicActivitySubcomponentFactoryProvider).put(AppTourListActivity.class, (Provider) DaggerAppApplicationComponent.this.appTourListActivitySubcomponentFactoryProvider).put(ExerciseActivity.class, (Provider) DaggerAppApplicationComponent.this.exerciseActivitySubcomponentFactoryProvider).put(FinishedMapActivity.class, (Provider) DaggerAppApplicationComponent.this.finishedMapActivitySubcomponentFactoryProvider).put(ContentCardVideoPlayerActivity.class, (Provider) DaggerAppApplicationComponent.this.contentCardVideoPlayerActivitySubcomponentFactoryProvider).put(ContentCardsTermsActivity.class, (Provider) DaggerAppApplicationComponent.this.contentCardsTermsActivitySubcomponentFactoryProvider).put(FeedGroupFilterActivity.class, (Provider) DaggerAppApplicationComponent.this.feedGroupFilterActivitySubcomponentFactoryProvider).put(WorkoutFilterActivity.class, (Provider) DaggerAppApplicationComponent.this.workoutFilterActivitySubcomponentFactoryProvider).put(RunSettingsActivity.class, (Provider) DaggerAppApplicationComponent.this.runSettingsActivitySubcomponentFactoryProvider).put(SectionDetailsActivity.class, (Provider) DaggerAppApplicationComponent.this.sectionDetailsActivitySubcomponentFactoryProvider).put(DeleteAccountActivity.class, (Provider) DaggerAppApplicationComponent.this.deleteAccountActivitySubcomponentFactoryProvider).put(TakeoverActivity.class, (Provider) DaggerAppApplicationComponent.this.takeoverActivitySubcomponentFactoryProvider).put(DataPrivacyActivity.class, (Provider) DaggerAppApplicationComponent.this.dataPrivacyActivitySubcomponentFactoryProvider).put(ConsentActivity.class, (Provider) DaggerAppApplicationComponent.this.consentActivitySubcomponentFactoryProvider).put(CountryPickerActivity.class, (Provider) DaggerAppApplicationComponent.this.countryPickerActivitySubcomponentFactoryProvider).put(FacebookSearchFragment.class, (Provider) facebookSearchFragmentSubcomponentFactoryProvider).put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Creates a DispatchingAndroidInjector that looks up an object's class in the map and uses the
     * matching factory to build a subcomponent and inject the object.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map, keyed by class name strings, is empty, so only class keys decide which
      // factory is used.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Order matters: arg0Provider must be assigned before the two DoubleCheck wrappers that take
     * it as their delegate. InstanceFactory.create also throws NullPointerException for a null
     * activity, so a null here fails at construction.
     */
    private void initialize(final PeopleSearchActivity arg0Param) {
      // The anonymous provider defers creating the fragment factory until its map entry is used;
      // each get() returns a new factory for the Facebook search fragment.
      this.facebookSearchFragmentSubcomponentFactoryProvider = new Provider<PeopleSearchFragmentProvider_ContributeFacebookSearchFragment$FacebookSearchFragmentSubcomponent.Factory>() {
        @Override
        public PeopleSearchFragmentProvider_ContributeFacebookSearchFragment$FacebookSearchFragmentSubcomponent.Factory get() {
          return new FacebookSearchFragmentSubcomponentFactory();
        }
      };
      // Same pattern for the plain search fragment, keyed by SearchFragment.class in the map.
      this.searchFragmentSubcomponentFactoryProvider = new Provider<PeopleSearchFragmentProvider_ContributeSearchFragment$SearchFragmentSubcomponent.Factory>() {
        @Override
        public PeopleSearchFragmentProvider_ContributeSearchFragment$SearchFragmentSubcomponent.Factory get() {
          return new SearchFragmentSubcomponentFactory();
        }
      };
      // The activity itself is bound as both the navigator and the search interactions.
      this.arg0Provider = InstanceFactory.create(arg0Param);
      // The raw cast lets Provider<PeopleSearchActivity> stand as a provider of PeopleNavigator.
      // DoubleCheck keeps the first value, which is the activity that InstanceFactory returns on
      // every call.
      this.bindPeopleNavigatorProvider = DoubleCheck.provider((Provider) arg0Provider);
      // Same rebinding for SearchInteractions; the two wrappers cache separately but both hold the
      // one activity instance.
      this.bindSearchInteractionsProvider = DoubleCheck.provider((Provider) arg0Provider);
    }

    /**
     * Entry point for injecting a PeopleSearchActivity; the work is delegated to
     * injectPeopleSearchActivity with the instance passed in.
     */
    @Override
    public void inject(PeopleSearchActivity arg0) {
      injectPeopleSearchActivity(arg0);
    }
  }
}
