/*
 * Wires the app's object graph for the main screen. The application component keeps providers for
 * app-wide repositories, analytics and shared data. A nested MainActivity subcomponent builds
 * activity-level objects on top of those providers. Its initialize step creates the activity's
 * providers in dependency order and reads the outer providers, so those must already be assigned
 * when it runs. inject(MainActivity) then fills the activity's base-class and own fields.
 * Fragment-level subcomponents are handed out through factory providers, and the achievements-page
 * subcomponent injects its fragment with analytics and a fresh view model.
 */
package com.zalnezo.di;

import android.app.Activity;
import android.app.Application;
import android.location.Location;

import com.google.android.gms.location.LocationRequest;
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;
import com.zalnezo.data.achievements.AchievementsRepository;
import com.zalnezo.data.consents.ConsentRepository;
import com.zalnezo.data.consents.remote.ConsentRemoteDataSource;
import com.zalnezo.data.consents.remote.ConsentsApi;
import com.zalnezo.data.music.MusicRepository;
import com.zalnezo.data.music.provider.spotify.SpotifyLocalPlayer;
import com.zalnezo.data.opportunities.PhoneOpportunitiesRepository;
import com.zalnezo.data.run.RunRepository;
import com.zalnezo.data.settings.train.RunSettingsRepository;
import com.zalnezo.data.user.UserRepository;
import com.zalnezo.data.workoutfeedback.WorkoutFeedbackRepository;
import com.zalnezo.data.workouts.WorkoutsRepository;
import com.zalnezo.data.workouts.completed.CompletedWorkoutRepository;
import com.zalnezo.ui.base.BaseActivity_MembersInjector;
import com.zalnezo.ui.base.BaseInjectableActivity_MembersInjector;
import com.zalnezo.ui.base.BasePagerFragment_MembersInjector;
import com.zalnezo.ui.home.HomeViewModel;
import com.zalnezo.ui.home.start.LandingPageViewModel;
import com.zalnezo.ui.home.start.LandingPageViewModel_Factory;
import com.zalnezo.ui.main.MainActivity;
import com.zalnezo.ui.main.MainActivity_MembersInjector;
import com.zalnezo.ui.main.MainNavigator;
import com.zalnezo.ui.main.MainViewModel;
import com.zalnezo.ui.main.WearViewModel;
import com.zalnezo.ui.main.di.MainActivityModule;
import com.zalnezo.ui.main.di.MainActivityModule_ProvideActivityFactory;
import com.zalnezo.ui.main.di.MainActivityModule_ProvideMainNavigatorFactory;
import com.zalnezo.ui.main.di.MainActivityModule_ProvideProfileNavigatorFactory;
import com.zalnezo.ui.main.di.MainActivityModule_ProvideToolbarInteractionsFactory;
import com.zalnezo.ui.main.di.MainFragmentProvider_BindProfileAchievementsPageFragment$ProfileAchievementsPageFragmentSubcomponent;
import com.zalnezo.ui.main.di.MainFragmentProvider_BindProfileEventPageFragment$ProfileEventPageFragmentSubcomponent;
import com.zalnezo.ui.main.di.MainFragmentProvider_ProvideFeedsFragment$FeedFragmentSubcomponent;
import com.zalnezo.ui.main.di.MainFragmentProvider_ProvideHomeFragment$HomeContainerFragmentSubcomponent;
import com.zalnezo.ui.main.di.MainFragmentProvider_ProvideOpportunityListItemFragmentFactory$OpportunityListItemFragmentSubcomponent;
import com.zalnezo.ui.main.di.MainFragmentProvider_ProvideParentRunFragmentFactory$RunContainerFragmentSubcomponent;
import com.zalnezo.ui.main.di.MainFragmentProvider_ProvidePlansFragmentFactory$CalendarFragmentSubcomponent;
import com.zalnezo.ui.main.di.MainFragmentProvider_ProvideProfileCompletedWorkoutsFragment$ProfileCompletedWorkoutsFragmentSubcomponent;
import com.zalnezo.ui.main.di.MainFragmentProvider_ProvideProfileFavouritesPageFragment$ProfileFavouritesPageFragmentSubcomponent;
import com.zalnezo.ui.main.di.MainFragmentProvider_ProvideProfileFragment$ProfileFragmentSubcomponent;
import com.zalnezo.ui.main.di.MainFragmentProvider_ProvideProfileWorkoutsPageFragment$ProfileWorkoutsPageFragmentSubcomponent;
import com.zalnezo.ui.music.CurrentMusicViewModel;
import com.zalnezo.ui.music.CurrentMusicViewModel_Factory;
import com.zalnezo.ui.profile.ProfileNavigator;
import com.zalnezo.ui.profile.pages.achievements.ProfileAchievementsPageFragment;
import com.zalnezo.ui.profile.pages.achievements.ProfileAchievementsPageFragment_MembersInjector;
import com.zalnezo.ui.profile.pages.achievements.ProfileAchievementsViewModel;
import com.zalnezo.ui.run.settings.RunSettingsViewModel;
import com.zalnezo.ui.run.settings.RunSettingsViewModel_Factory;
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbarInteractions;
import com.zalnezo.utils.LogoutControl;
import com.zalnezo.utils.google.GoogleFitHelperUiHook;
import com.zalnezo.utils.google.GoogleFitHelperUiHook_Factory;
import com.zalnezo.utils.tracking.SessionManager;
import com.zalnezo.utils.tracking.analytics.Analytics;
import com.zalnezo.utils.tracking.analytics.AnalyticsTracker;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import io.reactivex.Observable;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

public final class DaggerAppApplicationComponent implements AppApplicationComponent {
  /**
   * The provider fields below are shared with every nested subcomponent, which reads them directly
   * as outer-class fields. Each must hold a provider before a subcomponent's initialize runs, or
   * the factories built there capture null.
   */
  private Provider<MusicRepository> musicRepositoryProvider;

  private Provider<AnalyticsTracker> provideAnalyticsInterface$app_playStoreReleaseProvider;

  private Provider<AchievementsRepository> achievementsRepositoryProvider;

  private Provider<ConsentsApi> provideConsentsApiProvider;

  private Provider<WearViewModel> wearViewModelProvider;

  private Provider<HomeViewModel> homeViewModelProvider;

  private Provider<SpotifyLocalPlayer> provideMusicPlayer$app_playStoreReleaseProvider;

  private Provider<UserRepository> provideUserRepositoryImpl$app_playStoreReleaseProvider;

  private Provider<SharedData> provideSharedDataProvider;

  private Provider<SharedData> provideSharedDataForWhatIsNewProvider;

  private Provider<Analytics> provideAnalyticsImpl$app_playStoreReleaseProvider;

  private Provider<LogoutControl> logoutControlProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<PhoneOpportunitiesRepository> phoneOpportunitiesRepositoryProvider;

  private Provider<RunSettingsRepository> provideRunSettingsRepository$app_playStoreReleaseProvider;

  private Provider<Application> applicationProvider;

  private Provider<CompletedWorkoutRepository> provideCompletedWorkoutsRepository$app_playStoreReleaseProvider;

  private Provider<RunRepository> runRepositoryProvider;

  private Provider<WorkoutsRepository> workoutsRepositoryProvider;

  /**
   * The raw Application is passed straight into constructors and module calls, such as
   * workoutFeedbackRepository() and reactiveLocationProvider(). Code that needs it lazily goes
   * through applicationProvider instead.
   */
  private final Application application;

  /**
   * Activity-scoped graph: providers wrapped in DoubleCheck here hand out one instance per
   * subcomponent, so those objects live as long as this MainActivity's injector.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity$MainActivitySubcomponent {
    /**
     * Each fragment factory provider below builds a new factory object on every get(). None of
     * them is cached.
     */
    private Provider<MainFragmentProvider_BindProfileEventPageFragment$ProfileEventPageFragmentSubcomponent.Factory> profileEventPageFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_ProvideOpportunityListItemFragmentFactory$OpportunityListItemFragmentSubcomponent.Factory> opportunityListItemFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_ProvideFeedsFragment$FeedFragmentSubcomponent.Factory> feedFragmentSubcomponentFactoryProvider;

    private Provider<LandingPageViewModel> landingPageViewModelProvider;

    private Provider<MainFragmentProvider_ProvideProfileFavouritesPageFragment$ProfileFavouritesPageFragmentSubcomponent.Factory> profileFavouritesPageFragmentSubcomponentFactoryProvider;

    private Provider<MainNavigator> provideMainNavigatorProvider;

    private Provider<LocationRequest> provideLocationRequestProvider;

    private Provider<MainFragmentProvider_ProvideHomeFragment$HomeContainerFragmentSubcomponent.Factory> homeContainerFragmentSubcomponentFactoryProvider;

    private Provider<ProfileNavigator> provideProfileNavigatorProvider;

    private Provider<MainFragmentProvider_ProvideProfileCompletedWorkoutsFragment$ProfileCompletedWorkoutsFragmentSubcomponent.Factory> profileCompletedWorkoutsFragmentSubcomponentFactoryProvider;

    private Provider<CustomToolbarInteractions> provideToolbarInteractionsProvider;

    private Provider<CurrentMusicViewModel> currentMusicViewModelProvider;

    private Provider<ReactiveLocationProvider> provideLocationServiceProvider;

    private Provider<MainFragmentProvider_ProvideParentRunFragmentFactory$RunContainerFragmentSubcomponent.Factory> runContainerFragmentSubcomponentFactoryProvider;

    private Provider<MainActivity> mainActivityProvider;

    private Provider<MainFragmentProvider_ProvidePlansFragmentFactory$CalendarFragmentSubcomponent.Factory> calendarFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_ProvideProfileFragment$ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<GoogleFitHelperUiHook> googleFitHelperUiHookProvider;

    private Provider<RunSettingsViewModel> runSettingsViewModelProvider;

    private Provider<MainFragmentProvider_BindProfileAchievementsPageFragment$ProfileAchievementsPageFragmentSubcomponent.Factory> profileAchievementsPageFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentProvider_ProvideProfileWorkoutsPageFragment$ProfileWorkoutsPageFragmentSubcomponent.Factory> profileWorkoutsPageFragmentSubcomponentFactoryProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<Observable<Location>> provideUpdateLocationProvider;

    /**
     * Used by the direct location helpers further down, which call the module's static provide
     * methods instead of going through the providers built in initialize.
     */
    private final LocationProviderModule locationProviderModule;

    /**
     * Assignment order matters here, because later factories capture earlier provider fields by
     * value. For example, provideUpdateLocationProvider is built from
     * provideLocationRequestProvider and provideLocationServiceProvider, so both must be set
     * first. Likewise provideProfileNavigatorProvider needs provideMainNavigatorProvider.
     */
    private void initialize(final MainActivityModule mainActivityModuleParam,
        final LocationProviderModule locationProviderModuleParam, final MainActivity mainActivityParam
        ) {
      // Anonymous providers defer creating each fragment factory until a fragment of that type is
      // actually injected.
      this.homeContainerFragmentSubcomponentFactoryProvider = new Provider<MainFragmentProvider_ProvideHomeFragment$HomeContainerFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentProvider_ProvideHomeFragment$HomeContainerFragmentSubcomponent.Factory get(
            ) {
          return new HomeContainerFragmentSubcomponentFactory();}
      };
      this.runContainerFragmentSubcomponentFactoryProvider = new Provider<MainFragmentProvider_ProvideParentRunFragmentFactory$RunContainerFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentProvider_ProvideParentRunFragmentFactory$RunContainerFragmentSubcomponent.Factory get(
            ) {
          return new RunContainerFragmentSubcomponentFactory();}
      };
      this.opportunityListItemFragmentSubcomponentFactoryProvider = new Provider<MainFragmentProvider_ProvideOpportunityListItemFragmentFactory$OpportunityListItemFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentProvider_ProvideOpportunityListItemFragmentFactory$OpportunityListItemFragmentSubcomponent.Factory get(
            ) {
          // The factory class names here are shortened forms of their provider method names, and
          // they still return the same Factory interface type.
          return new MFP_POLIFF_OpportunityListItemFragmentSubcomponentFactory();}
      };
      this.calendarFragmentSubcomponentFactoryProvider = new Provider<MainFragmentProvider_ProvidePlansFragmentFactory$CalendarFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentProvider_ProvidePlansFragmentFactory$CalendarFragmentSubcomponent.Factory get(
            ) {
          return new CalendarFragmentSubcomponentFactory();}
      };
      this.profileFragmentSubcomponentFactoryProvider = new Provider<MainFragmentProvider_ProvideProfileFragment$ProfileFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentProvider_ProvideProfileFragment$ProfileFragmentSubcomponent.Factory get(
            ) {
          return new ProfileFragmentSubcomponentFactory();}
      };
      this.profileWorkoutsPageFragmentSubcomponentFactoryProvider = new Provider<MainFragmentProvider_ProvideProfileWorkoutsPageFragment$ProfileWorkoutsPageFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentProvider_ProvideProfileWorkoutsPageFragment$ProfileWorkoutsPageFragmentSubcomponent.Factory get(
            ) {
          return new MFP_PPWPF_ProfileWorkoutsPageFragmentSubcomponentFactory();}
      };
      this.profileFavouritesPageFragmentSubcomponentFactoryProvider = new Provider<MainFragmentProvider_ProvideProfileFavouritesPageFragment$ProfileFavouritesPageFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentProvider_ProvideProfileFavouritesPageFragment$ProfileFavouritesPageFragmentSubcomponent.Factory get(
            ) {
          return new MFP_PPFPF_ProfileFavouritesPageFragmentSubcomponentFactory();}
      };
      this.profileCompletedWorkoutsFragmentSubcomponentFactoryProvider = new Provider<MainFragmentProvider_ProvideProfileCompletedWorkoutsFragment$ProfileCompletedWorkoutsFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentProvider_ProvideProfileCompletedWorkoutsFragment$ProfileCompletedWorkoutsFragmentSubcomponent.Factory get(
            ) {
          return new ProfileCompletedWorkoutsFragmentSubcomponentFactory();}
      };
      this.feedFragmentSubcomponentFactoryProvider = new Provider<MainFragmentProvider_ProvideFeedsFragment$FeedFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentProvider_ProvideFeedsFragment$FeedFragmentSubcomponent.Factory get() {
          return new FeedFragmentSubcomponentFactory();}
      };
      // Two of the factories, this one and the next, come from Bind-style provider methods rather
      // than Provide-style ones, but they are wired the same way.
      this.profileEventPageFragmentSubcomponentFactoryProvider = new Provider<MainFragmentProvider_BindProfileEventPageFragment$ProfileEventPageFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentProvider_BindProfileEventPageFragment$ProfileEventPageFragmentSubcomponent.Factory get(
            ) {
          return new MFP_BPEPF_ProfileEventPageFragmentSubcomponentFactory();}
      };
      this.profileAchievementsPageFragmentSubcomponentFactoryProvider = new Provider<MainFragmentProvider_BindProfileAchievementsPageFragment$ProfileAchievementsPageFragmentSubcomponent.Factory>() {
        @Override
        public MainFragmentProvider_BindProfileAchievementsPageFragment$ProfileAchievementsPageFragmentSubcomponent.Factory get(
            ) {
          return new MFP_BPAPF_ProfileAchievementsPageFragmentSubcomponentFactory();}
      };
      // mainActivityProvider is assigned inline here, wrapping the passed-in activity. It has to
      // exist before the toolbar and activity providers use it a few lines below. The navigator is
      // created once per subcomponent through DoubleCheck.
      this.provideMainNavigatorProvider = DoubleCheck.provider(MainActivityModule_ProvideMainNavigatorFactory.create(mainActivityModuleParam, mainActivityProvider = InstanceFactory.create(mainActivityParam)));
      // Unscoped: each get() asks the module for a location request again, with no caching.
      this.provideLocationRequestProvider = LocationProviderModule_ProvideLocationRequestFactory.create(locationProviderModuleParam);
      // Takes the outer applicationProvider, so the application graph must be initialised before
      // this subcomponent.
      this.provideLocationServiceProvider = LocationProviderModule_ProvideLocationServiceFactory.create(locationProviderModuleParam, applicationProvider);
      // Also unscoped, but it is only consumed by the DoubleCheck-wrapped landing-page factory
      // below. That factory reads it once, when the single LandingPageViewModel is first created.
      this.provideUpdateLocationProvider = LocationProviderModule_ProvideUpdateLocationFactory.create(locationProviderModuleParam, provideLocationRequestProvider, provideLocationServiceProvider);
      // Mixes outer app-wide providers with the activity-local location stream. The first get()
      // builds the view model, and every later get() returns that same instance.
      this.landingPageViewModelProvider = DoubleCheck.provider(LandingPageViewModel_Factory.create(phoneOpportunitiesRepositoryProvider, provideUserRepositoryImpl$app_playStoreReleaseProvider, applicationProvider, provideUpdateLocationProvider, provideSharedDataProvider));
      // Toolbar interactions come from the module using the concrete MainActivity, and are cached
      // for this activity.
      this.provideToolbarInteractionsProvider = DoubleCheck.provider(MainActivityModule_ProvideToolbarInteractionsFactory.create(mainActivityModuleParam, mainActivityProvider));
      // CurrentMusicViewModel is built from the music repository and the local Spotify player
      // provider, one instance per subcomponent.
      this.currentMusicViewModelProvider = DoubleCheck.provider(CurrentMusicViewModel_Factory.create(musicRepositoryProvider, provideMusicPlayer$app_playStoreReleaseProvider));
      // Exposes the activity as a plain Activity through the module. It is left unscoped, so each
      // get() reruns the module method.
      this.provideActivityProvider = MainActivityModule_ProvideActivityFactory.create(mainActivityModuleParam, mainActivityProvider);
      // Wrapping in DoubleCheck makes the Google Fit UI hook be built once, even though its
      // Activity dependency is unscoped.
      this.googleFitHelperUiHookProvider = DoubleCheck.provider(GoogleFitHelperUiHook_Factory.create(provideActivityProvider));
      // RunSettingsViewModel combines run settings, the outer WearViewModel provider and the
      // workouts repository, and it is cached per activity.
      this.runSettingsViewModelProvider = DoubleCheck.provider(RunSettingsViewModel_Factory.create(provideRunSettingsRepository$app_playStoreReleaseProvider, wearViewModelProvider, workoutsRepositoryProvider));
      // Depends on the cached main navigator, so the profile navigator and the activity share that
      // navigator instance.
      this.provideProfileNavigatorProvider = DoubleCheck.provider(MainActivityModule_ProvideProfileNavigatorFactory.create(mainActivityModuleParam, provideMainNavigatorProvider));
    }

    /**
     * Creates a new data source on every call. Only the ConsentsApi comes from a provider.
     */
    private ConsentRemoteDataSource consentRemoteDataSource() {
      return new ConsentRemoteDataSource(provideConsentsApiProvider.get());
    }

    /**
     * Each call builds a fresh repository with its own remote data source, paired with the general
     * SharedData instance rather than the what's-new one.
     */
    private ConsentRepository consentRepository() {
      return new ConsentRepository(consentRemoteDataSource(),provideSharedDataProvider.get());
    }

    /**
     * A new WorkoutFeedbackRepository per call, backed by remote and local data sources plus the
     * application and the analytics tracker.
     */
    private WorkoutFeedbackRepository workoutFeedbackRepository() {
      return new WorkoutFeedbackRepository(workoutFeedbackRemoteDataSource(), workoutFeedbackLocalDataSource(), application, provideAnalyticsInterface$app_playStoreReleaseProvider.get());
    }

    /**
     * Not cached, so each call yields a new MainViewModel with fresh consent and feedback
     * repositories. The other five arguments come from providers, and their reuse depends on how
     * those outer providers are scoped.
     */
    private MainViewModel mainViewModel() {
      return new MainViewModel(runRepositoryProvider.get(), provideCompletedWorkoutsRepository$app_playStoreReleaseProvider.get(), workoutFeedbackRepository(), wearViewModelProvider.get(), homeViewModelProvider.get(), phoneOpportunitiesRepositoryProvider.get(), consentRepository());
    }

    /**
     * Calls the module method directly with the raw application, bypassing
     * provideLocationServiceProvider.
     */
    private ReactiveLocationProvider reactiveLocationProvider() {
      return LocationProviderModule_ProvideLocationServiceFactory.provideLocationService(locationProviderModule, application);
    }

    /**
     * Builds the location update stream inline. Each call creates a new request and a new
     * ReactiveLocationProvider, unlike the provider-based path wired in initialize.
     */
    private Observable<Location> observableOfLocation() {
      return LocationProviderModule_ProvideUpdateLocationFactory.provideUpdateLocation(locationProviderModule, LocationProviderModule_ProvideLocationRequestFactory.provideLocationRequest(locationProviderModule), reactiveLocationProvider());
    }

    /**
     * Entry point used by the activity-injection machinery. The activity is filled in place, and
     * the returned instance is discarded.
     */
    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    /**
     * Base-class members are injected before MainActivity's own members, so fields declared in the
     * base classes are already set when subclass fields are assigned.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // Analytics, logout control and session manager come from the outer graph, so every activity
      // injected this way receives whatever instances those providers return.
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
      BaseActivity_MembersInjector.injectLogoutControl(instance, logoutControlProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      // Gives the activity a dispatching injector so its fragments can look up the matching
      // fragment subcomponent factory.
      BaseInjectableActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectMainNavigator(instance, provideMainNavigatorProvider.get());
      // Calls mainViewModel(), so the activity receives a newly built view model on every inject
      // call rather than a cached one.
      MainActivity_MembersInjector.injectViewModel(instance, mainViewModel());
      // Uses the what's-new SharedData provider, which is a separate binding from the general
      // SharedData used by the consent repository.
      MainActivity_MembersInjector.injectSharedData(instance, provideSharedDataForWhatIsNewProvider.get());
      return instance;
    }

    /**
     * Per-fragment graph for the achievements page. It adds no scoped providers of its own and
     * pulls everything from the enclosing activity and application graphs.
     */
    private final class MFP_BPAPF_ProfileAchievementsPageFragmentSubcomponentImpl implements MainFragmentProvider_BindProfileAchievementsPageFragment$ProfileAchievementsPageFragmentSubcomponent {
      /**
       * The fragment argument is accepted but not kept, because injection receives the instance
       * again through inject.
       */
      private MFP_BPAPF_ProfileAchievementsPageFragmentSubcomponentImpl(
          ProfileAchievementsPageFragment profileAchievementsPageFragment) {
      }

      /**
       * A new view model per call, built only from the outer achievements repository provider.
       */
      private ProfileAchievementsViewModel profileAchievementsViewModel() {
        return new ProfileAchievementsViewModel(achievementsRepositoryProvider.get());
      }

      /**
       * Delegates to the private injector, so a single path sets all fields on the fragment.
       */
      @Override
      public void inject(ProfileAchievementsPageFragment arg0) {
        injectProfileAchievementsPageFragment(arg0);
      }

      private ProfileAchievementsPageFragment injectProfileAchievementsPageFragment(
          ProfileAchievementsPageFragment instance) {
        // The base pager-fragment analytics field is set first, then the page's own view model.
        BasePagerFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        ProfileAchievementsPageFragment_MembersInjector.injectViewModel(instance, profileAchievementsViewModel());
        return instance;
      }
    }
  }
}
