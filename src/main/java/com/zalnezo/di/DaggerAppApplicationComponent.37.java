/*
 * Wires dependencies into a workout screen and the fragments it hosts, through nested scopes. A
 * factory builds one scope for each WorkoutActivity. That scope holds providers for the toolbar,
 * skip delegate, progress, view models and run service, and it owns a factory for each fragment
 * type. Each fragment scope's inject method sets the fragment's fields in order, base-class
 * members first. It takes shared objects from the enclosing scopes and builds fresh ones where no
 * provider is held. The run-in-workout scope adds providers of its own, and its nested quick-run
 * and finish scopes reuse them, so those children share one back handler and one run control with
 * their parent fragment.
 */
package com.zalnezo.di;
import com.zalnezo.data.music.provider.spotify.SpotifyLocalPlayer;
import com.zalnezo.data.run.RunRepository;
import com.zalnezo.ui.base.BaseFragment_MembersInjector;
import com.zalnezo.ui.base.BaseInjectableFragment_MembersInjector;
import com.zalnezo.ui.base.BasePagerFragment_MembersInjector;
import com.zalnezo.ui.run.BackHandler;
import com.zalnezo.ui.run.QuickRunViewModel;
import com.zalnezo.ui.run.RunFragment_MembersInjector;
import com.zalnezo.ui.run.RunServiceProvider;
import com.zalnezo.ui.run.quick.QuickRunFragment;
import com.zalnezo.ui.run.settings.RunHandler;
import com.zalnezo.ui.run.settings.RunHandler_Factory;
import com.zalnezo.ui.run.settings.RunSettingsFragment;
import com.zalnezo.ui.run.settings.RunSettingsFragment_MembersInjector;
import com.zalnezo.ui.run.settings.RunSettingsViewModel;
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbarInteractions;
import com.zalnezo.ui.workouts.WorkoutActivity;
import com.zalnezo.ui.workouts.di.RunWorkoutFragmentProvider_ProvideDistanceWorkoutFinishFragment$RunWorkoutFinishFragmentSubcomponent;
import com.zalnezo.ui.workouts.di.RunWorkoutFragmentProvider_ProvideQuickRunFragmentFactory$QuickRunFragmentSubcomponent;
import com.zalnezo.ui.workouts.di.RunWorkoutModule;
import com.zalnezo.ui.workouts.di.RunWorkoutModule_ProvideBackHandlerFactory;
import com.zalnezo.ui.workouts.di.RunWorkoutModule_ProvideWorkoutRunControlFactory;
import com.zalnezo.ui.workouts.di.WorkoutActivityModule;
import com.zalnezo.ui.workouts.di.WorkoutFragmentProvider_ProvideDistanceWorkoutFragment$RunInWorkoutFragmentSubcomponent;
import com.zalnezo.ui.workouts.di.WorkoutFragmentProvider_ProvidePauseOverviewFragment$WorkoutPauseFragmentSubcomponent;
import com.zalnezo.ui.workouts.di.WorkoutFragmentProvider_ProvideSettingsFragment$RunSettingsFragmentSubcomponent;
import com.zalnezo.ui.workouts.di.WorkoutFragmentProvider_ProvideWorkoutIntrpVideoFragment$WorkoutIntroFragmentSubcomponent;
import com.zalnezo.ui.workouts.di.WorkoutFragmentProvider_ProvideWorkoutNextVideoFragment$WorkoutExerciseFragmentSubcomponent;
import com.zalnezo.ui.workouts.manager.ProgressInterface;
import com.zalnezo.ui.workouts.manager.SkipWorkoutDelegate;
import com.zalnezo.ui.workouts.overview.OverviewClicks;
import com.zalnezo.ui.workouts.overview.WorkoutPauseFragment;
import com.zalnezo.ui.workouts.overview.WorkoutPauseFragment_MembersInjector;
import com.zalnezo.ui.workouts.overview.WorkoutPauseViewModel;
import com.zalnezo.ui.workouts.run.BaseRunWorkoutFragment_MembersInjector;
import com.zalnezo.ui.workouts.run.RunControl;
import com.zalnezo.ui.workouts.run.RunInWorkoutFragment;
import com.zalnezo.ui.workouts.run.RunInWorkoutFragment_MembersInjector;
import com.zalnezo.ui.workouts.run.RunWorkoutFinishFragment;
import com.zalnezo.ui.workouts.run.RunWorkoutFinishFragment_MembersInjector;
import com.zalnezo.ui.workouts.time.WorkoutExerciseFragment;
import com.zalnezo.ui.workouts.time.WorkoutFragment_MembersInjector;
import com.zalnezo.ui.workouts.time.WorkoutIntroFragment;
import com.zalnezo.ui.workouts.time.WorkoutViewModel;
import com.zalnezo.utils.tracking.analytics.Analytics;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Top-level component. Its three provider fields below are not passed down; the nested fragment
 * scopes read them directly through the enclosing instance.
 */
public final class DaggerAppApplicationComponent implements AppApplicationComponent {
  /**
   * Supplies the analytics object that every fragment inject method in this file sets before any
   * other field.
   */
  private Provider<Analytics> provideAnalyticsImpl$app_playStoreReleaseProvider;

  /**
   * Passed only to the intro and exercise fragments; no other scope here reads it.
   */
  private Provider<SpotifyLocalPlayer> provideMusicPlayer$app_playStoreReleaseProvider;

  /**
   * Read each time a quick-run view model is built inside the run-in-workout scope, for both the
   * quick-run and finish fragments.
   */
  private Provider<RunRepository> runRepositoryProvider;

  /**
   * Activity-level scope. Every fragment scope nested in it calls these same provider fields, so
   * any caching those providers do is shared by all fragments of one activity.
   */
  private final class WorkoutActivitySubcomponentImpl implements ActivityBuilder_BindWorkoutActivity$WorkoutActivitySubcomponent {
    /**
     * Toolbar interactions go to every fragment type built under this scope, including the nested
     * quick-run and finish fragments.
     */
    private Provider<CustomToolbarInteractions> provideCustomToolbarInteractionsProvider;

    /**
     * Read together with the progress provider, and only when a pause view model is built.
     */
    private Provider<SkipWorkoutDelegate> provideWorkoutSkipDelegateProvider;

    private Provider<ProgressInterface> provideProgressInterfaceProvider;

    /**
     * Shared by the intro and exercise fragments, which both call get on it during injection.
     */
    private Provider<WorkoutViewModel> workoutViewModelProvider;

    private Provider<WorkoutActivity> arg0Provider;

    /**
     * Injected into the quick-run and finish fragments. It is also handed to the run handler
     * factory when a run-in-workout scope initializes, so it must already be set before any such
     * scope is created.
     */
    private Provider<RunServiceProvider> provideServiceProvider;

    /**
     * Used only by the settings fragment scope.
     */
    private Provider<RunSettingsViewModel> runSettingsViewModelProvider;

    private final class WorkoutIntroFragmentSubcomponentFactory implements WorkoutFragmentProvider_ProvideWorkoutIntrpVideoFragment$WorkoutIntroFragmentSubcomponent.Factory {
      @Override
      public WorkoutFragmentProvider_ProvideWorkoutIntrpVideoFragment$WorkoutIntroFragmentSubcomponent create(WorkoutIntroFragment fragment) {
        // A null fragment fails here with a NullPointerException, so no scope is built for it.
        Preconditions.checkNotNull(fragment);
        // The new scope keeps no state of its own. Its inject method draws everything from this
        // activity scope and the top-level component.
        return new WorkoutIntroFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Same pattern as the intro factory. It produces a scope whose inject sets the same five
     * fields on an exercise fragment.
     */
    private final class WorkoutExerciseFragmentSubcomponentFactory implements WorkoutFragmentProvider_ProvideWorkoutNextVideoFragment$WorkoutExerciseFragmentSubcomponent.Factory {
      @Override
      public WorkoutFragmentProvider_ProvideWorkoutNextVideoFragment$WorkoutExerciseFragmentSubcomponent create(
          WorkoutExerciseFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new WorkoutExerciseFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Builds the settings fragment scope, which needs only analytics, the toolbar and the settings
     * view model.
     */
    private final class WFP_PSF_RunSettingsFragmentSubcomponentFactory implements WorkoutFragmentProvider_ProvideSettingsFragment$RunSettingsFragmentSubcomponent.Factory {
      @Override
      public WorkoutFragmentProvider_ProvideSettingsFragment$RunSettingsFragmentSubcomponent create(
          RunSettingsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new WFP_PSF_RunSettingsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Builds pause scopes. Each pause injection creates its own view model and click handler.
     */
    private final class WorkoutPauseFragmentSubcomponentFactory implements WorkoutFragmentProvider_ProvidePauseOverviewFragment$WorkoutPauseFragmentSubcomponent.Factory {
      @Override
      public WorkoutFragmentProvider_ProvidePauseOverviewFragment$WorkoutPauseFragmentSubcomponent create(
          WorkoutPauseFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new WorkoutPauseFragmentSubcomponentImpl(fragment);
      }
    }

    private final class RunInWorkoutFragmentSubcomponentFactory implements WorkoutFragmentProvider_ProvideDistanceWorkoutFragment$RunInWorkoutFragmentSubcomponent.Factory {
      @Override
      public WorkoutFragmentProvider_ProvideDistanceWorkoutFragment$RunInWorkoutFragmentSubcomponent create(
          RunInWorkoutFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // Unlike the other factories, this one creates new RunWorkoutModule and
        // LocationProviderModule instances on each call. Two run-in-workout fragments therefore
        // never share module objects or the cached providers built from them.
        return new RunInWorkoutFragmentSubcomponentImpl(new RunWorkoutModule(), new LocationProviderModule(), fragment);
      }
    }

    private final class WorkoutIntroFragmentSubcomponentImpl implements WorkoutFragmentProvider_ProvideWorkoutIntrpVideoFragment$WorkoutIntroFragmentSubcomponent {
      private WorkoutIntroFragmentSubcomponentImpl(WorkoutIntroFragment fragment) {
      }

      @Override
      public void inject(WorkoutIntroFragment fragment) {
        injectWorkoutIntroFragment(fragment);
      }

      /**
       * Order follows the class hierarchy: the base fragment's analytics field first, then the
       * workout fragment fields. The audio player comes from calling queueAudioPlayer() on each
       * injection, not from a held provider field.
       */
      private WorkoutIntroFragment injectWorkoutIntroFragment(WorkoutIntroFragment instance) {
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        WorkoutFragment_MembersInjector.injectWorkoutViewModel(instance, workoutViewModelProvider.get());
        WorkoutFragment_MembersInjector.injectToolbar(instance, provideCustomToolbarInteractionsProvider.get());
        WorkoutFragment_MembersInjector.injectPlayer(instance, provideMusicPlayer$app_playStoreReleaseProvider.get());
        WorkoutFragment_MembersInjector.injectAudioPlayer(instance, queueAudioPlayer());
        return instance;
      }
    }

    private final class WorkoutExerciseFragmentSubcomponentImpl implements WorkoutFragmentProvider_ProvideWorkoutNextVideoFragment$WorkoutExerciseFragmentSubcomponent {
      private WorkoutExerciseFragmentSubcomponentImpl(WorkoutExerciseFragment fragment) {
      }

      @Override
      public void inject(WorkoutExerciseFragment fragment) {
        injectWorkoutExerciseFragment(fragment);
      }

      /**
       * Identical to the intro injection, so both fragment types take their view model and music
       * player from the same activity and component providers.
       */
      private WorkoutExerciseFragment injectWorkoutExerciseFragment(
          WorkoutExerciseFragment instance) {
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        WorkoutFragment_MembersInjector.injectWorkoutViewModel(instance, workoutViewModelProvider.get());
        WorkoutFragment_MembersInjector.injectToolbar(instance, provideCustomToolbarInteractionsProvider.get());
        WorkoutFragment_MembersInjector.injectPlayer(instance, provideMusicPlayer$app_playStoreReleaseProvider.get());
        WorkoutFragment_MembersInjector.injectAudioPlayer(instance, queueAudioPlayer());
        return instance;
      }
    }

    private final class WFP_PSF_RunSettingsFragmentSubcomponentImpl implements WorkoutFragmentProvider_ProvideSettingsFragment$RunSettingsFragmentSubcomponent {
      private WFP_PSF_RunSettingsFragmentSubcomponentImpl(RunSettingsFragment fragment) {
      }

      @Override
      public void inject(RunSettingsFragment fragment) {
        injectRunSettingsFragment(fragment);
      }

      /**
       * Settings fragments get no music or audio fields, only analytics, the toolbar and the
       * settings view model.
       */
      private RunSettingsFragment injectRunSettingsFragment(RunSettingsFragment instance) {
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        RunSettingsFragment_MembersInjector.injectToolbar(instance, provideCustomToolbarInteractionsProvider.get());
        RunSettingsFragment_MembersInjector.injectViewModel(instance, runSettingsViewModelProvider.get());
        return instance;
      }
    }

    private final class WorkoutPauseFragmentSubcomponentImpl implements WorkoutFragmentProvider_ProvidePauseOverviewFragment$WorkoutPauseFragmentSubcomponent {
      private WorkoutPauseFragmentSubcomponentImpl(WorkoutPauseFragment fragment) {
      }

      @Override
      public void inject(WorkoutPauseFragment fragment) {
        injectWorkoutPauseFragment(fragment);
      }

      /**
       * Builds a new view model on every call, so each pause injection gets its own instance. The
       * skip delegate and progress interface still come from the shared activity providers.
       */
      private WorkoutPauseViewModel workoutPauseViewModel() {
        return new WorkoutPauseViewModel(provideWorkoutSkipDelegateProvider.get(), provideProgressInterfaceProvider.get());
      }

      private WorkoutPauseFragment injectWorkoutPauseFragment(WorkoutPauseFragment instance) {
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        WorkoutPauseFragment_MembersInjector.injectToolbar(instance, provideCustomToolbarInteractionsProvider.get());
        WorkoutPauseFragment_MembersInjector.injectViewModel(instance, workoutPauseViewModel());
        // A new click handler is created per injection; nothing else in this scope keeps a
        // reference to it.
        WorkoutPauseFragment_MembersInjector.injectOnClick(instance, new OverviewClicks());
        return instance;
      }
    }

    /**
     * Run-in-workout scope. The constructor runs initialize, so every provider below is set before
     * a child quick-run or finish factory can be obtained from this scope.
     */
    private final class RunInWorkoutFragmentSubcomponentImpl implements WorkoutFragmentProvider_ProvideDistanceWorkoutFragment$RunInWorkoutFragmentSubcomponent {
      /**
       * Wrapped in a provider whose get returns a new factory each time; nothing is cached.
       */
      private Provider<RunWorkoutFragmentProvider_ProvideQuickRunFragmentFactory$QuickRunFragmentSubcomponent.Factory> quickRunFragmentSubcomponentFactoryProvider;

      private Provider<RunWorkoutFragmentProvider_ProvideDistanceWorkoutFinishFragment$RunWorkoutFinishFragmentSubcomponent.Factory> runWorkoutFinishFragmentSubcomponentFactoryProvider;

      /**
       * Memoized per scope: the first get builds the RunHandler, and later gets return that same
       * instance.
       */
      private Provider<RunHandler> runHandlerProvider;

      private Provider<BackHandler> provideBackHandlerProvider;

      private Provider<RunInWorkoutFragment> arg0Provider;

      /**
       * Cached per scope and handed only to the finish fragment.
       */
      private Provider<RunControl> provideWorkoutRunControlProvider;

      private RunInWorkoutFragmentSubcomponentImpl(RunWorkoutModule runWorkoutModuleParam,
          LocationProviderModule locationProviderModuleParam, RunInWorkoutFragment fragmentParam) {
        initialize(runWorkoutModuleParam, locationProviderModuleParam, fragmentParam);
      }

      /**
       * Order matters here. arg0Provider is assigned before the back handler and run control
       * factories are created, because those factories capture the provider reference at creation.
       * Moving the assignment later would hand them a null provider.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final RunWorkoutModule runWorkoutModuleParam,
          final LocationProviderModule locationProviderModuleParam,
          final RunInWorkoutFragment fragmentParam) {
        // Each get allocates a new factory. The factory class has no fields, so separate instances
        // behave identically.
        this.quickRunFragmentSubcomponentFactoryProvider = new Provider<RunWorkoutFragmentProvider_ProvideQuickRunFragmentFactory$QuickRunFragmentSubcomponent.Factory>() {
          @Override
          public RunWorkoutFragmentProvider_ProvideQuickRunFragmentFactory$QuickRunFragmentSubcomponent.Factory get(
              ) {
            return new RWFP_PQRFF_QuickRunFragmentSubcomponentFactory();
          }
        };
        this.runWorkoutFinishFragmentSubcomponentFactoryProvider = new Provider<RunWorkoutFragmentProvider_ProvideDistanceWorkoutFinishFragment$RunWorkoutFinishFragmentSubcomponent.Factory>() {
          @Override
          public RunWorkoutFragmentProvider_ProvideDistanceWorkoutFinishFragment$RunWorkoutFinishFragmentSubcomponent.Factory get(
              ) {
            return new RunWorkoutFinishFragmentSubcomponentFactory();
          }
        };
        // The run service provider reference is read from the activity scope at this point and
        // passed in. A later reassignment of that field would not reach this handler.
        this.runHandlerProvider = DoubleCheck.provider(RunHandler_Factory.create(provideServiceProvider));
        // The fragment instance provider is shared by the back handler and the run control
        this.arg0Provider = InstanceFactory.create(fragmentParam);
        // DoubleCheck caches the back handler for the life of this scope. Both quick-run view
        // model builders below call get on it, so quick-run and finish fragments under one
        // run-in-workout fragment share a single back handler.
        this.provideBackHandlerProvider = DoubleCheck.provider(RunWorkoutModule_ProvideBackHandlerFactory.create(runWorkoutModuleParam, arg0Provider));
        this.provideWorkoutRunControlProvider = DoubleCheck.provider(RunWorkoutModule_ProvideWorkoutRunControlFactory.create(runWorkoutModuleParam, arg0Provider));
      }

      @Override
      public void inject(RunInWorkoutFragment fragment) {
        injectRunInWorkoutFragment(fragment);
      }

      /**
       * Fields are set from the most general class to the most specific: BaseFragment,
       * BaseInjectableFragment, BaseRunWorkoutFragment, then RunInWorkoutFragment. The map
       * handler, location status view model, view model and navigator come from method calls on
       * each injection, not from the providers set in initialize.
       */
      private RunInWorkoutFragment injectRunInWorkoutFragment(RunInWorkoutFragment instance) {
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        BaseInjectableFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
        BaseRunWorkoutFragment_MembersInjector.injectToolbar(instance, provideCustomToolbarInteractionsProvider.get());
        BaseRunWorkoutFragment_MembersInjector.injectMapHandler(instance, mapRunHandler());
        BaseRunWorkoutFragment_MembersInjector.injectLocationStatusViewModel(instance, locationStatusViewModel());
        RunInWorkoutFragment_MembersInjector.injectViewModel(instance, runWorkoutViewModel());
        RunInWorkoutFragment_MembersInjector.injectNavigator(instance, runWorkoutNavigator());
        return instance;
      }

      /**
       * Builds finish-fragment scopes nested in this run scope, giving them access to its cached
       * back handler and run control.
       */
      private final class RunWorkoutFinishFragmentSubcomponentFactory implements RunWorkoutFragmentProvider_ProvideDistanceWorkoutFinishFragment$RunWorkoutFinishFragmentSubcomponent.Factory {
        @Override
        public RunWorkoutFragmentProvider_ProvideDistanceWorkoutFinishFragment$RunWorkoutFinishFragmentSubcomponent create(
            RunWorkoutFinishFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new RunWorkoutFinishFragmentSubcomponentI(fragment);
        }
      }

      private final class RunWorkoutFinishFragmentSubcomponentI implements RunWorkoutFragmentProvider_ProvideDistanceWorkoutFinishFragment$RunWorkoutFinishFragmentSubcomponent {
        private RunWorkoutFinishFragmentSubcomponentI(RunWorkoutFinishFragment fragment) {
        }

        @Override
        public void inject(RunWorkoutFinishFragment fragment) {
          injectRunWorkoutFinishFragment(fragment);
        }

        /**
         * A new view model per injection. Its back handler is the one cached in the enclosing run
         * scope and shared with the quick-run fragment.
         */
        private QuickRunViewModel quickRunViewModel() {
          return new QuickRunViewModel(provideBackHandlerProvider.get(), runRepositoryProvider.get());
        }

        /**
         * Analytics is set through BasePagerFragment's injector rather than BaseFragment's. Unlike
         * the quick-run fragment, this one also receives the cached run control.
         */
        private RunWorkoutFinishFragment injectRunWorkoutFinishFragment(
            RunWorkoutFinishFragment instance) {
          BasePagerFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
          RunFragment_MembersInjector.injectViewModel(instance, quickRunViewModel());
          RunFragment_MembersInjector.injectToolbar(instance, provideCustomToolbarInteractionsProvider.get());
          RunFragment_MembersInjector.injectRunServiceProvider(instance, provideServiceProvider.get());
          RunWorkoutFinishFragment_MembersInjector.injectRunControl(instance, provideWorkoutRunControlProvider.get());
          return instance;
        }
      }

      /**
       * Builds quick-run scopes nested in the run scope, with the same null check as the other
       * factories.
       */
      private final class RWFP_PQRFF_QuickRunFragmentSubcomponentFactory implements RunWorkoutFragmentProvider_ProvideQuickRunFragmentFactory$QuickRunFragmentSubcomponent.Factory {
        @Override
        public RunWorkoutFragmentProvider_ProvideQuickRunFragmentFactory$QuickRunFragmentSubcomponent create(
            QuickRunFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new RWFP_PQRFF_QuickRunFragmentSubcomponentI(fragment);
        }
      }

      private final class RWFP_PQRFF_QuickRunFragmentSubcomponentI implements RunWorkoutFragmentProvider_ProvideQuickRunFragmentFactory$QuickRunFragmentSubcomponent {
        private RWFP_PQRFF_QuickRunFragmentSubcomponentI(QuickRunFragment fragment) {
        }

        @Override
        public void inject(QuickRunFragment fragment) {
          injectQuickRunFragment(fragment);
        }

        /**
         * Matches the finish scope's builder. The two build separate view models around the same
         * cached back handler and the same run repository provider.
         */
        private QuickRunViewModel quickRunViewModel() {
          return new QuickRunViewModel(provideBackHandlerProvider.get(), runRepositoryProvider.get());
        }

        /**
         * Sets the same fields as the finish fragment except the run control, which this fragment
         * does not receive.
         */
        private QuickRunFragment injectQuickRunFragment(QuickRunFragment instance) {
          BasePagerFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
          RunFragment_MembersInjector.injectViewModel(instance, quickRunViewModel());
          RunFragment_MembersInjector.injectToolbar(instance, provideCustomToolbarInteractionsProvider.get());
          RunFragment_MembersInjector.injectRunServiceProvider(instance, provideServiceProvider.get());
          return instance;
        }
      }
    }
  }

  /**
   * Entry point for each new workout activity scope.
   */
  private final class WorkoutActivitySubcomponentFactory implements ActivityBuilder_BindWorkoutActivity$WorkoutActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindWorkoutActivity$WorkoutActivitySubcomponent create(
        WorkoutActivity activity) {
      Preconditions.checkNotNull(activity);
      // A new WorkoutActivityModule is created per activity, so module objects are not carried
      // from one activity's scope to the next.
      return new WorkoutActivitySubcomponentImpl(new WorkoutActivityModule(), activity);
    }
  }
}
