/*
 * Wires Dagger dependency injection for the app's Android activities, services and share-screen
 * fragments. The outer component keeps one provider field per activity or service subcomponent
 * factory. A share-activity subcomponent nests a fragment subcomponent, and each fragment
 * subcomponent builds a class-keyed injector map that combines the outer providers, the share
 * activity's provider and its own two child-fragment factory providers. On each inject call the
 * fragment subcomponent builds fresh collaborators around the fragment it was created for, and
 * pulls shared dependencies from the outer component's providers. Its constructor must store the
 * module and fragment and run initialize before any injection, because the map reads the providers
 * that initialize assigns.
 */
package com.zalnezo.di;

import com.google.common.collect.ImmutableMap;
import com.zalnezo.ui.PlaygroundActivity;
import com.zalnezo.ui.base.BaseFragment_MembersInjector;
import com.zalnezo.ui.base.BaseInjectableFragment_MembersInjector;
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
import com.zalnezo.ui.sharing.ShareHolderFragment;
import com.zalnezo.ui.sharing.ShareHolderFragment_MembersInjector;
import com.zalnezo.ui.sharing.ShareHolderNavigator;
import com.zalnezo.ui.sharing.ShareHolderViewModel;
import com.zalnezo.ui.sharing.ShareManager;
import com.zalnezo.ui.sharing.ShareWeiboMechanism;
import com.zalnezo.ui.sharing.ShareWeiboMechanism_Factory;
import com.zalnezo.ui.sharing.bottomsheet.BottomSheetInterface;
import com.zalnezo.ui.sharing.di.ShareFragmentProvider_ProvideShareHolderFragment$ShareHolderFragmentSubcomponent;
import com.zalnezo.ui.sharing.di.ShareGalleryModule;
import com.zalnezo.ui.sharing.di.ShareGalleryModule_ProvideBottomSheetInterfaceFactory;
import com.zalnezo.ui.sharing.di.ShareGalleryModule_ProvideShareInterfaceFactory;
import com.zalnezo.ui.sharing.di.ShareHolderFragmentProvider_ProvideShareStickerFragment$ShareStickerFragmentSubcomponent;
import com.zalnezo.ui.sharing.di.ShareHolderFragmentProvider_ProvideSharedGalleryFragment$ShareGalleryFragmentSubcomponent;
import com.zalnezo.ui.sharing.gallery.GalleryInterface;
import com.zalnezo.ui.sharing.gallery.ShareGalleryFragment;
import com.zalnezo.ui.sharing.stickers.ShareStickerFragment;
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
import com.zalnezo.utils.social.weibo.WeiboView_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * The unchecked and raw-type suppression is needed because the map builder below casts each
 * differently typed subcomponent factory provider to a raw Provider, so it fits the single value
 * type Provider<AndroidInjector.Factory<?>>.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppApplicationComponent implements AppApplicationComponent {
  // Each of these fields holds a provider of one subcomponent factory and is read through
  // DaggerAppApplicationComponent.this by the nested share subcomponents. Guava's ImmutableMap
  // rejects null values, so every field used by the injector map must be assigned before a
  // ShareHolderFragment is injected, or building that map throws a NullPointerException.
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
  // Services such as the indoor and outdoor run services share the same class-keyed map as
  // activities, so one dispatching injector resolves both kinds of Android component.
  private Provider<ActivityBuilder_BindIndoorRunService$IndoorRunServiceSubcomponent.Factory> indoorRunServiceSubcomponentFactoryProvider;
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
  private Provider<ActivityBuilder_BindPublicProfileActivity$ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

  // It is an inner (non-static) class, so its members can reach the outer component's provider
  // fields through DaggerAppApplicationComponent.this, and its own
  // shareHolderFragmentSubcomponentFactoryProvider is read by the nested fragment subcomponent's
  // map.
  private final class ShareActivitySubcomponentImpl implements ActivityBuilder_BindShareActivity$ShareActivitySubcomponent {

    /**
     * One instance serves one ShareHolderFragment. It is also an inner class, so it can read
     * fields from both the share-activity subcomponent and the outer component, and it adds its
     * own providers for the two child fragments.
     */
    private final class ShareHolderFragmentSubcomponentImpl implements ShareFragmentProvider_ProvideShareHolderFragment$ShareHolderFragmentSubcomponent {
      /**
       * Used only by galleryInterface and bottomSheetInterface, which pass it, together with the
       * fragment, to the module's provide methods.
       */
      private final ShareGalleryModule shareGalleryModule;

      /**
       * This is the fragment the subcomponent was created for. The navigator, the Weibo mechanism,
       * the share manager and both module-provided interfaces are all built around this same
       * fragment.
       */
      private final ShareHolderFragment arg0;

      /**
       * Assigned once in initialize and read when the injector map is built. If it were still null
       * at that point, the map build would fail.
       */
      private Provider<ShareHolderFragmentProvider_ProvideSharedGalleryFragment$ShareGalleryFragmentSubcomponent.Factory> shareGalleryFragmentSubcomponentFactoryProvider;

      private Provider<ShareHolderFragmentProvider_ProvideShareStickerFragment$ShareStickerFragmentSubcomponent.Factory> shareStickerFragmentSubcomponentFactoryProvider;

      /**
       * The order matters here: the module and fragment are stored first, then initialize assigns
       * the two child providers. Any later call to
       * mapOfClassOfAndProviderOfAndroidInjectorFactoryOf then finds non-null providers.
       */
      private ShareHolderFragmentSubcomponentImpl(ShareGalleryModule shareGalleryModuleParam, ShareHolderFragment arg0Param) {
        this.shareGalleryModule = shareGalleryModuleParam;
        this.arg0 = arg0Param;
        initialize(shareGalleryModuleParam, arg0Param);
      }

      /**
       * Builds a new immutable map on every call. It has exactly 48 entries, which matches the
       * expected size: 45 activities and services from the outer component, ShareHolderFragment
       * from the share-activity subcomponent, and ShareGalleryFragment and ShareStickerFragment
       * from this subcomponent. Keys are the concrete classes, and each value is the provider
       * whose factory creates that class's subcomponent. Guava's builder throws at build() if the
       * same class is put twice, so each class may appear only once.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(48).put(SignInActivity.class, (Provider) DaggerAppApplicationComponent.this.signInActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) DaggerAppApplicationComponent.this.signUpActivitySubcomponentFactoryProvider).put(InterestsListActivity.class, (Provider) DaggerAppApplicationComponent.this.interestsListActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) DaggerAppApplicationComponent.this.mainActivitySubcomponentFactoryProvider).put(ForgotPasswordActivity.class, (Provider) DaggerAppApplicationComponent.this.forgotPasswordActivitySubcomponentFactoryProvider).put(OutdoorRunService.class, (Provider) DaggerAppApplicationComponent.this.outdoorRunServiceSubcomponentFactoryProvider).put(IndoorRunService.class, (Provider) DaggerAppApplicationComponent.this.indoorRunServiceSubcomponentFactoryProvider).put(LoginStartActivity.class, (Provider) DaggerAppApplicationComponent.this.loginStartActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) DaggerAppApplicationComponent.this.onboardingActivitySubcomponentFactoryProvider).put(FavouritesActivity.class, (Provider) DaggerAppApplicationComponent.this.favouritesActivitySubcomponentFactoryProvider).put(OpportunityActivity.class, (Provider) DaggerAppApplicationComponent.this.opportunityActivitySubcomponentFactoryProvider).put(WorkoutDownloadService.class, (Provider) DaggerAppApplicationComponent.this.workoutDownloadServiceSubcomponentFactoryProvider).put(WorkoutActivity.class, (Provider) DaggerAppApplicationComponent.this.workoutActivitySubcomponentFactoryProvider).put(PeopleFollowingActivity.class, (Provider) DaggerAppApplicationComponent.this.peopleFollowingActivitySubcomponentFactoryProvider).put(PeopleSearchActivity.class, (Provider) DaggerAppApplicationComponent.this.peopleSearchActivitySubcomponentFactoryProvider).put(ProfileSettingsActivity.class, (Provider) DaggerAppApplicationComponent.this.profileSettingsActivitySubcomponentFactoryProvider).put(ProfileSectionActivity.class, (Provider) DaggerAppApplicationComponent.this.profileSectionActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) DaggerAppApplicationComponent.this.profileActivitySubcomponentFactoryProvider).put(ShareActivity.class, (Provider) DaggerAppApplicationComponent.this.shareActivitySubcomponentFactoryProvider).put(FeedsDetailActivity.class, (Provider) DaggerAppApplicationComponent.this.feedsDetailActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) DaggerAppApplicationComponent.this.splashActivitySubcomponentFactoryProvider).put(PlaygroundActivity.class, (Provider) DaggerAppApplicationComponent.this.playgroundActivitySubcomponentFactoryProvider).put(TestPluralsActivity.class, (Provider) DaggerAppApplicationComponent.this.testPluralsActivitySubcomponentFactoryProvider).put(TestVoiceActivity.class, (Provider) DaggerAppApplicationComponent.this.testVoiceActivitySubcomponentFactoryProvider).put(ManualRunActivity.class, (Provider) DaggerAppApplicationComponent.this.manualRunActivitySubcomponentFactoryProvider).put(WhatIsNewActivity.class, (Provider) DaggerAppApplicationComponent.this.whatIsNewActivitySubcomponentFactoryProvider).put(ReportProblemActivity.class, (Provider) DaggerAppApplicationComponent.this.reportProblemActivitySubcomponentFactoryProvider).put(FinishedActivity.class, (Provider) DaggerAppApplicationComponent.this.finishedActivitySubcomponentFactoryProvider).put(MusicDetailActivity.class, (Provider) DaggerAppApplicationComponent.this.musicDetailActivitySubcomponentFactoryProvider).put(MusicOverviewActivity.class, (Provider) DaggerAppApplicationComponent.this.musicOverviewActivitySubcomponentFactoryProvider).put(SelectMusicActivity.class, (Provider) DaggerAppApplicationComponent.this.selectMusicActivitySubcomponentFactoryProvider).put(AppTourListActivity.class, (Provider) DaggerAppApplicationComponent.this.appTourListActivitySubcomponentFactoryProvider).put(ExerciseActivity.class, (Provider) DaggerAppApplicationComponent.this.exerciseActivitySubcomponentFactoryProvider).put(FinishedMapActivity.class, (Provider) DaggerAppApplicationComponent.this.finishedMapActivitySubcomponentFactoryProvider).put(ContentCardVideoPlayerActivity.class, (Provider) DaggerAppApplicationComponent.this.contentCardVideoPlayerActivitySubcomponentFactoryProvider).put(ContentCardsTermsActivity.class, (Provider) DaggerAppApplicationComponent.this.contentCardsTermsActivitySubcomponentFactoryProvider).put(FeedGroupFilterActivity.class, (Provider) DaggerAppApplicationComponent.this.feedGroupFilterActivitySubcomponentFactoryProvider).put(WorkoutFilterActivity.class, (Provider) DaggerAppApplicationComponent.this.workoutFilterActivitySubcomponentFactoryProvider).put(RunSettingsActivity.class, (Provider) DaggerAppApplicationComponent.this.runSettingsActivitySubcomponentFactoryProvider).put(SectionDetailsActivity.class, (Provider) DaggerAppApplicationComponent.this.sectionDetailsActivitySubcomponentFactoryProvider).put(DeleteAccountActivity.class, (Provider) DaggerAppApplicationComponent.this.deleteAccountActivitySubcomponentFactoryProvider).put(TakeoverActivity.class, (Provider) DaggerAppApplicationComponent.this.takeoverActivitySubcomponentFactoryProvider).put(DataPrivacyActivity.class, (Provider) DaggerAppApplicationComponent.this.dataPrivacyActivitySubcomponentFactoryProvider).put(ConsentActivity.class, (Provider) DaggerAppApplicationComponent.this.consentActivitySubcomponentFactoryProvider).put(CountryPickerActivity.class, (Provider) DaggerAppApplicationComponent.this.countryPickerActivitySubcomponentFactoryProvider).put(ShareHolderFragment.class, (Provider) ShareActivitySubcomponentImpl.this.shareHolderFragmentSubcomponentFactoryProvider).put(ShareGalleryFragment.class, (Provider) shareGalleryFragmentSubcomponentFactoryProvider).put(ShareStickerFragment.class, (Provider) shareStickerFragmentSubcomponentFactoryProvider).build();
      }

      /**
       * Wraps the class-keyed map in a DispatchingAndroidInjector, which finds a factory by the
       * injected instance's class. The second argument is an empty map, so no string-keyed
       * factories are offered. A new injector, and so a new map, is built on each call.
       */
      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
      }

      /**
       * Returns a new navigator bound to the fragment on every call. Nothing is cached, so each
       * injection gets its own instance.
       */
      private ShareHolderNavigator shareHolderNavigator() {
        return new ShareHolderNavigator(arg0);
      }

      /**
       * Building takes two steps. The factory constructs the mechanism from the fragment, and then
       * injectShareWeiboMechanism fills its Moshi and HTTP client members before it is handed out.
       */
      private ShareWeiboMechanism shareWeiboMechanism() {
        return injectShareWeiboMechanism(ShareWeiboMechanism_Factory.newInstance(arg0));
      }

      /**
       * Each call builds a new Weibo mechanism. It reads the user repository and the share remote
       * data source from the outer component's providers, and whether those two are shared
       * instances depends on how the outer providers were set up.
       */
      private ShareManager shareManager() {
        return new ShareManager(arg0, shareWeiboMechanism(), DaggerAppApplicationComponent.this.provideUserRepositoryImpl$app_playStoreReleaseProvider.get(), DaggerAppApplicationComponent.this.shareRemoteDataSourceProvider.get());
      }

      /**
       * Returns a new view model on each call. Its only dependency is the completed-workouts
       * repository taken from the outer component's provider.
       */
      private ShareHolderViewModel shareHolderViewModel() {
        return new ShareHolderViewModel(DaggerAppApplicationComponent.this.provideCompletedWorkoutsRepository$app_playStoreReleaseProvider.get());
      }

      /**
       * Delegates to the module's provide method with the stored module and fragment, so the
       * result depends on how the module maps the fragment to a gallery interface.
       */
      private GalleryInterface galleryInterface() {
        return ShareGalleryModule_ProvideShareInterfaceFactory.provideShareInterface(shareGalleryModule, arg0);
      }

      /**
       * Like galleryInterface, it hands the stored module and fragment to the module's provide
       * method and returns whatever it yields.
       */
      private BottomSheetInterface bottomSheetInterface() {
        return ShareGalleryModule_ProvideBottomSheetInterfaceFactory.provideBottomSheetInterface(shareGalleryModule, arg0);
      }

      /**
       * Assigns the two child-fragment providers. Each anonymous provider's get() creates a new
       * factory object every time it is called rather than caching one. The parameters are not
       * read; the providers only reach back into this subcomponent to create the factories.
       */
      private void initialize(final ShareGalleryModule shareGalleryModuleParam, final ShareHolderFragment arg0Param) {
        shareGalleryFragmentSubcomponentFactoryProvider =
                new Provider<ShareHolderFragmentProvider_ProvideSharedGalleryFragment$ShareGalleryFragmentSubcomponent.Factory>() {
                  @Override
                  public ShareHolderFragmentProvider_ProvideSharedGalleryFragment$ShareGalleryFragmentSubcomponent.Factory get() {
                    return new ShareGalleryFragmentSubcomponentFactory();
                  }
                };
        shareStickerFragmentSubcomponentFactoryProvider =
                new Provider<ShareHolderFragmentProvider_ProvideShareStickerFragment$ShareStickerFragmentSubcomponent.Factory>() {
                  @Override
                  public ShareHolderFragmentProvider_ProvideShareStickerFragment$ShareStickerFragmentSubcomponent.Factory get() {
                    return new ShareStickerFragmentSubcomponentFactory();
                  }
                };
      }

      /**
       * The public entry point for injecting the share-holder fragment. All the work happens in
       * injectShareHolderFragment.
       */
      @Override
      public void inject(ShareHolderFragment arg0) {
        injectShareHolderFragment(arg0);
      }

      /**
       * Sets the Moshi instance first and then the HTTP client, both from the outer component's
       * providers. It returns the same instance it was given, so the call can wrap the factory
       * result inline.
       */
      private ShareWeiboMechanism injectShareWeiboMechanism(ShareWeiboMechanism instance) {
        WeiboView_MembersInjector.injectMoshi(instance, DaggerAppApplicationComponent.this.provideMoshiProvider.get());
        WeiboView_MembersInjector.injectHttpClient(instance, DaggerAppApplicationComponent.this.provideOkHttpClientProvider.get());
        return instance;
      }

      /**
       * Fills the fragment's members in a fixed order: analytics, the child-fragment injector, the
       * navigator, the share manager, Retrofit and the view model. The child injector's map
       * includes this subcomponent's gallery and sticker providers, so it relies on initialize
       * having already run, which the constructor guarantees. Calling it twice gives the fragment
       * a fresh navigator, share manager, view model and child injector each time.
       */
      private ShareHolderFragment injectShareHolderFragment(ShareHolderFragment instance) {
        BaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        BaseInjectableFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
        ShareHolderFragment_MembersInjector.injectNavigator(instance, shareHolderNavigator());
        ShareHolderFragment_MembersInjector.injectShareManager(instance, shareManager());
        ShareHolderFragment_MembersInjector.injectRetrofit(instance, DaggerAppApplicationComponent.this.provideRetrofitProvider.get());
        ShareHolderFragment_MembersInjector.injectViewModel(instance, shareHolderViewModel());
        return instance;
      }

      /**
       * The constructor receives the sticker fragment but stores nothing, so instances of this
       * class carry no state.
       */
      private final class ShareStickerFragmentSubcomponentI implements ShareHolderFragmentProvider_ProvideShareStickerFragment$ShareStickerFragmentSubcomponent {
        private ShareStickerFragmentSubcomponentI(ShareStickerFragment arg0) {}
      }
    }
  }
}
