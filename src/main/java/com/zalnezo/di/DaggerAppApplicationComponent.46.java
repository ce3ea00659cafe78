/*
 * Wires the main activity's fragments into the app's object graph. The application-wide component
 * holds providers for repositories, analytics, Retrofit and SharedData, and a nested activity
 * subcomponent adds providers for the main navigator, the profile navigator and toolbar
 * interactions. For each fragment type, a Factory null-checks the fragment and returns a
 * subcomponent whose inject method fills the fragment's fields, with base-class fields such as
 * analytics set before the fragment's own. View models and the FeedbackManager are constructed
 * anew on each inject call from whatever the providers return. The feed fragment's subcomponent
 * goes one level deeper and holds providers of factories for feed-list and leaderboard-list
 * subcomponents.
 */
package com.zalnezo.di;

import android.app.Application;
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;
import com.zalnezo.data.calendar.CalendarRepository;
import com.zalnezo.data.favourites.FavouritesRepository;
import com.zalnezo.data.feed.FeedRepository;
import com.zalnezo.data.feedback.FeedbackManager;
import com.zalnezo.data.leaderboard.LeaderboardRepository;
import com.zalnezo.data.search.SearchRepository;
import com.zalnezo.data.user.UserRepository;
import com.zalnezo.data.workouts.completed.CompletedWorkoutRepository;
import com.zalnezo.ui.base.BaseFragment_MembersInjector;
import com.zalnezo.ui.base.BaseInjectableFragment_MembersInjector;
import com.zalnezo.ui.base.BasePagerFragment_MembersInjector;
import com.zalnezo.ui.base.BaseTabFragment_MembersInjector;
import com.zalnezo.ui.calendar.CalendarFragment;
import com.zalnezo.ui.calendar.CalendarFragment_MembersInjector;
import com.zalnezo.ui.calendar.CalendarViewModel;
import com.zalnezo.ui.feed.FeedFragment;
import com.zalnezo.ui.feed.FeedFragment_MembersInjector;
import com.zalnezo.ui.feed.FeedListFragment;
import com.zalnezo.ui.feed.FeedListFragment_MembersInjector;
import com.zalnezo.ui.feed.FeedViewModel;
import com.zalnezo.ui.feed.LeaderboardListFragment;
import com.zalnezo.ui.feed.LeaderboardListFragment_MembersInjector;
import com.zalnezo.ui.feed.LeaderboardViewModel;
import com.zalnezo.ui.feed.di.FeedFragmentProvider_ProvideFeedListFragment$FeedListFragmentSubcomponent;
import com.zalnezo.ui.feed.di.FeedFragmentProvider_ProvideLeaderboardListFragment$LeaderboardListFragmentSubcomponent;
import com.zalnezo.ui.main.MainNavigator;
import com.zalnezo.ui.main.di.MainFragmentProvider_ProvideFeedsFragment$FeedFragmentSubcomponent;
import com.zalnezo.ui.main.di.MainFragmentProvider_ProvideOpportunityListItemFragmentFactory$OpportunityListItemFragmentSubcomponent;
import com.zalnezo.ui.main.di.MainFragmentProvider_ProvidePlansFragmentFactory$CalendarFragmentSubcomponent;
import com.zalnezo.ui.main.di.MainFragmentProvider_ProvideProfileCompletedWorkoutsFragment$ProfileCompletedWorkoutsFragmentSubcomponent;
import com.zalnezo.ui.main.di.MainFragmentProvider_ProvideProfileFavouritesPageFragment$ProfileFavouritesPageFragmentSubcomponent;
import com.zalnezo.ui.main.di.MainFragmentProvider_ProvideProfileFragment$ProfileFragmentSubcomponent;
import com.zalnezo.ui.main.di.MainFragmentProvider_ProvideProfileWorkoutsPageFragment$ProfileWorkoutsPageFragmentSubcomponent;
import com.zalnezo.ui.opportunities.OpportunityListItemFragment;
import com.zalnezo.ui.profile.BaseProfileFragment_MembersInjector;
import com.zalnezo.ui.profile.ProfileFragment;
import com.zalnezo.ui.profile.ProfileFragment_MembersInjector;
import com.zalnezo.ui.profile.ProfileNavigator;
import com.zalnezo.ui.profile.ProfileViewModel;
import com.zalnezo.ui.profile.pages.completed.ProfileCompletedWorkoutsFragment;
import com.zalnezo.ui.profile.pages.completed.ProfileCompletedWorkoutsFragment_MembersInjector;
import com.zalnezo.ui.profile.pages.completed.ProfileCompletedWorkoutsViewModel;
import com.zalnezo.ui.profile.pages.favourites.ProfileFavouritesPageFragment;
import com.zalnezo.ui.profile.pages.favourites.ProfileFavouritesPageFragment_MembersInjector;
import com.zalnezo.ui.profile.pages.favourites.ProfileFavouritesViewModel;
import com.zalnezo.ui.profile.pages.workouts.ProfileWorkoutsPageFragment;
import com.zalnezo.ui.profile.pages.workouts.ProfileWorkoutsPageFragment_MembersInjector;
import com.zalnezo.ui.profile.pages.workouts.ProfileWorkoutsPageViewModel;
import com.zalnezo.ui.shared.navigation.toolbar.CustomToolbarInteractions;
import com.zalnezo.utils.tracking.analytics.Analytics;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Application-level component. Every nested subcomponent reads these provider fields and the
 * application through DaggerAppApplicationComponent.this, so one instance of this class backs all
 * the fragment injections below it.
 */
public final class DaggerAppApplicationComponent implements AppApplicationComponent {
  /**
   * Read each time a FeedViewModel is built for a feed list fragment.
   */
  private Provider<FeedRepository> feedRepositoryProvider;

  /**
   * Read by leaderboardViewModel together with the user repository.
   */
  private Provider<LeaderboardRepository> leaderboardRepositoryProvider;

  /**
   * First constructor argument of each CalendarViewModel.
   */
  private Provider<CalendarRepository> calendarRepositoryProvider;

  /**
   * Paired with searchRepositoryProvider to build the favourites page view model.
   */
  private Provider<FavouritesRepository> favouritesRepositoryProvider;

  /**
   * Second constructor argument of ProfileFavouritesViewModel.
   */
  private Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Analytics source for the fragment injectors here. Each one passes it through the members
   * injector of the matching base class (BaseFragment, BaseTabFragment or BasePagerFragment).
   */
  private Provider<Analytics> provideAnalyticsImpl$app_playStoreReleaseProvider;

  /**
   * Shared by three view models: the calendar, profile workouts page and profile completed
   * workouts view models.
   */
  private Provider<CompletedWorkoutRepository> provideCompletedWorkoutsRepository$app_playStoreReleaseProvider;

  /**
   * Retrofit is handed straight to ProfileFragment in injectProfileFragment rather than through a
   * view model.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * SharedData goes into FeedViewModel and into every FeedbackManager built for the
   * completed-workouts fragment.
   */
  private Provider<SharedData> provideSharedDataProvider;

  /**
   * The most widely used dependency here: feed, leaderboard, calendar, profile and
   * completed-workouts view models each take a UserRepository from this provider.
   */
  private Provider<UserRepository> provideUserRepositoryImpl$app_playStoreReleaseProvider;

  /**
   * Passed together with SharedData into each FeedbackManager; no other shown code reads it.
   */
  private final Application application;

  /**
   * Activity-level subcomponent. Its three providers are reached from the nested fragment
   * subcomponents through MainActivitySubcomponentImpl.this, so all fragments injected under one
   * instance draw their navigators and toolbar from the same providers.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBuilder_BindMainActivity$MainActivitySubcomponent {
    /**
     * Given to the feed list, leaderboard list and calendar fragments.
     */
    private Provider<MainNavigator> provideMainNavigatorProvider;

    /**
     * Given to ProfileFragment through BaseProfileFragment_MembersInjector.
     */
    private Provider<ProfileNavigator> provideProfileNavigatorProvider;

    /**
     * Toolbar interactions for FeedFragment and CalendarFragment.
     */
    private Provider<CustomToolbarInteractions> provideToolbarInteractionsProvider;

    /**
     * Each create call returns a fresh FeedFragmentSubcomponentImpl. Subcomponents are therefore
     * per fragment instance, not shared between fragments.
     */
    private final class FeedFragmentSubcomponentFactory
        implements MainFragmentProvider_ProvideFeedsFragment$FeedFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_ProvideFeedsFragment$FeedFragmentSubcomponent create(
          FeedFragment instance) {
        // Preconditions.checkNotNull throws NullPointerException on a null fragment, so no
        // subcomponent is built without a target. Every factory in this class applies the same
        // rule.
        Preconditions.checkNotNull(instance);
        return new FeedFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Unlike the other fragment subcomponents, this one carries state: two providers of child-list
     * factories. Its constructor assigns them once, through initialize.
     */
    private final class FeedFragmentSubcomponentImpl
        implements MainFragmentProvider_ProvideFeedsFragment$FeedFragmentSubcomponent {
      /**
       * Each get() yields a new FeedListFragmentSubcomponentFactory; see initialize.
       */
      private Provider<
              FeedFragmentProvider_ProvideFeedListFragment$FeedListFragmentSubcomponent.Factory>
          feedListFragmentSubcomponentFactoryProvider;

      /**
       * Each get() yields a new LeaderboardListFragmentSubcomponentFactory; see initialize.
       */
      private Provider<
              FeedFragmentProvider_ProvideLeaderboardListFragment$LeaderboardListFragmentSubcomponent
                      .Factory>
          leaderboardListFragmentSubcomponentFactoryProvider;

      private FeedFragmentSubcomponentImpl(FeedFragment instance) {
        // Runs during construction, so both factory-provider fields are assigned before the object
        // is returned from create. The instance argument is passed along but initialize does not
        // read it.
        initialize(instance);
      }

      /**
       * Inner class of the feed subcomponent, so the list subcomponents it creates reach the
       * activity's navigator through the enclosing chain.
       */
      private final class FeedListFragmentSubcomponentFactory
          implements FeedFragmentProvider_ProvideFeedListFragment$FeedListFragmentSubcomponent
              .Factory {
        @Override
        public FeedFragmentProvider_ProvideFeedListFragment$FeedListFragmentSubcomponent create(
            FeedListFragment instance) {
          // Null fragments are rejected here, as in the activity-level factories.
          Preconditions.checkNotNull(instance);
          return new FeedListFragmentSubcomponentI(instance);
        }
      }

      private final class LeaderboardListFragmentSubcomponentFactory
          implements FeedFragmentProvider_ProvideLeaderboardListFragment$LeaderboardListFragmentSubcomponent
              .Factory {
        @Override
        public FeedFragmentProvider_ProvideLeaderboardListFragment$LeaderboardListFragmentSubcomponent
            create(LeaderboardListFragment instance) {
          Preconditions.checkNotNull(instance);
          return new LeaderboardListFragmentSubcomponentI(instance);
        }
      }

      /**
       * Keeps nothing from the fragment passed to its constructor. inject receives the target
       * again and works only on that argument.
       */
      private final class FeedListFragmentSubcomponentI
          implements FeedFragmentProvider_ProvideFeedListFragment$FeedListFragmentSubcomponent {
        private FeedListFragmentSubcomponentI(FeedListFragment instance) {
        }

        /**
         * Builds a new FeedViewModel on every call from three application-level providers. Two
         * FeedListFragment injections therefore receive two distinct view model objects, even if
         * the repositories behind them are shared.
         */
        private FeedViewModel feedViewModel() {
          return new FeedViewModel(
              DaggerAppApplicationComponent.this.feedRepositoryProvider.get(),
              DaggerAppApplicationComponent.this.provideUserRepositoryImpl$app_playStoreReleaseProvider
                  .get(),
              DaggerAppApplicationComponent.this.provideSharedDataProvider.get());
        }

        /**
         * The FeedListFragment returned by the helper is discarded; the fields are set on the
         * caller's own object.
         */
        @Override
        public void inject(FeedListFragment fragment) {
          injectFeedListFragment(fragment);
        }

        private FeedListFragment injectFeedListFragment(FeedListFragment instance) {
          // Analytics is set through the BaseTabFragment injector, the same path the leaderboard
          // list uses.
          BaseTabFragment_MembersInjector.injectAnalytics(
              instance,
              DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider
                  .get());
          FeedListFragment_MembersInjector.injectFeedViewModel(instance, feedViewModel());
          // Taken from the enclosing activity subcomponent, so this fragment, the leaderboard list
          // and the calendar share one MainNavigator provider.
          FeedListFragment_MembersInjector.injectMainNavigator(
              instance, MainActivitySubcomponentImpl.this.provideMainNavigatorProvider.get());
          return instance;
        }
      }

      /**
       * Same shape as the feed-list subcomponent, but its view model needs only the leaderboard
       * and user repositories and no SharedData.
       */
      private final class LeaderboardListFragmentSubcomponentI
          implements FeedFragmentProvider_ProvideLeaderboardListFragment$LeaderboardListFragmentSubcomponent {
        private LeaderboardListFragmentSubcomponentI(LeaderboardListFragment instance) {
        }

        /**
         * A fresh LeaderboardViewModel per call; the argument order follows its constructor,
         * leaderboard repository first.
         */
        private LeaderboardViewModel leaderboardViewModel() {
          return new LeaderboardViewModel(
              DaggerAppApplicationComponent.this.leaderboardRepositoryProvider.get(),
              DaggerAppApplicationComponent.this.provideUserRepositoryImpl$app_playStoreReleaseProvider
                  .get());
        }

        @Override
        public void inject(LeaderboardListFragment fragment) {
          // Delegates to the helper below and ignores the fragment it returns.
          injectLeaderboardListFragment(fragment);
        }

        private LeaderboardListFragment injectLeaderboardListFragment(
            LeaderboardListFragment instance) {
          // Base-class field first, then the leaderboard fragment's own view model and navigator.
          BaseTabFragment_MembersInjector.injectAnalytics(
              instance,
              DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider
                  .get());
          LeaderboardListFragment_MembersInjector.injectViewModel(instance, leaderboardViewModel());
          LeaderboardListFragment_MembersInjector.injectMainNavigator(
              instance, MainActivitySubcomponentImpl.this.provideMainNavigatorProvider.get());
          return instance;
        }
      }

      /**
       * Both anonymous providers construct a new factory on each get() instead of caching one. The
       * factories have no fields beyond their link to this subcomponent, so repeated gets behave
       * the same.
       */
      private void initialize(final FeedFragment instance) {
        this.feedListFragmentSubcomponentFactoryProvider =
            new Provider<
                FeedFragmentProvider_ProvideFeedListFragment$FeedListFragmentSubcomponent.Factory>() {
              @Override
              public FeedFragmentProvider_ProvideFeedListFragment$FeedListFragmentSubcomponent.Factory
                  get() {
                return new FeedListFragmentSubcomponentFactory();
              }
            };
        this.leaderboardListFragmentSubcomponentFactoryProvider =
            new Provider<
                FeedFragmentProvider_ProvideLeaderboardListFragment$LeaderboardListFragmentSubcomponent
                    .Factory>() {
              @Override
              public FeedFragmentProvider_ProvideLeaderboardListFragment$LeaderboardListFragmentSubcomponent
                      .Factory
                  get() {
                return new LeaderboardListFragmentSubcomponentFactory();
              }
            };
      }

      @Override
      public void inject(FeedFragment fragment) {
        // Fields are written into the given FeedFragment; the helper's return value is unused.
        injectFeedFragment(fragment);
      }

      /**
       * FeedFragment gets analytics, an injector for its child fragments and the toolbar, but no
       * view model.
       */
      private FeedFragment injectFeedFragment(FeedFragment instance) {
        BaseFragment_MembersInjector.injectAnalytics(
            instance,
            DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider
                .get());
        // dispatchingAndroidInjectorOfObject() is asked for the child-fragment injector on every
        // FeedFragment injection.
        BaseInjectableFragment_MembersInjector.injectChildFragmentInjector(
            instance, dispatchingAndroidInjectorOfObject());
        // Toolbar comes from the activity subcomponent, the same provider CalendarFragment uses.
        FeedFragment_MembersInjector.injectToolbar(
            instance, MainActivitySubcomponentImpl.this.provideToolbarInteractionsProvider.get());
        return instance;
      }
    }

    /**
     * Creates one CalendarFragmentSubcomponentImpl per calendar fragment, after the usual null
     * check.
     */
    private final class CalendarFragmentSubcomponentFactory
        implements MainFragmentProvider_ProvidePlansFragmentFactory$CalendarFragmentSubcomponent
            .Factory {
      @Override
      public MainFragmentProvider_ProvidePlansFragmentFactory$CalendarFragmentSubcomponent create(
          CalendarFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CalendarFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Stateless apart from its link to the enclosing subcomponents; the constructor ignores the
     * fragment.
     */
    private final class CalendarFragmentSubcomponentImpl
        implements MainFragmentProvider_ProvidePlansFragmentFactory$CalendarFragmentSubcomponent {
      private CalendarFragmentSubcomponentImpl(CalendarFragment instance) {
      }

      /**
       * Arguments go in constructor order: calendar repository, user repository,
       * completed-workouts repository. Each call builds a new view model.
       */
      private CalendarViewModel calendarViewModel() {
        return new CalendarViewModel(
            DaggerAppApplicationComponent.this.calendarRepositoryProvider.get(),
            DaggerAppApplicationComponent.this.provideUserRepositoryImpl$app_playStoreReleaseProvider
                .get(),
            DaggerAppApplicationComponent.this.provideCompletedWorkoutsRepository$app_playStoreReleaseProvider
                .get());
      }

      @Override
      public void inject(CalendarFragment fragment) {
        injectCalendarFragment(fragment);
      }

      /**
       * The calendar fragment receives four fields: analytics, a fresh view model, the main
       * navigator and the toolbar.
       */
      private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
        BaseFragment_MembersInjector.injectAnalytics(
            instance,
            DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider
                .get());
        CalendarFragment_MembersInjector.injectViewModel(instance, calendarViewModel());
        // Same MainNavigator provider as the feed and leaderboard lists.
        CalendarFragment_MembersInjector.injectNavigator(
            instance, MainActivitySubcomponentImpl.this.provideMainNavigatorProvider.get());
        CalendarFragment_MembersInjector.injectToolbar(
            instance, MainActivitySubcomponentImpl.this.provideToolbarInteractionsProvider.get());
        return instance;
      }
    }

    /**
     * Null-checks the profile fragment and wraps it in a new subcomponent.
     */
    private final class ProfileFragmentSubcomponentFactory
        implements MainFragmentProvider_ProvideProfileFragment$ProfileFragmentSubcomponent
            .Factory {
      @Override
      public MainFragmentProvider_ProvideProfileFragment$ProfileFragmentSubcomponent create(
          ProfileFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ProfileFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * The constructor argument is unused; inject works on the fragment it is given.
     */
    private final class ProfileFragmentSubcomponentImpl
        implements MainFragmentProvider_ProvideProfileFragment$ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragment instance) {
      }

      /**
       * ProfileViewModel depends on the user repository alone.
       */
      private ProfileViewModel profileViewModel() {
        return new ProfileViewModel(
            DaggerAppApplicationComponent.this.provideUserRepositoryImpl$app_playStoreReleaseProvider
                .get());
      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      /**
       * Injection order follows the class chain: BaseFragment analytics, then the
       * BaseProfileFragment navigator, then ProfileFragment's view model and Retrofit.
       */
      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        BaseFragment_MembersInjector.injectAnalytics(
            instance,
            DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider
                .get());
        // The profile screen uses ProfileNavigator, not the MainNavigator given to the feed and
        // calendar fragments.
        BaseProfileFragment_MembersInjector.injectNavigator(
            instance, MainActivitySubcomponentImpl.this.provideProfileNavigatorProvider.get());
        ProfileFragment_MembersInjector.injectViewModel(instance, profileViewModel());
        // Retrofit is taken from the application-level provider on each injection.
        ProfileFragment_MembersInjector.injectRetrofit(
            instance, DaggerAppApplicationComponent.this.provideRetrofitProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the profile workouts page subcomponent; it rejects null like the others.
     */
    private final class MFP_PPWPF_ProfileWorkoutsPageFragmentSubcomponentFactory
        implements MainFragmentProvider_ProvideProfileWorkoutsPageFragment$ProfileWorkoutsPageFragmentSubcomponent
            .Factory {
      @Override
      public MainFragmentProvider_ProvideProfileWorkoutsPageFragment$ProfileWorkoutsPageFragmentSubcomponent create(
          ProfileWorkoutsPageFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MFP_PPWPF_ProfileWorkoutsPageFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Stateless subcomponent; each inject builds one new view model for the page.
     */
    private final class MFP_PPWPF_ProfileWorkoutsPageFragmentSubcomponentImpl
        implements MainFragmentProvider_ProvideProfileWorkoutsPageFragment$ProfileWorkoutsPageFragmentSubcomponent {
      private MFP_PPWPF_ProfileWorkoutsPageFragmentSubcomponentImpl(
          ProfileWorkoutsPageFragment instance) {
      }

      /**
       * Built only from the completed-workouts repository, the same provider used by the calendar
       * and completed-workouts view models.
       */
      private ProfileWorkoutsPageViewModel profileWorkoutsPageViewModel() {
        return new ProfileWorkoutsPageViewModel(
            DaggerAppApplicationComponent.this.provideCompletedWorkoutsRepository$app_playStoreReleaseProvider
                .get());
      }

      @Override
      public void inject(ProfileWorkoutsPageFragment fragment) {
        injectProfileWorkoutsPageFragment(fragment);
      }

      private ProfileWorkoutsPageFragment injectProfileWorkoutsPageFragment(
          ProfileWorkoutsPageFragment instance) {
        // Profile pages take analytics through BasePagerFragment_MembersInjector, unlike the
        // top-level fragments, which use BaseFragment_MembersInjector.
        BasePagerFragment_MembersInjector.injectAnalytics(
            instance,
            DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider
                .get());
        ProfileWorkoutsPageFragment_MembersInjector.injectViewModel(
            instance, profileWorkoutsPageViewModel());
        return instance;
      }
    }

    /**
     * Factory for the favourites page subcomponent, with the usual null check.
     */
    private final class MFP_PPFPF_ProfileFavouritesPageFragmentSubcomponentFactory
        implements MainFragmentProvider_ProvideProfileFavouritesPageFragment$ProfileFavouritesPageFragmentSubcomponent
            .Factory {
      @Override
      public MainFragmentProvider_ProvideProfileFavouritesPageFragment$ProfileFavouritesPageFragmentSubcomponent create(
          ProfileFavouritesPageFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MFP_PPFPF_ProfileFavouritesPageFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Stateless; its constructor discards the fragment.
     */
    private final class MFP_PPFPF_ProfileFavouritesPageFragmentSubcomponentImpl
        implements MainFragmentProvider_ProvideProfileFavouritesPageFragment$ProfileFavouritesPageFragmentSubcomponent {
      private MFP_PPFPF_ProfileFavouritesPageFragmentSubcomponentImpl(
          ProfileFavouritesPageFragment instance) {
      }

      /**
       * Built from the favourites and search repositories, in that order. A new instance is made
       * per injection.
       */
      private ProfileFavouritesViewModel profileFavouritesViewModel() {
        return new ProfileFavouritesViewModel(
            DaggerAppApplicationComponent.this.favouritesRepositoryProvider.get(),
            DaggerAppApplicationComponent.this.searchRepositoryProvider.get());
      }

      @Override
      public void inject(ProfileFavouritesPageFragment fragment) {
        injectProfileFavouritesPageFragment(fragment);
      }

      private ProfileFavouritesPageFragment injectProfileFavouritesPageFragment(
          ProfileFavouritesPageFragment instance) {
        // Analytics again comes in through the pager base-class injector.
        BasePagerFragment_MembersInjector.injectAnalytics(
            instance,
            DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider
                .get());
        ProfileFavouritesPageFragment_MembersInjector.injectViewModel(
            instance, profileFavouritesViewModel());
        return instance;
      }
    }

    /**
     * Factory for the completed-workouts subcomponent; a null fragment throws before construction.
     */
    private final class ProfileCompletedWorkoutsFragmentSubcomponentFactory
        implements MainFragmentProvider_ProvideProfileCompletedWorkoutsFragment$ProfileCompletedWorkoutsFragmentSubcomponent
            .Factory {
      @Override
      public MainFragmentProvider_ProvideProfileCompletedWorkoutsFragment$ProfileCompletedWorkoutsFragmentSubcomponent create(
          ProfileCompletedWorkoutsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ProfileCompletedWorkoutsFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * The only subcomponent here that builds two objects per injection: a view model and a
     * FeedbackManager.
     */
    private final class ProfileCompletedWorkoutsFragmentSubcomponentImpl
        implements MainFragmentProvider_ProvideProfileCompletedWorkoutsFragment$ProfileCompletedWorkoutsFragmentSubcomponent {
      private ProfileCompletedWorkoutsFragmentSubcomponentImpl(
          ProfileCompletedWorkoutsFragment instance) {
      }

      /**
       * Completed-workouts repository first, user repository second, matching the constructor.
       */
      private ProfileCompletedWorkoutsViewModel profileCompletedWorkoutsViewModel() {
        return new ProfileCompletedWorkoutsViewModel(
            DaggerAppApplicationComponent.this.provideCompletedWorkoutsRepository$app_playStoreReleaseProvider
                .get(),
            DaggerAppApplicationComponent.this.provideUserRepositoryImpl$app_playStoreReleaseProvider
                .get());
      }

      /**
       * A new FeedbackManager per injection, made from SharedData and the application held by the
       * outer component.
       */
      private FeedbackManager feedbackManager() {
        return new FeedbackManager(
            DaggerAppApplicationComponent.this.provideSharedDataProvider.get(),
            DaggerAppApplicationComponent.this.application);
      }

      @Override
      public void inject(ProfileCompletedWorkoutsFragment fragment) {
        injectProfileCompletedWorkoutsFragment(fragment);
      }

      private ProfileCompletedWorkoutsFragment injectProfileCompletedWorkoutsFragment(
          ProfileCompletedWorkoutsFragment instance) {
        // Base analytics first, then the fragment's own view model and feedback manager.
        BasePagerFragment_MembersInjector.injectAnalytics(
            instance,
            DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider
                .get());
        ProfileCompletedWorkoutsFragment_MembersInjector.injectViewModel(
            instance, profileCompletedWorkoutsViewModel());
        // Each fragment instance gets its own FeedbackManager, not a shared one.
        ProfileCompletedWorkoutsFragment_MembersInjector.injectFeedbackManager(
            instance, feedbackManager());
        return instance;
      }
    }

    /**
     * Subcomponent for OpportunityListItemFragment; its constructor ignores the fragment, like the
     * others.
     */
    private final class MFP_POLIFF_OpportunityListItemFragmentSubcomponentImpl
        implements MainFragmentProvider_ProvideOpportunityListItemFragmentFactory$OpportunityListItemFragmentSubcomponent {
      private MFP_POLIFF_OpportunityListItemFragmentSubcomponentImpl(
          OpportunityListItemFragment instance) {
      }

      @Override
      public void inject(OpportunityListItemFragment fragment) {
        // Delegates to injectOpportunityListItemFragment for this fragment type.
        injectOpportunityListItemFragment(fragment);
      }
    }
  }
}
