/*
 * Wires the application's dependency graph for Dagger Android injection. The top-level component
 * keeps one provider per activity or service subcomponent factory. A nested subcomponent serves
 * the sign-up activity and its step fragments. When inject receives a SignUpActivity, the
 * subcomponent first builds its own providers from that activity, then fills the activity's base
 * fields, a fragment injector and a freshly built view model. The fragment injector is backed by
 * an immutable class-to-provider map that merges the top-level providers with five step-fragment
 * providers held only by the sign-up subcomponent, so fragments inside that activity are resolved
 * through the same kind of lookup as activities.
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
import com.zalnezo.ui.profile.settings.section.changepassword.ChangePasswordViewModel_Factory;
import com.zalnezo.ui.profile.settings.section.dataprivacy.DataPrivacyActivity;
import com.zalnezo.ui.profile.settings.section.delete_account.DeleteAccountActivity;
import com.zalnezo.ui.profile.types.ProfileActivity;
import com.zalnezo.ui.run.engine.IndoorRunService;
import com.zalnezo.ui.run.engine.OutdoorRunService;
import com.zalnezo.ui.run.settings.RunSettingsActivity;
import com.zalnezo.ui.sharing.ShareActivity;
import com.zalnezo.ui.signin.SignInActivity;
import com.zalnezo.ui.signup.SignUpActivity;
import com.zalnezo.ui.signup.SignUpActivity_MembersInjector;
import com.zalnezo.ui.signup.SignUpFragmentProvider_ProvideAboutYouStepFragment$AboutYouStepFragmentSubcomponent;
import com.zalnezo.ui.signup.SignUpFragmentProvider_ProvideGoalStepFragment$GoalStepFragmentSubcomponent;
import com.zalnezo.ui.signup.SignUpFragmentProvider_ProvidePreferencesStepFragment$InterestsStepFragmentSubcomponent;
import com.zalnezo.ui.signup.SignUpFragmentProvider_ProvideSocialWelcomeStepFragment$SocialWelcomeStepFragmentSubcomponent;
import com.zalnezo.ui.signup.SignUpFragmentProvider_ProvideWorkoutStepFragment$WorkoutStepFragmentSubcomponent;
import com.zalnezo.ui.signup.SignUpViewModel;
import com.zalnezo.ui.signup.steps.about.AboutYouStepFragment;
import com.zalnezo.ui.signup.steps.about.country.CountryPickerActivity;
import com.zalnezo.ui.signup.steps.goal.GoalStepFragment;
import com.zalnezo.ui.signup.steps.interests.InterestsStepFragment;
import com.zalnezo.ui.signup.steps.interests.list.InterestsListActivity;
import com.zalnezo.ui.signup.steps.social.SocialWelcomeStepFragment;
import com.zalnezo.ui.signup.steps.workout.WorkoutStepFragment;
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
 * Implements AppApplicationComponent. Every provider field declared here is read as a map value by
 * the sign-up subcomponent, so each must hold a non-null provider before sign-up injection runs,
 * because Guava's ImmutableMap rejects null values.
 */
public final class DaggerAppApplicationComponent implements AppApplicationComponent {
  /**
   * Its map entry is keyed by InterestsListActivity.class, so a dispatcher lookup for that
   * activity returns this provider's factory; the key comes from the put call, not from the
   * binding's type name.
   */
  private Provider<ActivityBuilder_BindPreferencesListActivity$InterestsListActivitySubcomponent.Factory> interestsListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMainActivity$MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindForgotPasswordActivity$ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;

  /**
   * Services share the same map as activities: OutdoorRunService.class and IndoorRunService.class
   * each map to their own provider, just as an activity class does.
   */
  private Provider<ActivityBuilder_BindOutdoorRunService$OutdoorRunServiceSubcomponent.Factory> outdoorRunServiceSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindIndoorRunService$IndoorRunServiceSubcomponent.Factory> indoorRunServiceSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLoginStartActivity$LoginStartActivitySubcomponent.Factory> loginStartActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeOnboardingActivity$OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFavouritesActivity$FavouritesActivitySubcomponent.Factory> favouritesActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindOpportunityActivity$OpportunityActivitySubcomponent.Factory> opportunityActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPeopleFollowingActivity$PeopleFollowingActivitySubcomponent.Factory> peopleFollowingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPeopleSearchActivity$PeopleSearchActivitySubcomponent.Factory> peopleSearchActivitySubcomponentFactoryProvider;

  /**
   * Stored in the sign-up map under ProfileActivity.class, so lookups go by the activity class
   * that is injected, not by the binding name.
   */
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
   * Subcomponent for one SignUpActivity. It reads the outer providers for shared services and adds
   * its own providers for the activity instance and the five step-fragment factories, which are
   * set up only here and only inside initialize.
   */
  private final class SignUpActivitySubcomponentImpl implements ActivityBuilder_BindSignUpActivity$SignUpActivitySubcomponent {
    /**
     * Holds a provider of the activity passed to inject. It is assigned as a side effect inside
     * initialize while bindNavigatorProvider is built, and it is replaced on each inject call.
     */
    private Provider<SignUpActivity> arg0Provider;

    /**
     * Returns the same SignUpActivity on every get, so the activity acts as the navigator for its
     * own view model. DoubleCheck memoizes the first value for the lifetime of this provider
     * object.
     */
    private Provider<SignUpActivity> bindNavigatorProvider;

    /**
     * These five step-fragment providers stay null until initialize runs. The map below reads them
     * as values, so that map must not be built before initialize.
     */
    private Provider<SignUpFragmentProvider_ProvideAboutYouStepFragment$AboutYouStepFragmentSubcomponent.Factory> aboutYouStepFragmentSubcomponentFactoryProvider;

    private Provider<SignUpFragmentProvider_ProvideGoalStepFragment$GoalStepFragmentSubcomponent.Factory> goalStepFragmentSubcomponentFactoryProvider;

    private Provider<SignUpFragmentProvider_ProvidePreferencesStepFragment$InterestsStepFragmentSubcomponent.Factory> interestsStepFragmentSubcomponentFactoryProvider;

    private Provider<SignUpFragmentProvider_ProvideWorkoutStepFragment$WorkoutStepFragmentSubcomponent.Factory> workoutStepFragmentSubcomponentFactoryProvider;

    private Provider<SignUpFragmentProvider_ProvideSocialWelcomeStepFragment$SocialWelcomeStepFragmentSubcomponent.Factory> socialWelcomeStepFragmentSubcomponentFactoryProvider;

    // Maps every injectable activity, service and sign-up step fragment to its subcomponent factory.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Holds exactly 50 entries, matching the expected size passed to the builder: 45 activity
      // and service keys followed by the 5 step fragments. The raw (Provider) casts are needed
      // because Java generics are invariant: a Provider of one specific subcomponent Factory is
      // not a Provider<AndroidInjector.Factory<?>>. build() throws on a repeated key, and put
      // rejects a null value. A new map is built on every call.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(50).put(SignInActivity.class, (Provider) signInActivitySubcomponentFactoryProvider)
      .put(SignUpActivity.class, (Provider) signUpActivitySubcomponentFactoryProvider)
      .put(InterestsListActivity.class, (Provider) interestsListActivitySubcomponentFactoryProvider)
      .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
      .put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivitySubcomponentFactoryProvider)
      .put(OutdoorRunService.class, (Provider) outdoorRunServiceSubcomponentFactoryProvider)
      .put(IndoorRunService.class, (Provider) indoorRunServiceSubcomponentFactoryProvider)
      .put(LoginStartActivity.class, (Provider) loginStartActivitySubcomponentFactoryProvider)
      .put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider)
      .put(FavouritesActivity.class, (Provider) favouritesActivitySubcomponentFactoryProvider)
      .put(OpportunityActivity.class, (Provider) opportunityActivitySubcomponentFactoryProvider)
      .put(WorkoutDownloadService.class, (Provider) workoutDownloadServiceSubcomponentFactoryProvider)
      .put(WorkoutActivity.class, (Provider) workoutActivitySubcomponentFactoryProvider)
      .put(PeopleFollowingActivity.class, (Provider) peopleFollowingActivitySubcomponentFactoryProvider)
      .put(PeopleSearchActivity.class, (Provider) peopleSearchActivitySubcomponentFactoryProvider)
      .put(ProfileSettingsActivity.class, (Provider) profileSettingsActivitySubcomponentFactoryProvider)
      .put(ProfileSectionActivity.class, (Provider) profileSectionActivitySubcomponentFactoryProvider)
      .put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider)
      .put(ShareActivity.class, (Provider) shareActivitySubcomponentFactoryProvider)
      .put(FeedsDetailActivity.class, (Provider) feedsDetailActivitySubcomponentFactoryProvider)
      .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
      .put(PlaygroundActivity.class, (Provider) playgroundActivitySubcomponentFactoryProvider)
      .put(TestPluralsActivity.class, (Provider) testPluralsActivitySubcomponentFactoryProvider)
      .put(TestVoiceActivity.class, (Provider) testVoiceActivitySubcomponentFactoryProvider)
      .put(ManualRunActivity.class, (Provider) manualRunActivitySubcomponentFactoryProvider)
      .put(WhatIsNewActivity.class, (Provider) whatIsNewActivitySubcomponentFactoryProvider)
      .put(ReportProblemActivity.class, (Provider) reportProblemActivitySubcomponentFactoryProvider)
      .put(FinishedActivity.class, (Provider) finishedActivitySubcomponentFactoryProvider)
      .put(MusicDetailActivity.class, (Provider) musicDetailActivitySubcomponentFactoryProvider)
      .put(MusicOverviewActivity.class, (Provider) musicOverviewActivitySubcomponentFactoryProvider)
      .put(SelectMusicActivity.class, (Provider) selectMusicActivitySubcomponentFactoryProvider)
      .put(AppTourListActivity.class, (Provider) appTourListActivitySubcomponentFactoryProvider)
      .put(ExerciseActivity.class, (Provider) exerciseActivitySubcomponentFactoryProvider)
      .put(FinishedMapActivity.class, (Provider) finishedMapActivitySubcomponentFactoryProvider)
      .put(ContentCardVideoPlayerActivity.class, (Provider) contentCardVideoPlayerActivitySubcomponentFactoryProvider)
      .put(ContentCardsTermsActivity.class, (Provider) contentCardsTermsActivitySubcomponentFactoryProvider)
      .put(FeedGroupFilterActivity.class, (Provider) feedGroupFilterActivitySubcomponentFactoryProvider)
      .put(WorkoutFilterActivity.class, (Provider) workoutFilterActivitySubcomponentFactoryProvider)
      .put(RunSettingsActivity.class, (Provider) runSettingsActivitySubcomponentFactoryProvider)
      .put(SectionDetailsActivity.class, (Provider) sectionDetailsActivitySubcomponentFactoryProvider)
      .put(DeleteAccountActivity.class, (Provider) deleteAccountActivitySubcomponentFactoryProvider)
      .put(TakeoverActivity.class, (Provider) takeoverActivitySubcomponentFactoryProvider)
      .put(DataPrivacyActivity.class, (Provider) dataPrivacyActivitySubcomponentFactoryProvider)
      .put(ConsentActivity.class, (Provider) consentActivitySubcomponentFactoryProvider)
      .put(CountryPickerActivity.class, (Provider) countryPickerActivitySubcomponentFactoryProvider)
      .put(AboutYouStepFragment.class, (Provider) aboutYouStepFragmentSubcomponentFactoryProvider)
      .put(GoalStepFragment.class, (Provider) goalStepFragmentSubcomponentFactoryProvider)
      .put(InterestsStepFragment.class, (Provider) interestsStepFragmentSubcomponentFactoryProvider)
      .put(WorkoutStepFragment.class, (Provider) workoutStepFragmentSubcomponentFactoryProvider)
      .put(SocialWelcomeStepFragment.class, (Provider) socialWelcomeStepFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Creates a new dispatching injector on every call, wrapping the class-keyed map above. The
     * second argument is an empty map, so no factories are added under string keys, and a lookup
     * for a class absent from the first map finds no factory.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Builds a new view model on each call. It passes the navigator, which is the activity itself
     * through bindNavigatorProvider, together with a value from the user repository provider.
     * Calling it before initialize would dereference a null bindNavigatorProvider.
     */
    private SignUpViewModel signUpViewModel() {
      return new SignUpViewModel(bindNavigatorProvider.get(), provideUserRepositoryImpl$app_playStoreReleaseProvider.get());
    }

    /**
     * Must run before injectSignUpActivity, because it assigns both the fragment factory providers
     * that the dispatching map reads and the navigator provider that the view model reads. Calling
     * it again replaces all of them, and any value cached by an earlier DoubleCheck is dropped
     * with its provider.
     */
    private void initialize(final SignUpActivity activityParam) {
      // Each get creates a new factory instance and caches nothing, so two injections of the same
      // step-fragment type use two separate factory objects.
      this.aboutYouStepFragmentSubcomponentFactoryProvider = new Provider<SignUpFragmentProvider_ProvideAboutYouStepFragment$AboutYouStepFragmentSubcomponent.Factory>() {
        @Override
        public SignUpFragmentProvider_ProvideAboutYouStepFragment$AboutYouStepFragmentSubcomponent.Factory get() {
          return new SUFP_PAYSF_AboutYouStepFragmentSubcomponentFactory();
        }
      };
      this.goalStepFragmentSubcomponentFactoryProvider = new Provider<SignUpFragmentProvider_ProvideGoalStepFragment$GoalStepFragmentSubcomponent.Factory>() {
        @Override
        public SignUpFragmentProvider_ProvideGoalStepFragment$GoalStepFragmentSubcomponent.Factory get() {
          return new GoalStepFragmentSubcomponentFactory();
        }
      };
      this.interestsStepFragmentSubcomponentFactoryProvider = new Provider<SignUpFragmentProvider_ProvidePreferencesStepFragment$InterestsStepFragmentSubcomponent.Factory>() {
        @Override
        public SignUpFragmentProvider_ProvidePreferencesStepFragment$InterestsStepFragmentSubcomponent.Factory get() {
          return new InterestsStepFragmentSubcomponentFactory();
        }
      };
      this.workoutStepFragmentSubcomponentFactoryProvider = new Provider<SignUpFragmentProvider_ProvideWorkoutStepFragment$WorkoutStepFragmentSubcomponent.Factory>() {
        @Override
        public SignUpFragmentProvider_ProvideWorkoutStepFragment$WorkoutStepFragmentSubcomponent.Factory get() {
          return new SUFP_PWSF_WorkoutStepFragmentSubcomponentFactory();
        }
      };
      this.socialWelcomeStepFragmentSubcomponentFactoryProvider = new Provider<SignUpFragmentProvider_ProvideSocialWelcomeStepFragment$SocialWelcomeStepFragmentSubcomponent.Factory>() {
        @Override
        public SignUpFragmentProvider_ProvideSocialWelcomeStepFragment$SocialWelcomeStepFragmentSubcomponent.Factory get() {
          return new SocialWelcomeStepFragmentSubcomponentFactory();
        }
      };
      // The assignment inside the call stores the instance provider in arg0Provider as a side
      // effect. Wrapping it in DoubleCheck then yields the same activity on every get: after
      // inject(a) both providers return a, and after a later inject(b) both return b.
      this.bindNavigatorProvider = DoubleCheck.provider(arg0Provider = InstanceFactory.create(activityParam));
      // Memoized so that repeated gets within this subcomponent share one view model. It is
      // created lazily on the first get from the user repository provider.
      this.changePasswordViewModelProvider = DoubleCheck.provider(ChangePasswordViewModel_Factory.create(provideUserRepositoryImpl$app_playStoreReleaseProvider));
    }

    /**
     * Order matters here: initialize comes first because injectSignUpActivity reads the providers
     * it sets. With the two calls reversed, the map build and the view model would hit null
     * providers.
     */
    @Override
    public void inject(SignUpActivity activity) {
      initialize(activity);
      injectSignUpActivity(activity);
    }

    /**
     * Fills the base activity fields first, then the fragment injector, then the view model. The
     * three base values come from the shared providers, while the injector and the view model are
     * created new on this call. Returns the same instance it receives.
     */
    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
      BaseActivity_MembersInjector.injectLogoutControl(instance, logoutControlProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      // The map behind this dispatcher includes the five step-fragment factories, so the sign-up
      // step fragments hosted by this activity can find their subcomponent factories through it.
      BaseInjectableActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      SignUpActivity_MembersInjector.injectViewModel(instance, signUpViewModel());
      return instance;
    }

    /**
     * Subcomponent type for the social welcome step. Its constructor receives the fragment but
     * stores nothing from it, so its instances carry no state.
     */
    private final class SocialWelcomeStepFragmentSubcomponentImpl implements SignUpFragmentProvider_ProvideSocialWelcomeStepFragment$SocialWelcomeStepFragmentSubcomponent {
      private SocialWelcomeStepFragmentSubcomponentImpl(SocialWelcomeStepFragment socialWelcomeStepFragment) {
      }
    }
  }
}
