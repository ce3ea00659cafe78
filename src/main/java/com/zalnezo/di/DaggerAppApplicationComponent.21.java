/*
 * Builds the app's dependency graph for screens and background services by keeping one provider of
 * a subcomponent factory per activity or service type. A ShareActivity gets its own subcomponent,
 * which fills the activity's fields from app-wide providers and from providers scoped to that one
 * activity. It also builds a dispatching injector that maps each activity, service and fragment
 * class to the provider of its factory, so that objects created later inside the share screen can
 * look up their own injector by class. A ShareHolderFragment subcomponent sits inside the share
 * subcomponent and can reach both enclosing graphs.
 */
package com.zalnezo.di;

import com.google.common.collect.ImmutableMap;
import com.zalnezo.ui.PlaygroundActivity;
import com.zalnezo.ui.base.BaseActivity_MembersInjector;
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
import com.zalnezo.ui.sharing.ShareActivity_MembersInjector;
import com.zalnezo.ui.sharing.ShareHolderFragment;
import com.zalnezo.ui.sharing.ShareNavigator;
import com.zalnezo.ui.sharing.ShareNavigator_Factory;
import com.zalnezo.ui.sharing.di.ShareFragmentProvider_ProvideShareHolderFragment$ShareHolderFragmentSubcomponent;
import com.zalnezo.ui.sharing.di.ShareGalleryModule;
import com.zalnezo.ui.sharing.di.ShareHolderFragmentProvider_ProvideShareStickerFragment$ShareStickerFragmentSubcomponent;
import com.zalnezo.ui.sharing.di.ShareHolderFragmentProvider_ProvideSharedGalleryFragment$ShareGalleryFragmentSubcomponent;
import com.zalnezo.ui.sharing.gallery.ShareGalleryViewModel;
import com.zalnezo.ui.sharing.gallery.ShareGalleryViewModel_Factory;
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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Implements AppApplicationComponent and owns the app-level providers that every nested
 * subcomponent reads through DaggerAppApplicationComponent.this, so a subcomponent never holds
 * copies of them.
 */
public final class DaggerAppApplicationComponent implements AppApplicationComponent {
  /**
   * Each field of this kind yields the factory that creates the subcomponent for one activity or
   * service class, and is looked up by that class in the map built by the share subcomponent.
   */
  private Provider<ActivityBuilder_BindFavouritesActivity$FavouritesActivitySubcomponent.Factory> favouritesActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindAppTourActivity$AppTourListActivitySubcomponent.Factory> appTourListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeManualRunActivity$ManualRunActivitySubcomponent.Factory> manualRunActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFinishedMapActivity$FinishedMapActivitySubcomponent.Factory> finishedMapActivitySubcomponentFactoryProvider;

  /**
   * Services use the same builder mechanism as activities; this entry and the indoor one sit in
   * the same class-keyed map as the screens.
   */
  private Provider<ActivityBuilder_BindOutdoorRunService$OutdoorRunServiceSubcomponent.Factory> outdoorRunServiceSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindIndoorRunService$IndoorRunServiceSubcomponent.Factory> indoorRunServiceSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributePlaygroundActivity$PlaygroundActivitySubcomponent.Factory> playgroundActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPublicProfileActivity$ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMusicDetailActivity$MusicDetailActivitySubcomponent.Factory> musicDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMusicOverviewActivity$MusicOverviewActivitySubcomponent.Factory> musicOverviewActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMainActivity$MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindContentCardsTermsActivity$ContentCardsTermsActivitySubcomponent.Factory> contentCardsTermsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindContentCardVideoPlayerActivity$ContentCardVideoPlayerActivitySubcomponent.Factory> contentCardVideoPlayerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindForgotPasswordActivity$ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFeedDetailActivity$FeedsDetailActivitySubcomponent.Factory> feedsDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeFinishActivity$FinishedActivitySubcomponent.Factory> finishedActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindOpportunityActivity$OpportunityActivitySubcomponent.Factory> opportunityActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindExerciseActivity$ExerciseActivitySubcomponent.Factory> exerciseActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFeedGroupFilterActivity$FeedGroupFilterActivitySubcomponent.Factory> feedGroupFilterActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCountryPickerActivity$CountryPickerActivitySubcomponent.Factory> countryPickerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindConsentActivity$ConsentActivitySubcomponent.Factory> consentActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDataPrivacyActivity$DataPrivacyActivitySubcomponent.Factory> dataPrivacyActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPeopleFollowingActivity$PeopleFollowingActivitySubcomponent.Factory> peopleFollowingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLoginStartActivity$LoginStartActivitySubcomponent.Factory> loginStartActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPeopleSearchActivity$PeopleSearchActivitySubcomponent.Factory> peopleSearchActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPreferencesListActivity$InterestsListActivitySubcomponent.Factory> interestsListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDeleteAccountActivity$DeleteAccountActivitySubcomponent.Factory> deleteAccountActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeOnboardingActivity$OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

  /**
   * One instance serves one ShareActivity. As a non-static inner class it reads the outer
   * component's providers directly, while its own fields are scoped to this activity only.
   */
  private final class ShareActivitySubcomponentImpl implements ActivityBuilder_BindShareActivity$ShareActivitySubcomponent {
    /**
     * Wraps the activity given to the constructor and returns that same object on every get, which
     * is how ShareNavigator receives its host activity.
     */
    private Provider<ShareActivity> arg0Provider;

    /**
     * Supplies the factory for ShareHolderFragment subcomponents; it is the one entry in the
     * injector map that is local to this subcomponent and not taken from the outer component.
     */
    private Provider<ShareFragmentProvider_ProvideShareHolderFragment$ShareHolderFragmentSubcomponent.Factory> shareHolderFragmentSubcomponentFactoryProvider;

    /**
     * Wrapped in DoubleCheck, so every get on this subcomponent returns the same navigator and the
     * activity sees exactly one.
     */
    private Provider<ShareNavigator> shareNavigatorProvider;

    /**
     * Also wrapped in DoubleCheck, so this subcomponent creates at most one gallery view model and
     * hands out that instance on each get.
     */
    private Provider<ShareGalleryViewModel> shareGalleryViewModelProvider;

    /**
     * Every provider is assigned inside initialize, so the call has to run here before inject.
     * Otherwise injectShareActivity would call get on null fields.
     */
    private ShareActivitySubcomponentImpl(ShareActivity arg0Param) {
      initialize(arg0Param);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Builds a new map on each call, with 45 entries from the outer component plus
      // ShareHolderFragment, which matches the expected size of 46. Each field has its own factory
      // type, so it is cast to raw Provider to fit the shared value type, and that is the
      // unchecked cast being suppressed. Guava's ImmutableMap builder throws from build() if a
      // class is put twice, so a class must not be added to the chain a second time.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(46).put(SignInActivity.class, (Provider) DaggerAppApplicationComponent.this.signInActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) DaggerAppApplicationComponent.this.signUpActivitySubcomponentFactoryProvider).put(InterestsListActivity.class, (Provider) DaggerAppApplicationComponent.this.interestsListActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) DaggerAppApplicationComponent.this.mainActivitySubcomponentFactoryProvider).put(ForgotPasswordActivity.class, (Provider) DaggerAppApplicationComponent.this.forgotPasswordActivitySubcomponentFactoryProvider).put(OutdoorRunService.class, (Provider) DaggerAppApplicationComponent.this.outdoorRunServiceSubcomponentFactoryProvider).put(IndoorRunService.class, (Provider) DaggerAppApplicationComponent.this.indoorRunServiceSubcomponentFactoryProvider).put(LoginStartActivity.class, (Provider) DaggerAppApplicationComponent.this.loginStartActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) DaggerAppApplicationComponent.this.onboardingActivitySubcomponentFactoryProvider).put(FavouritesActivity.class, (Provider) DaggerAppApplicationComponent.this.favouritesActivitySubcomponentFactoryProvider).put(OpportunityActivity.class, (Provider) DaggerAppApplicationComponent.this.opportunityActivitySubcomponentFactoryProvider).put(WorkoutDownloadService.class, (Provider) DaggerAppApplicationComponent.this.workoutDownloadServiceSubcomponentFactoryProvider).put(WorkoutActivity.class, (Provider) DaggerAppApplicationComponent.this.workoutActivitySubcomponentFactoryProvider).put(PeopleFollowingActivity.class, (Provider) DaggerAppApplicationComponent.this.peopleFollowingActivitySubcomponentFactoryProvider).put(PeopleSearchActivity.class, (Provider) DaggerAppApplicationComponent.this.peopleSearchActivitySubcomponentFactoryProvider).put(ProfileSettingsActivity.class, (Provider) DaggerAppApplicationComponent.this.profileSettingsActivitySubcomponentFactoryProvider).put(ProfileSectionActivity.class, (Provider) DaggerAppApplicationComponent.this.profileSectionActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) DaggerAppApplicationComponent.this.profileActivitySubcomponentFactoryProvider).put(ShareActivity.class, (Provider) DaggerAppApplicationComponent.this.shareActivitySubcomponentFactoryProvider).put(FeedsDetailActivity.class, (Provider) DaggerAppApplicationComponent.this.feedsDetailActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) DaggerAppApplicationComponent.this.splashActivitySubcomponentFactoryProvider).put(PlaygroundActivity.class, (Provider) DaggerAppApplicationComponent.this.playgroundActivitySubcomponentFactoryProvider).put(TestPluralsActivity.class, (Provider) DaggerAppApplicationComponent.this.testPluralsActivitySubcomponentFactoryProvider).put(TestVoiceActivity.class, (Provider) DaggerAppApplicationComponent.this.testVoiceActivitySubcomponentFactoryProvider).put(ManualRunActivity.class, (Provider) DaggerAppApplicationComponent.this.manualRunActivitySubcomponentFactoryProvider).put(WhatIsNewActivity.class, (Provider) DaggerAppApplicationComponent.this.whatIsNewActivitySubcomponentFactoryProvider).put(ReportProblemActivity.class, (Provider) DaggerAppApplicationComponent.this.reportProblemActivitySubcomponentFactoryProvider).put(FinishedActivity.class, (Provider) DaggerAppApplicationComponent.this.finishedActivitySubcomponentFactoryProvider).put(MusicDetailActivity.class, (Provider) DaggerAppApplicationComponent.this.musicDetailActivitySubcomponentFactoryProvider).put(MusicOverviewActivity.class, (Provider) DaggerAppApplicationComponent.this.musicOverviewActivitySubcomponentFactoryProvider).put(SelectMusicActivity.class, (Provider) DaggerAppApplicationComponent.this.selectMusicActivitySubcomponentFactoryProvider).put(AppTourListActivity.class, (Provider) DaggerAppApplicationComponent.this.appTourListActivitySubcomponentFactoryProvider).put(ExerciseActivity.class, (Provider) DaggerAppApplicationComponent.this.exerciseActivitySubcomponentFactoryProvider).put(FinishedMapActivity.class, (Provider) DaggerAppApplicationComponent.this.finishedMapActivitySubcomponentFactoryProvider).put(ContentCardVideoPlayerActivity.class, (Provider) DaggerAppApplicationComponent.this.contentCardVideoPlayerActivitySubcomponentFactoryProvider).put(ContentCardsTermsActivity.class, (Provider) DaggerAppApplicationComponent.this.contentCardsTermsActivitySubcomponentFactoryProvider).put(FeedGroupFilterActivity.class, (Provider) DaggerAppApplicationComponent.this.feedGroupFilterActivitySubcomponentFactoryProvider).put(WorkoutFilterActivity.class, (Provider) DaggerAppApplicationComponent.this.workoutFilterActivitySubcomponentFactoryProvider).put(RunSettingsActivity.class, (Provider) DaggerAppApplicationComponent.this.runSettingsActivitySubcomponentFactoryProvider).put(SectionDetailsActivity.class, (Provider) DaggerAppApplicationComponent.this.sectionDetailsActivitySubcomponentFactoryProvider).put(DeleteAccountActivity.class, (Provider) DaggerAppApplicationComponent.this.deleteAccountActivitySubcomponentFactoryProvider).put(TakeoverActivity.class, (Provider) DaggerAppApplicationComponent.this.takeoverActivitySubcomponentFactoryProvider).put(DataPrivacyActivity.class, (Provider) DaggerAppApplicationComponent.this.dataPrivacyActivitySubcomponentFactoryProvider).put(ConsentActivity.class, (Provider) DaggerAppApplicationComponent.this.consentActivitySubcomponentFactoryProvider).put(CountryPickerActivity.class, (Provider) DaggerAppApplicationComponent.this.countryPickerActivitySubcomponentFactoryProvider).put(ShareHolderFragment.class, (Provider) shareHolderFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Pairs the class-keyed map with an empty string-keyed map, so lookups succeed only by class.
     * A new dispatcher is created on each call.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Order matters here. arg0Provider must be assigned before ShareNavigator_Factory.create
     * receives it, because passing the field while it is still null would leave the navigator
     * factory without its activity.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ShareActivity shareActivity) {
      // An anonymous provider that returns a new ShareHolderFragmentSubcomponentFactory on each
      // get instead of caching one. Each fragment injection therefore starts from a fresh factory.
      this.shareHolderFragmentSubcomponentFactoryProvider = new Provider<ShareFragmentProvider_ProvideShareHolderFragment$ShareHolderFragmentSubcomponent.Factory>() {
        @Override
        public ShareFragmentProvider_ProvideShareHolderFragment$ShareHolderFragmentSubcomponent.Factory get(
            ) {
          return new ShareHolderFragmentSubcomponentFactory();
        }};
      // Binds the constructor's activity as an instance, so anything that depends on ShareActivity
      // in this subcomponent gets this exact object.
      this.arg0Provider = InstanceFactory.create(shareActivity);
      // The navigator is created on the first get and then reused. It is tied to the activity
      // passed to the constructor, not to whichever object is later given to inject.
      this.shareNavigatorProvider = DoubleCheck.provider(ShareNavigator_Factory.create(arg0Provider));
      // Takes no dependencies, so its position in initialize does not matter. DoubleCheck still
      // limits it to one instance per subcomponent.
      this.shareGalleryViewModelProvider = DoubleCheck.provider(ShareGalleryViewModel_Factory.create());
    }

    /**
     * Delegates to injectShareActivity and drops the returned instance, since the fields are set
     * on the object itself.
     */
    @Override
    public void inject(ShareActivity arg0) {
      injectShareActivity(arg0);
    }

    /**
     * Sets the base activity fields first, then the fragment injector from the base injectable
     * activity, then the share-specific navigator, and returns the same instance. The values from
     * the outer component are read fresh on each call, so whether they are shared depends on how
     * those providers are scoped.
     */
    private ShareActivity injectShareActivity(ShareActivity instance) {
      // Reads the analytics object from the outer component's provider through the enclosing
      // instance. The same pattern supplies the logout control and session manager on the next two
      // lines.
      BaseActivity_MembersInjector.injectAnalytics(instance, DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider.get());
      BaseActivity_MembersInjector.injectLogoutControl(instance, DaggerAppApplicationComponent.this.logoutControlProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, DaggerAppApplicationComponent.this.sessionManagerProvider.get());
      // Each injection gets its own dispatching injector, built from a fresh map that includes
      // this subcomponent's ShareHolderFragment factory. Fragments inside this activity can
      // therefore be injected with access to its scoped objects.
      BaseInjectableActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Uses the DoubleCheck provider, so repeated injections through this subcomponent place the
      // same navigator instance in the field.
      ShareActivity_MembersInjector.injectNavigator(instance, shareNavigatorProvider.get());
      return instance;
    }

    /**
     * Graph for one ShareHolderFragment, nested inside the share activity's subcomponent. As an
     * inner class it can read both this share subcomponent's providers and the outer application
     * component's.
     */
    private final class ShareHolderFragmentSubcomponentImpl implements ShareFragmentProvider_ProvideShareHolderFragment$ShareHolderFragmentSubcomponent {
      /**
       * The module instance given at creation is kept here so the bindings it contributes can be
       * read for this fragment's graph.
       */
      private final ShareGalleryModule shareGalleryModule;

      /**
       * The fragment this subcomponent was created for, held as a final field rather than behind a
       * provider.
       */
      private final ShareHolderFragment arg0;

      /**
       * Supplies the factory for the gallery fragment's subcomponent, which is a child of this
       * holder fragment's graph.
       */
      private Provider<ShareHolderFragmentProvider_ProvideSharedGalleryFragment$ShareGalleryFragmentSubcomponent.Factory> shareGalleryFragmentSubcomponentFactoryProvider;

      /**
       * Supplies the factory for the sticker fragment's subcomponent, at the same level as the
       * gallery one.
       */
      private Provider<ShareHolderFragmentProvider_ProvideShareStickerFragment$ShareStickerFragmentSubcomponent.Factory> shareStickerFragmentSubcomponentFactoryProvider;

      /**
       * Assigns both final fields before calling initialize with the same two values, so the
       * fields are already set by the time initialize runs.
       */
      private ShareHolderFragmentSubcomponentImpl(ShareGalleryModule shareGalleryModule,
          ShareHolderFragment shareHolderFragment) {
        this.arg0 = shareHolderFragment;
        this.shareGalleryModule = shareGalleryModule;
        initialize(shareGalleryModule, shareHolderFragment);

      }
    }
  }
}
