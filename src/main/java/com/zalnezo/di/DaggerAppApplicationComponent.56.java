/*
 * Builds and hands out the application's object graph with Dagger's Android injection support. For
 * each activity or service class the component keeps a provider of a factory, and that factory
 * makes a subcomponent for one instance of the class. For the sign-in screen,
 * SignInActivitySubcomponentFactory creates a SignInActivitySubcomponentImpl. Its inject call
 * fills the activity's base members from app-wide providers and gives the activity a dispatching
 * injector. That injector later finds the SignInFragment entry and builds a fragment subcomponent
 * nested in the activity one, which reads both the activity's navigator and the outer component's
 * providers. The Builder must receive an Application before build() is called.
 */
package com.zalnezo.di;
import android.app.Application;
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
import com.zalnezo.ui.signin.SignInFragment;
import com.zalnezo.ui.signin.SignInFragmentProvider_ProvideSignInFragmentFactory$SignInFragmentSubcomponent;
import com.zalnezo.ui.signin.SignInFragment_MembersInjector;
import com.zalnezo.ui.signin.SignInNavigator;
import com.zalnezo.ui.signin.SignInViewModel;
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
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component holding the app-wide providers; the inner subcomponent classes are non-static, so
 * they read these providers through DaggerAppApplicationComponent.this instead of holding their
 * own copies.
 */
public final class DaggerAppApplicationComponent implements AppApplicationComponent {
  /**
   * Each field of this kind yields the factory that builds a per-instance subcomponent for one
   * screen or service class; the class-keyed map in the sign-in subcomponent reads these fields,
   * so a field left null there makes that map's build fail.
   */
  private Provider<ActivityBuilder_BindPreferencesListActivity$InterestsListActivitySubcomponent.Factory> interestsListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMainActivity$MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindForgotPasswordActivity$ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;

  /**
   * Services are registered with the same factory-provider shape as activities, so both run
   * services and the download service can be injected through the same class-keyed lookup.
   */
  private Provider<ActivityBuilder_BindOutdoorRunService$OutdoorRunServiceSubcomponent.Factory> outdoorRunServiceSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindIndoorRunService$IndoorRunServiceSubcomponent.Factory> indoorRunServiceSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLoginStartActivity$LoginStartActivitySubcomponent.Factory> loginStartActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeOnboardingActivity$OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFavouritesActivity$FavouritesActivitySubcomponent.Factory> favouritesActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindOpportunityActivity$OpportunityActivitySubcomponent.Factory> opportunityActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPeopleFollowingActivity$PeopleFollowingActivitySubcomponent.Factory> peopleFollowingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPeopleSearchActivity$PeopleSearchActivitySubcomponent.Factory> peopleSearchActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPublicProfileActivity$ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFeedDetailActivity$FeedsDetailActivitySubcomponent.Factory> feedsDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributePlaygroundActivity$PlaygroundActivitySubcomponent.Factory> playgroundActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeManualRunActivity$ManualRunActivitySubcomponent.Factory> manualRunActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeFinishActivity$FinishedActivitySubcomponent.Factory> finishedActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMusicDetailActivity$MusicDetailActivitySubcomponent.Factory> musicDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMusicOverviewActivity$MusicOverviewActivitySubcomponent.Factory> musicOverviewActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindAppTourActivity$AppTourListActivitySubcomponent.Factory> appTourListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindExerciseActivity$ExerciseActivitySubcomponent.Factory> exerciseActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFinishedMapActivity$FinishedMapActivitySubcomponent.Factory> finishedMapActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindContentCardVideoPlayerActivity$ContentCardVideoPlayerActivitySubcomponent.Factory> contentCardVideoPlayerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindContentCardsTermsActivity$ContentCardsTermsActivitySubcomponent.Factory> contentCardsTermsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFeedGroupFilterActivity$FeedGroupFilterActivitySubcomponent.Factory> feedGroupFilterActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDeleteAccountActivity$DeleteAccountActivitySubcomponent.Factory> deleteAccountActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDataPrivacyActivity$DataPrivacyActivitySubcomponent.Factory> dataPrivacyActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindConsentActivity$ConsentActivitySubcomponent.Factory> consentActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCountryPickerActivity$CountryPickerActivitySubcomponent.Factory> countryPickerActivitySubcomponentFactoryProvider;

  /**
   * Subcomponent scoped to a single SignInActivity instance; it lives as long as that activity's
   * injection graph and owns the navigator binding that its nested fragment subcomponent reuses.
   */
  private final class SignInActivitySubcomponentImpl implements ActivityBuilder_BindSignInActivity$SignInActivitySubcomponent {
    /**
     * Provider of the factory for the nested SignInFragment subcomponent; it is added to the
     * class-keyed map only inside this activity subcomponent, so other activities cannot inject a
     * SignInFragment through it.
     */
    private Provider<SignInFragmentProvider_ProvideSignInFragmentFactory$SignInFragmentSubcomponent.Factory> signInFragmentSubcomponentFactoryProvider;

    /**
     * Wraps the exact activity passed to the constructor, letting other bindings depend on it as
     * an ordinary provider.
     */
    private Provider<SignInActivity> signInActivityProvider;

    /**
     * Read by every SignInViewModel built in the nested fragment subcomponent, so all of them talk
     * to this one activity.
     */
    private Provider<SignInNavigator> bindNavigatorProvider;

    /**
     * initialize must run before any inject call: the map built during injection reads
     * signInFragmentSubcomponentFactoryProvider, and Guava's ImmutableMap rejects a null value
     * with an exception.
     */
    private SignInActivitySubcomponentImpl(SignInActivity activity) {
      initialize(activity);
    }

    /**
     * Builds the class-to-factory map used to dispatch injection: 45 app-wide entries read from
     * the outer component, plus SignInFragment from this subcomponent, which gives the 46 passed
     * as the expected size. The raw (Provider) casts make each differently typed factory provider
     * fit the common value type. A new map is built on every call, and Guava's builder throws on a
     * repeated key, so adding a class twice fails at injection time.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(46).put(SignInActivity.class, (Provider) DaggerAppApplicationComponent.this.signInActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) DaggerAppApplicationComponent.this.signUpActivitySubcomponentFactoryProvider).put(InterestsListActivity.class, (Provider) DaggerAppApplicationComponent.this.interestsListActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) DaggerAppApplicationComponent.this.mainActivitySubcomponentFactoryProvider).put(ForgotPasswordActivity.class, (Provider) DaggerAppApplicationComponent.this.forgotPasswordActivitySubcomponentFactoryProvider).put(OutdoorRunService.class, (Provider) DaggerAppApplicationComponent.this.outdoorRunServiceSubcomponentFactoryProvider).put(IndoorRunService.class, (Provider) DaggerAppApplicationComponent.this.indoorRunServiceSubcomponentFactoryProvider).put(LoginStartActivity.class, (Provider) DaggerAppApplicationComponent.this.loginStartActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) DaggerAppApplicationComponent.this.onboardingActivitySubcomponentFactoryProvider).put(FavouritesActivity.class, (Provider) DaggerAppApplicationComponent.this.favouritesActivitySubcomponentFactoryProvider).put(OpportunityActivity.class, (Provider) DaggerAppApplicationComponent.this.opportunityActivitySubcomponentFactoryProvider).put(WorkoutDownloadService.class, (Provider) DaggerAppApplicationComponent.this.workoutDownloadServiceSubcomponentFactoryProvider).put(WorkoutActivity.class, (Provider) DaggerAppApplicationComponent.this.workoutActivitySubcomponentFactoryProvider).put(PeopleFollowingActivity.class, (Provider) DaggerAppApplicationComponent.this.peopleFollowingActivitySubcomponentFactoryProvider).put(PeopleSearchActivity.class, (Provider) DaggerAppApplicationComponent.this.peopleSearchActivitySubcomponentFactoryProvider).put(ProfileSettingsActivity.class, (Provider) DaggerAppApplicationComponent.this.profileSettingsActivitySubcomponentFactoryProvider).put(ProfileSectionActivity.class, (Provider) DaggerAppApplicationComponent.this.profileSectionActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) DaggerAppApplicationComponent.this.profileActivitySubcomponentFactoryProvider).put(ShareActivity.class, (Provider) DaggerAppApplicationComponent.this.shareActivitySubcomponentFactoryProvider).put(FeedsDetailActivity.class, (Provider) DaggerAppApplicationComponent.this.feedsDetailActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) DaggerAppApplicationComponent.this.splashActivitySubcomponentFactoryProvider).put(PlaygroundActivity.class, (Provider) DaggerAppApplicationComponent.this.playgroundActivitySubcomponentFactoryProvider).put(TestPluralsActivity.class, (Provider) DaggerAppApplicationComponent.this.testPluralsActivitySubcomponentFactoryProvider).put(TestVoiceActivity.class, (Provider) DaggerAppApplicationComponent.this.testVoiceActivitySubcomponentFactoryProvider).put(ManualRunActivity.class, (Provider) DaggerAppApplicationComponent.this.manualRunActivitySubcomponentFactoryProvider).put(WhatIsNewActivity.class, (Provider) DaggerAppApplicationComponent.this.whatIsNewActivitySubcomponentFactoryProvider).put(ReportProblemActivity.class, (Provider) DaggerAppApplicationComponent.this.reportProblemActivitySubcomponentFactoryProvider).put(FinishedActivity.class, (Provider) DaggerAppApplicationComponent.this.finishedActivitySubcomponentFactoryProvider).put(MusicDetailActivity.class, (Provider) DaggerAppApplicationComponent.this.musicDetailActivitySubcomponentFactoryProvider).put(MusicOverviewActivity.class, (Provider) DaggerAppApplicationComponent.this.musicOverviewActivitySubcomponentFactoryProvider).put(SelectMusicActivity.class, (Provider) DaggerAppApplicationComponent.this.selectMusicActivitySubcomponentFactoryProvider).put(AppTourListActivity.class, (Provider) DaggerAppApplicationComponent.this.appTourListActivitySubcomponentFactoryProvider).put(ExerciseActivity.class, (Provider) DaggerAppApplicationComponent.this.exerciseActivitySubcomponentFactoryProvider).put(FinishedMapActivity.class, (Provider) DaggerAppApplicationComponent.this.finishedMapActivitySubcomponentFactoryProvider).put(ContentCardVideoPlayerActivity.class, (Provider) DaggerAppApplicationComponent.this.contentCardVideoPlayerActivitySubcomponentFactoryProvider).put(ContentCardsTermsActivity.class, (Provider) DaggerAppApplicationComponent.this.contentCardsTermsActivitySubcomponentFactoryProvider).put(FeedGroupFilterActivity.class, (Provider) DaggerAppApplicationComponent.this.feedGroupFilterActivitySubcomponentFactoryProvider).put(WorkoutFilterActivity.class, (Provider) DaggerAppApplicationComponent.this.workoutFilterActivitySubcomponentFactoryProvider).put(RunSettingsActivity.class, (Provider) DaggerAppApplicationComponent.this.runSettingsActivitySubcomponentFactoryProvider).put(SectionDetailsActivity.class, (Provider) DaggerAppApplicationComponent.this.sectionDetailsActivitySubcomponentFactoryProvider).put(DeleteAccountActivity.class, (Provider) DaggerAppApplicationComponent.this.deleteAccountActivitySubcomponentFactoryProvider).put(TakeoverActivity.class, (Provider) DaggerAppApplicationComponent.this.takeoverActivitySubcomponentFactoryProvider).put(DataPrivacyActivity.class, (Provider) DaggerAppApplicationComponent.this.dataPrivacyActivitySubcomponentFactoryProvider).put(ConsentActivity.class, (Provider) DaggerAppApplicationComponent.this.consentActivitySubcomponentFactoryProvider).put(CountryPickerActivity.class, (Provider) DaggerAppApplicationComponent.this.countryPickerActivitySubcomponentFactoryProvider).put(SignInFragment.class, (Provider) signInFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Creates a fresh dispatching injector from the class-keyed map; the second, empty map means
     * no injector factories are registered under string keys.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Sets up the three providers this subcomponent owns; the navigator provider depends on the
     * activity provider, so the activity provider must be assigned first.
     */
    private void initialize(final SignInActivity activity) {
      // Unscoped: each get() returns a new SignInFragmentSubcomponentFactory, and each factory in
      // turn creates a new fragment subcomponent per create call.
      signInFragmentSubcomponentFactoryProvider = new Provider<SignInFragmentProvider_ProvideSignInFragmentFactory$SignInFragmentSubcomponent.Factory>() {
        @Override
        public SignInFragmentProvider_ProvideSignInFragmentFactory$SignInFragmentSubcomponent.Factory get() {
          return new SignInFragmentSubcomponentFactory();
        }
      };
      // get() always returns this same activity object. The raw cast on the next binding therefore
      // relies on SignInActivity being a SignInNavigator, and a mismatch would only show up as a
      // ClassCastException where the value is used as a navigator.
      this.signInActivityProvider = InstanceFactory.create(activity);
      // The activity itself serves as the sign-in navigator.
      bindNavigatorProvider = DoubleCheck.provider((Provider) signInActivityProvider);
    }

    /**
     * Entry point called for the activity; it delegates to the member-injection routine and
     * discards the returned instance.
     */
    @Override
    public void inject(SignInActivity activity) {
      injectSignInActivity(activity);
    }

    /**
     * Fills the members inherited from the base activity classes with values pulled from the outer
     * component at call time, then sets the fragment injector. Each get() on the outer providers
     * happens here, so any scoping of those values is decided by the outer component, not by this
     * subcomponent.
     */
    private SignInActivity injectSignInActivity(SignInActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider.get());
      BaseActivity_MembersInjector.injectLogoutControl(instance, DaggerAppApplicationComponent.this.logoutControlProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, DaggerAppApplicationComponent.this.sessionManagerProvider.get());
      // A new DispatchingAndroidInjector is built per injection; fragments attached to this
      // activity are injected through it, and it is the only route by which SignInFragment reaches
      // its subcomponent.
      BaseInjectableActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Factory the dispatching injector looks up for SignInFragment; each create call returns a
     * separate fragment subcomponent bound to this activity subcomponent.
     */
    private final class SignInFragmentSubcomponentFactory implements SignInFragmentProvider_ProvideSignInFragmentFactory$SignInFragmentSubcomponent.Factory {
      @Override
      public SignInFragmentProvider_ProvideSignInFragmentFactory$SignInFragmentSubcomponent create(SignInFragment fragment) {
        // Fails fast with a NullPointerException on a null fragment, before any subcomponent is
        // allocated.
        Preconditions.checkNotNull(fragment);
        return new SignInFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Fragment-level subcomponent nested in the activity subcomponent; as an inner class it reads
     * bindNavigatorProvider from its enclosing activity subcomponent and the repository and
     * shared-data providers from the root. The constructor keeps no reference to the fragment.
     */
    private final class SignInFragmentSubcomponentImpl implements SignInFragmentProvider_ProvideSignInFragmentFactory$SignInFragmentSubcomponent {
      private SignInFragmentSubcomponentImpl(SignInFragment fragment) {}

      /**
       * Unscoped: every call constructs a new SignInViewModel from the activity's navigator (the
       * same activity each time), the user repository and the shared data, all fetched at call
       * time.
       */
      private SignInViewModel signInViewModel() {
        return new SignInViewModel(bindNavigatorProvider.get(), DaggerAppApplicationComponent.this.provideUserRepositoryImpl$app_playStoreReleaseProvider.get(), DaggerAppApplicationComponent.this.provideSharedDataProvider.get());
      }

      /**
       * Entry point used by the dispatching injector; it delegates and discards the returned
       * instance.
       */
      @Override
      public void inject(SignInFragment fragment) {
        injectSignInFragment(fragment);
      }

      /**
       * Sets analytics from the base fragment injector first, then a newly built view model and
       * the shared data. Injecting the same fragment again replaces its view model with a new one
       * rather than reusing the old one.
       */
      private SignInFragment injectSignInFragment(SignInFragment instance) {
        BaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        SignInFragment_MembersInjector.injectViewModel(instance, signInViewModel());
        SignInFragment_MembersInjector.injectSharedData(instance, DaggerAppApplicationComponent.this.provideSharedDataProvider.get());
        return instance;
      }
    }
  }

  /**
   * Factory registered for SignInActivity; each create call builds a separate subcomponent, so two
   * live sign-in activities never share a navigator or fragment factory.
   */
  private final class SignInActivitySubcomponentFactory implements ActivityBuilder_BindSignInActivity$SignInActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindSignInActivity$SignInActivitySubcomponent create(SignInActivity activity) {
      // Rejects a null activity up front; otherwise the null would be wrapped as the navigator
      // instance during initialize.
      Preconditions.checkNotNull(activity);
      return new SignInActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Collects the one runtime input, the Application, before the component can be constructed;
   * every module is created inside build(), not supplied by the caller.
   */
  private static final class Builder implements AppApplicationComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // A null Application throws here rather than at build time, and calling this method again
      // replaces the stored value.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppApplicationComponent build() {
      // Fails if application() was never called, so a component is never constructed without its
      // Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build() creates new module instances and a new component, so calling build() twice
      // yields two independent object graphs.
      return new DaggerAppApplicationComponent(new NetworkModule(), new INetworkModule(), new PreferenceModule(), new RoomModule(), new MusicModule(), new PhoneSpecificModule(), application);
    }
  }
}
