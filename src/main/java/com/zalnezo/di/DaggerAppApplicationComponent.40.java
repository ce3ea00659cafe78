/*
 * Injects dependencies into the favourites activity and its two fragments through Dagger's Android
 * injection. When the activity is injected, its subcomponent first creates providers for the two
 * fragment factories. It then fills the activity's analytics, logout control and session manager,
 * a fragment dispatching injector and a newly built view model. The dispatching injector maps 47
 * activity, service and fragment classes to providers of subcomponent factories, so a later
 * fragment injection is routed by the fragment's class to the matching nested factory. Each
 * fragment subcomponent then fills analytics plus either a home view model or a new favourites
 * view model.
 */
package com.zalnezo.di;

import com.google.common.collect.ImmutableMap;
import com.zalnezo.data.search.SearchFilter;
import com.zalnezo.ui.PlaygroundActivity;
import com.zalnezo.ui.base.BaseActivity_MembersInjector;
import com.zalnezo.ui.base.BaseFragment_MembersInjector;
import com.zalnezo.ui.base.BaseInjectableActivity_MembersInjector;
import com.zalnezo.ui.concents.ConsentActivity;
import com.zalnezo.ui.favourites.FavouritesActivity;
import com.zalnezo.ui.favourites.FavouritesActivity_MembersInjector;
import com.zalnezo.ui.favourites.FavouritesEmptyFragment;
import com.zalnezo.ui.favourites.FavouritesEmptyFragment_MembersInjector;
import com.zalnezo.ui.favourites.FavouritesFragment;
import com.zalnezo.ui.favourites.FavouritesFragmentProvider_ProvideFavouritesEmptyFactory$FavouritesEmptyFragmentSubcomponent;
import com.zalnezo.ui.favourites.FavouritesFragmentProvider_ProvideFavouritesFactory$FavouritesFragmentSubcomponent;
import com.zalnezo.ui.favourites.FavouritesFragment_MembersInjector;
import com.zalnezo.ui.favourites.FavouritesViewModel;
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
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * The application-level component. The nested favourites subcomponent reads these provider fields
 * through the enclosing instance, so the activity, its fragments and the dispatch map all draw on
 * this one component's providers.
 */
public final class DaggerAppApplicationComponent implements AppApplicationComponent {
  /**
   * Each field holds a provider of the factory that builds the subcomponent for one activity or
   * service. The class-to-factory map in the favourites subcomponent reads them, keyed by that
   * activity's or service's class.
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
   * Each FavouritesViewModel construction calls get() on this provider once. Whether two view
   * models share a filter depends on how this provider is bound.
   */
  private Provider<SearchFilter> searchFilterProvider;

  /**
   * Per-activity scope for FavouritesActivity. It owns the two fragment factory providers and
   * combines them with the outer component's providers to build the activity's fragment injector.
   */
  private final class FavouritesActivitySubcomponentImpl implements ActivityBuilder_BindFavouritesActivity$FavouritesActivitySubcomponent {
    /**
     * This field, and the one below, are set by initialize and stay null until inject runs.
     * ImmutableMap rejects null values, so building the dispatch map before initialize would throw
     * a NullPointerException.
     */
    private Provider<FavouritesFragmentProvider_ProvideFavouritesEmptyFactory$FavouritesEmptyFragmentSubcomponent.Factory> favouritesEmptyFragmentSubcomponentFactoryProvider;

    private Provider<FavouritesFragmentProvider_ProvideFavouritesFactory$FavouritesFragmentSubcomponent.Factory> favouritesFragmentSubcomponentFactoryProvider;
    /**
     * Replaces both fragment providers with fresh anonymous providers on every call. Each get()
     * returns a new factory rather than a cached one, and the activity argument is not used.
     */
    private void initialize(FavouritesActivity arg0) {
      favouritesEmptyFragmentSubcomponentFactoryProvider = new Provider<FavouritesFragmentProvider_ProvideFavouritesEmptyFactory$FavouritesEmptyFragmentSubcomponent.Factory>() {
        @Override
        public FavouritesFragmentProvider_ProvideFavouritesEmptyFactory$FavouritesEmptyFragmentSubcomponent.Factory get() {
          // Factories hold no fields, so creating one per get() only allocates a small object.
          return new FavouritesEmptyFragmentSubcomponentFactory();
        }
      };
      favouritesFragmentSubcomponentFactoryProvider = new Provider<FavouritesFragmentProvider_ProvideFavouritesFactory$FavouritesFragmentSubcomponent.Factory>() {
        @Override
        public FavouritesFragmentProvider_ProvideFavouritesFactory$FavouritesFragmentSubcomponent.Factory get() {
          return new FavouritesFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Order matters: initialize must run first, because injectFavouritesActivity builds the
     * dispatch map, which reads the two fragment providers that initialize sets.
     */
    @Override
    public void inject(FavouritesActivity favouritesActivity) {
      initialize(favouritesActivity);
      injectFavouritesActivity(favouritesActivity);
    }

    /**
     * Fills the base-class fields first, then the activity's own view model. Every get() and
     * helper call runs at injection time, so the activity receives whatever each outer provider
     * yields at that moment.
     */
    private FavouritesActivity injectFavouritesActivity(FavouritesActivity instance) {
      // The three base-class dependencies come from the outer component's providers, with get()
      // called once per field per injection.
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
      BaseActivity_MembersInjector.injectLogoutControl(instance, logoutControlProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      // Each injection builds a new dispatching injector. Fragments attached to this activity are
      // later injected through it.
      BaseInjectableActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      FavouritesActivity_MembersInjector.injectViewModel(instance, favouritesViewModel());
      return instance;
    }

    /**
     * Wraps the class-keyed factory map. The second, string-keyed map is empty, so only lookup by
     * the instance's class can succeed. An instance whose class is not a key makes
     * DispatchingAndroidInjector.inject throw IllegalArgumentException.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Builds a new map on each call with 47 entries: 45 activities and services from the outer
     * component plus the two favourites fragments from this subcomponent, so the size hint of 47
     * matches exactly. Keys must be distinct, because ImmutableMap.Builder.build() throws on a
     * duplicate key.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The raw Provider casts let each specifically typed factory provider fit the single value
      // type Provider<AndroidInjector.Factory<?>>. The unchecked conversion holds only because
      // each key's factory builds an injector for that same class, e.g. FavouritesFragment.class
      // maps to the factory creating FavouritesFragment subcomponents.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(47).put(SignInActivity.class, (Provider) signInActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) signUpActivitySubcomponentFactoryProvider).put(InterestsListActivity.class, (Provider) interestsListActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivitySubcomponentFactoryProvider).put(OutdoorRunService.class, (Provider) outdoorRunServiceSubcomponentFactoryProvider).put(IndoorRunService.class, (Provider) indoorRunServiceSubcomponentFactoryProvider).put(LoginStartActivity.class, (Provider) loginStartActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider).put(FavouritesActivity.class, (Provider) favouritesActivitySubcomponentFactoryProvider).put(OpportunityActivity.class, (Provider) opportunityActivitySubcomponentFactoryProvider).put(WorkoutDownloadService.class, (Provider) workoutDownloadServiceSubcomponentFactoryProvider).put(WorkoutActivity.class, (Provider) workoutActivitySubcomponentFactoryProvider).put(PeopleFollowingActivity.class, (Provider) peopleFollowingActivitySubcomponentFactoryProvider).put(PeopleSearchActivity.class, (Provider) peopleSearchActivitySubcomponentFactoryProvider).put(ProfileSettingsActivity.class, (Provider) profileSettingsActivitySubcomponentFactoryProvider).put(ProfileSectionActivity.class, (Provider) profileSectionActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider).put(ShareActivity.class, (Provider) shareActivitySubcomponentFactoryProvider).put(FeedsDetailActivity.class, (Provider) feedsDetailActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(PlaygroundActivity.class, (Provider) playgroundActivitySubcomponentFactoryProvider).put(TestPluralsActivity.class, (Provider) testPluralsActivitySubcomponentFactoryProvider).put(TestVoiceActivity.class, (Provider) testVoiceActivitySubcomponentFactoryProvider).put(ManualRunActivity.class, (Provider) manualRunActivitySubcomponentFactoryProvider).put(WhatIsNewActivity.class, (Provider) whatIsNewActivitySubcomponentFactoryProvider).put(ReportProblemActivity.class, (Provider) reportProblemActivitySubcomponentFactoryProvider).put(FinishedActivity.class, (Provider) finishedActivitySubcomponentFactoryProvider).put(MusicDetailActivity.class, (Provider) musicDetailActivitySubcomponentFactoryProvider).put(MusicOverviewActivity.class, (Provider) musicOverviewActivitySubcomponentFactoryProvider).put(SelectMusicActivity.class, (Provider) selectMusicActivitySubcomponentFactoryProvider).put(AppTourListActivity.class, (Provider) appTourListActivitySubcomponentFactoryProvider).put(ExerciseActivity.class, (Provider) exerciseActivitySubcomponentFactoryProvider).put(FinishedMapActivity.class, (Provider) finishedMapActivitySubcomponentFactoryProvider).put(ContentCardVideoPlayerActivity.class, (Provider) contentCardVideoPlayerActivitySubcomponentFactoryProvider).put(ContentCardsTermsActivity.class, (Provider) contentCardsTermsActivitySubcomponentFactoryProvider).put(FeedGroupFilterActivity.class, (Provider) feedGroupFilterActivitySubcomponentFactoryProvider).put(WorkoutFilterActivity.class, (Provider) workoutFilterActivitySubcomponentFactoryProvider).put(RunSettingsActivity.class, (Provider) runSettingsActivitySubcomponentFactoryProvider).put(SectionDetailsActivity.class, (Provider) sectionDetailsActivitySubcomponentFactoryProvider).put(DeleteAccountActivity.class, (Provider) deleteAccountActivitySubcomponentFactoryProvider).put(TakeoverActivity.class, (Provider) takeoverActivitySubcomponentFactoryProvider).put(DataPrivacyActivity.class, (Provider) dataPrivacyActivitySubcomponentFactoryProvider).put(ConsentActivity.class, (Provider) consentActivitySubcomponentFactoryProvider).put(CountryPickerActivity.class, (Provider) countryPickerActivitySubcomponentFactoryProvider).put(FavouritesEmptyFragment.class, (Provider) favouritesEmptyFragmentSubcomponentFactoryProvider).put(FavouritesFragment.class, (Provider) favouritesFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Constructs a new view model on every call from the favourites repository, the search
     * repository and a search filter. The activity and FavouritesFragment each call this
     * separately, so they receive two distinct instances.
     */
    private FavouritesViewModel favouritesViewModel() {
      return new FavouritesViewModel(favouritesRepositoryProvider.get(), searchRepositoryProvider.get(), searchFilterProvider.get());
    }

    /**
     * Injector for FavouritesEmptyFragment. It holds no state, and the fragment passed to the
     * constructor is discarded.
     */
    private final class FavouritesEmptyFragmentSubcomponentImpl implements FavouritesFragmentProvider_ProvideFavouritesEmptyFactory$FavouritesEmptyFragmentSubcomponent {
      private FavouritesEmptyFragmentSubcomponentImpl(FavouritesEmptyFragment arg0) {

      }

      @Override
      public void inject(FavouritesEmptyFragment fragment) {
        injectFavouritesEmptyFragment(fragment);
      }

      /**
       * Supplies analytics and a home view model from outer providers. Unlike FavouritesFragment,
       * this fragment receives no favourites view model.
       */
      private FavouritesEmptyFragment injectFavouritesEmptyFragment(
          FavouritesEmptyFragment instance) {
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        // The home view model provider belongs to the outer component, and each injection calls
        // its get() once.
        FavouritesEmptyFragment_MembersInjector.injectHomeViewModel(instance, homeViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Stateless factory; each get() of the empty-fragment provider returns a new one.
     */
    private final class FavouritesEmptyFragmentSubcomponentFactory implements FavouritesFragmentProvider_ProvideFavouritesEmptyFactory$FavouritesEmptyFragmentSubcomponent.Factory {
      private FavouritesEmptyFragmentSubcomponentFactory() {
      }

      @Override
      public FavouritesFragmentProvider_ProvideFavouritesEmptyFactory$FavouritesEmptyFragmentSubcomponent create(
          FavouritesEmptyFragment arg0) {
        // A null fragment fails here with a NullPointerException before any subcomponent is
        // created, even though the constructor ignores the argument.
        Preconditions.checkNotNull(arg0);
        return new FavouritesEmptyFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Injector for FavouritesFragment, and stateless like the empty-fragment injector.
     */
    private final class FavouritesFragmentSubcomponentImpl implements FavouritesFragmentProvider_ProvideFavouritesFactory$FavouritesFragmentSubcomponent {
      private FavouritesFragmentSubcomponentImpl(FavouritesFragment arg0) {

      }

      @Override
      public void inject(FavouritesFragment fragment) {
        injectFavouritesFragment(fragment);
      }

      private FavouritesFragment injectFavouritesFragment(FavouritesFragment instance) {
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        // The qualified this reaches the enclosing activity subcomponent's helper, which
        // constructs a new FavouritesViewModel here rather than reusing the activity's instance.
        FavouritesFragment_MembersInjector.injectViewModel(instance, FavouritesActivitySubcomponentImpl.this.favouritesViewModel());
        return instance;
      }
    }

    /**
     * Stateless factory paired with the fragment subcomponent; each get() of its provider returns
     * a new one.
     */
    private final class FavouritesFragmentSubcomponentFactory implements FavouritesFragmentProvider_ProvideFavouritesFactory$FavouritesFragmentSubcomponent.Factory {
      private FavouritesFragmentSubcomponentFactory() {
      }

      @Override
      public FavouritesFragmentProvider_ProvideFavouritesFactory$FavouritesFragmentSubcomponent create(
          FavouritesFragment arg0) {
        // Same null check as the empty-fragment factory: a null fragment fails here, before any
        // subcomponent exists.
        Preconditions.checkNotNull(arg0);
        return new FavouritesFragmentSubcomponentImpl(arg0);
      }
    }
  }
}
