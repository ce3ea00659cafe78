/*
 * Supplies dependencies to the app's activities, services and music fragments. The component keeps
 * a Provider field for each activity or service subcomponent factory, and providers for shared
 * objects: the music repository, the music player, analytics, logout control and the session
 * manager. When an activity is created, a factory's create method checks that the activity is not
 * null and builds a subcomponent for it. That subcomponent's inject method sets the base activity
 * fields and hands the activity a fragment injector backed by a map from class to factory
 * provider. A fragment is later injected through that map, and its subcomponent builds a new view
 * model from the outer component's providers, which every inner class reads directly.
 */
package com.zalnezo.di;

import com.google.common.collect.ImmutableMap;
import com.zalnezo.data.music.MusicRepository;
import com.zalnezo.data.music.provider.spotify.SpotifyLocalPlayer;
import com.zalnezo.ui.PlaygroundActivity;
import com.zalnezo.ui.base.BaseActivity_MembersInjector;
import com.zalnezo.ui.base.BaseFragment_MembersInjector;
import com.zalnezo.ui.base.BaseInjectableActivity_MembersInjector;
import com.zalnezo.ui.base.BasePagerFragment_MembersInjector;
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
import com.zalnezo.ui.music.detail.MusicDetailFragment;
import com.zalnezo.ui.music.detail.MusicDetailFragmentProvider_ProvideMusicDetailFragment$MusicDetailFragmentSubcomponent;
import com.zalnezo.ui.music.detail.MusicDetailFragment_MembersInjector;
import com.zalnezo.ui.music.detail.MusicDetailViewModel;
import com.zalnezo.ui.music.overview.MusicOverviewActivity;
import com.zalnezo.ui.music.overview.MusicOverviewFragment;
import com.zalnezo.ui.music.overview.MusicOverviewFragmentProvider_ProvidesMusicOverviewFragment$MusicOverviewFragmentSubcomponent;
import com.zalnezo.ui.music.overview.MusicOverviewFragment_MembersInjector;
import com.zalnezo.ui.music.overview.MusicOverviewViewModel;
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
import com.zalnezo.utils.tracking.SessionManager;
import com.zalnezo.utils.tracking.analytics.Analytics;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * The unchecked and rawtypes warnings come from casting each typed factory provider to a raw
 * Provider so it fits the map's single value type, Provider<AndroidInjector.Factory<?>>. Generics
 * are invariant, so without the cast Provider<X.Factory> would not compile as that type.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppApplicationComponent implements AppApplicationComponent {
  // This factory provider and the others like it are the values in the class-keyed injector map.
  // Each key needs its provider assigned before the first injection that dispatches to it, or the
  // lookup hands back null.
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

  private Provider<ActivityBuilder_BindFeedDetailActivity$FeedsDetailActivitySubcomponent.Factory> feedsDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeManualRunActivity$ManualRunActivitySubcomponent.Factory> manualRunActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeFinishActivity$FinishedActivitySubcomponent.Factory> finishedActivitySubcomponentFactoryProvider;

  // Each fragment injection in this component calls get() again to build a fresh view model.
  // Whether the same repository comes back each time depends on how this provider is scoped.
  private Provider<MusicRepository> musicRepositoryProvider;

  // In the code shown, only MusicOverviewViewModel receives the music player, as its second
  // constructor argument.
  private Provider<SpotifyLocalPlayer> provideMusicPlayer$app_playStoreReleaseProvider;

  private Provider<ActivityBuilder_BindMusicDetailActivity$MusicDetailActivitySubcomponent.Factory> musicDetailActivitySubcomponentFactoryProvider;

  // Read by both activity subcomponents and by both fragment subcomponents, once per inject call.
  private Provider<Analytics> provideAnalyticsImpl$app_playStoreReleaseProvider;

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

  // LogoutControl and SessionManager are read only while activities are being injected, never by
  // the fragment subcomponents here.
  private Provider<LogoutControl> logoutControlProvider;

  private Provider<SessionManager> sessionManagerProvider;

  // Inner (non-static) class, so it reads the outer component's providers directly without copying
  // them. The overview fragment is injected from inside this class.
  private final class MusicOverviewActivitySubcomponentImpl
      implements ActivityBuilder_BindMusicOverviewActivity$MusicOverviewActivitySubcomponent {
    /**
     * The activity argument is not kept. initialize() sets up the fragment factories that the
     * activity's fragment injector dispatches to.
     */
    private MusicOverviewActivitySubcomponentImpl(MusicOverviewActivity musicOverviewActivity) {
      initialize(musicOverviewActivity);
    }

    /**
     * Entry point that the dispatching injector calls for a MusicOverviewActivity. The return
     * value of the helper is discarded, because the activity is changed in place.
     */
    @Override
    public void inject(MusicOverviewActivity musicOverviewActivity) {
      injectMusicOverviewActivity(musicOverviewActivity);
    }

    /**
     * The base activity members are set first, then the fragment injector that the overview
     * fragment asks for. Each call asks the providers again, so whether instances are shared
     * across activities depends on how those bindings are scoped.
     */
    private MusicOverviewActivity injectMusicOverviewActivity(
        MusicOverviewActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
      BaseActivity_MembersInjector.injectLogoutControl(instance, logoutControlProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Builds a new fragment subcomponent on every create call; the factory itself holds no state.
     */
    private final class MusicOverviewFragmentSubcomponentFactory
        implements MusicOverviewFragmentProvider_ProvidesMusicOverviewFragment$MusicOverviewFragmentSubcomponent.Factory {
      @Override
      public MusicOverviewFragmentProvider_ProvidesMusicOverviewFragment$MusicOverviewFragmentSubcomponent create(MusicOverviewFragment arg0) {
        // A null fragment fails here with a NullPointerException, before any subcomponent exists.
        Preconditions.checkNotNull(arg0);
        return new MusicOverviewFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Holds no fields. Every dependency comes from the enclosing component's providers at the
     * moment inject runs.
     */
    private final class MusicOverviewFragmentSubcomponentImpl
        implements MusicOverviewFragmentProvider_ProvidesMusicOverviewFragment$MusicOverviewFragmentSubcomponent {
      /**
       * The fragment argument is ignored; the same fragment is passed again to inject.
       */
      private MusicOverviewFragmentSubcomponentImpl(MusicOverviewFragment musicOverviewFragment) {

      }

      @Override
      public void inject(MusicOverviewFragment musicOverviewFragment) {
        injectMusicOverviewFragment(musicOverviewFragment);
      }

      /**
       * Builds a new view model on each call, so injecting the same fragment twice replaces its
       * view model with a different instance. The repository comes first and the player second,
       * matching the constructor's order.
       */
      private MusicOverviewViewModel musicOverviewViewModel() {
        return new MusicOverviewViewModel(musicRepositoryProvider.get(), provideMusicPlayer$app_playStoreReleaseProvider.get());
      }

      /**
       * Analytics is set through the base fragment injector, then the view model is set. Neither
       * step reads the other's result, so the order carries no dependency.
       */
      private MusicOverviewFragment injectMusicOverviewFragment(
          MusicOverviewFragment instance) {
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        MusicOverviewFragment_MembersInjector.injectViewModel(instance, musicOverviewViewModel());
        return instance;
      }
    }
  }

  // Unlike the overview subcomponent, this one keeps the activity. The detail fragment needs a
  // reference to it and has no other way to get one here.
  private final class MusicDetailActivitySubcomponentImpl
      implements ActivityBuilder_BindMusicDetailActivity$MusicDetailActivitySubcomponent {
    /**
     * Assigned in initialize() during construction. It must be set before the map below is built,
     * or the MusicDetailFragment entry would hold null.
     */
    private Provider<MusicDetailFragmentProvider_ProvideMusicDetailFragment$MusicDetailFragmentSubcomponent.Factory> musicDetailFragmentSubcomponentFactoryProvider;

    /**
     * Passed to every MusicDetailFragment injected through this subcomponent as its browse
     * interactor. A fragment therefore talks to the activity instance that created this
     * subcomponent.
     */
    private final MusicDetailActivity musicDetailActivity;

    /**
     * The field is stored before initialize() runs. initialize() does not read it, but the
     * fragment subcomponents do later.
     */
    private MusicDetailActivitySubcomponentImpl(MusicDetailActivity musicDetailActivity) {
      this.musicDetailActivity = musicDetailActivity;
      initialize(musicDetailActivity);
    }

    @Override
    public void inject(MusicDetailActivity musicDetailActivity) {
      injectMusicDetailActivity(musicDetailActivity);
    }

    /**
     * The Provider written here builds a new MusicDetailFragmentSubcomponentFactory on each get(),
     * so no factory instance is cached between fragment injections.
     */
    private void initialize(final MusicDetailActivity musicDetailActivity) {
      // An anonymous inner class is used so that get() can construct the inner factory class,
      // which belongs to this subcomponent instance.
      musicDetailFragmentSubcomponentFactoryProvider = new Provider<MusicDetailFragmentProvider_ProvideMusicDetailFragment$MusicDetailFragmentSubcomponent.Factory>() {
        @Override
        public MusicDetailFragmentProvider_ProvideMusicDetailFragment$MusicDetailFragmentSubcomponent.Factory get() {
          return new MusicDetailFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Calls the same base activity member injectors, in the same order, as the overview activity.
     * Here, though, the fragment injector's map also includes MusicDetailFragment.
     */
    private MusicDetailActivity injectMusicDetailActivity(MusicDetailActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
      BaseActivity_MembersInjector.injectLogoutControl(instance, logoutControlProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      // The injector passed here is built fresh on each call. It is what later lets the activity's
      // MusicDetailFragment be injected with this subcomponent's activity and view model.
      BaseInjectableActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Builds the class-to-factory map behind the fragment injector. The expected size of 46
     * matches the number of put calls: 45 activity and service entries from the outer component,
     * plus MusicDetailFragment from this subcomponent. Adding an entry without raising the size
     * only costs a resize.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // ImmutableMap.Builder.build() throws IllegalArgumentException if two puts share a key, so
      // each class can appear only once. The fragment entry is the only one backed by this
      // subcomponent's own field; every other value is read from the outer component, so activity
      // lookups made through this map reach the same factories as the top-level injector.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(46).put(SignInActivity.class, ((Provider) signInActivitySubcomponentFactoryProvider)).put(SignUpActivity.class, ((Provider) signUpActivitySubcomponentFactoryProvider)).put(InterestsListActivity.class, ((Provider) interestsListActivitySubcomponentFactoryProvider)).put(MainActivity.class, ((Provider) mainActivitySubcomponentFactoryProvider)).put(ForgotPasswordActivity.class, ((Provider) forgotPasswordActivitySubcomponentFactoryProvider)).put(OutdoorRunService.class, ((Provider) outdoorRunServiceSubcomponentFactoryProvider)).put(IndoorRunService.class, ((Provider) indoorRunServiceSubcomponentFactoryProvider)).put(LoginStartActivity.class, ((Provider) loginStartActivitySubcomponentFactoryProvider)).put(OnboardingActivity.class, ((Provider) onboardingActivitySubcomponentFactoryProvider)).put(FavouritesActivity.class, ((Provider) favouritesActivitySubcomponentFactoryProvider)).put(OpportunityActivity.class, ((Provider) opportunityActivitySubcomponentFactoryProvider)).put(WorkoutDownloadService.class, ((Provider) workoutDownloadServiceSubcomponentFactoryProvider)).put(WorkoutActivity.class, ((Provider) workoutActivitySubcomponentFactoryProvider)).put(PeopleFollowingActivity.class, ((Provider) peopleFollowingActivitySubcomponentFactoryProvider)).put(PeopleSearchActivity.class, ((Provider) peopleSearchActivitySubcomponentFactoryProvider)).put(ProfileSettingsActivity.class, ((Provider) profileSettingsActivitySubcomponentFactoryProvider)).put(ProfileSectionActivity.class, ((Provider) profileSectionActivitySubcomponentFactoryProvider)).put(ProfileActivity.class, ((Provider) profileActivitySubcomponentFactoryProvider)).put(ShareActivity.class, ((Provider) shareActivitySubcomponentFactoryProvider)).put(FeedsDetailActivity.class, ((Provider) feedsDetailActivitySubcomponentFactoryProvider)).put(SplashActivity.class, ((Provider) splashActivitySubcomponentFactoryProvider)).put(PlaygroundActivity.class, ((Provider) playgroundActivitySubcomponentFactoryProvider)).put(TestPluralsActivity.class, ((Provider) testPluralsActivitySubcomponentFactoryProvider)).put(TestVoiceActivity.class, ((Provider) testVoiceActivitySubcomponentFactoryProvider)).put(ManualRunActivity.class, ((Provider) manualRunActivitySubcomponentFactoryProvider)).put(WhatIsNewActivity.class, ((Provider) whatIsNewActivitySubcomponentFactoryProvider)).put(ReportProblemActivity.class, ((Provider) reportProblemActivitySubcomponentFactoryProvider)).put(FinishedActivity.class, ((Provider) finishedActivitySubcomponentFactoryProvider)).put(MusicDetailActivity.class, ((Provider) musicDetailActivitySubcomponentFactoryProvider)).put(MusicOverviewActivity.class, ((Provider) musicOverviewActivitySubcomponentFactoryProvider)).put(SelectMusicActivity.class, ((Provider) selectMusicActivitySubcomponentFactoryProvider)).put(AppTourListActivity.class, ((Provider) appTourListActivitySubcomponentFactoryProvider)).put(ExerciseActivity.class, ((Provider) exerciseActivitySubcomponentFactoryProvider)).put(FinishedMapActivity.class, ((Provider) finishedMapActivitySubcomponentFactoryProvider)).put(ContentCardVideoPlayerActivity.class, ((Provider) contentCardVideoPlayerActivitySubcomponentFactoryProvider)).put(ContentCardsTermsActivity.class, ((Provider) contentCardsTermsActivitySubcomponentFactoryProvider)).put(FeedGroupFilterActivity.class, ((Provider) feedGroupFilterActivitySubcomponentFactoryProvider)).put(WorkoutFilterActivity.class, ((Provider) workoutFilterActivitySubcomponentFactoryProvider)).put(RunSettingsActivity.class, ((Provider) runSettingsActivitySubcomponentFactoryProvider)).put(SectionDetailsActivity.class, ((Provider) sectionDetailsActivitySubcomponentFactoryProvider)).put(DeleteAccountActivity.class, ((Provider) deleteAccountActivitySubcomponentFactoryProvider)).put(TakeoverActivity.class, ((Provider) takeoverActivitySubcomponentFactoryProvider)).put(DataPrivacyActivity.class, ((Provider) dataPrivacyActivitySubcomponentFactoryProvider)).put(ConsentActivity.class, ((Provider) consentActivitySubcomponentFactoryProvider)).put(CountryPickerActivity.class, ((Provider) countryPickerActivitySubcomponentFactoryProvider)).put(MusicDetailFragment.class, (Provider) musicDetailFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Builds a new map and a new injector on every call, so two activity injections never share an
     * injector instance.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second, string-keyed map is left empty, so lookups rely only on the class-keyed map.
      // In dagger.android, a dispatching injector given an object whose class has no entry throws
      // IllegalArgumentException instead of skipping it.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Holds no fields. It reaches musicDetailActivity and the outer providers through the
     * enclosing instances, which ties each fragment to the activity subcomponent that created it.
     */
    private final class MusicDetailFragmentSubcomponentImpl
        implements MusicDetailFragmentProvider_ProvideMusicDetailFragment$MusicDetailFragmentSubcomponent {
      /**
       * The fragment argument is ignored; inject receives the fragment again.
       */
      private MusicDetailFragmentSubcomponentImpl(MusicDetailFragment musicDetailFragment) {

      }

      @Override
      public void inject(MusicDetailFragment musicDetailFragment) {
        injectMusicDetailFragment(musicDetailFragment);
      }

      /**
       * Takes only the repository; unlike the overview view model, it gets no music player. A new
       * instance is made on every call.
       */
      private MusicDetailViewModel musicDetailViewModel() {
        return new MusicDetailViewModel(musicRepositoryProvider.get());
      }

      /**
       * Analytics goes through the pager-fragment base injector rather than the plain fragment one
       * used for the overview fragment.
       */
      private MusicDetailFragment injectMusicDetailFragment(MusicDetailFragment instance) {
        BasePagerFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        // Passes the activity captured when this subcomponent was built, not one taken from the
        // fragment. That activity is the one that owns this subcomponent's fragment injector.
        MusicDetailFragment_MembersInjector.injectBrowseInteractor(instance, musicDetailActivity);
        // The view model is built during this call, so each injection reads the repository
        // provider again.
        MusicDetailFragment_MembersInjector.injectViewModel(instance, musicDetailViewModel());
        return instance;
      }
    }
  }

  // Creates overview activity subcomponents. Each call builds a new subcomponent.
  private final class MusicOverviewActivitySubcomponentFactory
      implements ActivityBuilder_BindMusicOverviewActivity$MusicOverviewActivitySubcomponent.Factory {
    /**
     * Called through the activity factory provider held in the outer component. Each call yields
     * an independent subcomponent with its own fragment factories.
     */
    @Override
    public ActivityBuilder_BindMusicOverviewActivity$MusicOverviewActivitySubcomponent create(MusicOverviewActivity arg0) {
      // A null activity fails fast with a NullPointerException, so the subcomponent constructor
      // never sees null.
      Preconditions.checkNotNull(arg0);
      return new MusicOverviewActivitySubcomponentImpl(arg0);
    }
  }
}
