/*
 * Wires the main activity and its run fragments with Dagger. A top-level component holds app-wide
 * providers, and nested inner subcomponents serve the main activity, the run container, and the
 * simple-run, run-create and quick-run fragments. A Factory.create(fragment) call null-checks the
 * fragment and builds a subcomponent; inject(fragment) then fills the fragment's fields through
 * MembersInjector calls. The subcomponents are non-static inner classes, so each reads its
 * parents' provider fields directly: a quick-run fragment gets analytics from the root and its
 * back handler from the enclosing simple-run subcomponent. Providers wrapped in DoubleCheck give
 * one instance per subcomponent, while the helper methods build fresh view models on each call.
 */
package com.zalnezo.di;

import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;
import com.zalnezo.data.opportunities.PhoneOpportunitiesRepository;
import com.zalnezo.data.run.RunRepository;
import com.zalnezo.data.settings.train.RunSettingsRepository;
import com.zalnezo.ui.base.BaseFragment_MembersInjector;
import com.zalnezo.ui.base.BaseInjectableFragment_MembersInjector;
import com.zalnezo.ui.base.BasePagerFragment_MembersInjector;
import com.zalnezo.ui.home.HomeContainerFragment;
import com.zalnezo.ui.home.di.HomeFragmentProvider_ProvideBrowseOpportunitiesFragmentContainer$BrowseOpportunitiesContainerFragmentSubcomponent;
import com.zalnezo.ui.home.di.HomeFragmentProvider_ProvideOpportunitesFragment$HomeLandingFragmentSubcomponent;
import com.zalnezo.ui.main.MainActivity;
import com.zalnezo.ui.main.di.MainFragmentProvider_ProvideHomeFragment$HomeContainerFragmentSubcomponent;
import com.zalnezo.ui.main.di.MainFragmentProvider_ProvideParentRunFragmentFactory$RunContainerFragmentSubcomponent;
import com.zalnezo.ui.run.BackHandler;
import com.zalnezo.ui.run.BaseRunCreateFragment_MembersInjector;
import com.zalnezo.ui.run.LocationStatusViewModel;
import com.zalnezo.ui.run.QuickRunViewModel;
import com.zalnezo.ui.run.RunContainerFragment;
import com.zalnezo.ui.run.RunCreateFragment;
import com.zalnezo.ui.run.RunCreateFragment_MembersInjector;
import com.zalnezo.ui.run.RunFragment_MembersInjector;
import com.zalnezo.ui.run.RunServiceProvider;
import com.zalnezo.ui.run.SimpleRunFragment;
import com.zalnezo.ui.run.SimpleRunFragment_MembersInjector;
import com.zalnezo.ui.run.di.GpsCheck;
import com.zalnezo.ui.run.di.RunFragmentModule;
import com.zalnezo.ui.run.di.RunFragmentProvider_ProvideDistanceWorkoutFragment$SimpleRunFragmentSubcomponent;
import com.zalnezo.ui.run.di.RunFragmentProvider_ProvideRunIntroFragment$RunCreateFragmentSubcomponent;
import com.zalnezo.ui.run.di.SimpleRunFragmentProvider_ProvideQuickRunFragment$QuickRunFragmentSubcomponent;
import com.zalnezo.ui.run.di.SimpleRunModule;
import com.zalnezo.ui.run.di.SimpleRunModule_ProvideBackhandlerFactory;
import com.zalnezo.ui.run.guided_runs.GuidedRunsViewModel;
import com.zalnezo.ui.run.quick.QuickRunFragment;
import com.zalnezo.ui.run.settings.RunHandler;
import com.zalnezo.ui.run.settings.RunHandler_Factory;
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbarInteractions;
import com.zalnezo.ui.workouts.run.BaseRunWorkoutFragment_MembersInjector;
import com.zalnezo.utils.google.GoogleFitHelperUiHook;
import com.zalnezo.utils.tracking.analytics.Analytics;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component whose provider fields are read by the nested subcomponents through their implicit
 * outer-instance reference, so those fields must be assigned before any subcomponent's inject
 * calls get() on them.
 */
public final class DaggerAppApplicationComponent implements AppApplicationComponent {
  /**
   * get() runs once per RunCreateFragment injection, and the result goes into a new
   * GuidedRunsViewModel each time.
   */
  private Provider<PhoneOpportunitiesRepository> phoneOpportunitiesRepositoryProvider;

  private Provider<Analytics> provideAnalyticsImpl$app_playStoreReleaseProvider;

  private Provider<RunSettingsRepository> provideRunSettingsRepository$app_playStoreReleaseProvider;

  /**
   * Read during each RunCreateFragment injection to fill its shared-data field.
   */
  private Provider<SharedData> provideSharedDataProvider;

  /**
   * Supplies the repository passed to each new QuickRunViewModel.
   */
  private Provider<RunRepository> runRepositoryProvider;

  /**
   * Activity-level subcomponent whose toolbar and Google Fit hook providers are read by the run
   * fragments injected beneath it.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBuilder_BindMainActivity$MainActivitySubcomponent {
    private Provider<MainActivity> arg0Provider;

    private Provider<GoogleFitHelperUiHook> googleFitHelperUiHookProvider;

    private Provider<CustomToolbarInteractions> provideToolbarInteractionsProvider;

    /**
     * One instance per RunContainerFragment; child subcomponents call its viewNavigation,
     * visibilityTrigger, workoutBottomControlInteractions and runServiceProvider methods through
     * RunContainerFragmentSubcomponentImpl.this.
     */
    private final class RunContainerFragmentSubcomponentImpl
        implements MainFragmentProvider_ProvideParentRunFragmentFactory$RunContainerFragmentSubcomponent {
      private Provider<RunContainerFragment> arg0Provider;

      /**
       * SimpleRunFragmentSubcomponentI.initialize reads this field when it builds the RunHandler
       * provider, so the value it holds at that moment is the one captured.
       */
      private Provider<RunServiceProvider> provideRunServiceProvider;

      private final class SimpleRunFragmentSubcomponentFactory
          implements RunFragmentProvider_ProvideDistanceWorkoutFragment$SimpleRunFragmentSubcomponent.Factory {
        @Override
        public RunFragmentProvider_ProvideDistanceWorkoutFragment$SimpleRunFragmentSubcomponent create(
            SimpleRunFragment instance) {
          // Throws NullPointerException for a null fragment before any subcomponent or module is
          // built.
          Preconditions.checkNotNull(instance);
          // A new SimpleRunModule per fragment ties the BackHandler built from it to this one
          // fragment's subcomponent.
          return new SimpleRunFragmentSubcomponentI(new SimpleRunModule(), instance);
        }
      }

      private final class RunCreateFragmentSubcomponentFactory
          implements RunFragmentProvider_ProvideRunIntroFragment$RunCreateFragmentSubcomponent.Factory {
        @Override
        public RunFragmentProvider_ProvideRunIntroFragment$RunCreateFragmentSubcomponent create(
            RunCreateFragment instance) {
          Preconditions.checkNotNull(instance);
          // The fragment is accepted but not stored; every dependency is fetched later, during
          // inject.
          return new RunCreateFragmentSubcomponentI(instance);
        }
      }

      private final class RunCreateFragmentSubcomponentI
          implements RunFragmentProvider_ProvideRunIntroFragment$RunCreateFragmentSubcomponent {
        private RunCreateFragmentSubcomponentI(RunCreateFragment fragment) {}

        /**
         * Memoized providers hand back shared objects, while GpsCheck, LocationStatusViewModel and
         * GuidedRunsViewModel are constructed here on every call. Injecting two RunCreateFragments
         * therefore yields two separate view models that share one analytics object.
         */
        private RunCreateFragment injectRunCreateFragment(RunCreateFragment instance) {
          BaseFragment_MembersInjector.injectAnalytics(instance,
              provideAnalyticsImpl$app_playStoreReleaseProvider.get());
          BaseRunCreateFragment_MembersInjector.injectGpsCheck(instance, new GpsCheck());
          BaseRunCreateFragment_MembersInjector.injectSharedData(instance, provideSharedDataProvider.get());
          BaseRunCreateFragment_MembersInjector.injectLocationStatusViewModel(instance,
              locationStatusViewModel());
          RunCreateFragment_MembersInjector.injectToolbar(instance, provideToolbarInteractionsProvider.get());
          RunCreateFragment_MembersInjector.injectNavigation(instance,
              RunContainerFragmentSubcomponentImpl.this.viewNavigation());
          RunCreateFragment_MembersInjector.injectVisibilityTrigger(instance,
              RunContainerFragmentSubcomponentImpl.this.visibilityTrigger());
          RunCreateFragment_MembersInjector.injectWorkoutBottomControlInteractions(instance,
              RunContainerFragmentSubcomponentImpl.this.workoutBottomControlInteractions());
          RunCreateFragment_MembersInjector.injectViewModel(instance, guidedRunsViewModel());
          return instance;
        }

        /**
         * Builds a new view model on each call, wrapping the location observable owned by the
         * activity subcomponent.
         */
        private LocationStatusViewModel locationStatusViewModel() {
          return new LocationStatusViewModel(MainActivitySubcomponentImpl.this.observableOfLocation());
        }

        private GuidedRunsViewModel guidedRunsViewModel() {
          return new GuidedRunsViewModel(phoneOpportunitiesRepositoryProvider.get());
        }

        @Override
        public void inject(RunCreateFragment fragment) {
          injectRunCreateFragment(fragment);
        }
      }

      /**
       * Holds the state for one SimpleRunFragment: its back handler, run handler and quick-run
       * factory provider, which every quick-run fragment created under it reads.
       */
      private final class SimpleRunFragmentSubcomponentI
          implements RunFragmentProvider_ProvideDistanceWorkoutFragment$SimpleRunFragmentSubcomponent {
        private Provider<SimpleRunFragment> arg0Provider;

        private Provider<BackHandler> provideBackhandlerProvider;

        private Provider<SimpleRunFragmentProvider_ProvideQuickRunFragment$QuickRunFragmentSubcomponent.Factory> quickRunFragmentSubcomponentFactoryProvider;

        private Provider<RunHandler> runHandlerProvider;

        private SimpleRunFragmentSubcomponentI(
            SimpleRunModule simpleRunModule, SimpleRunFragment simpleRunFragment) {
          // initialize has to finish before inject, because quick-run injection calls get() on
          // provideBackhandlerProvider.
          initialize(simpleRunModule, simpleRunFragment);
        }

        private void initialize(final SimpleRunModule simpleRunModule, final SimpleRunFragment simpleRunFragment) {
          // Not wrapped in DoubleCheck, so each get() returns a new factory; every such factory
          // still reaches this same subcomponent's fields through its outer instance.
          this.quickRunFragmentSubcomponentFactoryProvider =
              new Provider<SimpleRunFragmentProvider_ProvideQuickRunFragment$QuickRunFragmentSubcomponent.Factory>() {
            @Override
            public SimpleRunFragmentProvider_ProvideQuickRunFragment$QuickRunFragmentSubcomponent.Factory get() {
              return new SRFP_PQRF_QuickRunFragmentSubcomponentFactory();
            }
          };

          // After DoubleCheck wrapping, the first get() builds a RunHandler from the container's
          // run service provider, and later calls return that same object.
          this.runHandlerProvider =
              DoubleCheck.provider(RunHandler_Factory.create(provideRunServiceProvider));

          // arg0Provider is assigned inside the argument list, so it wraps this fragment before
          // the module factory captures it. DoubleCheck then limits the module to one BackHandler
          // for the life of this subcomponent.
          this.provideBackhandlerProvider =
              DoubleCheck.provider(
                  SimpleRunModule_ProvideBackhandlerFactory.create(
                      simpleRunModule, arg0Provider = InstanceFactory.create(simpleRunFragment)));
        }

        /**
         * Draws from every level. Analytics and run settings come from the root, the toolbar and
         * Google Fit hook from the activity, the overlay and bottom controls from the container,
         * and the map handler and view model from local helpers.
         */
        private SimpleRunFragment injectSimpleRunFragment(SimpleRunFragment instance) {
          BaseFragment_MembersInjector.injectAnalytics(instance,
              provideAnalyticsImpl$app_playStoreReleaseProvider.get());
          BaseInjectableFragment_MembersInjector.injectChildFragmentInjector(instance,
              dispatchingAndroidInjectorOfObject());
          BaseRunWorkoutFragment_MembersInjector.injectToolbar(instance,
              provideToolbarInteractionsProvider.get());
          BaseRunWorkoutFragment_MembersInjector.injectMapHandler(instance, mapRunHandler());
          BaseRunWorkoutFragment_MembersInjector.injectLocationStatusViewModel(instance,
              locationStatusViewModel());
          SimpleRunFragment_MembersInjector.injectViewModel(instance, runViewModel());
          SimpleRunFragment_MembersInjector.injectRunSettings(instance,
              provideRunSettingsRepository$app_playStoreReleaseProvider.get());
          SimpleRunFragment_MembersInjector.injectNavigator(instance, simpleRunNavigator());
          // The overlay is filled from the container's visibilityTrigger, the same method that
          // supplies RunCreateFragment's visibility trigger.
          SimpleRunFragment_MembersInjector.injectOverlay(instance,
              RunContainerFragmentSubcomponentImpl.this.visibilityTrigger());
          SimpleRunFragment_MembersInjector.injectWorkoutBottomControlInteractions(instance,
              RunContainerFragmentSubcomponentImpl.this.workoutBottomControlInteractions());
          SimpleRunFragment_MembersInjector.injectGoogleFitHelper(instance,
              googleFitHelperUiHookProvider.get());
          return instance;
        }

        @Override
        public void inject(SimpleRunFragment fragment) {
          injectSimpleRunFragment(fragment);
        }

        /**
         * Inner to SimpleRunFragmentSubcomponentI, so the subcomponents it creates read that
         * instance's memoized back handler.
         */
        private final class SRFP_PQRF_QuickRunFragmentSubcomponentFactory
            implements SimpleRunFragmentProvider_ProvideQuickRunFragment$QuickRunFragmentSubcomponent.Factory {
          @Override
          public SimpleRunFragmentProvider_ProvideQuickRunFragment$QuickRunFragmentSubcomponent create(
              QuickRunFragment instance) {
            // Rejects a null fragment with NullPointerException before the subcomponent is
            // created.
            Preconditions.checkNotNull(instance);
            return new SRFP_PQRF_QuickRunFragmentSubcomponentI(instance);
          }
        }

        private final class SRFP_PQRF_QuickRunFragmentSubcomponentI
            implements SimpleRunFragmentProvider_ProvideQuickRunFragment$QuickRunFragmentSubcomponent {
          private SRFP_PQRF_QuickRunFragmentSubcomponentI(QuickRunFragment fragment) {}

          /**
           * Two QuickRunFragments injected under one SimpleRunFragment get distinct
           * QuickRunViewModels that hold the same BackHandler, because quickRunViewModel calls
           * get() on the memoized provider each time.
           */
          private QuickRunFragment injectQuickRunFragment(QuickRunFragment instance) {
            BasePagerFragment_MembersInjector.injectAnalytics(instance,
                provideAnalyticsImpl$app_playStoreReleaseProvider.get());
            RunFragment_MembersInjector.injectViewModel(instance, quickRunViewModel());
            RunFragment_MembersInjector.injectToolbar(instance, provideToolbarInteractionsProvider.get());
            // The run service provider comes from the grandparent container subcomponent, two
            // levels up, rather than from this subcomponent.
            RunFragment_MembersInjector.injectRunServiceProvider(instance,
                RunContainerFragmentSubcomponentImpl.this.runServiceProvider());
            return instance;
          }

          private QuickRunViewModel quickRunViewModel() {
            return new QuickRunViewModel(
                provideBackhandlerProvider.get(), runRepositoryProvider.get());
          }

          @Override
          public void inject(QuickRunFragment fragment) {
            injectQuickRunFragment(fragment);
          }
        }
      }
    }

    /**
     * Each create call makes a separate subcomponent with its own new RunFragmentModule, one per
     * RunContainerFragment.
     */
    private final class RunContainerFragmentSubcomponentFactory
        implements MainFragmentProvider_ProvideParentRunFragmentFactory$RunContainerFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_ProvideParentRunFragmentFactory$RunContainerFragmentSubcomponent create(
          RunContainerFragment instance) {
        Preconditions.checkNotNull(instance);
        return new RunContainerFragmentSubcomponentImpl(new RunFragmentModule(), instance);
      }
    }

    /**
     * Keeps its HomeContainerFragment in arg0 and holds providers for the landing and
     * browse-opportunities fragment factories.
     */
    private final class HomeContainerFragmentSubcomponentImpl
        implements MainFragmentProvider_ProvideHomeFragment$HomeContainerFragmentSubcomponent {
      private Provider<HomeFragmentProvider_ProvideOpportunitesFragment$HomeLandingFragmentSubcomponent.Factory>
          homeLandingFragmentSubcomponentFactoryProvider;

      private Provider<HomeFragmentProvider_ProvideBrowseOpportunitiesFragmentContainer$BrowseOpportunitiesContainerFragmentSubcomponent.Factory>
          browseOpportunitiesContainerFragmentSubcomponentFactoryProvider;

      private final HomeContainerFragment arg0;

      private HomeContainerFragmentSubcomponentImpl(HomeContainerFragment homeContainerFragment) {
        // arg0 is assigned before initialize runs, so anything initialize reads from arg0 is
        // already set.
        this.arg0 = homeContainerFragment;
        initialize(homeContainerFragment);
      }
    }
  }
}
