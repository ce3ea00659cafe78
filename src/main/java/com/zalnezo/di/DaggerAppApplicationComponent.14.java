/*
 * Wires dependencies into the app's activities, services and fragments through a Dagger component
 * built from per-screen subcomponent factories, each held behind a javax.inject Provider field on
 * the outer component. The music overview screen has its own nested subcomponent. That
 * subcomponent first sets up its fragment factories and a shared view model provider, then fills
 * the activity's base fields. Last, it hands the activity a dispatching injector that maps every
 * known activity, service and fragment class to its factory. Fragments hosted by that activity are
 * later injected through that injector, reading analytics from the outer component and the view
 * model from the activity subcomponent.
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
import com.zalnezo.ui.finished.FinishedActivity;
import com.zalnezo.ui.finished.map.FinishedMapActivity;
import com.zalnezo.ui.forgotpassword.ForgotPasswordActivity;
import com.zalnezo.ui.home.filter.WorkoutFilterActivity;
import com.zalnezo.ui.home.section.SectionDetailsActivity;
import com.zalnezo.ui.login.LoginStartActivity;
import com.zalnezo.ui.main.MainActivity;
import com.zalnezo.ui.manualrun.ManualRunActivity;
import com.zalnezo.ui.music.CurrentMusicViewModel;
import com.zalnezo.ui.music.CurrentMusicViewModel_Factory;
import com.zalnezo.ui.music.detail.MusicDetailActivity;
import com.zalnezo.ui.music.overview.CurrentlyPlayingFragment;
import com.zalnezo.ui.music.overview.CurrentlyPlayingFragment_MembersInjector;
import com.zalnezo.ui.music.overview.MusicOverviewActivity;
import com.zalnezo.ui.music.overview.MusicOverviewFragment;
import com.zalnezo.ui.music.overview.MusicOverviewFragmentProvider_ProvidesCurrentlyPlayingFragment$CurrentlyPlayingFragmentSubcomponent;
import com.zalnezo.ui.music.overview.MusicOverviewFragmentProvider_ProvidesMusicOverviewFragment$MusicOverviewFragmentSubcomponent;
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
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Its fields are read both by its own code and by inner subcomponents through
 * DaggerAppApplicationComponent.this, so an inner class can only use them after the outer instance
 * has assigned them.
 */
public final class DaggerAppApplicationComponent implements AppApplicationComponent {
  /**
   * Each Provider of this kind yields a subcomponent factory for one screen or service class and
   * is registered under that class as a key in the dispatching maps built below.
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

  private Provider<ActivityBuilder_BindPreferencesListActivity$InterestsListActivitySubcomponent.Factory> interestsListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLoginStartActivity$LoginStartActivitySubcomponent.Factory> loginStartActivitySubcomponentFactoryProvider;

  /**
   * Unlike the factory providers, this one supplies a plain dependency, and each activity
   * injection reads it through get() to fill the base activity's logout field.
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

  private Provider<ActivityBuilder_BindPublicProfileActivity$ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

  /**
   * One instance exists per MusicOverviewActivity injection, so the view model provider it creates
   * in initialize is shared by every fragment injected through this activity's subcomponent, but
   * not across activity instances.
   */
  private final class MusicOverviewActivitySubcomponentImpl implements ActivityBuilder_BindMusicOverviewActivity$MusicOverviewActivitySubcomponent {
    /**
     * Reached only through the class-keyed map below, under the MusicOverviewFragment key, so
     * fragment injection for that type depends on this field being set by initialize.
     */
    private Provider<MusicOverviewFragmentProvider_ProvidesMusicOverviewFragment$MusicOverviewFragmentSubcomponent.Factory> musicOverviewFragmentSubcomponentFactoryProvider;

    private Provider<MusicOverviewFragmentProvider_ProvidesCurrentlyPlayingFragment$CurrentlyPlayingFragmentSubcomponent.Factory> currentlyPlayingFragmentSubcomponentFactoryProvider;

    /**
     * Scoped to this subcomponent through DoubleCheck, so it holds at most one
     * CurrentMusicViewModel per activity subcomponent.
     */
    private Provider<CurrentMusicViewModel> currentMusicViewModelProvider;

    /**
     * Calls initialize before any other method can run, so the three providers are non-null by the
     * time inject or the map builder reads them; the activity argument itself is not stored.
     */
    private MusicOverviewActivitySubcomponentImpl(MusicOverviewActivity arg0) {
      initialize(arg0);

    }

    /**
     * Builds a fresh immutable map on every call, covering the outer component's activity and
     * service factories plus this subcomponent's two fragment factories, so fragment classes
     * resolve here but not in a map that lacks these entries.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The expected size of 47 matches the 45 activity and service entries plus the 2 fragment
      // entries. The raw Provider casts let providers of differently typed factories share one
      // value type, and Guava's builder throws at build() if any class key is repeated.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(47).put(SignInActivity.class, (Provider) DaggerAppApplicationComponent.this.signInActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) DaggerAppApplicationComponent.this.signUpActivitySubcomponentFactoryProvider).put(InterestsListActivity.class, (Provider) DaggerAppApplicationComponent.this.interestsListActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) DaggerAppApplicationComponent.this.mainActivitySubcomponentFactoryProvider).put(ForgotPasswordActivity.class, (Provider) DaggerAppApplicationComponent.this.forgotPasswordActivitySubcomponentFactoryProvider).put(OutdoorRunService.class, (Provider) DaggerAppApplicationComponent.this.outdoorRunServiceSubcomponentFactoryProvider).put(IndoorRunService.class, (Provider) DaggerAppApplicationComponent.this.indoorRunServiceSubcomponentFactoryProvider).put(LoginStartActivity.class, (Provider) DaggerAppApplicationComponent.this.loginStartActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) DaggerAppApplicationComponent.this.onboardingActivitySubcomponentFactoryProvider).put(FavouritesActivity.class, (Provider) DaggerAppApplicationComponent.this.favouritesActivitySubcomponentFactoryProvider).put(OpportunityActivity.class, (Provider) DaggerAppApplicationComponent.this.opportunityActivitySubcomponentFactoryProvider).put(WorkoutDownloadService.class, (Provider) DaggerAppApplicationComponent.this.workoutDownloadServiceSubcomponentFactoryProvider).put(WorkoutActivity.class, (Provider) DaggerAppApplicationComponent.this.workoutActivitySubcomponentFactoryProvider).put(PeopleFollowingActivity.class, (Provider) DaggerAppApplicationComponent.this.peopleFollowingActivitySubcomponentFactoryProvider).put(PeopleSearchActivity.class, (Provider) DaggerAppApplicationComponent.this.peopleSearchActivitySubcomponentFactoryProvider).put(ProfileSettingsActivity.class, (Provider) DaggerAppApplicationComponent.this.profileSettingsActivitySubcomponentFactoryProvider).put(ProfileSectionActivity.class, (Provider) DaggerAppApplicationComponent.this.profileSectionActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) DaggerAppApplicationComponent.this.profileActivitySubcomponentFactoryProvider).put(ShareActivity.class, (Provider) DaggerAppApplicationComponent.this.shareActivitySubcomponentFactoryProvider).put(FeedsDetailActivity.class, (Provider) DaggerAppApplicationComponent.this.feedsDetailActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) DaggerAppApplicationComponent.this.splashActivitySubcomponentFactoryProvider).put(PlaygroundActivity.class, (Provider) DaggerAppApplicationComponent.this.playgroundActivitySubcomponentFactoryProvider).put(TestPluralsActivity.class, (Provider) DaggerAppApplicationComponent.this.testPluralsActivitySubcomponentFactoryProvider).put(TestVoiceActivity.class, (Provider) DaggerAppApplicationComponent.this.testVoiceActivitySubcomponentFactoryProvider).put(ManualRunActivity.class, (Provider) DaggerAppApplicationComponent.this.manualRunActivitySubcomponentFactoryProvider).put(WhatIsNewActivity.class, (Provider) DaggerAppApplicationComponent.this.whatIsNewActivitySubcomponentFactoryProvider).put(ReportProblemActivity.class, (Provider) DaggerAppApplicationComponent.this.reportProblemActivitySubcomponentFactoryProvider).put(FinishedActivity.class, (Provider) DaggerAppApplicationComponent.this.finishedActivitySubcomponentFactoryProvider).put(MusicDetailActivity.class, (Provider) DaggerAppApplicationComponent.this.musicDetailActivitySubcomponentFactoryProvider).put(MusicOverviewActivity.class, (Provider) DaggerAppApplicationComponent.this.musicOverviewActivitySubcomponentFactoryProvider).put(SelectMusicActivity.class, (Provider) DaggerAppApplicationComponent.this.selectMusicActivitySubcomponentFactoryProvider).put(AppTourListActivity.class, (Provider) DaggerAppApplicationComponent.this.appTourListActivitySubcomponentFactoryProvider).put(ExerciseActivity.class, (Provider) DaggerAppApplicationComponent.this.exerciseActivitySubcomponentFactoryProvider).put(FinishedMapActivity.class, (Provider) DaggerAppApplicationComponent.this.finishedMapActivitySubcomponentFactoryProvider).put(ContentCardVideoPlayerActivity.class, (Provider) DaggerAppApplicationComponent.this.contentCardVideoPlayerActivitySubcomponentFactoryProvider).put(ContentCardsTermsActivity.class, (Provider) DaggerAppApplicationComponent.this.contentCardsTermsActivitySubcomponentFactoryProvider).put(FeedGroupFilterActivity.class, (Provider) DaggerAppApplicationComponent.this.feedGroupFilterActivitySubcomponentFactoryProvider).put(WorkoutFilterActivity.class, (Provider) DaggerAppApplicationComponent.this.workoutFilterActivitySubcomponentFactoryProvider).put(RunSettingsActivity.class, (Provider) DaggerAppApplicationComponent.this.runSettingsActivitySubcomponentFactoryProvider).put(SectionDetailsActivity.class, (Provider) DaggerAppApplicationComponent.this.sectionDetailsActivitySubcomponentFactoryProvider).put(DeleteAccountActivity.class, (Provider) DaggerAppApplicationComponent.this.deleteAccountActivitySubcomponentFactoryProvider).put(TakeoverActivity.class, (Provider) DaggerAppApplicationComponent.this.takeoverActivitySubcomponentFactoryProvider).put(DataPrivacyActivity.class, (Provider) DaggerAppApplicationComponent.this.dataPrivacyActivitySubcomponentFactoryProvider).put(ConsentActivity.class, (Provider) DaggerAppApplicationComponent.this.consentActivitySubcomponentFactoryProvider).put(CountryPickerActivity.class, (Provider) DaggerAppApplicationComponent.this.countryPickerActivitySubcomponentFactoryProvider).put(MusicOverviewFragment.class, (Provider) musicOverviewFragmentSubcomponentFactoryProvider).put(CurrentlyPlayingFragment.class, (Provider) currentlyPlayingFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Combines the class-keyed map with an empty string-keyed map. The resulting injector can
     * therefore only find a factory by an object's class, and a class absent from the first map
     * has no injector.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // A new DispatchingAndroidInjector is created on each call, so each activity injection gets
      // its own dispatcher over the same shared provider fields.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Must run once, from the constructor, before inject. Without it the map builder would put
     * null providers and the fragment injection would fail when it dereferences the view model
     * provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MusicOverviewActivity arg0) {
      // The anonymous Provider returns a new factory object on every get(), so no factory state
      // survives between fragment injections.
      this.musicOverviewFragmentSubcomponentFactoryProvider = new Provider<MusicOverviewFragmentProvider_ProvidesMusicOverviewFragment$MusicOverviewFragmentSubcomponent.Factory>() {
        @Override
        public MusicOverviewFragmentProvider_ProvidesMusicOverviewFragment$MusicOverviewFragmentSubcomponent.Factory get(
            ) {
          return new MusicOverviewFragmentSubcomponentFactory();
        }
      };
      // Mirrors the provider above for CurrentlyPlayingFragment. Its factory builds a new
      // subcomponent per fragment, and that subcomponent still reads the view model from this
      // enclosing activity subcomponent.
      this.currentlyPlayingFragmentSubcomponentFactoryProvider = new Provider<MusicOverviewFragmentProvider_ProvidesCurrentlyPlayingFragment$CurrentlyPlayingFragmentSubcomponent.Factory>() {
        @Override
        public MusicOverviewFragmentProvider_ProvidesCurrentlyPlayingFragment$CurrentlyPlayingFragmentSubcomponent.Factory get(
            ) {
          return new CurrentlyPlayingFragmentSubcomponentFactory();
        }
      };
      // CurrentMusicViewModel_Factory receives the outer music repository and music player
      // providers. Wrapping it in DoubleCheck.provider caches the first instance, so later get()
      // calls from any fragment of this activity return that same object.
      this.currentMusicViewModelProvider = DoubleCheck.provider(CurrentMusicViewModel_Factory.create(DaggerAppApplicationComponent.this.musicRepositoryProvider, DaggerAppApplicationComponent.this.provideMusicPlayer$app_playStoreReleaseProvider));
    }

    /**
     * Entry point called by the activity's own injector; the activity instance is injected in
     * place and the returned reference is discarded.
     */
    @Override
    public void inject(MusicOverviewActivity arg0) {
      injectMusicOverviewActivity(arg0);
    }

    /**
     * Fills the three BaseActivity fields first, then the fragment dispatcher. Each get() here is
     * evaluated at injection time, so the values reflect the outer providers' state at that
     * moment.
     */
    private MusicOverviewActivity injectMusicOverviewActivity(MusicOverviewActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider.get());
      BaseActivity_MembersInjector.injectLogoutControl(instance, DaggerAppApplicationComponent.this.logoutControlProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, DaggerAppApplicationComponent.this.sessionManagerProvider.get());
      // Because the dispatcher is stored on the activity, fragments it later injects resolve their
      // factories through the map built in this call, including the two fragment entries unique to
      // this subcomponent.
      BaseInjectableActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Holds no state. Its constructor ignores the fragment argument, and injection sets only the
     * analytics field from BaseFragment, so this fragment receives no view model from the shared
     * provider.
     */
    private final class MusicOverviewFragmentSubcomponentImpl implements MusicOverviewFragmentProvider_ProvidesMusicOverviewFragment$MusicOverviewFragmentSubcomponent {
      private MusicOverviewFragmentSubcomponentImpl(MusicOverviewFragment arg0) {

      }

      @Override
      public void inject(MusicOverviewFragment arg0) {
        // Reads analytics straight from the outer component rather than through this subcomponent.
        BaseFragment_MembersInjector.injectAnalytics(arg0, DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider.get());
      }
    }

    /**
     * Factory returned by currentlyPlayingFragmentSubcomponentFactoryProvider. Each create builds
     * a separate subcomponent, yet all of them reach the same scoped view model through
     * MusicOverviewActivitySubcomponentImpl.this.
     */
    private final class CurrentlyPlayingFragmentSubcomponentFactory implements MusicOverviewFragmentProvider_ProvidesCurrentlyPlayingFragment$CurrentlyPlayingFragmentSubcomponent.Factory {
      @Override
      public MusicOverviewFragmentProvider_ProvidesCurrentlyPlayingFragment$CurrentlyPlayingFragmentSubcomponent create(
          CurrentlyPlayingFragment arg0) {
        // Rejects a null fragment with a NullPointerException before any subcomponent is built,
        // even though the subcomponent constructor does not keep the argument.
        Preconditions.checkNotNull(arg0);
        return new CurrentlyPlayingFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Stateless apart from its link to the enclosing activity subcomponent, which supplies the
     * shared view model.
     */
    private final class CurrentlyPlayingFragmentSubcomponentImpl implements MusicOverviewFragmentProvider_ProvidesCurrentlyPlayingFragment$CurrentlyPlayingFragmentSubcomponent {
      private CurrentlyPlayingFragmentSubcomponentImpl(CurrentlyPlayingFragment arg0) {

      }

      @Override
      public void inject(CurrentlyPlayingFragment arg0) {
        injectCurrentlyPlayingFragment(arg0);
      }

      /**
       * Sets base analytics first, then the view model. The view model comes from the enclosing
       * activity subcomponent, so two CurrentlyPlayingFragment instances under one activity
       * receive the same CurrentMusicViewModel.
       */
      private CurrentlyPlayingFragment injectCurrentlyPlayingFragment(CurrentlyPlayingFragment instance) {
        BaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        // The qualified this reaches the activity-scoped DoubleCheck provider. For example, a
        // fragment injected, removed and re-added under the same activity still gets the instance
        // cached by the first get().
        CurrentlyPlayingFragment_MembersInjector.injectViewModel(instance, MusicOverviewActivitySubcomponentImpl.this.currentMusicViewModelProvider.get());
        return instance;
      }
    }
  }

  /**
   * Factory for the select music screen, kept on the outer component, so it shares no state with
   * the music overview subcomponent. It is reached through
   * selectMusicActivitySubcomponentFactoryProvider in the class-keyed map.
   */
  private final class SelectMusicActivitySubcomponentFactory implements ActivityBuilder_BindSelectMusicActivity$SelectMusicActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindSelectMusicActivity$SelectMusicActivitySubcomponent create(
        SelectMusicActivity arg0) {
      // A null activity fails here with a NullPointerException instead of producing a
      // subcomponent.
      Preconditions.checkNotNull(arg0);
      return new SelectMusicActivitySubcomponentImpl(arg0);
    }
  }
}
