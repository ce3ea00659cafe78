/*
 * Injects dependencies into the app-tour activity and the fragments it hosts. A factory checks
 * that the activity is non-null and builds a subcomponent for it. That subcomponent's inject
 * method fills the activity's base fields from the enclosing component's shared providers and
 * gives it a dispatching injector. Fragment factories, exposed through providers set up in
 * initialize, build per-fragment subcomponents that inject analytics; the list fragment also gets
 * a view model and a child-fragment injector. The shared providers are read when inject runs, not
 * when a subcomponent is built.
 */
package com.zalnezo.di;
import com.zalnezo.ui.base.BaseActivity_MembersInjector;
import com.zalnezo.ui.base.BaseFragment_MembersInjector;
import com.zalnezo.ui.base.BaseInjectableActivity_MembersInjector;
import com.zalnezo.ui.base.BasePagerFragment_MembersInjector;
import com.zalnezo.ui.music.select.SelectMusicActivity;
import com.zalnezo.ui.music.select.SelectMusicFragmentProvider_ProvideBrowseMusicFragment$BrowseMusicFragmentSubcomponent;
import com.zalnezo.ui.music.select.SelectMusicFragmentProvider_ProvideRecentMusicFragment$RecentMusicFragmentSubcomponent;
import com.zalnezo.ui.opportunities.OpportunityListItemFragment;
import com.zalnezo.ui.tour.AppTourFragmentProvider_ProvidesAppTourListFragment$AppTourListFragmentSubcomponent;
import com.zalnezo.ui.tour.AppTourFragmentProvider_ProvidesOpportunityListItemFragment$OpportunityListItemFragmentSubcomponent;
import com.zalnezo.ui.tour.AppTourListActivity;
import com.zalnezo.ui.tour.AppTourListFragment;
import com.zalnezo.ui.tour.AppTourListFragment_MembersInjector;
import com.zalnezo.ui.tour.AppTourListViewModel;
import com.zalnezo.utils.LogoutControl;
import com.zalnezo.utils.tracking.SessionManager;
import com.zalnezo.utils.tracking.analytics.Analytics;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Outer fields are non-final and are read through the enclosing instance on every inject call, so
 * each injection uses whatever provider the field holds at that moment.
 */
public final class DaggerAppApplicationComponent implements AppApplicationComponent {
  private Provider<SessionManager> sessionManagerProvider;

  private Provider<LogoutControl> logoutControlProvider;

  /**
   * The provider name is kept exactly as it stands, because the inner classes refer to it by this
   * name.
   */
  private Provider<Analytics> provideAnalyticsImpl$app_playStoreReleaseProvider;

  private Provider<AppTourListViewModel> appTourListViewModelProvider;

  private final class AppTourListActivitySubcomponentFactory
      implements ActivityBuilder_BindAppTourActivity$AppTourListActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindAppTourActivity$AppTourListActivitySubcomponent create(
        AppTourListActivity instance) {
      // Preconditions.checkNotNull throws NullPointerException on a null activity, so a
      // subcomponent is never created for null.
      Preconditions.checkNotNull(instance);
      return new AppTourListActivitySubcomponentImpl(instance);
    }
  }

  /**
   * One instance per activity, created by the factory above; its fragment factories reach the
   * outer providers through the enclosing component.
   */
  private final class AppTourListActivitySubcomponentImpl
      implements ActivityBuilder_BindAppTourActivity$AppTourListActivitySubcomponent {
    private Provider<AppTourFragmentProvider_ProvidesAppTourListFragment$AppTourListFragmentSubcomponent.Factory>
        appTourListFragmentSubcomponentFactoryProvider;

    private Provider<AppTourFragmentProvider_ProvidesOpportunityListItemFragment$OpportunityListItemFragmentSubcomponent.Factory>
        opportunityListItemFragmentSubcomponentFactoryProvider;

    private AppTourListActivitySubcomponentImpl(AppTourListActivity instance) {
      // initialize runs in the constructor so both fragment-factory providers are assigned before
      // inject or any fragment lookup can use them.
      initialize(instance);
    }

    private final class AppTourListFragmentSubcomponentFactory
        implements AppTourFragmentProvider_ProvidesAppTourListFragment$AppTourListFragmentSubcomponent.Factory {
      @Override
      public AppTourFragmentProvider_ProvidesAppTourListFragment$AppTourListFragmentSubcomponent create(
          AppTourListFragment instance) {
        // Same null rule as the activity factory: a null fragment throws before any subcomponent
        // exists.
        Preconditions.checkNotNull(instance);
        return new AppTourListFragmentSubcomponentImpl(instance);
      }
    }

    private final class ATFP_POLIF_OpportunityListItemFragmentSubcomponentFactory
        implements AppTourFragmentProvider_ProvidesOpportunityListItemFragment$OpportunityListItemFragmentSubcomponent.Factory {
      @Override
      public AppTourFragmentProvider_ProvidesOpportunityListItemFragment$OpportunityListItemFragmentSubcomponent create(
          OpportunityListItemFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ATFP_POLIF_OpportunityListItemFragmentSubcomponentImpl(instance);
      }
    }

    private final class AppTourListFragmentSubcomponentImpl
        implements AppTourFragmentProvider_ProvidesAppTourListFragment$AppTourListFragmentSubcomponent {
      private AppTourListFragmentSubcomponentImpl(AppTourListFragment instance) {}

      /**
       * Fields are set on the fragment passed here, and the same fragment is returned by the
       * helper for chaining.
       */
      @Override
      public void inject(AppTourListFragment arg0) {
        injectAppTourListFragment(arg0);
      }

      /**
       * The base-class analytics field is set first, then the list-specific view model and child
       * injector. The child injector comes from the owning activity subcomponent, so fragments
       * nested in this one are served by that activity's dispatching injector.
       */
      private AppTourListFragment injectAppTourListFragment(AppTourListFragment instance) {
        BaseFragment_MembersInjector.injectAnalytics(
            instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        AppTourListFragment_MembersInjector.injectViewModel(instance, appTourListViewModelProvider.get());
        AppTourListFragment_MembersInjector.injectChildFragmentInjector(instance, AppTourListActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class ATFP_POLIF_OpportunityListItemFragmentSubcomponentImpl
        implements AppTourFragmentProvider_ProvidesOpportunityListItemFragment$OpportunityListItemFragmentSubcomponent {
      private ATFP_POLIF_OpportunityListItemFragmentSubcomponentImpl(
          OpportunityListItemFragment instance) {}

      @Override
      public void inject(OpportunityListItemFragment arg0) {
        injectOpportunityListItemFragment(arg0);
      }

      private OpportunityListItemFragment injectOpportunityListItemFragment(
          OpportunityListItemFragment instance) {
        // This fragment receives only the analytics field, through the pager base class; it gets
        // no view model or child injector.
        BasePagerFragment_MembersInjector.injectAnalytics(
            instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        return instance;
      }
    }

    /**
     * The activity argument is not stored here; each provider only creates factories, and every
     * factory captures this subcomponent as its enclosing instance.
     */
    private void initialize(final AppTourListActivity instance) {
      this.appTourListFragmentSubcomponentFactoryProvider =
          new Provider<AppTourFragmentProvider_ProvidesAppTourListFragment$AppTourListFragmentSubcomponent.Factory>() {
            @Override
            public AppTourFragmentProvider_ProvidesAppTourListFragment$AppTourListFragmentSubcomponent.Factory get() {
              // Each get() returns a new factory, so two lookups yield two distinct objects that
              // both build fragment subcomponents bound to this activity subcomponent.
              return new AppTourListFragmentSubcomponentFactory();
            }
          };
      this.opportunityListItemFragmentSubcomponentFactoryProvider =
          new Provider<AppTourFragmentProvider_ProvidesOpportunityListItemFragment$OpportunityListItemFragmentSubcomponent.Factory>() {
            @Override
            public AppTourFragmentProvider_ProvidesOpportunityListItemFragment$OpportunityListItemFragmentSubcomponent.Factory get() {
              return new ATFP_POLIF_OpportunityListItemFragmentSubcomponentFactory();
            }
          };
    }

    @Override
    public void inject(AppTourListActivity arg0) {
      injectAppTourListActivity(arg0);
    }

    /**
     * Analytics, logout control and session manager come from the outer component's providers. The
     * fragment dispatching injector is then set so the activity's fragments can be injected
     * through this subcomponent.
     */
    private AppTourListActivity injectAppTourListActivity(AppTourListActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(
          instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
      BaseActivity_MembersInjector.injectLogoutControl(instance, logoutControlProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Subcomponent for the music selection activity; it holds providers for the browse and recent
   * fragment factories.
   */
  private final class SelectMusicActivitySubcomponentImpl
      implements ActivityBuilder_BindSelectMusicActivity$SelectMusicActivitySubcomponent {
    private Provider<SelectMusicFragmentProvider_ProvideBrowseMusicFragment$BrowseMusicFragmentSubcomponent.Factory>
        browseMusicFragmentSubcomponentFactoryProvider;

    private Provider<SelectMusicFragmentProvider_ProvideRecentMusicFragment$RecentMusicFragmentSubcomponent.Factory>
        recentMusicFragmentSubcomponentFactoryProvider;

    private SelectMusicActivitySubcomponentImpl(SelectMusicActivity instance) {
      // As with the app-tour activity, the constructor calls initialize so the fragment-factory
      // providers are set up when the subcomponent is built.
      initialize(instance);
    }
  }
}
