/*
 * Builds the object graph for the workout screen with Dagger, in three layers. The outer component
 * holds app-wide providers. WorkoutActivitySubcomponentImpl adds per-activity providers in
 * initialize() and reads the outer ones through DaggerAppApplicationComponent.this, so activity
 * objects can share app singletons. Fragment subcomponents are reached through factory providers
 * created in the activity layer, and they combine activity-scoped objects such as the navigator
 * with app-wide ones. The order of calls matters: initialize() must fill every provider field
 * before inject() runs, because inject() and the fragment injectors call get() on those fields.
 */
package com.zalnezo.di;

import android.app.Application;
import android.location.Location;
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;
import com.zalnezo.data.music.MusicRepository;
import com.zalnezo.data.music.provider.spotify.SpotifyLocalPlayer;
import com.zalnezo.data.settings.train.IRunSettingsRepository;
import com.zalnezo.data.settings.train.RunSettingsRepository;
import com.zalnezo.data.workouts.CompletedCuesRepository;
import com.zalnezo.data.workouts.WorkoutsRepository;
import com.zalnezo.data.workouts.completed.ICompletedWorkoutsRepository;
import com.zalnezo.ui.base.BaseActivity_MembersInjector;
import com.zalnezo.ui.base.BaseFragment_MembersInjector;
import com.zalnezo.ui.base.BaseInjectableActivity_MembersInjector;
import com.zalnezo.ui.main.WearViewModel;
import com.zalnezo.ui.music.CurrentMusicViewModel;
import com.zalnezo.ui.music.CurrentMusicViewModel_Factory;
import com.zalnezo.ui.run.BackHandler;
import com.zalnezo.ui.run.BaseRunCreateFragment_MembersInjector;
import com.zalnezo.ui.run.LocationStatusViewModel;
import com.zalnezo.ui.run.RunServiceProvider;
import com.zalnezo.ui.run.di.GpsCheck;
import com.zalnezo.ui.run.settings.RunHandler;
import com.zalnezo.ui.run.settings.RunSettingsViewModel;
import com.zalnezo.ui.run.settings.RunSettingsViewModel_Factory;
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbarInteractions;
import com.zalnezo.ui.workouts.IWorkoutNavigator;
import com.zalnezo.ui.workouts.WorkoutActivity;
import com.zalnezo.ui.workouts.WorkoutActivityViewModel;
import com.zalnezo.ui.workouts.WorkoutActivityViewModel_Factory;
import com.zalnezo.ui.workouts.WorkoutActivity_MembersInjector;
import com.zalnezo.ui.workouts.WorkoutNavigator;
import com.zalnezo.ui.workouts.di.RunWorkoutFragmentProvider_ProvideQuickRunFragmentFactory$QuickRunFragmentSubcomponent;
import com.zalnezo.ui.workouts.di.WorkoutActivityModule;
import com.zalnezo.ui.workouts.di.WorkoutActivityModule_ProvideBasePauseManagerFactory;
import com.zalnezo.ui.workouts.di.WorkoutActivityModule_ProvideCustomToolbarInteractionsFactory;
import com.zalnezo.ui.workouts.di.WorkoutActivityModule_ProvideNavigatorFactory;
import com.zalnezo.ui.workouts.di.WorkoutActivityModule_ProvideNavigatorInterfaceFactory;
import com.zalnezo.ui.workouts.di.WorkoutActivityModule_ProvidePauseManagerFactory;
import com.zalnezo.ui.workouts.di.WorkoutActivityModule_ProvideProgressInterfaceFactory;
import com.zalnezo.ui.workouts.di.WorkoutActivityModule_ProvideServiceProviderFactory;
import com.zalnezo.ui.workouts.di.WorkoutActivityModule_ProvideWorkoutManagerDelegateFactory;
import com.zalnezo.ui.workouts.di.WorkoutActivityModule_ProvideWorkoutSkipDelegateFactory;
import com.zalnezo.ui.workouts.di.WorkoutFragmentProvider_ProvideDistanceWorkoutFragment$RunInWorkoutFragmentSubcomponent;
import com.zalnezo.ui.workouts.di.WorkoutFragmentProvider_ProvideDistanceWorkoutIntroFragment$RunIntroFragmentSubcomponent;
import com.zalnezo.ui.workouts.di.WorkoutFragmentProvider_ProvidePauseOverviewFragment$WorkoutPauseFragmentSubcomponent;
import com.zalnezo.ui.workouts.di.WorkoutFragmentProvider_ProvideSettingsFragment$RunSettingsFragmentSubcomponent;
import com.zalnezo.ui.workouts.di.WorkoutFragmentProvider_ProvideWorkoutIntrpVideoFragment$WorkoutIntroFragmentSubcomponent;
import com.zalnezo.ui.workouts.di.WorkoutFragmentProvider_ProvideWorkoutNextVideoFragment$WorkoutExerciseFragmentSubcomponent;
import com.zalnezo.ui.workouts.manager.BasePauseManager;
import com.zalnezo.ui.workouts.manager.BaseWorkoutManager;
import com.zalnezo.ui.workouts.manager.BaseWorkoutManager_Factory;
import com.zalnezo.ui.workouts.manager.IWorkoutManagerDelegate;
import com.zalnezo.ui.workouts.manager.PauseManager;
import com.zalnezo.ui.workouts.manager.ProgressInterface;
import com.zalnezo.ui.workouts.manager.SkipWorkoutDelegate;
import com.zalnezo.ui.workouts.manager.WorkoutManagerDelegate;
import com.zalnezo.ui.workouts.manager.WorkoutManagerDelegate_Factory;
import com.zalnezo.ui.workouts.run.RunControl;
import com.zalnezo.ui.workouts.run.RunInWorkoutFragment;
import com.zalnezo.ui.workouts.run.RunIntroFragment;
import com.zalnezo.ui.workouts.run.RunIntroFragment_MembersInjector;
import com.zalnezo.ui.workouts.time.WorkoutViewModel;
import com.zalnezo.ui.workouts.time.WorkoutViewModel_Factory;
import com.zalnezo.utils.LogoutControl;
import com.zalnezo.utils.google.GoogleFitHelperSyncHook;
import com.zalnezo.utils.tracking.SessionManager;
import com.zalnezo.utils.tracking.analytics.Analytics;
import com.zalnezo.utils.tracking.analytics.AnalyticsTracker;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

/**
 * Root component behind AppApplicationComponent. Its provider fields are read both here and by the
 * nested subcomponents, which are inner classes and so can reach these fields without passing them
 * in.
 */
public final class DaggerAppApplicationComponent implements AppApplicationComponent {

  private Provider<Application> applicationProvider;

  private Provider<MusicRepository> musicRepositoryProvider;

  private Provider<SpotifyLocalPlayer> provideMusicPlayer$app_playStoreReleaseProvider;

  /**
   * Concrete analytics provider, kept apart from the AnalyticsTracker one below. The pause
   * manager, WorkoutManagerDelegate and the activity and fragment injectors take this one, while
   * BaseWorkoutManager takes the interface.
   */
  private Provider<Analytics> provideAnalyticsImpl$app_playStoreReleaseProvider;

  private Provider<AnalyticsTracker> provideAnalyticsInterface$app_playStoreReleaseProvider;

  private Provider<ICompletedWorkoutsRepository> provideCompletedWorkoutsRepositoryInterface$app_playStoreReleaseProvider;

  private Provider<CompletedCuesRepository> completedCuesRepositoryProvider;

  /**
   * Interface view of run settings, used by BaseWorkoutManager and WorkoutViewModel.
   * WorkoutManagerDelegate, WorkoutActivityViewModel and RunSettingsViewModel take the concrete
   * provider on the next field instead.
   */
  private Provider<IRunSettingsRepository> provideRunSettingsRepositoryInterface$app_playStoreReleaseProvider;

  private Provider<RunSettingsRepository> provideRunSettingsRepository$app_playStoreReleaseProvider;

  private Provider<GoogleFitHelperSyncHook> googleFitHelperSyncHookProvider;

  /**
   * Shared data read by WorkoutManagerDelegate, WorkoutViewModel and the run intro fragment
   * injection.
   */
  private Provider<SharedData> provideSharedDataProvider;

  private Provider<WorkoutsRepository> workoutsRepositoryProvider;

  /**
   * One provider feeds both WorkoutActivityViewModel and RunSettingsViewModel.
   */
  private Provider<WearViewModel> wearViewModelProvider;

  /**
   * Read only when a WorkoutActivity is injected, together with sessionManagerProvider.
   */
  private Provider<LogoutControl> logoutControlProvider;

  private Provider<SessionManager> sessionManagerProvider;

  /**
   * Held as a plain value rather than a provider, and passed directly to the location service
   * factory in the run intro subcomponent.
   */
  private final Application application;

  /**
   * Per-activity subcomponent, one per WorkoutActivity passed in. Every DoubleCheck provider built
   * in initialize() caches its object for the life of this instance, so all consumers inside one
   * activity share it.
   */
  private final class WorkoutActivitySubcomponentImpl implements ActivityBuilder_BindWorkoutActivity$WorkoutActivitySubcomponent {

    /**
     * Always returns the activity given to the constructor, so module methods that need the
     * activity get that exact instance.
     */
    private Provider<WorkoutActivity> workoutActivityProvider;

    private Provider<CustomToolbarInteractions> provideCustomToolbarInteractionsProvider;

    private Provider<WorkoutNavigator> provideNavigatorProvider;

    /**
     * Built from the cached navigator provider, so the concrete navigator is created once no
     * matter which of the two is requested first.
     */
    private Provider<IWorkoutNavigator> provideNavigatorInterfaceProvider;

    private Provider<PauseManager> providePauseManagerProvider;

    private Provider<ProgressInterface> provideProgressInterfaceProvider;

    private Provider<BasePauseManager> provideBasePauseManagerProvider;

    private Provider<WorkoutManagerDelegate> workoutManagerDelegateProvider;

    private Provider<RunServiceProvider> provideServiceProvider;

    /**
     * Derived from the cached WorkoutManagerDelegate provider above.
     */
    private Provider<IWorkoutManagerDelegate> provideWorkoutManagerDelegateProvider;

    /**
     * Central workout manager. The two workout view models and the skip delegate all take this
     * same cached provider, so they act on one manager.
     */
    private Provider<BaseWorkoutManager> baseWorkoutManagerProvider;

    private Provider<WorkoutActivityViewModel> workoutActivityViewModelProvider;

    private Provider<CurrentMusicViewModel> currentMusicViewModelProvider;

    private Provider<WorkoutViewModel> workoutViewModelProvider;

    private Provider<RunSettingsViewModel> runSettingsViewModelProvider;

    private Provider<SkipWorkoutDelegate> provideWorkoutSkipDelegateProvider;

    /**
     * Each of these six factory providers returns a new fragment subcomponent factory on every
     * get(), because none is wrapped in DoubleCheck.
     */
    private Provider<WorkoutFragmentProvider_ProvideWorkoutIntrpVideoFragment$WorkoutIntroFragmentSubcomponent.Factory> workoutIntroFragmentSubcomponentFactoryProvider;

    private Provider<WorkoutFragmentProvider_ProvideWorkoutNextVideoFragment$WorkoutExerciseFragmentSubcomponent.Factory> workoutExerciseFragmentSubcomponentFactoryProvider;

    private Provider<WorkoutFragmentProvider_ProvideSettingsFragment$RunSettingsFragmentSubcomponent.Factory> runSettingsFragmentSubcomponentFactoryProvider;

    private Provider<WorkoutFragmentProvider_ProvidePauseOverviewFragment$WorkoutPauseFragmentSubcomponent.Factory> workoutPauseFragmentSubcomponentFactoryProvider;

    private Provider<WorkoutFragmentProvider_ProvideDistanceWorkoutFragment$RunInWorkoutFragmentSubcomponent.Factory> runInWorkoutFragmentSubcomponentFactoryProvider;

    private Provider<WorkoutFragmentProvider_ProvideDistanceWorkoutIntroFragment$RunIntroFragmentSubcomponent.Factory> runIntroFragmentSubcomponentFactoryProvider;

    /**
     * The module and activity are not stored as fields; they survive only inside the providers
     * that initialize() builds from them.
     */
    private WorkoutActivitySubcomponentImpl(WorkoutActivityModule workoutActivityModuleParam, WorkoutActivity workoutActivityParam) {
      initialize(workoutActivityModuleParam, workoutActivityParam);
    }

    /**
     * Fields are assigned in dependency order, because each create(...) call takes the current
     * value of the provider fields it needs. Moving, say, the baseWorkoutManagerProvider
     * assignment above provideBasePauseManagerProvider would pass a null provider into the
     * factory.
     */
    private void initialize(final WorkoutActivityModule workoutActivityModuleParam, final WorkoutActivity workoutActivityParam) {
      // Anonymous inner classes capture this subcomponent, so the factories they return can build
      // fragment subcomponents that reach both activity and app providers.
      this.workoutIntroFragmentSubcomponentFactoryProvider = new Provider<WorkoutFragmentProvider_ProvideWorkoutIntrpVideoFragment$WorkoutIntroFragmentSubcomponent.Factory>() {
        @Override
        public WorkoutFragmentProvider_ProvideWorkoutIntrpVideoFragment$WorkoutIntroFragmentSubcomponent.Factory get() {
          return new WorkoutIntroFragmentSubcomponentFactory();
        }};
      this.workoutExerciseFragmentSubcomponentFactoryProvider = new Provider<WorkoutFragmentProvider_ProvideWorkoutNextVideoFragment$WorkoutExerciseFragmentSubcomponent.Factory>() {
        @Override
        public WorkoutFragmentProvider_ProvideWorkoutNextVideoFragment$WorkoutExerciseFragmentSubcomponent.Factory get() {
          return new WorkoutExerciseFragmentSubcomponentFactory();
        }};
      this.runSettingsFragmentSubcomponentFactoryProvider = new Provider<WorkoutFragmentProvider_ProvideSettingsFragment$RunSettingsFragmentSubcomponent.Factory>() {
        @Override
        public WorkoutFragmentProvider_ProvideSettingsFragment$RunSettingsFragmentSubcomponent.Factory get() {
          return new WFP_PSF_RunSettingsFragmentSubcomponentFactory();
        }};
      this.workoutPauseFragmentSubcomponentFactoryProvider = new Provider<WorkoutFragmentProvider_ProvidePauseOverviewFragment$WorkoutPauseFragmentSubcomponent.Factory>() {
        @Override
        public WorkoutFragmentProvider_ProvidePauseOverviewFragment$WorkoutPauseFragmentSubcomponent.Factory get() {
          return new WorkoutPauseFragmentSubcomponentFactory();
        }};
      this.runInWorkoutFragmentSubcomponentFactoryProvider = new Provider<WorkoutFragmentProvider_ProvideDistanceWorkoutFragment$RunInWorkoutFragmentSubcomponent.Factory>() {
        @Override
        public WorkoutFragmentProvider_ProvideDistanceWorkoutFragment$RunInWorkoutFragmentSubcomponent.Factory get() {
          return new RunInWorkoutFragmentSubcomponentFactory();
        }};
      this.runIntroFragmentSubcomponentFactoryProvider = new Provider<WorkoutFragmentProvider_ProvideDistanceWorkoutIntroFragment$RunIntroFragmentSubcomponent.Factory>() {
        @Override
        public WorkoutFragmentProvider_ProvideDistanceWorkoutIntroFragment$RunIntroFragmentSubcomponent.Factory get() {
          return new RunIntroFragmentSubcomponentFactory();
        }};
      this.workoutActivityProvider = InstanceFactory.create(workoutActivityParam);
      // DoubleCheck memoizes the result: the first get() calls the module method, and later calls
      // return the same navigator.
      this.provideNavigatorProvider = DoubleCheck.provider(WorkoutActivityModule_ProvideNavigatorFactory.create(workoutActivityModuleParam, workoutActivityProvider));
      this.provideNavigatorInterfaceProvider = DoubleCheck.provider(WorkoutActivityModule_ProvideNavigatorInterfaceFactory.create(workoutActivityModuleParam, provideNavigatorProvider));
      this.provideProgressInterfaceProvider = DoubleCheck.provider(WorkoutActivityModule_ProvideProgressInterfaceFactory.create(workoutActivityModuleParam, workoutActivityProvider));
      // The pause manager combines the activity-level progress interface with app-level
      // completed-workout storage, analytics and the Application.
      this.providePauseManagerProvider = DoubleCheck.provider(WorkoutActivityModule_ProvidePauseManagerFactory.create(workoutActivityModuleParam, DaggerAppApplicationComponent.this.provideCompletedWorkoutsRepositoryInterface$app_playStoreReleaseProvider, provideProgressInterfaceProvider, DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider, DaggerAppApplicationComponent.this.applicationProvider));
      this.provideBasePauseManagerProvider = DoubleCheck.provider(WorkoutActivityModule_ProvideBasePauseManagerFactory.create(workoutActivityModuleParam, providePauseManagerProvider));
      this.provideServiceProvider = DoubleCheck.provider(WorkoutActivityModule_ProvideServiceProviderFactory.create(workoutActivityModuleParam, workoutActivityProvider));
      // Built by constructor injection with no module argument, yet still cached per activity
      // through DoubleCheck.
      this.workoutManagerDelegateProvider = DoubleCheck.provider(WorkoutManagerDelegate_Factory.create(DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider, DaggerAppApplicationComponent.this.provideSharedDataProvider, DaggerAppApplicationComponent.this.provideRunSettingsRepository$app_playStoreReleaseProvider));
      this.provideWorkoutManagerDelegateProvider = DoubleCheck.provider(WorkoutActivityModule_ProvideWorkoutManagerDelegateFactory.create(workoutActivityModuleParam, workoutManagerDelegateProvider));
      // Takes ten providers, five from this activity (navigator interface, progress, base pause
      // manager, service provider, delegate interface) and five app-wide. Its first get() builds
      // all of them that are not yet cached.
      this.baseWorkoutManagerProvider = DoubleCheck.provider(BaseWorkoutManager_Factory.create(DaggerAppApplicationComponent.this.provideCompletedWorkoutsRepositoryInterface$app_playStoreReleaseProvider, DaggerAppApplicationComponent.this.completedCuesRepositoryProvider, provideNavigatorInterfaceProvider, provideProgressInterfaceProvider, DaggerAppApplicationComponent.this.googleFitHelperSyncHookProvider, DaggerAppApplicationComponent.this.provideRunSettingsRepositoryInterface$app_playStoreReleaseProvider, provideBasePauseManagerProvider, DaggerAppApplicationComponent.this.provideAnalyticsInterface$app_playStoreReleaseProvider, provideServiceProvider, provideWorkoutManagerDelegateProvider));
      // Cached per activity, so repeated requests within one activity return the same view model.
      this.workoutActivityViewModelProvider = DoubleCheck.provider(WorkoutActivityViewModel_Factory.create(baseWorkoutManagerProvider, DaggerAppApplicationComponent.this.provideRunSettingsRepository$app_playStoreReleaseProvider, DaggerAppApplicationComponent.this.wearViewModelProvider));
      this.currentMusicViewModelProvider = DoubleCheck.provider(CurrentMusicViewModel_Factory.create(DaggerAppApplicationComponent.this.musicRepositoryProvider, DaggerAppApplicationComponent.this.provideMusicPlayer$app_playStoreReleaseProvider));
      this.workoutViewModelProvider = DoubleCheck.provider(WorkoutViewModel_Factory.create(baseWorkoutManagerProvider, DaggerAppApplicationComponent.this.provideRunSettingsRepositoryInterface$app_playStoreReleaseProvider, DaggerAppApplicationComponent.this.provideSharedDataProvider));
      // No provider in this method depends on this one; it is read only when a run intro fragment
      // is injected.
      this.provideCustomToolbarInteractionsProvider = DoubleCheck.provider(WorkoutActivityModule_ProvideCustomToolbarInteractionsFactory.create(workoutActivityModuleParam, workoutActivityProvider));
      this.runSettingsViewModelProvider = DoubleCheck.provider(RunSettingsViewModel_Factory.create(DaggerAppApplicationComponent.this.provideRunSettingsRepository$app_playStoreReleaseProvider, DaggerAppApplicationComponent.this.wearViewModelProvider, DaggerAppApplicationComponent.this.workoutsRepositoryProvider));
      // Wraps the shared manager, so skipping acts on the same workout the view models observe.
      this.provideWorkoutSkipDelegateProvider = DoubleCheck.provider(WorkoutActivityModule_ProvideWorkoutSkipDelegateFactory.create(workoutActivityModuleParam, baseWorkoutManagerProvider));
    }

    /**
     * Entry point that fills the activity's injected members, once the constructor has run
     * initialize().
     */
    @Override
    public void inject(WorkoutActivity arg0) {
      injectWorkoutActivity(arg0);
    }

    /**
     * Sets base-class members first (BaseActivity, then BaseInjectableActivity), then
     * WorkoutActivity's own, and returns the same instance.
     */
    private WorkoutActivity injectWorkoutActivity(WorkoutActivity instance) {
      // This name resolves to the outer component's field, since this subcomponent declares no
      // field called that.
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
      BaseActivity_MembersInjector.injectLogoutControl(instance, logoutControlProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WorkoutActivity_MembersInjector.injectVoice(instance, voice());
      // This cached navigator is the same object later given to the run intro fragment.
      WorkoutActivity_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      // The first call builds the whole manager graph: BaseWorkoutManager, its pause manager,
      // delegate, navigator interface and service provider.
      WorkoutActivity_MembersInjector.injectViewModel(instance, workoutActivityViewModelProvider.get());
      WorkoutActivity_MembersInjector.injectMusicViewModel(instance, currentMusicViewModelProvider.get());
      return instance;
    }

    /**
     * Per-fragment holder for the run-in-workout fragment. Its providers include a factory
     * provider for a nested quick-run fragment subcomponent and a run control.
     */
    private final class RunInWorkoutFragmentSubcomponentImpl implements WorkoutFragmentProvider_ProvideDistanceWorkoutFragment$RunInWorkoutFragmentSubcomponent {

      private Provider<RunInWorkoutFragment> runInWorkoutFragmentProvider;

      private Provider<BackHandler> provideBackHandlerProvider;

      private Provider<RunHandler> runHandlerProvider;

      private Provider<RunWorkoutFragmentProvider_ProvideQuickRunFragmentFactory$QuickRunFragmentSubcomponent.Factory> quickRunFragmentSubcomponentFactoryProvider;

      private Provider<RunControl> provideWorkoutRunControlProvider;
    }

    /**
     * Each create() call builds a new subcomponent with a new LocationProviderModule, so no
     * location state is shared between fragment instances.
     */
    private final class RunIntroFragmentSubcomponentFactory implements WorkoutFragmentProvider_ProvideDistanceWorkoutIntroFragment$RunIntroFragmentSubcomponent.Factory {
      @Override
      public WorkoutFragmentProvider_ProvideDistanceWorkoutIntroFragment$RunIntroFragmentSubcomponent create(RunIntroFragment arg0) {
        // A null fragment throws NullPointerException here, before any subcomponent is built.
        Preconditions.checkNotNull(arg0);
        return new RunIntroFragmentSubcomponentImpl(new LocationProviderModule(), arg0);
      }
    }

    /**
     * Holds no cached providers. Every helper below builds new objects on each call, so each
     * injection gets its own location pipeline.
     */
    private final class RunIntroFragmentSubcomponentImpl implements WorkoutFragmentProvider_ProvideDistanceWorkoutIntroFragment$RunIntroFragmentSubcomponent {
      private final LocationProviderModule locationProviderModule;

      /**
       * Only the module is kept; the fragment argument is not stored.
       */
      private RunIntroFragmentSubcomponentImpl(LocationProviderModule locationProviderModuleParam, RunIntroFragment runIntroFragmentParam) {
        this.locationProviderModule = locationProviderModuleParam;
      }

      /**
       * Asks the module for a location service built from the outer Application, and builds a new
       * one on every call.
       */
      private ReactiveLocationProvider reactiveLocationProvider() {
        return LocationProviderModule_ProvideLocationServiceFactory.provideLocationService(locationProviderModule, application);
      }

      /**
       * Builds a location request from the module, then combines it with a new location provider
       * into the stream of Location updates.
       */
      private Observable<Location> observableOfLocation() {
        return LocationProviderModule_ProvideUpdateLocationFactory.provideUpdateLocation(locationProviderModule, LocationProviderModule_ProvideLocationRequestFactory.provideLocationRequest(locationProviderModule), reactiveLocationProvider());
      }

      /**
       * Wraps a newly built location stream, so two injections never share one view model or one
       * stream.
       */
      private LocationStatusViewModel locationStatusViewModel() {
        return new LocationStatusViewModel(observableOfLocation());
      }

      @Override
      public void inject(RunIntroFragment arg0) {
        injectRunIntroFragment(arg0);
      }

      /**
       * Mixes three scopes: analytics and shared data come from the app component, navigator and
       * toolbar come from the enclosing activity's cached providers, and GpsCheck and the location
       * view model are created fresh for this fragment.
       */
      private RunIntroFragment injectRunIntroFragment(RunIntroFragment instance) {
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        BaseRunCreateFragment_MembersInjector.injectGpsCheck(instance, new GpsCheck());
        BaseRunCreateFragment_MembersInjector.injectSharedData(instance, provideSharedDataProvider.get());
        BaseRunCreateFragment_MembersInjector.injectLocationStatusViewModel(instance, locationStatusViewModel());
        // Same cached navigator the enclosing WorkoutActivity received, so fragment and activity
        // drive one navigation state.
        RunIntroFragment_MembersInjector.injectNavigation(instance, provideNavigatorProvider.get());
        // First read of this cached provider, if no earlier run intro injection happened in this
        // activity.
        RunIntroFragment_MembersInjector.injectToolbar(instance, provideCustomToolbarInteractionsProvider.get());
        return instance;
      }
    }
  }
}
