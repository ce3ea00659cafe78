/*
 * Connects Android activities, services and fragments to the factories that build their injectors,
 * using dagger.android. The top-level component holds providers of per-screen subcomponent
 * factories and of shared objects such as the events repository and analytics. Subcomponents
 * nested inside it reach those providers through the enclosing instance, so one component object
 * owns all the state they share. Under the main activity, the profile event page subcomponent
 * fills a fragment with analytics and a newly built view model. The feed fragment subcomponent
 * joins its own list-fragment factories with the outer ones in a class-keyed map, and a
 * DispatchingAndroidInjector is built from that map. Injecting an object then runs from its class
 * to a provider, then to a factory, then to a subcomponent whose inject method sets its fields.
 */
package com.zalnezo.di;
import com.google.common.collect.ImmutableMap;
import com.zalnezo.data.events.EventsRepository;
import com.zalnezo.ui.PlaygroundActivity;
import com.zalnezo.ui.base.BasePagerFragment_MembersInjector;
import com.zalnezo.ui.calendar.CalendarFragment;
import com.zalnezo.ui.concents.ConsentActivity;
import com.zalnezo.ui.favourites.FavouritesActivity;
import com.zalnezo.ui.feed.FeedFragment;
import com.zalnezo.ui.feed.FeedListFragment;
import com.zalnezo.ui.feed.LeaderboardListFragment;
import com.zalnezo.ui.feed.detail.FeedsDetailActivity;
import com.zalnezo.ui.feed.di.FeedFragmentProvider_ProvideFeedListFragment$FeedListFragmentSubcomponent;
import com.zalnezo.ui.feed.di.FeedFragmentProvider_ProvideLeaderboardListFragment$LeaderboardListFragmentSubcomponent;
import com.zalnezo.ui.feed.groupfilter.FeedGroupFilterActivity;
import com.zalnezo.ui.finished.FinishedActivity;
import com.zalnezo.ui.finished.map.FinishedMapActivity;
import com.zalnezo.ui.forgotpassword.ForgotPasswordActivity;
import com.zalnezo.ui.home.HomeContainerFragment;
import com.zalnezo.ui.home.filter.WorkoutFilterActivity;
import com.zalnezo.ui.home.section.SectionDetailsActivity;
import com.zalnezo.ui.login.LoginStartActivity;
import com.zalnezo.ui.main.MainActivity;
import com.zalnezo.ui.main.di.MainFragmentProvider_BindProfileAchievementsPageFragment$ProfileAchievementsPageFragmentSubcomponent;
import com.zalnezo.ui.main.di.MainFragmentProvider_BindProfileEventPageFragment$ProfileEventPageFragmentSubcomponent;
import com.zalnezo.ui.main.di.MainFragmentProvider_ProvideFeedsFragment$FeedFragmentSubcomponent;
import com.zalnezo.ui.manualrun.ManualRunActivity;
import com.zalnezo.ui.music.detail.MusicDetailActivity;
import com.zalnezo.ui.music.overview.MusicOverviewActivity;
import com.zalnezo.ui.music.select.SelectMusicActivity;
import com.zalnezo.ui.onboarding.OnboardingActivity;
import com.zalnezo.ui.opportunities.OpportunityListItemFragment;
import com.zalnezo.ui.opportunities.overview.OpportunityActivity;
import com.zalnezo.ui.opportunities.overview.exercise.ExerciseActivity;
import com.zalnezo.ui.opportunities.overview.generic.ContentCardVideoPlayerActivity;
import com.zalnezo.ui.opportunities.overview.generic.ContentCardsTermsActivity;
import com.zalnezo.ui.people.following.PeopleFollowingActivity;
import com.zalnezo.ui.people.search.PeopleSearchActivity;
import com.zalnezo.ui.profile.ProfileEventPageFragment;
import com.zalnezo.ui.profile.ProfileEventPageFragment_MembersInjector;
import com.zalnezo.ui.profile.ProfileEventPageViewModel;
import com.zalnezo.ui.profile.ProfileFragment;
import com.zalnezo.ui.profile.pages.achievements.ProfileAchievementsPageFragment;
import com.zalnezo.ui.profile.pages.completed.ProfileCompletedWorkoutsFragment;
import com.zalnezo.ui.profile.pages.favourites.ProfileFavouritesPageFragment;
import com.zalnezo.ui.profile.pages.workouts.ProfileWorkoutsPageFragment;
import com.zalnezo.ui.profile.settings.ProfileSettingsActivity;
import com.zalnezo.ui.profile.settings.section.ProfileSectionActivity;
import com.zalnezo.ui.profile.settings.section.dataprivacy.DataPrivacyActivity;
import com.zalnezo.ui.profile.settings.section.delete_account.DeleteAccountActivity;
import com.zalnezo.ui.profile.types.ProfileActivity;
import com.zalnezo.ui.run.RunContainerFragment;
import com.zalnezo.ui.run.engine.IndoorRunService;
import com.zalnezo.ui.run.engine.OutdoorRunService;
import com.zalnezo.ui.run.settings.RunSettingsActivity;
import com.zalnezo.ui.sharing.ShareActivity;
import com.zalnezo.ui.signin.SignInActivity;
import com.zalnezo.ui.signup.SignUpActivity;
import com.zalnezo.ui.signup.steps.about.country.CountryPickerActivity;
import com.zalnezo.ui.signup.steps.interests.list.InterestsListActivity;
import com.zalnezo.ui.splash.SplashActivity;
import com.zalnezo.ui.takeover.TakeoverActivity;
import com.zalnezo.ui.test.TestPluralsActivity;
import com.zalnezo.ui.test.TestVoiceActivity;
import com.zalnezo.ui.tour.AppTourListActivity;
import com.zalnezo.ui.whatisnew.WhatIsNewActivity;
import com.zalnezo.ui.workoutfeedback.ReportProblemActivity;
import com.zalnezo.ui.workouts.WorkoutActivity;
import com.zalnezo.ui.workouts.download.WorkoutDownloadService;
import com.zalnezo.utils.tracking.analytics.Analytics;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * The unchecked warnings being silenced come from the raw Provider casts used to build the
 * injector map. Each typed provider of a specific Factory subtype is widened to a raw Provider so
 * it fits the map's value type. Java generics are invariant, so Provider<XFactory> is not a
 * Provider<AndroidInjector.Factory<?>> without that cast.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppApplicationComponent implements AppApplicationComponent {

  /**
   * The map in the feed fragment subcomponent reads this provider and ties it to
   * AppTourListActivity. The same pattern holds for every other subcomponent-factory provider
   * field here: each one is the map value for the matching activity or service class.
   */
  private Provider<ActivityBuilder_BindAppTourActivity$AppTourListActivitySubcomponent.Factory> appTourListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindConsentActivity$ConsentActivitySubcomponent.Factory> consentActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindContentCardVideoPlayerActivity$ContentCardVideoPlayerActivitySubcomponent.Factory> contentCardVideoPlayerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindContentCardsTermsActivity$ContentCardsTermsActivitySubcomponent.Factory> contentCardsTermsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCountryPickerActivity$CountryPickerActivitySubcomponent.Factory> countryPickerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDataPrivacyActivity$DataPrivacyActivitySubcomponent.Factory> dataPrivacyActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDeleteAccountActivity$DeleteAccountActivitySubcomponent.Factory> deleteAccountActivitySubcomponentFactoryProvider;

  /**
   * Read by the profile event page subcomponent each time it builds a view model, so every such
   * view model gets the repository through this one provider.
   */
  private Provider<EventsRepository> eventsRepositoryProvider;

  private Provider<ActivityBuilder_BindExerciseActivity$ExerciseActivitySubcomponent.Factory> exerciseActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFavouritesActivity$FavouritesActivitySubcomponent.Factory> favouritesActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFeedGroupFilterActivity$FeedGroupFilterActivitySubcomponent.Factory> feedGroupFilterActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFeedDetailActivity$FeedsDetailActivitySubcomponent.Factory> feedsDetailActivitySubcomponentFactoryProvider;

  /**
   * Mapped to FinishedActivity in the feed injector map. The field name uses a different
   * binding-method prefix from the map key, but the key class is what lookups use.
   */
  private Provider<ActivityBuilder_ContributeFinishActivity$FinishedActivitySubcomponent.Factory> finishedActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFinishedMapActivity$FinishedMapActivitySubcomponent.Factory> finishedMapActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindForgotPasswordActivity$ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindIndoorRunService$IndoorRunServiceSubcomponent.Factory> indoorRunServiceSubcomponentFactoryProvider;

  /**
   * Mapped to InterestsListActivity. The Preferences part of the type name does not match the key,
   * and lookups go by the key class.
   */
  private Provider<ActivityBuilder_BindPreferencesListActivity$InterestsListActivitySubcomponent.Factory> interestsListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLoginStartActivity$LoginStartActivitySubcomponent.Factory> loginStartActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMainActivity$MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeManualRunActivity$ManualRunActivitySubcomponent.Factory> manualRunActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMusicDetailActivity$MusicDetailActivitySubcomponent.Factory> musicDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMusicOverviewActivity$MusicOverviewActivitySubcomponent.Factory> musicOverviewActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeOnboardingActivity$OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindOpportunityActivity$OpportunityActivitySubcomponent.Factory> opportunityActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindOutdoorRunService$OutdoorRunServiceSubcomponent.Factory> outdoorRunServiceSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPeopleFollowingActivity$PeopleFollowingActivitySubcomponent.Factory> peopleFollowingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPeopleSearchActivity$PeopleSearchActivitySubcomponent.Factory> peopleSearchActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributePlaygroundActivity$PlaygroundActivitySubcomponent.Factory> playgroundActivitySubcomponentFactoryProvider;

  /**
   * Supplies the analytics object that the profile event page subcomponent passes to the base
   * pager fragment injector before it sets the view model.
   */
  private Provider<Analytics> provideAnalyticsImpl$app_playStoreReleaseProvider;

  /**
   * Non-static inner class, so its nested subcomponents can reach the outer component's providers
   * through DaggerAppApplicationComponent.this. It is the scope under which the profile page and
   * feed fragment subcomponents are created.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity$MainActivitySubcomponent {

    /**
     * Builds the subcomponent for a profile achievements page fragment. It rejects a null fragment
     * before constructing anything.
     */
    private final class MFP_BPAPF_ProfileAchievementsPageFragmentSubcomponentFactory implements MainFragmentProvider_BindProfileAchievementsPageFragment$ProfileAchievementsPageFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindProfileAchievementsPageFragment$ProfileAchievementsPageFragmentSubcomponent create(ProfileAchievementsPageFragment arg0) {
        // dagger's Preconditions.checkNotNull throws NullPointerException on null, so a null
        // fragment fails here and not later during injection.
        Preconditions.checkNotNull(arg0);
        return new MFP_BPAPF_ProfileAchievementsPageFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Injects a profile event page fragment. It sets the base-class analytics field and the
     * fragment's view model, both taken from the enclosing component's providers.
     */
    private final class MFP_BPEPF_ProfileEventPageFragmentSubcomponentImpl implements MainFragmentProvider_BindProfileEventPageFragment$ProfileEventPageFragmentSubcomponent {
      private MFP_BPEPF_ProfileEventPageFragmentSubcomponentImpl(ProfileEventPageFragment fragment) {
      }

      /**
       * Builds a new view model on every call, so each fragment injected through this subcomponent
       * gets its own instance. Only the repository comes from the shared provider.
       */
      private ProfileEventPageViewModel profileEventPageViewModel() {
        return new ProfileEventPageViewModel(DaggerAppApplicationComponent.this.eventsRepositoryProvider.get());
      }

      /**
       * Public entry point called when the dispatching injector reaches this subcomponent. It
       * delegates so that the members-injection steps stay in one private method.
       */
      @Override
      public void inject(ProfileEventPageFragment fragment) {
        injectProfileEventPageFragment(fragment);
      }

      /**
       * Sets the inherited field from BasePagerFragment first and then the fragment's own view
       * model. A call to injectProfileEventPageFragment with the same fragment again would replace
       * both with values freshly read from the providers. The return value is the same instance
       * and is not used by inject.
       */
      private ProfileEventPageFragment injectProfileEventPageFragment(ProfileEventPageFragment instance) {
        BasePagerFragment_MembersInjector.injectAnalytics(instance, DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        ProfileEventPageFragment_MembersInjector.injectViewModel(instance, profileEventPageViewModel());
        return instance;
      }
    }

    /**
     * Factory stored in the main activity scope for ProfileEventPageFragment. Each create call
     * yields a fresh subcomponent, so two fragments never share one subcomponent object.
     */
    private final class MFP_BPEPF_ProfileEventPageFragmentSubcomponentFactory implements MainFragmentProvider_BindProfileEventPageFragment$ProfileEventPageFragmentSubcomponent.Factory {
      @Override
      public MainFragmentProvider_BindProfileEventPageFragment$ProfileEventPageFragmentSubcomponent create(ProfileEventPageFragment arg0) {
        // Same null guard as the achievements factory: a null fragment throws NullPointerException
        // before the subcomponent exists.
        Preconditions.checkNotNull(arg0);
        return new MFP_BPEPF_ProfileEventPageFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Subcomponent for the feed fragment. It owns the factories for the feed's child list
     * fragments and builds the dispatching injector those children are injected through.
     */
    private final class FeedFragmentSubcomponentImpl implements MainFragmentProvider_ProvideFeedsFragment$FeedFragmentSubcomponent {
      /**
       * Held on this subcomponent, not on the outer component. The map adds it as the entry for
       * FeedListFragment.
       */
      private Provider<FeedFragmentProvider_ProvideFeedListFragment$FeedListFragmentSubcomponent.Factory> feedListFragmentSubcomponentFactoryProvider;

      /**
       * Also local to this subcomponent. The map adds it as the entry for LeaderboardListFragment,
       * the last of the 58 entries.
       */
      private Provider<FeedFragmentProvider_ProvideLeaderboardListFragment$LeaderboardListFragmentSubcomponent.Factory> leaderboardListFragmentSubcomponentFactoryProvider;

      private FeedFragmentSubcomponentImpl(FeedFragment feedFragmentParam) {

        // The fragment is handed to initialize during construction, so whatever it sets up is in
        // place before the map or injector methods of this instance can run.
        initialize(feedFragmentParam);

      }

      // Application-wide and main-activity injectors plus the feed's own list fragments.
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        // Built anew on every call from the providers' current references. The expected size 58
        // matches the entry count exactly: 45 activity and service entries from SignInActivity
        // through CountryPickerActivity, 11 fragment entries from HomeContainerFragment through
        // ProfileAchievementsPageFragment, and the two feed list fragments. Guava's
        // ImmutableMap.Builder throws NullPointerException if any provider is still null, and
        // build throws IllegalArgumentException if a class key appears twice. Adding a new screen
        // therefore needs a distinct key, and the size hint should be raised so the builder need
        // not grow.
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(58).put(SignInActivity.class, ((Provider) signInActivitySubcomponentFactoryProvider)).put(SignUpActivity.class, ((Provider) signUpActivitySubcomponentFactoryProvider)).put(InterestsListActivity.class, ((Provider) interestsListActivitySubcomponentFactoryProvider)).put(MainActivity.class, ((Provider) mainActivitySubcomponentFactoryProvider)).put(ForgotPasswordActivity.class, ((Provider) forgotPasswordActivitySubcomponentFactoryProvider)).put(OutdoorRunService.class, ((Provider) outdoorRunServiceSubcomponentFactoryProvider)).put(IndoorRunService.class, ((Provider) indoorRunServiceSubcomponentFactoryProvider)).put(LoginStartActivity.class, ((Provider) loginStartActivitySubcomponentFactoryProvider)).put(OnboardingActivity.class, ((Provider) onboardingActivitySubcomponentFactoryProvider)).put(FavouritesActivity.class, ((Provider) favouritesActivitySubcomponentFactoryProvider)).put(OpportunityActivity.class, ((Provider) opportunityActivitySubcomponentFactoryProvider)).put(WorkoutDownloadService.class, ((Provider) workoutDownloadServiceSubcomponentFactoryProvider)).put(WorkoutActivity.class, ((Provider) workoutActivitySubcomponentFactoryProvider)).put(PeopleFollowingActivity.class, ((Provider) peopleFollowingActivitySubcomponentFactoryProvider)).put(PeopleSearchActivity.class, ((Provider) peopleSearchActivitySubcomponentFactoryProvider)).put(ProfileSettingsActivity.class, ((Provider) profileSettingsActivitySubcomponentFactoryProvider)).put(ProfileSectionActivity.class, ((Provider) profileSectionActivitySubcomponentFactoryProvider)).put(ProfileActivity.class, ((Provider) profileActivitySubcomponentFactoryProvider)).put(ShareActivity.class, ((Provider) shareActivitySubcomponentFactoryProvider)).put(FeedsDetailActivity.class, ((Provider) feedsDetailActivitySubcomponentFactoryProvider)).put(SplashActivity.class, ((Provider) splashActivitySubcomponentFactoryProvider)).put(PlaygroundActivity.class, ((Provider) playgroundActivitySubcomponentFactoryProvider)).put(TestPluralsActivity.class, ((Provider) testPluralsActivitySubcomponentFactoryProvider)).put(TestVoiceActivity.class, ((Provider) testVoiceActivitySubcomponentFactoryProvider)).put(ManualRunActivity.class, ((Provider) manualRunActivitySubcomponentFactoryProvider)).put(WhatIsNewActivity.class, ((Provider) whatIsNewActivitySubcomponentFactoryProvider)).put(ReportProblemActivity.class, ((Provider) reportProblemActivitySubcomponentFactoryProvider)).put(FinishedActivity.class, ((Provider) finishedActivitySubcomponentFactoryProvider)).put(MusicDetailActivity.class, ((Provider) musicDetailActivitySubcomponentFactoryProvider)).put(MusicOverviewActivity.class, ((Provider) musicOverviewActivitySubcomponentFactoryProvider)).put(SelectMusicActivity.class, ((Provider) selectMusicActivitySubcomponentFactoryProvider)).put(AppTourListActivity.class, ((Provider) appTourListActivitySubcomponentFactoryProvider)).put(ExerciseActivity.class, ((Provider) exerciseActivitySubcomponentFactoryProvider)).put(FinishedMapActivity.class, ((Provider) finishedMapActivitySubcomponentFactoryProvider)).put(ContentCardVideoPlayerActivity.class, ((Provider) contentCardVideoPlayerActivitySubcomponentFactoryProvider)).put(ContentCardsTermsActivity.class, ((Provider) contentCardsTermsActivitySubcomponentFactoryProvider)).put(FeedGroupFilterActivity.class, ((Provider) feedGroupFilterActivitySubcomponentFactoryProvider)).put(WorkoutFilterActivity.class, ((Provider) workoutFilterActivitySubcomponentFactoryProvider)).put(RunSettingsActivity.class, ((Provider) runSettingsActivitySubcomponentFactoryProvider)).put(SectionDetailsActivity.class, ((Provider) sectionDetailsActivitySubcomponentFactoryProvider)).put(DeleteAccountActivity.class, ((Provider) deleteAccountActivitySubcomponentFactoryProvider)).put(TakeoverActivity.class, ((Provider) takeoverActivitySubcomponentFactoryProvider)).put(DataPrivacyActivity.class, ((Provider) dataPrivacyActivitySubcomponentFactoryProvider)).put(ConsentActivity.class, ((Provider) consentActivitySubcomponentFactoryProvider)).put(CountryPickerActivity.class, ((Provider) countryPickerActivitySubcomponentFactoryProvider)).put(HomeContainerFragment.class, ((Provider) homeContainerFragmentSubcomponentFactoryProvider)).put(RunContainerFragment.class, ((Provider) runContainerFragmentSubcomponentFactoryProvider)).put(OpportunityListItemFragment.class, ((Provider) opportunityListItemFragmentSubcomponentFactoryProvider)).put(CalendarFragment.class, ((Provider) calendarFragmentSubcomponentFactoryProvider)).put(ProfileFragment.class, ((Provider) profileFragmentSubcomponentFactoryProvider)).put(ProfileWorkoutsPageFragment.class, ((Provider) profileWorkoutsPageFragmentSubcomponentFactoryProvider)).put(ProfileFavouritesPageFragment.class, ((Provider) profileFavouritesPageFragmentSubcomponentFactoryProvider)).put(ProfileCompletedWorkoutsFragment.class, ((Provider) profileCompletedWorkoutsFragmentSubcomponentFactoryProvider)).put(FeedFragment.class, ((Provider) feedFragmentSubcomponentFactoryProvider)).put(ProfileEventPageFragment.class, ((Provider) profileEventPageFragmentSubcomponentFactoryProvider)).put(ProfileAchievementsPageFragment.class, ((Provider) profileAchievementsPageFragmentSubcomponentFactoryProvider)).put(FeedListFragment.class, ((Provider) feedListFragmentSubcomponentFactoryProvider)).put(LeaderboardListFragment.class, ((Provider) leaderboardListFragmentSubcomponentFactoryProvider)).build();
      }

      /**
       * Returns a new dispatcher on each call. It is built from a freshly assembled class map, so
       * no dispatcher state is kept on this subcomponent.
       */
      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        // The second map holds bindings keyed by class-name strings. It is passed empty, so
        // injectors can be found only through the Class-keyed entries built above. A class with no
        // entry there has no injector in this dispatcher.
        return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
      }
    }
  }
}
