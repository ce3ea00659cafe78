/*
 * Wires the run screens' object graph as nested injector classes: a root component, an
 * activity-level subcomponent inside it, a run-container fragment subcomponent inside that, and
 * fragment subcomponents below. Inner classes read the enclosing classes' provider fields
 * directly, so analytics, the run repository, toolbar interactions and view models flow down from
 * outer levels instead of being passed in. Each fragment subcomponent is built around one fragment
 * instance, sets up its providers in its constructor, and later fills that fragment's fields
 * through the matching members-injector calls when inject is called.
 */
package com.zalnezo.di;

import com.zalnezo.data.run.RunRepository;
import com.zalnezo.ui.base.BaseFragment_MembersInjector;
import com.zalnezo.ui.base.BaseInjectableFragment_MembersInjector;
import com.zalnezo.ui.main.MainActivity;
import com.zalnezo.ui.main.di.MainFragmentProvider_ProvideParentRunFragmentFactory$RunContainerFragmentSubcomponent;
import com.zalnezo.ui.music.CurrentMusicViewModel;
import com.zalnezo.ui.run.BackHandler;
import com.zalnezo.ui.run.RunContainerFragment;
import com.zalnezo.ui.run.RunContainerFragment_MembersInjector;
import com.zalnezo.ui.run.RunContainerViewModel;
import com.zalnezo.ui.run.RunServiceProvider;
import com.zalnezo.ui.run.SimpleRunFragment;
import com.zalnezo.ui.run.ViewNavigation;
import com.zalnezo.ui.run.VisibilityTrigger;
import com.zalnezo.ui.run.WorkoutBottomControlInteractions;
import com.zalnezo.ui.run.di.RunFragmentModule;
import com.zalnezo.ui.run.di.RunFragmentModule_ProvideRunServiceProviderFactory;
import com.zalnezo.ui.run.di.RunFragmentModule_ProvideViewNavigationFactory;
import com.zalnezo.ui.run.di.RunFragmentModule_ProvideViewOverlayManagerFactory;
import com.zalnezo.ui.run.di.RunFragmentModule_ProvideWorkoutBottomControlInteractionsFactory;
import com.zalnezo.ui.run.di.RunFragmentProvider_ProvideDistanceWorkoutFragment$SimpleRunFragmentSubcomponent;
import com.zalnezo.ui.run.di.RunFragmentProvider_ProvideRunIntroFragment$RunCreateFragmentSubcomponent;
import com.zalnezo.ui.run.di.RunFragmentProvider_ProvideRunSettingsFactory$RunSettingsFragmentSubcomponent;
import com.zalnezo.ui.run.di.SimpleRunFragmentProvider_ProvideQuickRunFragment$QuickRunFragmentSubcomponent;
import com.zalnezo.ui.run.di.SimpleRunModule;
import com.zalnezo.ui.run.settings.RunHandler;
import com.zalnezo.ui.run.settings.RunSettingsFragment;
import com.zalnezo.ui.run.settings.RunSettingsFragment_MembersInjector;
import com.zalnezo.ui.run.settings.RunSettingsViewModel;
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbarInteractions;
import com.zalnezo.utils.tracking.analytics.Analytics;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component whose provider fields are the shared sources for every nested subcomponent class
 * below.
 */
public final class DaggerAppApplicationComponent implements AppApplicationComponent {
  private Provider<Analytics> provideAnalyticsImpl$app_playStoreReleaseProvider;

  /**
   * Read once for each new RunContainerViewModel, so every container view model receives whatever
   * repository this provider yields at that moment.
   */
  private Provider<RunRepository> runRepositoryProvider;

  /**
   * Activity-level subcomponent; the fragment subcomponents nested in it take toolbar, music and
   * settings objects from these fields rather than creating their own.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity$MainActivitySubcomponent {
    private Provider<MainActivity> arg0Provider;

    private Provider<CurrentMusicViewModel> currentMusicViewModelProvider;

    private Provider<CustomToolbarInteractions> provideToolbarInteractionsProvider;

    private Provider<RunSettingsViewModel> runSettingsViewModelProvider;

    /**
     * Bound to a single RunContainerFragment supplied at construction; that same fragment is what
     * every module call below receives.
     */
    private final class RunContainerFragmentSubcomponentImpl implements MainFragmentProvider_ProvideParentRunFragmentFactory$RunContainerFragmentSubcomponent {
      private Provider<RunContainerFragment> arg0Provider;

      private Provider<RunServiceProvider> provideRunServiceProvider;

      private Provider<RunFragmentProvider_ProvideRunIntroFragment$RunCreateFragmentSubcomponent.Factory> runCreateFragmentSubcomponentFactoryProvider;

      private Provider<RunFragmentProvider_ProvideRunSettingsFactory$RunSettingsFragmentSubcomponent.Factory> runSettingsFragmentSubcomponentFactoryProvider;

      private Provider<RunFragmentProvider_ProvideDistanceWorkoutFragment$SimpleRunFragmentSubcomponent.Factory> simpleRunFragmentSubcomponentFactoryProvider;

      /**
       * The module and fragment are kept as final fields so the helper methods can call the
       * module's provide methods directly, without a Provider in between.
       */
      private final RunFragmentModule runFragmentModule;

      private final RunContainerFragment arg0;

      private RunContainerFragmentSubcomponentImpl(RunFragmentModule runFragmentModuleParam,
          RunContainerFragment runContainerFragmentParam) {
        this.runFragmentModule = runFragmentModuleParam;
        this.arg0 = runContainerFragmentParam;
        // Both fields are assigned before initialize; initialize takes the same arguments as
        // parameters and fills the provider fields, which are null until it returns.
        initialize(runFragmentModuleParam, runContainerFragmentParam);
      }

      /**
       * Builds a new view model on every call, with the repository taken from the root provider,
       * so each injected fragment gets its own instance.
       */
      private RunContainerViewModel runContainerViewModel() {
        return new RunContainerViewModel(runRepositoryProvider.get());
      }

      /**
       * Asks the module again on each call for a ViewNavigation tied to this subcomponent's
       * fragment; nothing here keeps the result.
       */
      private ViewNavigation viewNavigation() {
        return RunFragmentModule_ProvideViewNavigationFactory.provideViewNavigation(runFragmentModule, arg0);
      }

      /**
       * Same pattern: the module's overlay-manager method maps the fragment to a
       * VisibilityTrigger, freshly on each call.
       */
      private VisibilityTrigger visibilityTrigger() {
        return RunFragmentModule_ProvideViewOverlayManagerFactory.provideViewOverlayManager(runFragmentModule, arg0);
      }

      private WorkoutBottomControlInteractions workoutBottomControlInteractions(
          ) {
        // Another uncached module call on the same fragment, yielding the bottom-control
        // interactions.
        return RunFragmentModule_ProvideWorkoutBottomControlInteractionsFactory.provideWorkoutBottomControlInteractions(runFragmentModule, arg0);
      }

      /**
       * Immediate form of provideRunServiceProvider: the same module method, called now instead of
       * deferred until a Provider's get.
       */
      private RunServiceProvider runServiceProvider() {
        return RunFragmentModule_ProvideRunServiceProviderFactory.provideRunServiceProvider(runFragmentModule, arg0);
      }

      private void initialize(final RunFragmentModule runFragmentModuleParam,
          final RunContainerFragment runContainerFragmentParam) {
        // Each get returns a new factory object; the factories hold no state and reach this
        // subcomponent's fields through the inner-class link.
        this.runCreateFragmentSubcomponentFactoryProvider = new Provider<RunFragmentProvider_ProvideRunIntroFragment$RunCreateFragmentSubcomponent.Factory>() {
          @Override
          public RunFragmentProvider_ProvideRunIntroFragment$RunCreateFragmentSubcomponent.Factory get() {
            return new RunCreateFragmentSubcomponentFactory();
          }
        };
        this.simpleRunFragmentSubcomponentFactoryProvider = new Provider<RunFragmentProvider_ProvideDistanceWorkoutFragment$SimpleRunFragmentSubcomponent.Factory>() {
          @Override
          public RunFragmentProvider_ProvideDistanceWorkoutFragment$SimpleRunFragmentSubcomponent.Factory get() {
            return new SimpleRunFragmentSubcomponentFactory();
          }
        };
        this.runSettingsFragmentSubcomponentFactoryProvider = new Provider<RunFragmentProvider_ProvideRunSettingsFactory$RunSettingsFragmentSubcomponent.Factory>() {
          @Override
          public RunFragmentProvider_ProvideRunSettingsFactory$RunSettingsFragmentSubcomponent.Factory get() {
            return new RFP_PRSF_RunSettingsFragmentSubcomponentFactory();
          }
        };
        // The assignment inside the argument stores the fragment's InstanceFactory in arg0Provider
        // while also handing it on, so the run service provider resolves to the module's result
        // for this fragment only when get is called.
        this.provideRunServiceProvider = RunFragmentModule_ProvideRunServiceProviderFactory.create(runFragmentModuleParam, arg0Provider = InstanceFactory.create(runContainerFragmentParam));
      }

      @Override
      public void inject(RunContainerFragment runContainerFragment) {
        injectRunContainerFragment(runContainerFragment);
      }

      /**
       * Fills fields in a fixed order: the base class's analytics, then the child fragment
       * injector, then the fragment's own toolbar, navigator, music model and view model. Only the
       * view model is built here; toolbar and music model come from activity-level providers.
       * Returns the instance it was given.
       */
      private RunContainerFragment injectRunContainerFragment(
          RunContainerFragment instance) {
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        BaseInjectableFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
        RunContainerFragment_MembersInjector.injectToolbar(instance, provideToolbarInteractionsProvider.get());
        RunContainerFragment_MembersInjector.injectNavigator(instance, runNavigator());
        RunContainerFragment_MembersInjector.injectMusicViewModel(instance, currentMusicViewModelProvider.get());
        RunContainerFragment_MembersInjector.injectViewModel(instance, runContainerViewModel());
        return instance;
      }

      private final class RFP_PRSF_RunSettingsFragmentSubcomponentI implements RunFragmentProvider_ProvideRunSettingsFactory$RunSettingsFragmentSubcomponent {
        /**
         * The fragment argument is accepted but not stored; injection relies only on providers
         * from the enclosing components.
         */
        private RFP_PRSF_RunSettingsFragmentSubcomponentI(RunSettingsFragment runSettingsFragment) {
        }

        @Override
        public void inject(RunSettingsFragment runSettingsFragment) {
          injectRunSettingsFragment(runSettingsFragment);
        }

        /**
         * Sets exactly three fields; the settings view model is whatever the activity-level
         * provider yields, so fragments injected under the same activity subcomponent draw from
         * the same provider.
         */
        private RunSettingsFragment injectRunSettingsFragment(RunSettingsFragment instance) {
          BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
          RunSettingsFragment_MembersInjector.injectToolbar(instance, provideToolbarInteractionsProvider.get());
          RunSettingsFragment_MembersInjector.injectViewModel(instance, runSettingsViewModelProvider.get());
          return instance;
        }
      }

      private final class RFP_PRSF_RunSettingsFragmentSubcomponentFactory implements RunFragmentProvider_ProvideRunSettingsFactory$RunSettingsFragmentSubcomponent.Factory {
        @Override
        public RunFragmentProvider_ProvideRunSettingsFactory$RunSettingsFragmentSubcomponent create(RunSettingsFragment runSettingsFragment) {
          // Dagger's checkNotNull throws NullPointerException for a null fragment, so a
          // subcomponent is created only around a real fragment.
          Preconditions.checkNotNull(runSettingsFragment);
          return new RFP_PRSF_RunSettingsFragmentSubcomponentI(runSettingsFragment);
        }
      }

      /**
       * Nested inside the container subcomponent, so besides its own providers it can read that
       * level's fields and the activity and root providers.
       */
      private final class SimpleRunFragmentSubcomponentI implements RunFragmentProvider_ProvideDistanceWorkoutFragment$SimpleRunFragmentSubcomponent {
        private Provider<SimpleRunFragment> arg0Provider;

        private Provider<BackHandler> provideBackhandlerProvider;

        private Provider<SimpleRunFragmentProvider_ProvideQuickRunFragment$QuickRunFragmentSubcomponent.Factory> quickRunFragmentSubcomponentFactoryProvider;

        private Provider<RunHandler> runHandlerProvider;

        /**
         * Unlike the container subcomponent, only the fragment is kept as a field; the module
         * reaches initialize solely as a parameter.
         */
        private final SimpleRunFragment arg0;

        private SimpleRunFragmentSubcomponentI(SimpleRunModule simpleRunModuleParam,
            SimpleRunFragment simpleRunFragmentParam) {
          this.arg0 = simpleRunFragmentParam;
          // Runs after the fragment is stored, so its provider fields are set once the constructor
          // returns.
          initialize(simpleRunModuleParam, simpleRunFragmentParam);
        }

      }
    }
  }
}
