/*
 * Wires member injection for the app's screens and services with Dagger Android: the component
 * holds one provider per screen subcomponent factory, and each nested factory checks its argument
 * and builds a subcomponent whose inject method fills the target's fields from the component's
 * shared providers. For FeedGroupFilterActivity the subcomponent also builds a class-keyed map of
 * the component's factory providers plus its own fragment factory, wraps it in a
 * DispatchingAndroidInjector and hands it to the activity, so fragments attached later can find
 * their own subcomponent. FeedGroupFilterFragment injection reuses that map for its child
 * fragments and gets a fresh FeedViewModel. Every provider in the map must be set before the map
 * is built, because the immutable map rejects null values.
 */
package com.zalnezo.di;

import com.google.common.collect.ImmutableMap;
import com.zalnezo.ui.PlaygroundActivity;
import com.zalnezo.ui.base.BaseActivity_MembersInjector;
import com.zalnezo.ui.base.BaseFragment_MembersInjector;
import com.zalnezo.ui.base.BaseInjectableActivity_MembersInjector;
import com.zalnezo.ui.base.BaseInjectableFragment_MembersInjector;
import com.zalnezo.ui.concents.ConsentActivity;
import com.zalnezo.ui.favourites.FavouritesActivity;
import com.zalnezo.ui.feed.FeedViewModel;
import com.zalnezo.ui.feed.detail.FeedsDetailActivity;
import com.zalnezo.ui.feed.groupfilter.FeedGroupFilterActivity;
import com.zalnezo.ui.feed.groupfilter.FeedGroupFilterFragment;
import com.zalnezo.ui.feed.groupfilter.FeedGroupFilterFragmentProvider_ProvidesFeedGroupFilterFragment$FeedGroupFilterFragmentSubcomponent;
import com.zalnezo.ui.feed.groupfilter.FeedGroupFilterFragment_MembersInjector;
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
import com.zalnezo.utils.LogoutControl;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root injector; nested subcomponent classes are inner (non-static) classes so they can reach this
 * object's providers through DaggerAppApplicationComponent.this.
 */
public final class DaggerAppApplicationComponent implements AppApplicationComponent {
  /**
   * Read on every activity injection below; each get() call supplies the LogoutControl handed to
   * BaseActivity_MembersInjector, and whether that is a shared or new object depends on how the
   * provider was built.
   */
  private Provider<LogoutControl> logoutControlProvider;

  /**
   * Each factory provider field in this block becomes one value in the class-keyed map built by
   * mapOfClassOfAndProviderOfAndroidInjectorFactoryOf, stored under an activity or service class,
   * so it has to be non-null before any injection that builds that map.
   */
  private Provider<ActivityBuilder_BindPreferencesListActivity$InterestsListActivitySubcomponent.Factory> interestsListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMainActivity$MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindForgotPasswordActivity$ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindOutdoorRunService$OutdoorRunServiceSubcomponent.Factory> outdoorRunServiceSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindIndoorRunService$IndoorRunServiceSubcomponent.Factory> indoorRunServiceSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLoginStartActivity$LoginStartActivitySubcomponent.Factory> loginStartActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeOnboardingActivity$OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFavouritesActivity$FavouritesActivitySubcomponent.Factory> favouritesActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindOpportunityActivity$OpportunityActivitySubcomponent.Factory> opportunityActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPeopleFollowingActivity$PeopleFollowingActivitySubcomponent.Factory> peopleFollowingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPeopleSearchActivity$PeopleSearchActivitySubcomponent.Factory> peopleSearchActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPublicProfileActivity$ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFeedDetailActivity$FeedsDetailActivitySubcomponent.Factory> feedsDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributePlaygroundActivity$PlaygroundActivitySubcomponent.Factory> playgroundActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeManualRunActivity$ManualRunActivitySubcomponent.Factory> manualRunActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeFinishActivity$FinishedActivitySubcomponent.Factory> finishedActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMusicDetailActivity$MusicDetailActivitySubcomponent.Factory> musicDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMusicOverviewActivity$MusicOverviewActivitySubcomponent.Factory> musicOverviewActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindAppTourActivity$AppTourListActivitySubcomponent.Factory> appTourListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindExerciseActivity$ExerciseActivitySubcomponent.Factory> exerciseActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFinishedMapActivity$FinishedMapActivitySubcomponent.Factory> finishedMapActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindContentCardVideoPlayerActivity$ContentCardVideoPlayerActivitySubcomponent.Factory> contentCardVideoPlayerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindContentCardsTermsActivity$ContentCardsTermsActivitySubcomponent.Factory> contentCardsTermsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFeedGroupFilterActivity$FeedGroupFilterActivitySubcomponent.Factory> feedGroupFilterActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDeleteAccountActivity$DeleteAccountActivitySubcomponent.Factory> deleteAccountActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDataPrivacyActivity$DataPrivacyActivitySubcomponent.Factory> dataPrivacyActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindConsentActivity$ConsentActivitySubcomponent.Factory> consentActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCountryPickerActivity$CountryPickerActivitySubcomponent.Factory> countryPickerActivitySubcomponentFactoryProvider;

  /**
   * Entry point used when a FeedGroupFilterActivity is looked up in the dispatching map; each
   * create call yields a new, independent subcomponent.
   */
  private final class FeedGroupFilterActivitySubcomponentFactory implements ActivityBuilder_BindFeedGroupFilterActivity$FeedGroupFilterActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindFeedGroupFilterActivity$FeedGroupFilterActivitySubcomponent create(
        FeedGroupFilterActivity instance) {
      // Rejects a null activity with a NullPointerException before any subcomponent state is set
      // up.
      Preconditions.checkNotNull(instance);
      return new FeedGroupFilterActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Counterpart for ContentCardsTermsActivity; unlike the feed group filter factory, the
   * subcomponent it builds needs no fragment wiring.
   */
  private final class ContentCardsTermsActivitySubcomponentFactory implements ActivityBuilder_BindContentCardsTermsActivity$ContentCardsTermsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindContentCardsTermsActivity$ContentCardsTermsActivitySubcomponent create(
        ContentCardsTermsActivity instance) {
      // Same null rejection as the other factories; the checked instance is passed on but its
      // subcomponent never stores it.
      Preconditions.checkNotNull(instance);
      return new ContentCardsTermsActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Per-activity subcomponent that, besides the base activity fields, owns the only fragment
   * factory shown here, so fragments inside this activity can be injected.
   */
  private final class FeedGroupFilterActivitySubcomponentImpl implements ActivityBuilder_BindFeedGroupFilterActivity$FeedGroupFilterActivitySubcomponent {
    /**
     * Assigned only in initialize, which the constructor calls; until then it is null and building
     * the dispatching map would fail on the null value.
     */
    private Provider<FeedGroupFilterFragmentProvider_ProvidesFeedGroupFilterFragment$FeedGroupFilterFragmentSubcomponent.Factory> feedGroupFilterFragmentSubcomponentFactoryProvider;

    private FeedGroupFilterActivitySubcomponentImpl(FeedGroupFilterActivity instance) {
      // Must run before inject can be called, since injectFeedGroupFilterActivity builds the map
      // that reads the field set here.
      initialize(instance);
    }

    /**
     * Builds a fresh immutable map on every call. The expected size of 46 matches the entries: 45
     * providers from the enclosing component plus this subcomponent's FeedGroupFilterFragment
     * factory. The raw Provider casts are needed because Provider of a specific factory type is
     * not a Provider of AndroidInjector.Factory under Java's invariant generics.
     * ImmutableMap.Builder throws on a null value, and build throws if a class key is put twice,
     * so adding an entry needs a new, unused key and an initialized provider.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The last put is the only entry taken from this subcomponent rather than the outer
      // component, which is why fragments can only be resolved through injectors built here.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(46).put(SignInActivity.class, (Provider) DaggerAppApplicationComponent.this.signInActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) DaggerAppApplicationComponent.this.signUpActivitySubcomponentFactoryProvider).put(InterestsListActivity.class, (Provider) DaggerAppApplicationComponent.this.interestsListActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) DaggerAppApplicationComponent.this.mainActivitySubcomponentFactoryProvider).put(ForgotPasswordActivity.class, (Provider) DaggerAppApplicationComponent.this.forgotPasswordActivitySubcomponentFactoryProvider).put(OutdoorRunService.class, (Provider) DaggerAppApplicationComponent.this.outdoorRunServiceSubcomponentFactoryProvider).put(IndoorRunService.class, (Provider) DaggerAppApplicationComponent.this.indoorRunServiceSubcomponentFactoryProvider).put(LoginStartActivity.class, (Provider) DaggerAppApplicationComponent.this.loginStartActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) DaggerAppApplicationComponent.this.onboardingActivitySubcomponentFactoryProvider).put(FavouritesActivity.class, (Provider) DaggerAppApplicationComponent.this.favouritesActivitySubcomponentFactoryProvider).put(OpportunityActivity.class, (Provider) DaggerAppApplicationComponent.this.opportunityActivitySubcomponentFactoryProvider).put(WorkoutDownloadService.class, (Provider) DaggerAppApplicationComponent.this.workoutDownloadServiceSubcomponentFactoryProvider).put(WorkoutActivity.class, (Provider) DaggerAppApplicationComponent.this.workoutActivitySubcomponentFactoryProvider).put(PeopleFollowingActivity.class, (Provider) DaggerAppApplicationComponent.this.peopleFollowingActivitySubcomponentFactoryProvider).put(PeopleSearchActivity.class, (Provider) DaggerAppApplicationComponent.this.peopleSearchActivitySubcomponentFactoryProvider).put(ProfileSettingsActivity.class, (Provider) DaggerAppApplicationComponent.this.profileSettingsActivitySubcomponentFactoryProvider).put(ProfileSectionActivity.class, (Provider) DaggerAppApplicationComponent.this.profileSectionActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) DaggerAppApplicationComponent.this.profileActivitySubcomponentFactoryProvider).put(ShareActivity.class, (Provider) DaggerAppApplicationComponent.this.shareActivitySubcomponentFactoryProvider).put(FeedsDetailActivity.class, (Provider) DaggerAppApplicationComponent.this.feedsDetailActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) DaggerAppApplicationComponent.this.splashActivitySubcomponentFactoryProvider).put(PlaygroundActivity.class, (Provider) DaggerAppApplicationComponent.this.playgroundActivitySubcomponentFactoryProvider).put(TestPluralsActivity.class, (Provider) DaggerAppApplicationComponent.this.testPluralsActivitySubcomponentFactoryProvider).put(TestVoiceActivity.class, (Provider) DaggerAppApplicationComponent.this.testVoiceActivitySubcomponentFactoryProvider).put(ManualRunActivity.class, (Provider) DaggerAppApplicationComponent.this.manualRunActivitySubcomponentFactoryProvider).put(WhatIsNewActivity.class, (Provider) DaggerAppApplicationComponent.this.whatIsNewActivitySubcomponentFactoryProvider).put(ReportProblemActivity.class, (Provider) DaggerAppApplicationComponent.this.reportProblemActivitySubcomponentFactoryProvider).put(FinishedActivity.class, (Provider) DaggerAppApplicationComponent.this.finishedActivitySubcomponentFactoryProvider).put(MusicDetailActivity.class, (Provider) DaggerAppApplicationComponent.this.musicDetailActivitySubcomponentFactoryProvider).put(MusicOverviewActivity.class, (Provider) DaggerAppApplicationComponent.this.musicOverviewActivitySubcomponentFactoryProvider).put(SelectMusicActivity.class, (Provider) DaggerAppApplicationComponent.this.selectMusicActivitySubcomponentFactoryProvider).put(AppTourListActivity.class, (Provider) DaggerAppApplicationComponent.this.appTourListActivitySubcomponentFactoryProvider).put(ExerciseActivity.class, (Provider) DaggerAppApplicationComponent.this.exerciseActivitySubcomponentFactoryProvider).put(FinishedMapActivity.class, (Provider) DaggerAppApplicationComponent.this.finishedMapActivitySubcomponentFactoryProvider).put(ContentCardVideoPlayerActivity.class, (Provider) DaggerAppApplicationComponent.this.contentCardVideoPlayerActivitySubcomponentFactoryProvider).put(ContentCardsTermsActivity.class, (Provider) DaggerAppApplicationComponent.this.contentCardsTermsActivitySubcomponentFactoryProvider).put(FeedGroupFilterActivity.class, (Provider) DaggerAppApplicationComponent.this.feedGroupFilterActivitySubcomponentFactoryProvider).put(WorkoutFilterActivity.class, (Provider) DaggerAppApplicationComponent.this.workoutFilterActivitySubcomponentFactoryProvider).put(RunSettingsActivity.class, (Provider) DaggerAppApplicationComponent.this.runSettingsActivitySubcomponentFactoryProvider).put(SectionDetailsActivity.class, (Provider) DaggerAppApplicationComponent.this.sectionDetailsActivitySubcomponentFactoryProvider).put(DeleteAccountActivity.class, (Provider) DaggerAppApplicationComponent.this.deleteAccountActivitySubcomponentFactoryProvider).put(TakeoverActivity.class, (Provider) DaggerAppApplicationComponent.this.takeoverActivitySubcomponentFactoryProvider).put(DataPrivacyActivity.class, (Provider) DaggerAppApplicationComponent.this.dataPrivacyActivitySubcomponentFactoryProvider).put(ConsentActivity.class, (Provider) DaggerAppApplicationComponent.this.consentActivitySubcomponentFactoryProvider).put(CountryPickerActivity.class, (Provider) DaggerAppApplicationComponent.this.countryPickerActivitySubcomponentFactoryProvider).put(FeedGroupFilterFragment.class, (Provider) feedGroupFilterFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Creates a new dispatcher each call, once per activity injection and once per fragment
     * injection, rather than caching one per subcomponent.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second, empty map adds no further keys, so lookups rely only on the class-keyed
      // entries above.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private void initialize(final FeedGroupFilterActivity instance) {
      // The anonymous provider caches nothing: each get() returns a new
      // FeedGroupFilterFragmentSubcomponentFactory, which is cheap because the factory holds no
      // state of its own.
      feedGroupFilterFragmentSubcomponentFactoryProvider = new Provider<FeedGroupFilterFragmentProvider_ProvidesFeedGroupFilterFragment$FeedGroupFilterFragmentSubcomponent.Factory>() {
        @Override
        public FeedGroupFilterFragmentProvider_ProvidesFeedGroupFilterFragment$FeedGroupFilterFragmentSubcomponent.Factory get() {
          return new FeedGroupFilterFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Public entry point; the return value of the helper is discarded here.
     */
    @Override
    public void inject(FeedGroupFilterActivity arg0) {
      injectFeedGroupFilterActivity(arg0);
    }

    /**
     * Fills the three base activity fields first, then gives the activity a dispatcher holding the
     * 46-entry map, which is what later lets a FeedGroupFilterFragment attached to this activity
     * resolve its factory.
     */
    private FeedGroupFilterActivity injectFeedGroupFilterActivity(FeedGroupFilterActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider.get());
      BaseActivity_MembersInjector.injectLogoutControl(instance, DaggerAppApplicationComponent.this.logoutControlProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, DaggerAppApplicationComponent.this.sessionManagerProvider.get());
      // A new dispatcher is built here for this injection; fragments injected later build their
      // own through the same method rather than sharing this one.
      BaseInjectableActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Reached through the provider set in initialize, after a fragment's injector lookup finds
     * FeedGroupFilterFragment.class in this subcomponent's map.
     */
    private final class FeedGroupFilterFragmentSubcomponentFactory implements FeedGroupFilterFragmentProvider_ProvidesFeedGroupFilterFragment$FeedGroupFilterFragmentSubcomponent.Factory {
      @Override
      public FeedGroupFilterFragmentProvider_ProvidesFeedGroupFilterFragment$FeedGroupFilterFragmentSubcomponent create(
          FeedGroupFilterFragment instance) {
        // A null fragment fails here with a NullPointerException, so no subcomponent is made for
        // it.
        Preconditions.checkNotNull(instance);
        return new FeedGroupFilterFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Inner class of the activity subcomponent, so it can call that subcomponent's map-building
     * method as well as reach the root component's providers.
     */
    private final class FeedGroupFilterFragmentSubcomponentImpl implements FeedGroupFilterFragmentProvider_ProvidesFeedGroupFilterFragment$FeedGroupFilterFragmentSubcomponent {
      /**
       * The fragment argument is accepted only to satisfy the factory and is not kept; everything
       * is taken from the inject argument instead.
       */
      private FeedGroupFilterFragmentSubcomponentImpl(FeedGroupFilterFragment arg0) {
      }

      /**
       * Builds a new FeedViewModel on every injection, so a fragment injected twice gets two
       * separate view models; its three dependencies come from the root component's feed, user and
       * shared-data providers.
       */
      private FeedViewModel feedViewModel() {
        return new FeedViewModel(DaggerAppApplicationComponent.this.feedRepositoryProvider.get(), DaggerAppApplicationComponent.this.provideUserRepositoryImpl$app_playStoreReleaseProvider.get(), DaggerAppApplicationComponent.this.provideSharedDataProvider.get());
      }

      @Override
      public void inject(FeedGroupFilterFragment arg0) {
        injectFeedGroupFilterFragment(arg0);
      }

      /**
       * Order is base fragment analytics, then the child fragment injector, then the view model;
       * each step reads only providers, so none depends on the one before.
       */
      private FeedGroupFilterFragment injectFeedGroupFilterFragment(FeedGroupFilterFragment instance) {
        BaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        // Uses the enclosing activity subcomponent's map, so child fragments of this fragment can
        // also resolve FeedGroupFilterFragment and every activity-level key.
        BaseInjectableFragment_MembersInjector.injectChildFragmentInjector(instance, FeedGroupFilterActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        FeedGroupFilterFragment_MembersInjector.injectViewModel(instance, feedViewModel());
        return instance;
      }
    }
  }

  /**
   * Subcomponent for ContentCardsTermsActivity that injects only the three base activity fields
   * and no fragment dispatcher.
   */
  private final class ContentCardsTermsActivitySubcomponentImpl implements ActivityBuilder_BindContentCardsTermsActivity$ContentCardsTermsActivitySubcomponent {
    /**
     * The activity argument is ignored; inject receives the instance to fill.
     */
    private ContentCardsTermsActivitySubcomponentImpl(ContentCardsTermsActivity instance) {
    }

    @Override
    public void inject(ContentCardsTermsActivity arg0) {
      injectContentCardsTermsActivity(arg0);
    }

    /**
     * Same first three steps as injectFeedGroupFilterActivity but with no fragment injector, so
     * fragments in this activity have no dispatcher set through this subcomponent.
     */
    private ContentCardsTermsActivity injectContentCardsTermsActivity(
        ContentCardsTermsActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider.get());
      BaseActivity_MembersInjector.injectLogoutControl(instance, DaggerAppApplicationComponent.this.logoutControlProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, DaggerAppApplicationComponent.this.sessionManagerProvider.get());
      return instance;
    }
  }
}
