/*
 * Wires the objects needed by the opportunity screen and its fragments, plus a favourites activity
 * graph. Opportunity injection starts with OpportunityActivitySubcomponentFactory.create, which
 * builds one OpportunityActivitySubcomponentImpl per activity instance. Its initialize sets up
 * activity-level providers, and inject fills the activity's fields from them and from the outer
 * component. Four nested factories each build a fragment graph whose inject fills one fragment
 * kind, mixing outer providers, activity-level singletons and freshly built view models. The outer
 * provider fields are only read at injection time, so they must be assigned before any inject call
 * runs.
 */
package com.zalnezo.di;

import android.app.Activity;
import android.app.Application;
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;
import com.zalnezo.data.achievements.AchievementsRepository;
import com.zalnezo.data.calendar.CalendarRepository;
import com.zalnezo.data.challenges.ChallengesRepository;
import com.zalnezo.data.contentcards.ContentCardRepository;
import com.zalnezo.data.favourites.FavouritesRepository;
import com.zalnezo.data.search.SearchRepository;
import com.zalnezo.data.workouts.WorkoutsRepository;
import com.zalnezo.data.workouts.completed.CompletedWorkoutRepository;
import com.zalnezo.ui.base.BaseActivity_MembersInjector;
import com.zalnezo.ui.base.BaseFragment_MembersInjector;
import com.zalnezo.ui.base.BaseInjectableActivity_MembersInjector;
import com.zalnezo.ui.favourites.FavouritesActivity;
import com.zalnezo.ui.favourites.FavouritesFragmentProvider_ProvideFavouritesEmptyFactory$FavouritesEmptyFragmentSubcomponent;
import com.zalnezo.ui.favourites.FavouritesFragmentProvider_ProvideFavouritesFactory$FavouritesFragmentSubcomponent;
import com.zalnezo.ui.opportunities.overview.OpportunityActivity;
import com.zalnezo.ui.opportunities.overview.OpportunityActivityModule;
import com.zalnezo.ui.opportunities.overview.OpportunityActivityModule_ProvideOpportunityActivityFactory;
import com.zalnezo.ui.opportunities.overview.OpportunityActivityModule_ProvideServiceProviderFactory;
import com.zalnezo.ui.opportunities.overview.OpportunityActivity_MembersInjector;
import com.zalnezo.ui.opportunities.overview.OpportunityFragmentProvider_ProvideAppTourFragmentFactory$DailyTipDetailFragmentSubcomponent;
import com.zalnezo.ui.opportunities.overview.OpportunityFragmentProvider_ProvideChallengeOverviewFragmentFactory$ChallengeOverviewFragmentSubcomponent;
import com.zalnezo.ui.opportunities.overview.OpportunityFragmentProvider_ProvideGenericOpportunityFragmentFactory$GenericOpportunityOverviewFragmentSubcomponent;
import com.zalnezo.ui.opportunities.overview.OpportunityFragmentProvider_ProvideWorkoutOverviewFragmentFactory$WorkoutOverviewFragmentSubcomponent;
import com.zalnezo.ui.opportunities.overview.OpportunityFragment_MembersInjector;
import com.zalnezo.ui.opportunities.overview.challenge.ChallengeOverviewFragment;
import com.zalnezo.ui.opportunities.overview.challenge.ChallengeViewModel;
import com.zalnezo.ui.opportunities.overview.dailytip.DailyTipDetailFragment;
import com.zalnezo.ui.opportunities.overview.dailytip.DailyTipDetailViewModel;
import com.zalnezo.ui.opportunities.overview.generic.GenericOpportunityOverviewFragment;
import com.zalnezo.ui.opportunities.overview.generic.GenericOpportunityViewModel;
import com.zalnezo.ui.opportunities.overview.workout.WorkoutOverviewFragment;
import com.zalnezo.ui.opportunities.overview.workout.WorkoutOverviewFragment_MembersInjector;
import com.zalnezo.ui.workouts.download.DownloadServiceProvider;
import com.zalnezo.ui.workouts.download.DownloadViewModel;
import com.zalnezo.ui.workouts.download.IWorkoutDownloadDataProvider;
import com.zalnezo.utils.LogoutControl;
import com.zalnezo.utils.google.GoogleFitHelperUiHook;
import com.zalnezo.utils.google.GoogleFitHelperUiHook_Factory;
import com.zalnezo.utils.tracking.SessionManager;
import com.zalnezo.utils.tracking.analytics.Analytics;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root object graph; every inner subcomponent reads the application and the provider fields below
 * through the enclosing instance.
 */
public final class DaggerAppApplicationComponent implements AppApplicationComponent {
  /**
   * Passed directly into the WorkoutViewModel and ChallengeViewModel constructors rather than
   * through a provider.
   */
  private final Application application;

  private Provider<ContentCardRepository> contentCardRepositoryProvider;

  private Provider<CalendarRepository> calendarRepositoryProvider;

  /**
   * Read by the opportunity activity and by all four fragment kinds for their analytics field, and
   * also passed to GenericOpportunityViewModel.
   */
  private Provider<Analytics> provideAnalyticsImpl$app_playStoreReleaseProvider;

  /**
   * The daily tip view model is the only fragment view model here taken from a component-level
   * provider; the others are constructed anew on each injection.
   */
  private Provider<DailyTipDetailViewModel> dailyTipDetailViewModelProvider;

  /**
   * Shared data is handed to every opportunity fragment through the common OpportunityFragment
   * injector.
   */
  private Provider<SharedData> provideSharedDataProvider;

  private Provider<LogoutControl> logoutControlProvider;

  private Provider<SessionManager> sessionManagerProvider;

  /**
   * Used only for the opportunity activity's completed workout repository field.
   */
  private Provider<CompletedWorkoutRepository> provideCompletedWorkoutsRepository$app_playStoreReleaseProvider;

  private Provider<AchievementsRepository> achievementsRepositoryProvider;

  private Provider<ChallengesRepository> challengesRepositoryProvider;

  private Provider<WorkoutsRepository> workoutsRepositoryProvider;

  private Provider<FavouritesRepository> favouritesRepositoryProvider;

  private Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Feeds each DownloadViewModel, together with the workouts repository and the activity-level
   * download service provider.
   */
  private Provider<IWorkoutDownloadDataProvider> provideWorkoutDownloadDataProvider$app_playStoreReleaseProvider;

  /**
   * Activity graph for FavouritesActivity, holding providers for the favourites fragment factory
   * and the favourites-empty fragment factory.
   */
  private final class FavouritesActivitySubcomponentImpl implements ActivityBuilder_BindFavouritesActivity$FavouritesActivitySubcomponent {
    private Provider<FavouritesFragmentProvider_ProvideFavouritesFactory$FavouritesFragmentSubcomponent.Factory> favouritesFragmentSubcomponentFactoryProvider;

    private Provider<FavouritesFragmentProvider_ProvideFavouritesEmptyFactory$FavouritesEmptyFragmentSubcomponent.Factory> favouritesEmptyFragmentSubcomponentFactoryProvider;

    /**
     * All wiring is delegated to initialize, so a constructed instance has its providers set
     * before use.
     */
    private FavouritesActivitySubcomponentImpl(FavouritesActivity arg0) {
      initialize(arg0);}
  }

  /**
   * Builds a separate opportunity graph per activity; each call creates a new
   * OpportunityActivityModule, so activity-level singletons are never shared between two activity
   * instances.
   */
  private final class OpportunityActivitySubcomponentFactory implements ActivityBuilder_BindOpportunityActivity$OpportunityActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindOpportunityActivity$OpportunityActivitySubcomponent create(
        OpportunityActivity arg0) {
      // Throws NullPointerException on a null activity before any wiring, since the activity is
      // wrapped as a provider that several bindings depend on.
      Preconditions.checkNotNull(arg0);
      return new OpportunityActivitySubcomponentImpl(new OpportunityActivityModule(), arg0);
    }
  }

  /**
   * Per-activity graph for OpportunityActivity; its DoubleCheck providers hold one instance each
   * for the life of this object, shared by every fragment graph it creates.
   */
  private final class OpportunityActivitySubcomponentImpl implements ActivityBuilder_BindOpportunityActivity$OpportunityActivitySubcomponent {
    /**
     * Providers for the four fragment factories; each get builds a new factory, which is harmless
     * because the factories keep no state of their own.
     */
    private Provider<OpportunityFragmentProvider_ProvideWorkoutOverviewFragmentFactory$WorkoutOverviewFragmentSubcomponent.Factory> workoutOverviewFragmentSubcomponentFactoryProvider;

    private Provider<OpportunityFragmentProvider_ProvideChallengeOverviewFragmentFactory$ChallengeOverviewFragmentSubcomponent.Factory> challengeOverviewFragmentSubcomponentFactoryProvider;

    private Provider<OpportunityFragmentProvider_ProvideAppTourFragmentFactory$DailyTipDetailFragmentSubcomponent.Factory> dailyTipDetailFragmentSubcomponentFactoryProvider;

    private Provider<OpportunityFragmentProvider_ProvideGenericOpportunityFragmentFactory$GenericOpportunityOverviewFragmentSubcomponent.Factory> genericOpportunityOverviewFragmentSubcomponentFactoryProvider;

    /**
     * Wraps the activity instance itself; both module factories read it, so it must be assigned
     * before either is created.
     */
    private Provider<OpportunityActivity> arg0Provider;

    /**
     * The activity exposed as a plain Activity, produced by the module and memoized by
     * DoubleCheck.
     */
    private Provider<Activity> provideOpportunityActivityProvider;

    /**
     * One GoogleFitHelperUiHook per activity graph, built lazily on first get and then reused by
     * all fragment kinds.
     */
    private Provider<GoogleFitHelperUiHook> googleFitHelperUiHookProvider;

    /**
     * One DownloadServiceProvider per activity graph, consumed only by DownloadViewModel in the
     * workout fragment graph.
     */
    private Provider<DownloadServiceProvider> provideServiceProvider;

    private OpportunityActivitySubcomponentImpl(OpportunityActivityModule opportunityActivityModuleParam,
        OpportunityActivity arg0Param) {
      initialize(opportunityActivityModuleParam, arg0Param);}

    /**
     * The fragment factory providers are set first, then the activity-level providers, whose order
     * is fixed by the nested assignments below.
     */
    private void initialize(final OpportunityActivityModule opportunityActivityModuleParam, final OpportunityActivity arg0Param) {
      this.workoutOverviewFragmentSubcomponentFactoryProvider = new Provider<OpportunityFragmentProvider_ProvideWorkoutOverviewFragmentFactory$WorkoutOverviewFragmentSubcomponent.Factory>() {
        @Override
        public OpportunityFragmentProvider_ProvideWorkoutOverviewFragmentFactory$WorkoutOverviewFragmentSubcomponent.Factory get() {
          return new WorkoutOverviewFragmentSubcomponentFactory();}
      };
      this.challengeOverviewFragmentSubcomponentFactoryProvider = new Provider<OpportunityFragmentProvider_ProvideChallengeOverviewFragmentFactory$ChallengeOverviewFragmentSubcomponent.Factory>() {
        @Override
        public OpportunityFragmentProvider_ProvideChallengeOverviewFragmentFactory$ChallengeOverviewFragmentSubcomponent.Factory get() {
          return new ChallengeOverviewFragmentSubcomponentFactory();}
      };
      this.dailyTipDetailFragmentSubcomponentFactoryProvider = new Provider<OpportunityFragmentProvider_ProvideAppTourFragmentFactory$DailyTipDetailFragmentSubcomponent.Factory>() {
        @Override
        public OpportunityFragmentProvider_ProvideAppTourFragmentFactory$DailyTipDetailFragmentSubcomponent.Factory get() {
          return new DailyTipDetailFragmentSubcomponentFactory();}
      };
      this.genericOpportunityOverviewFragmentSubcomponentFactoryProvider = new Provider<OpportunityFragmentProvider_ProvideGenericOpportunityFragmentFactory$GenericOpportunityOverviewFragmentSubcomponent.Factory>() {
        @Override
        public OpportunityFragmentProvider_ProvideGenericOpportunityFragmentFactory$GenericOpportunityOverviewFragmentSubcomponent.Factory get() {
          return new GenericOpportunityOverviewFragmentSubcomponentFactory();}
      };
      // Assignments run inside out: arg0Provider is set first, then
      // provideOpportunityActivityProvider, then the hook provider. The next line reads
      // arg0Provider, so this statement must come first or the service provider factory would
      // receive null.
      this.googleFitHelperUiHookProvider = DoubleCheck.provider(GoogleFitHelperUiHook_Factory.create(provideOpportunityActivityProvider = DoubleCheck.provider(OpportunityActivityModule_ProvideOpportunityActivityFactory.create(opportunityActivityModuleParam, arg0Provider = InstanceFactory.create(arg0Param)))));
      // Reuses the same module and activity provider as the hook, so both activity-level bindings
      // derive from the same activity.
      this.provideServiceProvider = DoubleCheck.provider(OpportunityActivityModule_ProvideServiceProviderFactory.create(opportunityActivityModuleParam, arg0Provider));
    }

    /**
     * Called once the activity exists; fills its fields through injectOpportunityActivity.
     */
    @Override
    public void inject(OpportunityActivity arg0) {
      injectOpportunityActivity(arg0);
    }

    /**
     * Sets the base activity fields first, then the fragment injector, then the activity's own
     * repository; each outer get is called at this moment.
     */
    private OpportunityActivity injectOpportunityActivity(OpportunityActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
      BaseActivity_MembersInjector.injectLogoutControl(instance, logoutControlProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      // The fragment injector comes from dispatchingAndroidInjectorOfObject.
      BaseInjectableActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      OpportunityActivity_MembersInjector.injectCompletedWorkoutRepository(instance, provideCompletedWorkoutsRepository$app_playStoreReleaseProvider.get());
      return instance;
    }

    /**
     * Each create builds a fresh fragment graph; the same pattern applies to the three factories
     * below.
     */
    private final class WorkoutOverviewFragmentSubcomponentFactory implements OpportunityFragmentProvider_ProvideWorkoutOverviewFragmentFactory$WorkoutOverviewFragmentSubcomponent.Factory {
      @Override
      public OpportunityFragmentProvider_ProvideWorkoutOverviewFragmentFactory$WorkoutOverviewFragmentSubcomponent create(
          WorkoutOverviewFragment arg0) {
        // Rejects a null fragment with NullPointerException before the graph is built.
        Preconditions.checkNotNull(arg0);
        return new WorkoutOverviewFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ChallengeOverviewFragmentSubcomponentFactory implements OpportunityFragmentProvider_ProvideChallengeOverviewFragmentFactory$ChallengeOverviewFragmentSubcomponent.Factory {
      @Override
      public OpportunityFragmentProvider_ProvideChallengeOverviewFragmentFactory$ChallengeOverviewFragmentSubcomponent create(
          ChallengeOverviewFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ChallengeOverviewFragmentSubcomponentImpl(arg0);
      }
    }

    private final class DailyTipDetailFragmentSubcomponentFactory implements OpportunityFragmentProvider_ProvideAppTourFragmentFactory$DailyTipDetailFragmentSubcomponent.Factory {
      @Override
      public OpportunityFragmentProvider_ProvideAppTourFragmentFactory$DailyTipDetailFragmentSubcomponent create(
          DailyTipDetailFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new DailyTipDetailFragmentSubcomponentImpl(arg0);
      }
    }

    private final class GenericOpportunityOverviewFragmentSubcomponentFactory implements OpportunityFragmentProvider_ProvideGenericOpportunityFragmentFactory$GenericOpportunityOverviewFragmentSubcomponent.Factory {
      @Override
      public OpportunityFragmentProvider_ProvideGenericOpportunityFragmentFactory$GenericOpportunityOverviewFragmentSubcomponent create(
          GenericOpportunityOverviewFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new GenericOpportunityOverviewFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * The constructor ignores the fragment; all state lives in the enclosing activity graph and
     * the outer component.
     */
    private final class WorkoutOverviewFragmentSubcomponentImpl implements OpportunityFragmentProvider_ProvideWorkoutOverviewFragmentFactory$WorkoutOverviewFragmentSubcomponent {
      private WorkoutOverviewFragmentSubcomponentImpl(WorkoutOverviewFragment arg0) {
      }

      @Override
      public void inject(WorkoutOverviewFragment arg0) {
        injectWorkoutOverviewFragment(arg0);
      }

      /**
       * Builds a new WorkoutViewModel on every call, so two workout fragments never share one even
       * within the same activity.
       */
      private com.zalnezo.ui.opportunities.overview.workout.WorkoutViewModel workoutViewModel() {
        return new com.zalnezo.ui.opportunities.overview.workout.WorkoutViewModel(workoutsRepositoryProvider.get(), favouritesRepositoryProvider.get(), searchRepositoryProvider.get(), calendarRepositoryProvider.get(), application);
      }

      /**
       * Also new per call, combining the outer workouts repository and download data provider with
       * this activity's single DownloadServiceProvider.
       */
      private DownloadViewModel downloadViewModel() {
        return new DownloadViewModel(workoutsRepositoryProvider.get(), provideServiceProvider.get(), provideWorkoutDownloadDataProvider$app_playStoreReleaseProvider.get());
      }

      /**
       * For example, two workout fragments injected into the same activity receive the same
       * GoogleFitHelperUiHook and service provider but distinct WorkoutViewModel and
       * DownloadViewModel objects. The common opportunity fields are set before the download view
       * model.
       */
      private WorkoutOverviewFragment injectWorkoutOverviewFragment(WorkoutOverviewFragment instance) {
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        OpportunityFragment_MembersInjector.injectViewModel(instance, workoutViewModel());
        OpportunityFragment_MembersInjector.injectSharedData(instance, provideSharedDataProvider.get());
        OpportunityFragment_MembersInjector.injectGoogleFitHelper(instance, googleFitHelperUiHookProvider.get());
        WorkoutOverviewFragment_MembersInjector.injectDownloadViewModel(instance, downloadViewModel());
        return instance;
      }
    }

    /**
     * Fragment graph for challenge overviews; like the others, it keeps nothing from its
     * constructor argument.
     */
    private final class ChallengeOverviewFragmentSubcomponentImpl implements OpportunityFragmentProvider_ProvideChallengeOverviewFragmentFactory$ChallengeOverviewFragmentSubcomponent {
      private ChallengeOverviewFragmentSubcomponentImpl(ChallengeOverviewFragment arg0) {
      }

      @Override
      public void inject(ChallengeOverviewFragment arg0) {
        injectChallengeOverviewFragment(arg0);
      }

      /**
       * Constructed fresh per injection from the calendar, challenges and achievements
       * repositories plus the application.
       */
      private ChallengeViewModel challengeViewModel() {
        return new ChallengeViewModel(calendarRepositoryProvider.get(), challengesRepositoryProvider.get(), achievementsRepositoryProvider.get(), application);
      }

      /**
       * Fills only the common base and opportunity fields; the view model is built at the point of
       * injection.
       */
      private ChallengeOverviewFragment injectChallengeOverviewFragment(
          ChallengeOverviewFragment instance) {
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        OpportunityFragment_MembersInjector.injectViewModel(instance, challengeViewModel());
        OpportunityFragment_MembersInjector.injectSharedData(instance, provideSharedDataProvider.get());
        OpportunityFragment_MembersInjector.injectGoogleFitHelper(instance, googleFitHelperUiHookProvider.get());
        return instance;
      }
    }

    /**
     * Fragment graph for the daily tip detail fragment, built through the provider named for the
     * app tour.
     */
    private final class DailyTipDetailFragmentSubcomponentImpl implements OpportunityFragmentProvider_ProvideAppTourFragmentFactory$DailyTipDetailFragmentSubcomponent {
      private DailyTipDetailFragmentSubcomponentImpl(DailyTipDetailFragment arg0) {
      }

      @Override
      public void inject(DailyTipDetailFragment arg0) {
        injectDailyTipDetailFragment(arg0);
      }

      /**
       * Unlike the sibling graphs, this takes the view model from the outer
       * dailyTipDetailViewModelProvider, so any sharing of that view model follows that provider's
       * behaviour.
       */
      private DailyTipDetailFragment injectDailyTipDetailFragment(DailyTipDetailFragment instance) {
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        OpportunityFragment_MembersInjector.injectViewModel(instance, dailyTipDetailViewModelProvider.get());
        OpportunityFragment_MembersInjector.injectSharedData(instance, provideSharedDataProvider.get());
        OpportunityFragment_MembersInjector.injectGoogleFitHelper(instance, googleFitHelperUiHookProvider.get());
        return instance;
      }
    }

    /**
     * Fragment graph for generic opportunity overviews, also keeping no per-fragment state.
     */
    private final class GenericOpportunityOverviewFragmentSubcomponentImpl implements OpportunityFragmentProvider_ProvideGenericOpportunityFragmentFactory$GenericOpportunityOverviewFragmentSubcomponent {
      private GenericOpportunityOverviewFragmentSubcomponentImpl(GenericOpportunityOverviewFragment arg0) {
      }

      @Override
      public void inject(GenericOpportunityOverviewFragment arg0) {
        injectGenericOpportunityOverviewFragment(arg0);
      }

      /**
       * A new view model per injection; it receives analytics directly in addition to the content
       * card and calendar repositories.
       */
      private GenericOpportunityViewModel genericOpportunityViewModel() {
        return new GenericOpportunityViewModel(contentCardRepositoryProvider.get(), calendarRepositoryProvider.get(), provideAnalyticsImpl$app_playStoreReleaseProvider.get());
      }

      /**
       * Same field order as the other opportunity fragments: analytics, view model, shared data,
       * then the activity's Google Fit hook.
       */
      private GenericOpportunityOverviewFragment injectGenericOpportunityOverviewFragment(
          GenericOpportunityOverviewFragment instance) {
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        OpportunityFragment_MembersInjector.injectViewModel(instance, genericOpportunityViewModel());
        OpportunityFragment_MembersInjector.injectSharedData(instance, provideSharedDataProvider.get());
        OpportunityFragment_MembersInjector.injectGoogleFitHelper(instance, googleFitHelperUiHookProvider.get());
        return instance;
      }
    }
  }
}
