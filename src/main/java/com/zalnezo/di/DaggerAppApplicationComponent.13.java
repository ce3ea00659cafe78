/*
 * Supplies dependencies to SelectMusicActivity and to its RecentMusicFragment and
 * BrowseMusicFragment through nested subcomponent classes that read the root component's Provider
 * fields directly. A call to SelectMusicActivitySubcomponentImpl.inject first creates the two
 * fragment factory providers, then fills the activity's fields. One of those fields is a
 * DispatchingAndroidInjector built from a map of class keys to subcomponent factory providers.
 * That map combines the root's screen and service factories with the two fragment factories, so
 * the fragments can later be matched to their own subcomponents by class. Each fragment
 * subcomponent injects analytics and a newly built view model backed by the music repository
 * provider.
 */
package com.zalnezo.di;

import com.google.common.collect.ImmutableMap;
import com.zalnezo.ui.PlaygroundActivity;
import com.zalnezo.ui.base.BaseActivity_MembersInjector;
import com.zalnezo.ui.base.BaseInjectableActivity_MembersInjector;
import com.zalnezo.ui.base.BaseTabFragment_MembersInjector;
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
import com.zalnezo.ui.music.select.SelectMusicActivity_MembersInjector;
import com.zalnezo.ui.music.select.SelectMusicFragmentProvider_ProvideBrowseMusicFragment$BrowseMusicFragmentSubcomponent;
import com.zalnezo.ui.music.select.SelectMusicFragmentProvider_ProvideRecentMusicFragment$RecentMusicFragmentSubcomponent;
import com.zalnezo.ui.music.select.browse.BrowseMusicFragment;
import com.zalnezo.ui.music.select.browse.BrowseMusicFragment_MembersInjector;
import com.zalnezo.ui.music.select.browse.BrowseMusicViewModel;
import com.zalnezo.ui.music.select.recent.RecentMusicFragment;
import com.zalnezo.ui.music.select.recent.RecentMusicFragment_MembersInjector;
import com.zalnezo.ui.music.select.recent.RecentMusicViewModel;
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
 * Each Provider field here is read directly by the nested non-static classes below, so those
 * classes see whatever value the root component has stored by the time they run.
 */
public final class DaggerAppApplicationComponent implements AppApplicationComponent {
  /**
   * Each subcomponent factory provider like this one becomes a value in the class-keyed map built
   * in SelectMusicActivitySubcomponentImpl, under the matching activity or service class; a field
   * that is still null when that map is built makes ImmutableMap's put throw a
   * NullPointerException.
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

  /**
   * Registered in the dispatch map under InterestsListActivity.class, so the type name and the map
   * key differ; a lookup for InterestsListActivity reaches this factory.
   */
  private Provider<ActivityBuilder_BindPreferencesListActivity$InterestsListActivitySubcomponent.Factory> interestsListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLoginStartActivity$LoginStartActivitySubcomponent.Factory> loginStartActivitySubcomponentFactoryProvider;

  /**
   * Read by injectSelectMusicActivity with one get() per activity injection; whether separate
   * activities share one LogoutControl depends on how this provider was built.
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
   * Subcomponent for one SelectMusicActivity; its two fragment factory providers are instance
   * state, set by initialize and replaced on every inject call.
   */
  private final class SelectMusicActivitySubcomponentImpl implements ActivityBuilder_BindSelectMusicActivity$SelectMusicActivitySubcomponent {
    /**
     * Null until initialize runs; the dispatch map reads it, so inject must call initialize before
     * building that map.
     */
    private Provider<SelectMusicFragmentProvider_ProvideRecentMusicFragment$RecentMusicFragmentSubcomponent.Factory> recentMusicFragmentSubcomponentFactoryProvider;

    private Provider<SelectMusicFragmentProvider_ProvideBrowseMusicFragment$BrowseMusicFragmentSubcomponent.Factory> browseMusicFragmentSubcomponentFactoryProvider;

    /**
     * Builds a fresh immutable map on every call, holding 45 entries taken from the root component
     * plus the two fragment entries from this subcomponent, 47 in total. That total matches the
     * presize hint passed to builderWithExpectedSize. The raw (Provider) casts are what let each
     * typed factory provider be stored under the single wildcard value type. If the same class
     * were put twice, build() would throw IllegalArgumentException, so each class may appear only
     * once.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Adding a screen means appending one put with its class and factory provider; the size hint
      // of 47 is only a capacity estimate, so a different entry count still builds correctly.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(47).put(SignInActivity.class, (Provider) signInActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) signUpActivitySubcomponentFactoryProvider).put(InterestsListActivity.class, (Provider) interestsListActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivitySubcomponentFactoryProvider).put(OutdoorRunService.class, (Provider) outdoorRunServiceSubcomponentFactoryProvider).put(IndoorRunService.class, (Provider) indoorRunServiceSubcomponentFactoryProvider).put(LoginStartActivity.class, (Provider) loginStartActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider).put(FavouritesActivity.class, (Provider) favouritesActivitySubcomponentFactoryProvider).put(OpportunityActivity.class, (Provider) opportunityActivitySubcomponentFactoryProvider).put(WorkoutDownloadService.class, (Provider) workoutDownloadServiceSubcomponentFactoryProvider).put(WorkoutActivity.class, (Provider) workoutActivitySubcomponentFactoryProvider).put(PeopleFollowingActivity.class, (Provider) peopleFollowingActivitySubcomponentFactoryProvider).put(PeopleSearchActivity.class, (Provider) peopleSearchActivitySubcomponentFactoryProvider).put(ProfileSettingsActivity.class, (Provider) profileSettingsActivitySubcomponentFactoryProvider).put(ProfileSectionActivity.class, (Provider) profileSectionActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider).put(ShareActivity.class, (Provider) shareActivitySubcomponentFactoryProvider).put(FeedsDetailActivity.class, (Provider) feedsDetailActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(PlaygroundActivity.class, (Provider) playgroundActivitySubcomponentFactoryProvider).put(TestPluralsActivity.class, (Provider) testPluralsActivitySubcomponentFactoryProvider).put(TestVoiceActivity.class, (Provider) testVoiceActivitySubcomponentFactoryProvider).put(ManualRunActivity.class, (Provider) manualRunActivitySubcomponentFactoryProvider).put(WhatIsNewActivity.class, (Provider) whatIsNewActivitySubcomponentFactoryProvider).put(ReportProblemActivity.class, (Provider) reportProblemActivitySubcomponentFactoryProvider).put(FinishedActivity.class, (Provider) finishedActivitySubcomponentFactoryProvider).put(MusicDetailActivity.class, (Provider) musicDetailActivitySubcomponentFactoryProvider).put(MusicOverviewActivity.class, (Provider) musicOverviewActivitySubcomponentFactoryProvider).put(SelectMusicActivity.class, (Provider) selectMusicActivitySubcomponentFactoryProvider).put(AppTourListActivity.class, (Provider) appTourListActivitySubcomponentFactoryProvider).put(ExerciseActivity.class, (Provider) exerciseActivitySubcomponentFactoryProvider).put(FinishedMapActivity.class, (Provider) finishedMapActivitySubcomponentFactoryProvider).put(ContentCardVideoPlayerActivity.class, (Provider) contentCardVideoPlayerActivitySubcomponentFactoryProvider).put(ContentCardsTermsActivity.class, (Provider) contentCardsTermsActivitySubcomponentFactoryProvider).put(FeedGroupFilterActivity.class, (Provider) feedGroupFilterActivitySubcomponentFactoryProvider).put(WorkoutFilterActivity.class, (Provider) workoutFilterActivitySubcomponentFactoryProvider).put(RunSettingsActivity.class, (Provider) runSettingsActivitySubcomponentFactoryProvider).put(SectionDetailsActivity.class, (Provider) sectionDetailsActivitySubcomponentFactoryProvider).put(DeleteAccountActivity.class, (Provider) deleteAccountActivitySubcomponentFactoryProvider).put(TakeoverActivity.class, (Provider) takeoverActivitySubcomponentFactoryProvider).put(DataPrivacyActivity.class, (Provider) dataPrivacyActivitySubcomponentFactoryProvider).put(ConsentActivity.class, (Provider) consentActivitySubcomponentFactoryProvider).put(CountryPickerActivity.class, (Provider) countryPickerActivitySubcomponentFactoryProvider).put(RecentMusicFragment.class, (Provider) recentMusicFragmentSubcomponentFactoryProvider).put(BrowseMusicFragment.class, (Provider) browseMusicFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Creates a new dispatcher, and with it a new map, on each call; the first argument maps exact
     * Class keys to factories and the second, empty map supplies no name-keyed entries.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Only assigns the two fragment factory providers and does not use the activity argument; both
     * providers return a new factory object on each get().
     */
    private void initialize(final SelectMusicActivity arg0) {
      // Every get() yields a new RecentMusicFragmentSubcomponentFactory, so no factory instance is
      // shared between lookups.
      recentMusicFragmentSubcomponentFactoryProvider = new Provider<SelectMusicFragmentProvider_ProvideRecentMusicFragment$RecentMusicFragmentSubcomponent.Factory>() {
        @Override
        public SelectMusicFragmentProvider_ProvideRecentMusicFragment$RecentMusicFragmentSubcomponent.Factory get() {
          return new RecentMusicFragmentSubcomponentFactory();
        }
      };
      // Mirrors the recent-music provider: every get() yields a new
      // BrowseMusicFragmentSubcomponentFactory.
      browseMusicFragmentSubcomponentFactoryProvider = new Provider<SelectMusicFragmentProvider_ProvideBrowseMusicFragment$BrowseMusicFragmentSubcomponent.Factory>() {
        @Override
        public SelectMusicFragmentProvider_ProvideBrowseMusicFragment$BrowseMusicFragmentSubcomponent.Factory get() {
          return new BrowseMusicFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Entry point for member injection of one activity; calling it again on the same subcomponent
     * re-creates both fragment providers and injects every field again.
     */
    @Override
    public void inject(SelectMusicActivity arg0) {
      // Must come first: the map built during injectSelectMusicActivity reads the two fragment
      // provider fields, which would otherwise still be null and make the map build fail.
      initialize(arg0);
      injectSelectMusicActivity(arg0);
    }

    /**
     * Fills base-class fields in the order analytics, logout control and session manager, then the
     * fragment dispatcher, then the activity's own music repository; each value comes from one
     * get() on its provider at this moment. Returns the same instance it was given.
     */
    private SelectMusicActivity injectSelectMusicActivity(SelectMusicActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
      BaseActivity_MembersInjector.injectLogoutControl(instance, logoutControlProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      // The dispatcher passed here is the only place the fragment factories become reachable,
      // because they enter the map built inside dispatchingAndroidInjectorOfObject.
      BaseInjectableActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Uses the same musicRepositoryProvider as both fragment view models, so the activity and
      // the fragments receive the same repository only if that provider returns one shared
      // instance.
      SelectMusicActivity_MembersInjector.injectMusicRepository(instance, musicRepositoryProvider.get());
      return instance;
    }

    /**
     * Turns a RecentMusicFragment into its own subcomponent; a new subcomponent is made on each
     * create call.
     */
    private final class RecentMusicFragmentSubcomponentFactory implements SelectMusicFragmentProvider_ProvideRecentMusicFragment$RecentMusicFragmentSubcomponent.Factory {
      @Override
      public SelectMusicFragmentProvider_ProvideRecentMusicFragment$RecentMusicFragmentSubcomponent create(RecentMusicFragment arg0) {
        // Rejects a null fragment with a NullPointerException before any subcomponent is built.
        Preconditions.checkNotNull(arg0);
        return new RecentMusicFragmentSubcomponentImpl(arg0);
      }
    }

    private final class BrowseMusicFragmentSubcomponentFactory implements SelectMusicFragmentProvider_ProvideBrowseMusicFragment$BrowseMusicFragmentSubcomponent.Factory {
      @Override
      public SelectMusicFragmentProvider_ProvideBrowseMusicFragment$BrowseMusicFragmentSubcomponent create(BrowseMusicFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new BrowseMusicFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Fragment-level subcomponent; it keeps no state of its own and reaches the root providers
     * through the enclosing instances.
     */
    private final class RecentMusicFragmentSubcomponentImpl implements SelectMusicFragmentProvider_ProvideRecentMusicFragment$RecentMusicFragmentSubcomponent {
      /**
       * The fragment argument is accepted only to match the factory's create signature and is not
       * stored.
       */
      private RecentMusicFragmentSubcomponentImpl(RecentMusicFragment arg0) {
      }

      /**
       * Builds a new RecentMusicViewModel on each call, so every injection hands the fragment a
       * view model that no earlier injection has used.
       */
      private RecentMusicViewModel recentMusicViewModel() {
        return new RecentMusicViewModel(musicRepositoryProvider.get());
      }

      @Override
      public void inject(RecentMusicFragment arg0) {
        injectRecentMusicFragment(arg0);
      }

      /**
       * Analytics is injected before the view model, and the same fragment instance is returned.
       */
      private RecentMusicFragment injectRecentMusicFragment(RecentMusicFragment instance) {
        BaseTabFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        RecentMusicFragment_MembersInjector.injectViewModel(instance, recentMusicViewModel());
        return instance;
      }
    }

    /**
     * Same shape as RecentMusicFragmentSubcomponentImpl, but for BrowseMusicFragment; it also
     * keeps no state and ignores its constructor argument.
     */
    private final class BrowseMusicFragmentSubcomponentImpl implements SelectMusicFragmentProvider_ProvideBrowseMusicFragment$BrowseMusicFragmentSubcomponent {
      private BrowseMusicFragmentSubcomponentImpl(BrowseMusicFragment arg0) {
      }

      /**
       * Like the recent-music version, each call produces a new BrowseMusicViewModel around the
       * current musicRepositoryProvider value.
       */
      private BrowseMusicViewModel browseMusicViewModel() {
        return new BrowseMusicViewModel(musicRepositoryProvider.get());
      }

      @Override
      public void inject(BrowseMusicFragment arg0) {
        injectBrowseMusicFragment(arg0);
      }

      /**
       * Sets analytics first, then a freshly built view model, and returns the instance passed in.
       */
      private BrowseMusicFragment injectBrowseMusicFragment(BrowseMusicFragment instance) {
        BaseTabFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        // Because browseMusicViewModel is called here rather than cached, injecting the same
        // fragment twice replaces its view model with a new one.
        BrowseMusicFragment_MembersInjector.injectViewModel(instance, browseMusicViewModel());
        return instance;
      }
    }
  }
}
