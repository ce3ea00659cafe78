/*
 * Wires Android screens, services and one fragment to their dependencies through dagger.android.
 * The outer component keeps one provider per screen, and each provider yields a factory that turns
 * one concrete activity, service or fragment into a subcomponent that fills its fields. For the
 * workout filter screen, the activity subcomponent sets up a fragment factory provider in its
 * constructor. Injecting the activity then hands it shared analytics, logout and session objects
 * plus a class-keyed dispatcher. That dispatcher routes WorkoutFilterFragment to a nested
 * subcomponent, which injects analytics and a view model.
 */
package com.zalnezo.di;
import com.google.common.collect.ImmutableMap;
import com.zalnezo.ui.PlaygroundActivity;
import com.zalnezo.ui.base.BaseActivity_MembersInjector;
import com.zalnezo.ui.base.BaseFragment_MembersInjector;
import com.zalnezo.ui.base.BaseInjectableActivity_MembersInjector;
import com.zalnezo.ui.concents.ConsentActivity;
import com.zalnezo.ui.favourites.FavouritesActivity;
import com.zalnezo.ui.feed.detail.FeedsDetailActivity;
import com.zalnezo.ui.feed.groupfilter.FeedGroupFilterActivity;
import com.zalnezo.ui.feed.groupfilter.FeedGroupFilterFragmentProvider_ProvidesFeedGroupFilterFragment$FeedGroupFilterFragmentSubcomponent;
import com.zalnezo.ui.finished.FinishedActivity;
import com.zalnezo.ui.finished.map.FinishedMapActivity;
import com.zalnezo.ui.forgotpassword.ForgotPasswordActivity;
import com.zalnezo.ui.home.filter.WorkoutFilterActivity;
import com.zalnezo.ui.home.filter.WorkoutFilterFragment;
import com.zalnezo.ui.home.filter.WorkoutFilterFragmentProvider_ProvidesWorkoutFilterFragment$WorkoutFilterFragmentSubcomponent;
import com.zalnezo.ui.home.filter.WorkoutFilterFragment_MembersInjector;
import com.zalnezo.ui.home.section.SectionDetailsActivity;
import com.zalnezo.ui.login.LoginStartActivity;
import com.zalnezo.ui.main.MainActivity;
import com.zalnezo.ui.manualrun.ManualRunActivity;
import com.zalnezo.ui.music.detail.MusicDetailActivity;
import com.zalnezo.ui.music.overview.MusicOverviewActivity;
import com.zalnezo.ui.music.select.SelectMusicActivity;
import com.zalnezo.ui.onboarding.OnboardingActivity;
import com.zalnezo.ui.opportunities.overview.OpportunityActivity;
import com.zalnezo.ui.opportunities.overview.exercise.ExerciseActivity;
import com.zalnezo.ui.opportunities.overview.generic.ContentCardVideoPlayerActivity;
import com.zalnezo.ui.opportunities.overview.generic.ContentCardsTermsActivity;
import com.zalnezo.ui.people.following.PeopleFollowingActivity;
import com.zalnezo.ui.people.search.PeopleSearchActivity;
import com.zalnezo.ui.profile.settings.ProfileSettingsActivity;
import com.zalnezo.ui.profile.settings.section.ProfileSectionActivity;
import com.zalnezo.ui.profile.settings.section.dataprivacy.DataPrivacyActivity;
import com.zalnezo.ui.profile.settings.section.delete_account.DeleteAccountActivity;
import com.zalnezo.ui.profile.types.ProfileActivity;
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
import com.zalnezo.utils.LogoutControl;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * The per-screen providers live here as mutable fields. The nested subcomponent classes are
 * non-static, so they read these fields directly through the enclosing instance instead of
 * receiving them as arguments.
 */
public final class DaggerAppApplicationComponent implements AppApplicationComponent {
  /**
   * These providers become values in the class-keyed dispatch map built by the workout filter
   * subcomponent, each paired with the activity or service class whose subcomponent its factory
   * creates. A null provider here would make that map fail to build, because ImmutableMap rejects
   * null values.
   */
  private Provider<ActivityBuilder_BindAppTourActivity$AppTourListActivitySubcomponent.Factory> appTourListActivitySubcomponentFactoryProvider;
  private Provider<ActivityBuilder_BindConsentActivity$ConsentActivitySubcomponent.Factory> consentActivitySubcomponentFactoryProvider;
  private Provider<ActivityBuilder_BindContentCardVideoPlayerActivity$ContentCardVideoPlayerActivitySubcomponent.Factory> contentCardVideoPlayerActivitySubcomponentFactoryProvider;
  private Provider<ActivityBuilder_BindContentCardsTermsActivity$ContentCardsTermsActivitySubcomponent.Factory> contentCardsTermsActivitySubcomponentFactoryProvider;
  private Provider<ActivityBuilder_BindCountryPickerActivity$CountryPickerActivitySubcomponent.Factory> countryPickerActivitySubcomponentFactoryProvider;
  private Provider<ActivityBuilder_BindDataPrivacyActivity$DataPrivacyActivitySubcomponent.Factory> dataPrivacyActivitySubcomponentFactoryProvider;
  private Provider<ActivityBuilder_BindDeleteAccountActivity$DeleteAccountActivitySubcomponent.Factory> deleteAccountActivitySubcomponentFactoryProvider;
  private Provider<ActivityBuilder_BindExerciseActivity$ExerciseActivitySubcomponent.Factory> exerciseActivitySubcomponentFactoryProvider;
  private Provider<ActivityBuilder_BindFavouritesActivity$FavouritesActivitySubcomponent.Factory> favouritesActivitySubcomponentFactoryProvider;
  private Provider<ActivityBuilder_BindFeedGroupFilterActivity$FeedGroupFilterActivitySubcomponent.Factory> feedGroupFilterActivitySubcomponentFactoryProvider;
  private Provider<ActivityBuilder_BindFeedDetailActivity$FeedsDetailActivitySubcomponent.Factory> feedsDetailActivitySubcomponentFactoryProvider;
  private Provider<ActivityBuilder_ContributeFinishActivity$FinishedActivitySubcomponent.Factory> finishedActivitySubcomponentFactoryProvider;
  private Provider<ActivityBuilder_BindFinishedMapActivity$FinishedMapActivitySubcomponent.Factory> finishedMapActivitySubcomponentFactoryProvider;
  private Provider<ActivityBuilder_BindForgotPasswordActivity$ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;
  private Provider<ActivityBuilder_BindIndoorRunService$IndoorRunServiceSubcomponent.Factory> indoorRunServiceSubcomponentFactoryProvider;
  /**
   * In the dispatch map this provider is registered under InterestsListActivity, so the key comes
   * from the map entry and not from the provider's type name.
   */
  private Provider<ActivityBuilder_BindPreferencesListActivity$InterestsListActivitySubcomponent.Factory> interestsListActivitySubcomponentFactoryProvider;
  private Provider<ActivityBuilder_BindLoginStartActivity$LoginStartActivitySubcomponent.Factory> loginStartActivitySubcomponentFactoryProvider;
  /**
   * Unlike its neighbours this supplies a service object, not a subcomponent factory. Activity
   * injection calls get() on it once for each activity injected.
   */
  private Provider<LogoutControl> logoutControlProvider;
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
   * In the dispatch map this provider is registered under ProfileActivity.
   */
  private Provider<ActivityBuilder_BindPublicProfileActivity$ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

  /**
   * Being an inner class, every subcomponent it creates can reach the outer component's providers
   * without copying them.
   */
  private final class WorkoutFilterActivitySubcomponentFactory implements ActivityBuilder_BindWorkoutFilterActivity$WorkoutFilterActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindWorkoutFilterActivity$WorkoutFilterActivitySubcomponent create(
        WorkoutFilterActivity arg0) {
      // A null activity fails here with a NullPointerException, so a subcomponent is only built
      // for a real activity instance.
      Preconditions.checkNotNull(arg0);
      return new WorkoutFilterActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * One instance serves one activity. Its only own state is the fragment factory provider; shared
   * bindings such as analytics and the session manager come from the enclosing component.
   */
  private final class WorkoutFilterActivitySubcomponentImpl implements ActivityBuilder_BindWorkoutFilterActivity$WorkoutFilterActivitySubcomponent {
    /**
     * Set by initialize during construction and read whenever the dispatch map is built. The map's
     * final entry binds WorkoutFilterFragment to this provider.
     */
    private Provider<WorkoutFilterFragmentProvider_ProvidesWorkoutFilterFragment$WorkoutFilterFragmentSubcomponent.Factory> workoutFilterFragmentSubcomponentFactoryProvider;
    /**
     * The activity argument is only forwarded to initialize, which ignores it, so the subcomponent
     * keeps no reference to the activity.
     */
    private WorkoutFilterActivitySubcomponentImpl(WorkoutFilterActivity arg0) {

      // This has to run in the constructor so the fragment factory provider is non-null before
      // inject builds the dispatch map; otherwise the map's last put would receive a null value.
      initialize(arg0);

    }

    /**
     * Builds a fresh immutable map on every call. It pairs 46 classes with factory providers: 45
     * activities and services from the outer component, plus the workout filter fragment from this
     * subcomponent. That total matches the expected size given to the builder. The raw Provider
     * casts let differently typed factory providers share one value type. A repeated class key
     * would make build throw IllegalArgumentException.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(46).put(SignInActivity.class, (Provider) signInActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) signUpActivitySubcomponentFactoryProvider).put(InterestsListActivity.class, (Provider) interestsListActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivitySubcomponentFactoryProvider).put(OutdoorRunService.class, (Provider) outdoorRunServiceSubcomponentFactoryProvider).put(IndoorRunService.class, (Provider) indoorRunServiceSubcomponentFactoryProvider).put(LoginStartActivity.class, (Provider) loginStartActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider).put(FavouritesActivity.class, (Provider) favouritesActivitySubcomponentFactoryProvider).put(OpportunityActivity.class, (Provider) opportunityActivitySubcomponentFactoryProvider).put(WorkoutDownloadService.class, (Provider) workoutDownloadServiceSubcomponentFactoryProvider).put(WorkoutActivity.class, (Provider) workoutActivitySubcomponentFactoryProvider).put(PeopleFollowingActivity.class, (Provider) peopleFollowingActivitySubcomponentFactoryProvider).put(PeopleSearchActivity.class, (Provider) peopleSearchActivitySubcomponentFactoryProvider).put(ProfileSettingsActivity.class, (Provider) profileSettingsActivitySubcomponentFactoryProvider).put(ProfileSectionActivity.class, (Provider) profileSectionActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider).put(ShareActivity.class, (Provider) shareActivitySubcomponentFactoryProvider).put(FeedsDetailActivity.class, (Provider) feedsDetailActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(PlaygroundActivity.class, (Provider) playgroundActivitySubcomponentFactoryProvider).put(TestPluralsActivity.class, (Provider) testPluralsActivitySubcomponentFactoryProvider).put(TestVoiceActivity.class, (Provider) testVoiceActivitySubcomponentFactoryProvider).put(ManualRunActivity.class, (Provider) manualRunActivitySubcomponentFactoryProvider).put(WhatIsNewActivity.class, (Provider) whatIsNewActivitySubcomponentFactoryProvider).put(ReportProblemActivity.class, (Provider) reportProblemActivitySubcomponentFactoryProvider).put(FinishedActivity.class, (Provider) finishedActivitySubcomponentFactoryProvider).put(MusicDetailActivity.class, (Provider) musicDetailActivitySubcomponentFactoryProvider).put(MusicOverviewActivity.class, (Provider) musicOverviewActivitySubcomponentFactoryProvider).put(SelectMusicActivity.class, (Provider) selectMusicActivitySubcomponentFactoryProvider).put(AppTourListActivity.class, (Provider) appTourListActivitySubcomponentFactoryProvider).put(ExerciseActivity.class, (Provider) exerciseActivitySubcomponentFactoryProvider).put(FinishedMapActivity.class, (Provider) finishedMapActivitySubcomponentFactoryProvider).put(ContentCardVideoPlayerActivity.class, (Provider) contentCardVideoPlayerActivitySubcomponentFactoryProvider).put(ContentCardsTermsActivity.class, (Provider) contentCardsTermsActivitySubcomponentFactoryProvider).put(FeedGroupFilterActivity.class, (Provider) feedGroupFilterActivitySubcomponentFactoryProvider).put(WorkoutFilterActivity.class, (Provider) workoutFilterActivitySubcomponentFactoryProvider).put(RunSettingsActivity.class, (Provider) runSettingsActivitySubcomponentFactoryProvider).put(SectionDetailsActivity.class, (Provider) sectionDetailsActivitySubcomponentFactoryProvider).put(DeleteAccountActivity.class, (Provider) deleteAccountActivitySubcomponentFactoryProvider).put(TakeoverActivity.class, (Provider) takeoverActivitySubcomponentFactoryProvider).put(DataPrivacyActivity.class, (Provider) dataPrivacyActivitySubcomponentFactoryProvider).put(ConsentActivity.class, (Provider) consentActivitySubcomponentFactoryProvider).put(CountryPickerActivity.class, (Provider) countryPickerActivitySubcomponentFactoryProvider).put(WorkoutFilterFragment.class, (Provider) workoutFilterFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Wraps the map in a DispatchingAndroidInjector whose second map is empty, so only the
     * class-keyed entries can resolve a target. Each call creates a new map and a new injector.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Installs an anonymous provider whose get returns a new fragment subcomponent factory each
     * time rather than caching one. The factory holds no fields, so separate instances behave the
     * same. The activity parameter is unused.
     */
    private void initialize(final WorkoutFilterActivity arg0) {
      workoutFilterFragmentSubcomponentFactoryProvider = new Provider<WorkoutFilterFragmentProvider_ProvidesWorkoutFilterFragment$WorkoutFilterFragmentSubcomponent.Factory>() {
        @Override
        public WorkoutFilterFragmentProvider_ProvidesWorkoutFilterFragment$WorkoutFilterFragmentSubcomponent.Factory get() {
          return new WorkoutFilterFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(WorkoutFilterActivity arg0) {
      injectWorkoutFilterActivity(arg0);
    }

    /**
     * Sets the base-class members in a fixed order: analytics, logout control, session manager,
     * then the fragment dispatcher. Each service value is fetched with get() during this call, not
     * at construction. The dispatcher is rebuilt per call, so the activity receives one that
     * already maps WorkoutFilterFragment to this subcomponent's factory.
     */
    private WorkoutFilterActivity injectWorkoutFilterActivity(WorkoutFilterActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
      BaseActivity_MembersInjector.injectLogoutControl(instance, logoutControlProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      // Only this member comes from the subcomponent itself; the three before it come from the
      // outer component's providers.
      BaseInjectableActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Nested inside the activity subcomponent, so the fragment subcomponents it creates can use
     * both this activity subcomponent and the outer component.
     */
    private final class WorkoutFilterFragmentSubcomponentFactory implements WorkoutFilterFragmentProvider_ProvidesWorkoutFilterFragment$WorkoutFilterFragmentSubcomponent.Factory {
      @Override
      public WorkoutFilterFragmentProvider_ProvidesWorkoutFilterFragment$WorkoutFilterFragmentSubcomponent create(
          WorkoutFilterFragment arg0) {
        // Rejects a null fragment with a NullPointerException before any subcomponent is built.
        Preconditions.checkNotNull(arg0);
        return new WorkoutFilterFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Holds no state. The constructor discards the fragment, and inject receives the instance to
     * fill as its own argument.
     */
    private final class WorkoutFilterFragmentSubcomponentImpl implements WorkoutFilterFragmentProvider_ProvidesWorkoutFilterFragment$WorkoutFilterFragmentSubcomponent {
      private WorkoutFilterFragmentSubcomponentImpl(WorkoutFilterFragment arg0) {

      }

      @Override
      public void inject(WorkoutFilterFragment arg0) {
        injectWorkoutFilterFragment(arg0);
      }

      /**
       * Fills the analytics field declared through BaseFragment and then the view model. Both are
       * fetched from the outer component's providers on each call. The fragment receives no
       * dispatcher or activity-level session values here.
       */
      private WorkoutFilterFragment injectWorkoutFilterFragment(WorkoutFilterFragment instance) {
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        WorkoutFilterFragment_MembersInjector.injectViewModel(instance, workoutFilterViewModelProvider.get());
        return instance;
      }
    }
  }

  /**
   * Subcomponent for the feed group filter screen. Like the workout filter subcomponent, it keeps
   * a provider for its own fragment subcomponent factory.
   */
  private final class FeedGroupFilterActivitySubcomponentImpl implements ActivityBuilder_BindFeedGroupFilterActivity$FeedGroupFilterActivitySubcomponent {
    /**
     * Typed to supply factories for the feed group filter fragment's subcomponent, mirroring the
     * workout filter fragment provider above.
     */
    private Provider<FeedGroupFilterFragmentProvider_ProvidesFeedGroupFilterFragment$FeedGroupFilterFragmentSubcomponent.Factory> feedGroupFilterFragmentSubcomponentFactoryProvider;

    /**
     * Runs initialize during construction, following the same order as the workout filter
     * subcomponent, where the fragment provider must exist before injection uses it.
     */
    private FeedGroupFilterActivitySubcomponentImpl(FeedGroupFilterActivity arg0) {

      initialize(arg0);

    }
  }
}
