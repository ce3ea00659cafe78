/*
 * Builds and fills the screens' dependencies through a tree of nested subcomponents. The root
 * component holds providers for app-wide services such as analytics, the user and interest
 * repositories, the session manager, logout control, shared data and the home view model. For each
 * activity or fragment, a factory null-checks the screen and creates a subcomponent. That
 * subcomponent's inject method hands off to a private helper, which sets fields through members
 * injectors and returns the same instance. Nested inner classes reach the providers and arguments
 * of their enclosing subcomponents, so deeper screens can reuse what outer scopes hold.
 */
package com.zalnezo.di;
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;
import com.zalnezo.data.interests.InterestRepository;
import com.zalnezo.data.user.UserRepository;
import com.zalnezo.ui.base.BaseActivity_MembersInjector;
import com.zalnezo.ui.base.BaseFragment_MembersInjector;
import com.zalnezo.ui.base.BasePagerFragment_MembersInjector;
import com.zalnezo.ui.home.HomeContainerFragment;
import com.zalnezo.ui.home.HomeViewModel;
import com.zalnezo.ui.home.di.BrowseOpportunitiesFragmentProvider_ProvideBrowseOpportunitiesPageFactory$BrowseOpportunitiesPageFragmentSubcomponent;
import com.zalnezo.ui.home.di.HomeFragmentProvider_ProvideBrowseOpportunitiesFragmentContainer$BrowseOpportunitiesContainerFragmentSubcomponent;
import com.zalnezo.ui.home.di.HomeFragmentProvider_ProvideOpportunitesFragment$HomeLandingFragmentSubcomponent;
import com.zalnezo.ui.home.search.BrowseOpportunitiesContainerFragment;
import com.zalnezo.ui.home.search.BrowseOpportunitiesPageFragment;
import com.zalnezo.ui.home.search.BrowseOpportunitiesPageFragment_MembersInjector;
import com.zalnezo.ui.home.start.HomeLandingFragment;
import com.zalnezo.ui.home.start.HomeLandingFragment_MembersInjector;
import com.zalnezo.ui.home.start.LandingPageViewModel;
import com.zalnezo.ui.main.MainActivity;
import com.zalnezo.ui.main.di.MainActivityModule;
import com.zalnezo.ui.main.di.MainFragmentProvider_ProvideHomeFragment$HomeContainerFragmentSubcomponent;
import com.zalnezo.ui.profile.settings.section.changepassword.ChangePasswordViewModel;
import com.zalnezo.ui.signup.SignUpActivity;
import com.zalnezo.ui.signup.SignUpFragmentProvider_ProvideAboutYouStepFragment$AboutYouStepFragmentSubcomponent;
import com.zalnezo.ui.signup.SignUpFragmentProvider_ProvideGoalStepFragment$GoalStepFragmentSubcomponent;
import com.zalnezo.ui.signup.SignUpFragmentProvider_ProvidePreferencesStepFragment$InterestsStepFragmentSubcomponent;
import com.zalnezo.ui.signup.SignUpFragmentProvider_ProvideSocialWelcomeStepFragment$SocialWelcomeStepFragmentSubcomponent;
import com.zalnezo.ui.signup.SignUpFragmentProvider_ProvideWorkoutStepFragment$WorkoutStepFragmentSubcomponent;
import com.zalnezo.ui.signup.SignUpStepNavigator;
import com.zalnezo.ui.signup.steps.interests.list.InterestsListActivity;
import com.zalnezo.ui.signup.steps.interests.list.InterestsListActivity_MembersInjector;
import com.zalnezo.ui.signup.steps.interests.list.InterestsListViewModel;
import com.zalnezo.utils.LogoutControl;
import com.zalnezo.utils.tracking.SessionManager;
import com.zalnezo.utils.tracking.analytics.Analytics;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the component tree. Every subcomponent is an inner class, so it reads these provider
 * fields directly rather than receiving them as arguments.
 */
public final class DaggerAppApplicationComponent implements AppApplicationComponent {
  /**
   * Providers shared by all subcomponents. Each get() call defers to the provider's own policy on
   * whether the instance is new or reused.
   */
  private Provider<HomeViewModel> homeViewModelProvider;

  private Provider<UserRepository> provideUserRepositoryImpl$app_playStoreReleaseProvider;

  private Provider<LogoutControl> logoutControlProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<InterestRepository> interestRepositoryProvider;

  private Provider<Analytics> provideAnalyticsImpl$app_playStoreReleaseProvider;

  private Provider<SharedData> provideSharedDataProvider;

  /**
   * Scope for one MainActivity. Fragment subcomponents nested inside it can use
   * landingPageViewModelProvider alongside the root providers.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBuilder_BindMainActivity$MainActivitySubcomponent {
    private Provider<LandingPageViewModel> landingPageViewModelProvider;

    /**
     * Keeps the HomeContainerFragment it was created for, so that page fragments created further
     * down can receive that fragment as a collaborator.
     */
    private final class HomeContainerFragmentSubcomponentImpl
        implements MainFragmentProvider_ProvideHomeFragment$HomeContainerFragmentSubcomponent {
      /**
       * Read by the page fragment subcomponent two levels down through
       * HomeContainerFragmentSubcomponentImpl.this.
       */
      private final HomeContainerFragment arg0;

      private HomeContainerFragmentSubcomponentImpl(HomeContainerFragment arg0) {
        this.arg0 = arg0;
      }

      /**
       * Scope for a browse-opportunities container fragment. Page subcomponents nested in it
       * obtain their view model from this class's browsePageViewModel.
       */
      private final class BrowseOpportunitiesContainerFragmentSubcomponentI
          implements HomeFragmentProvider_ProvideBrowseOpportunitiesFragmentContainer$BrowseOpportunitiesContainerFragmentSubcomponent {
        private BrowseOpportunitiesContainerFragmentSubcomponentI(
            BrowseOpportunitiesContainerFragment arg0) {

        }

        /**
         * Scope for one browse page fragment. It sees three levels of enclosing state: the root
         * analytics provider, the home container fragment and the container subcomponent's view
         * model builder.
         */
        private final class BrowseOpportunitiesPageFragmentSubcomponentI
            implements BrowseOpportunitiesFragmentProvider_ProvideBrowseOpportunitiesPageFactory$BrowseOpportunitiesPageFragmentSubcomponent {
          private BrowseOpportunitiesPageFragmentSubcomponentI(
              BrowseOpportunitiesPageFragment arg0) {

          }

          /**
           * Fills the given fragment's fields in place. The returned instance is ignored because
           * it is the same object.
           */
          @Override
          public void inject(BrowseOpportunitiesPageFragment arg0) {
            injectBrowseOpportunitiesPageFragment(arg0);
          }

          /**
           * Sets analytics through the base pager injector first, then the page-specific
           * interactor and view model, and returns the same instance it was given.
           */
          private BrowseOpportunitiesPageFragment injectBrowseOpportunitiesPageFragment(
              BrowseOpportunitiesPageFragment instance) {
            BasePagerFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
            // The interactor is the HomeContainerFragment held two scopes up, not the browse
            // container fragment. For example, a page under container C under home H receives H.
            BrowseOpportunitiesPageFragment_MembersInjector.injectBrowseInteractor(instance, HomeContainerFragmentSubcomponentImpl.this.arg0);
            // Calls the enclosing container subcomponent, so pages created by the same container
            // subcomponent get their view model from one builder.
            BrowseOpportunitiesPageFragment_MembersInjector.injectViewModel(instance, BrowseOpportunitiesContainerFragmentSubcomponentI.this.browsePageViewModel());
            return instance;
          }
        }

        /**
         * Creates page subcomponents for the container scope it is nested in.
         */
        private final class BrowseOpportunitiesPageFragmentSubcomponentFactory implements BrowseOpportunitiesFragmentProvider_ProvideBrowseOpportunitiesPageFactory$BrowseOpportunitiesPageFragmentSubcomponent.Factory {
          @Override
          public BrowseOpportunitiesFragmentProvider_ProvideBrowseOpportunitiesPageFactory$BrowseOpportunitiesPageFragmentSubcomponent create(
              BrowseOpportunitiesPageFragment arg0) {
            // Preconditions.checkNotNull throws NullPointerException on null, so a subcomponent is
            // never built for a missing fragment.
            Preconditions.checkNotNull(arg0);
            return new BrowseOpportunitiesPageFragmentSubcomponentI(arg0);
          }
        }
      }

      /**
       * Creates container subcomponents inside the current home container scope. Each one inherits
       * access to that scope's stored HomeContainerFragment.
       */
      private final class BrowseOpportunitiesContainerFragmentSubcomponentFactory implements HomeFragmentProvider_ProvideBrowseOpportunitiesFragmentContainer$BrowseOpportunitiesContainerFragmentSubcomponent.Factory {
        @Override
        public HomeFragmentProvider_ProvideBrowseOpportunitiesFragmentContainer$BrowseOpportunitiesContainerFragmentSubcomponent create(
            BrowseOpportunitiesContainerFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new BrowseOpportunitiesContainerFragmentSubcomponentI(arg0);
        }
      }

      /**
       * Scope for the home landing fragment, nested directly under the home container scope.
       */
      private final class HomeLandingFragmentSubcomponentI
          implements HomeFragmentProvider_ProvideOpportunitesFragment$HomeLandingFragmentSubcomponent {
        private HomeLandingFragmentSubcomponentI(HomeLandingFragment arg0) {

        }

        @Override
        public void inject(HomeLandingFragment arg0) {
          injectHomeLandingFragment(arg0);
        }

        /**
         * Injects analytics through the base fragment injector, then three landing-specific
         * fields, and returns the same instance.
         */
        private HomeLandingFragment injectHomeLandingFragment(HomeLandingFragment instance) {
          BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
          // The landing view model comes from the activity-level provider, while the home view
          // model and shared data come from root providers.
          HomeLandingFragment_MembersInjector.injectViewModel(instance, landingPageViewModelProvider.get());
          HomeLandingFragment_MembersInjector.injectHomeViewModel(instance, homeViewModelProvider.get());
          HomeLandingFragment_MembersInjector.injectSharedData(instance, provideSharedDataProvider.get());
          return instance;
        }
      }

      /**
       * Creates landing fragment subcomponents. Null input is rejected before construction.
       */
      private final class HomeLandingFragmentSubcomponentFactory implements HomeFragmentProvider_ProvideOpportunitesFragment$HomeLandingFragmentSubcomponent.Factory {
        @Override
        public HomeFragmentProvider_ProvideOpportunitesFragment$HomeLandingFragmentSubcomponent create(
            HomeLandingFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new HomeLandingFragmentSubcomponentI(arg0);
        }
      }
    }

    /**
     * Builds a home container subcomponent for a non-null fragment and stores that fragment in the
     * new subcomponent.
     */
    private final class HomeContainerFragmentSubcomponentFactory implements MainFragmentProvider_ProvideHomeFragment$HomeContainerFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_ProvideHomeFragment$HomeContainerFragmentSubcomponent create(
          HomeContainerFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new HomeContainerFragmentSubcomponentImpl(arg0);
      }
    }
  }

  /**
   * Entry point for MainActivity injection scopes.
   */
  private final class MainActivitySubcomponentFactory implements ActivityBuilder_BindMainActivity$MainActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindMainActivity$MainActivitySubcomponent create(MainActivity arg0) {
      Preconditions.checkNotNull(arg0);
      // Each created subcomponent gets its own MainActivityModule and LocationProviderModule
      // instances together with the activity.
      return new MainActivitySubcomponentImpl(new MainActivityModule(), new LocationProviderModule(), arg0);
    }
  }

  /**
   * Null-checks the activity and builds the interests list scope. That scope has no nested
   * subcomponents.
   */
  private final class InterestsListActivitySubcomponentFactory implements ActivityBuilder_BindPreferencesListActivity$InterestsListActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindPreferencesListActivity$InterestsListActivitySubcomponent create(
        InterestsListActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new InterestsListActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Scope for InterestsListActivity. Everything it needs comes from root providers.
   */
  private final class InterestsListActivitySubcomponentImpl
      implements ActivityBuilder_BindPreferencesListActivity$InterestsListActivitySubcomponent {
    private InterestsListActivitySubcomponentImpl(InterestsListActivity arg0) {

    }

    /**
     * Constructs a view model on each call from the interest repository and the user repository,
     * in that constructor order.
     */
    private InterestsListViewModel interestsListViewModel() {
      return new InterestsListViewModel(interestRepositoryProvider.get(), provideUserRepositoryImpl$app_playStoreReleaseProvider.get());
    }

    @Override
    public void inject(InterestsListActivity arg0) {
      injectInterestsListActivity(arg0);
    }

    /**
     * Sets the three base activity fields, namely analytics, logout control and session manager,
     * before the activity's own view model.
     */
    private InterestsListActivity injectInterestsListActivity(InterestsListActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
      // The qualified DaggerAppApplicationComponent.this refers to the same root fields the
      // unqualified names reach.
      BaseActivity_MembersInjector.injectLogoutControl(instance, DaggerAppApplicationComponent.this.logoutControlProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, DaggerAppApplicationComponent.this.sessionManagerProvider.get());
      // Each injection calls interestsListViewModel, so every injected activity receives the view
      // model that call returns.
      InterestsListActivity_MembersInjector.injectViewModel(instance, interestsListViewModel());
      return instance;
    }
  }

  /**
   * Scope for SignUpActivity. It keeps providers for one fragment subcomponent factory per signup
   * step: social welcome, about you, goal, workout and interests.
   */
  private final class SignUpActivitySubcomponentImpl
      implements ActivityBuilder_BindSignUpActivity$SignUpActivitySubcomponent {
    /**
     * Provider field typed to yield the SignUpActivity of this scope.
     */
    private Provider<SignUpActivity> arg0Provider;

    /**
     * Provider for the SignUpStepNavigator available within this signup scope.
     */
    private Provider<SignUpStepNavigator> bindNavigatorProvider;

    private Provider<SignUpFragmentProvider_ProvideSocialWelcomeStepFragment$SocialWelcomeStepFragmentSubcomponent.Factory> socialWelcomeStepFragmentSubcomponentFactoryProvider;

    private Provider<SignUpFragmentProvider_ProvideAboutYouStepFragment$AboutYouStepFragmentSubcomponent.Factory> aboutYouStepFragmentSubcomponentFactoryProvider;

    private Provider<SignUpFragmentProvider_ProvideGoalStepFragment$GoalStepFragmentSubcomponent.Factory> goalStepFragmentSubcomponentFactoryProvider;

    private Provider<SignUpFragmentProvider_ProvideWorkoutStepFragment$WorkoutStepFragmentSubcomponent.Factory> workoutStepFragmentSubcomponentFactoryProvider;

    private Provider<SignUpFragmentProvider_ProvidePreferencesStepFragment$InterestsStepFragmentSubcomponent.Factory> interestsStepFragmentSubcomponentFactoryProvider;

    /**
     * Provider of ChangePasswordViewModel held at the signup activity scope.
     */
    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    /**
     * Passes the activity to initialize and does nothing else, so every provider field of this
     * scope depends on that call.
     */
    private SignUpActivitySubcomponentImpl(SignUpActivity arg0Param) {
      initialize(arg0Param);
    }
  }
}
