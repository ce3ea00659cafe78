/*
 * Wires dependencies for the people search and people following screens: the outer component holds
 * application-wide providers, and nested per-activity and per-fragment classes read them to fill
 * the members of each screen. The flow runs from an activity factory's create, to a subcomponent
 * whose constructor calls initialize, to inject, which pulls values from providers and hands them
 * to the MembersInjector helpers. Because the nested classes are inner rather than static, each
 * one reaches the enclosing instance's providers directly. The two search fragment subcomponents
 * sit inside the search activity subcomponent and share its navigator and search-interaction
 * providers.
 */
package com.zalnezo.di;
import com.zalnezo.data.people.ProfileRepository;
import com.zalnezo.data.user.UserRepository;
import com.zalnezo.ui.base.BaseActivity_MembersInjector;
import com.zalnezo.ui.base.BaseInjectableActivity_MembersInjector;
import com.zalnezo.ui.base.BasePagerFragment_MembersInjector;
import com.zalnezo.ui.people.PeopleFragmentProvider_ContributeFollowingFragment$PeopleFollowingFragmentSubcomponent;
import com.zalnezo.ui.people.PeopleNavigator;
import com.zalnezo.ui.people.following.PeopleFollowingActivity;
import com.zalnezo.ui.people.following.ProfileFollowingViewModel;
import com.zalnezo.ui.people.search.PeopleSearchActivity;
import com.zalnezo.ui.people.search.PeopleSearchFragmentProvider_ContributeFacebookSearchFragment$FacebookSearchFragmentSubcomponent;
import com.zalnezo.ui.people.search.PeopleSearchFragmentProvider_ContributeSearchFragment$SearchFragmentSubcomponent;
import com.zalnezo.ui.people.search.SearchInteractions;
import com.zalnezo.ui.people.search.pages.BaseSearchPageFragment_MembersInjector;
import com.zalnezo.ui.people.search.pages.FacebookSearchFragment;
import com.zalnezo.ui.people.search.pages.FacebookSearchFragment_MembersInjector;
import com.zalnezo.ui.people.search.pages.FacebookSearchViewModel;
import com.zalnezo.ui.people.search.pages.SearchFragment;
import com.zalnezo.ui.people.search.pages.SearchViewModel;
import com.zalnezo.utils.LogoutControl;
import com.zalnezo.utils.tracking.SessionManager;
import com.zalnezo.utils.tracking.analytics.Analytics;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerAppApplicationComponent implements AppApplicationComponent {
  /**
   * Application-level providers are read by every nested subcomponent through the enclosing
   * instance, so they must be set before any inject call or it fails with a NullPointerException.
   */
  private Provider<ProfileRepository> profileRepositoryProvider;

  private Provider<LogoutControl> logoutControlProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<Analytics> provideAnalyticsImpl$app_playStoreReleaseProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<UserRepository> provideUserRepositoryImpl$app_playStoreReleaseProvider;

  /**
   * Per-activity graph for PeopleSearchActivity whose own two providers are shared by both
   * fragment subcomponents nested inside it, so both search pages receive values from the same
   * navigator and search-interaction providers.
   */
  private final class PeopleSearchActivitySubcomponentImpl implements ActivityBuilder_BindPeopleSearchActivity$PeopleSearchActivitySubcomponent {
    private Provider<SearchInteractions> bindSearchInteractionsProvider;

    private Provider<PeopleNavigator> bindPeopleNavigatorProvider;

    /**
     * initialize runs in the constructor so that the providers inject reads are in place before
     * create returns the subcomponent.
     */
    private PeopleSearchActivitySubcomponentImpl(PeopleSearchActivity activity) {
      initialize(activity);
    }

    @Override
    public void inject(PeopleSearchActivity arg0) {
      injectPeopleSearchActivity(arg0);
    }

    /**
     * Fills the base activity fields first and the fragment dispatching injector last, then
     * returns the same instance it was given.
     */
    private PeopleSearchActivity injectPeopleSearchActivity(PeopleSearchActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
      BaseActivity_MembersInjector.injectLogoutControl(instance, logoutControlProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      // A dispatching injector is obtained anew from dispatchingAndroidInjectorOfObject on every
      // injection rather than being cached in a field.
      BaseInjectableActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * A null fragment makes checkNotNull throw before any subcomponent is built; otherwise each
     * create call yields a new, separate subcomponent.
     */
    private final class SearchFragmentSubcomponentFactory implements PeopleSearchFragmentProvider_ContributeSearchFragment$SearchFragmentSubcomponent.Factory {
      @Override
      public PeopleSearchFragmentProvider_ContributeSearchFragment$SearchFragmentSubcomponent create(SearchFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SearchFragmentSubcomponentImpl(fragment);
      }
    }

    private final class FacebookSearchFragmentSubcomponentFactory implements PeopleSearchFragmentProvider_ContributeFacebookSearchFragment$FacebookSearchFragmentSubcomponent.Factory {
      @Override
      public PeopleSearchFragmentProvider_ContributeFacebookSearchFragment$FacebookSearchFragmentSubcomponent create(FacebookSearchFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FacebookSearchFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * The constructor keeps no reference to the fragment, so the subcomponent carries no state of
     * its own and every injected value comes from enclosing providers.
     */
    private final class SearchFragmentSubcomponentImpl implements PeopleSearchFragmentProvider_ContributeSearchFragment$SearchFragmentSubcomponent {
      private SearchFragmentSubcomponentImpl(SearchFragment fragment) {

      }

      @Override
      public void inject(SearchFragment fragment) {
        injectSearchFragment(fragment);
      }

      /**
       * The view model comes from a direct constructor call rather than a provider, so injecting
       * two fragments, or one fragment twice, yields two distinct SearchViewModel objects.
       */
      private SearchFragment injectSearchFragment(SearchFragment instance) {
        BasePagerFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        BaseSearchPageFragment_MembersInjector.injectViewModel(instance, searchViewModel());
        BaseSearchPageFragment_MembersInjector.injectNavigator(instance, bindPeopleNavigatorProvider.get());
        BaseSearchPageFragment_MembersInjector.injectSearchInteractions(instance, bindSearchInteractionsProvider.get());
        return instance;
      }

      /**
       * Calls get on the profile repository provider each time the view model is built.
       */
      private SearchViewModel searchViewModel() {
        return new SearchViewModel(profileRepositoryProvider.get());
      }
    }

    /**
     * Mirrors the plain search subcomponent but takes a FacebookSearchFragment and adds a Retrofit
     * dependency.
     */
    private final class FacebookSearchFragmentSubcomponentImpl implements PeopleSearchFragmentProvider_ContributeFacebookSearchFragment$FacebookSearchFragmentSubcomponent {
      private FacebookSearchFragmentSubcomponentImpl(FacebookSearchFragment fragment) {

      }

      @Override
      public void inject(FacebookSearchFragment fragment) {
        injectFacebookSearchFragment(fragment);
      }

      /**
       * Runs the same four base-page steps as the plain search fragment, then adds the Retrofit
       * instance specific to FacebookSearchFragment.
       */
      private FacebookSearchFragment injectFacebookSearchFragment(FacebookSearchFragment instance) {
        BasePagerFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        BaseSearchPageFragment_MembersInjector.injectViewModel(instance, facebookSearchViewModel());
        BaseSearchPageFragment_MembersInjector.injectNavigator(instance, bindPeopleNavigatorProvider.get());
        BaseSearchPageFragment_MembersInjector.injectSearchInteractions(instance, bindSearchInteractionsProvider.get());
        FacebookSearchFragment_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
        return instance;
      }

      /**
       * Needs both the profile and the user repositories, so both outer providers must be set
       * before this runs.
       */
      private FacebookSearchViewModel facebookSearchViewModel() {
        return new FacebookSearchViewModel(profileRepositoryProvider.get(), provideUserRepositoryImpl$app_playStoreReleaseProvider.get());
      }
    }
  }

  /**
   * Entry point for the search screen: rejects a null activity with checkNotNull, then builds a
   * fresh activity subcomponent bound to that activity.
   */
  private final class PeopleSearchActivitySubcomponentFactory implements ActivityBuilder_BindPeopleSearchActivity$PeopleSearchActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindPeopleSearchActivity$PeopleSearchActivitySubcomponent create(PeopleSearchActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PeopleSearchActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Per-activity graph for PeopleFollowingActivity, holding providers for its view model,
   * navigator, following-fragment subcomponent factory and the activity itself.
   */
  private final class PeopleFollowingActivitySubcomponentImpl implements ActivityBuilder_BindPeopleFollowingActivity$PeopleFollowingActivitySubcomponent {
    private Provider<ProfileFollowingViewModel> profileFollowingViewModelProvider;

    private Provider<PeopleNavigator> bindPeopleNavigatorProvider;

    private Provider<PeopleFragmentProvider_ContributeFollowingFragment$PeopleFollowingFragmentSubcomponent.Factory> peopleFollowingFragmentSubcomponentFactoryProvider;

    private Provider<PeopleFollowingActivity> arg0Provider;

    /**
     * Delegates all setup to initialize, which receives the activity passed in.
     */
    private PeopleFollowingActivitySubcomponentImpl(PeopleFollowingActivity activity) {

      initialize(activity);

    }
  }
}
