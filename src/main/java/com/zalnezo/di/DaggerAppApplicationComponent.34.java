/*
 * Wires the application's dependency graph for dagger.android injection. The component keeps one
 * provider of a subcomponent factory for each injectable activity or service, plus a provider of
 * SharedData. The nested workout activity subcomponent merges those application-level factory
 * providers with its own six fragment factory providers into one class-keyed map. That map feeds a
 * DispatchingAndroidInjector, which picks the factory registered for an instance's class. The same
 * subcomponent builds audio helpers on demand, creating a new QueueAudioPlayer for each Voice from
 * providers held by the enclosing component.
 */
package com.zalnezo.di;
import com.google.common.collect.ImmutableMap;
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;
import com.zalnezo.data.music.QueueAudioPlayer;
import com.zalnezo.data.voice.Voice;
import com.zalnezo.ui.PlaygroundActivity;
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
import com.zalnezo.ui.run.settings.RunSettingsFragment;
import com.zalnezo.ui.run.settings.RunSettingsViewModel;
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
import com.zalnezo.ui.workouts.WorkoutActivityViewModel;
import com.zalnezo.ui.workouts.di.WorkoutActivityModule;
import com.zalnezo.ui.workouts.di.WorkoutFragmentProvider_ProvideDistanceWorkoutFragment$RunInWorkoutFragmentSubcomponent;
import com.zalnezo.ui.workouts.di.WorkoutFragmentProvider_ProvideDistanceWorkoutIntroFragment$RunIntroFragmentSubcomponent;
import com.zalnezo.ui.workouts.di.WorkoutFragmentProvider_ProvidePauseOverviewFragment$WorkoutPauseFragmentSubcomponent;
import com.zalnezo.ui.workouts.di.WorkoutFragmentProvider_ProvideSettingsFragment$RunSettingsFragmentSubcomponent;
import com.zalnezo.ui.workouts.di.WorkoutFragmentProvider_ProvideWorkoutIntrpVideoFragment$WorkoutIntroFragmentSubcomponent;
import com.zalnezo.ui.workouts.di.WorkoutFragmentProvider_ProvideWorkoutNextVideoFragment$WorkoutExerciseFragmentSubcomponent;
import com.zalnezo.ui.workouts.download.WorkoutDownloadService;
import com.zalnezo.ui.workouts.manager.SkipWorkoutDelegate;
import com.zalnezo.ui.workouts.manager.WorkoutManagerDelegate;
import com.zalnezo.ui.workouts.overview.WorkoutPauseFragment;
import com.zalnezo.ui.workouts.run.RunInWorkoutFragment;
import com.zalnezo.ui.workouts.run.RunIntroFragment;
import com.zalnezo.ui.workouts.time.WorkoutExerciseFragment;
import com.zalnezo.ui.workouts.time.WorkoutIntroFragment;
import com.zalnezo.ui.workouts.time.WorkoutViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the application-level providers that the nested subcomponent reads as outer-instance
 * fields, either directly or through DaggerAppApplicationComponent.this. Because
 * WorkoutActivitySubcomponentImpl is a non-static inner class, it can only be created from an
 * instance of this component and sees that instance's current field values.
 */
public final class DaggerAppApplicationComponent implements AppApplicationComponent {

/**
 * Each field of this Provider<...Subcomponent.Factory> shape yields the factory for one target's
 * injector subcomponent, and the workout dispatch map keys it by that target's class. For example,
 * this field is stored under InterestsListActivity.class even though its binding name says
 * PreferencesList, so lookups go by the map key, not by the binding name.
 */
private Provider<ActivityBuilder_BindPreferencesListActivity$InterestsListActivitySubcomponent.Factory> interestsListActivitySubcomponentFactoryProvider;

private Provider<ActivityBuilder_BindMainActivity$MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

private Provider<ActivityBuilder_BindForgotPasswordActivity$ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;

/**
 * Services share the same class-keyed map as activities: OutdoorRunService.class and
 * IndoorRunService.class resolve through this provider and the next one exactly as an activity
 * class would.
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
 * Registered in the dispatch map under ProfileActivity.class, so a ProfileActivity instance is
 * injected through the BindPublicProfileActivity subcomponent.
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
 * Read by voice() through the outer instance and passed as the last Voice constructor argument.
 */
private Provider<SharedData> provideSharedDataProvider;

/**
 * Injector subcomponent for WorkoutActivity. It adds fragment-level factories on top of the
 * application's activity and service factories, and it supplies audio objects built from
 * outer-component providers.
 */
private final class WorkoutActivitySubcomponentImpl implements ActivityBuilder_BindWorkoutActivity$WorkoutActivitySubcomponent {
  private Provider<WorkoutActivityViewModel> workoutActivityViewModelProvider;

  private Provider<WorkoutViewModel> workoutViewModelProvider;

  private Provider<RunSettingsViewModel> runSettingsViewModelProvider;

  private Provider<SkipWorkoutDelegate> provideWorkoutSkipDelegateProvider;

  private Provider<WorkoutManagerDelegate> workoutManagerDelegateProvider;

  /**
   * These six fragment factory providers become the last six entries of the dispatch map, each
   * under the fragment class it serves. The IntrpVideo binding is keyed by WorkoutIntroFragment,
   * the NextVideo binding by WorkoutExerciseFragment, and the DistanceWorkoutIntro and
   * DistanceWorkout bindings by RunIntroFragment and RunInWorkoutFragment.
   */
  private Provider<WorkoutFragmentProvider_ProvideWorkoutIntrpVideoFragment$WorkoutIntroFragmentSubcomponent.Factory> workoutIntroFragmentSubcomponentFactoryProvider;

  private Provider<WorkoutFragmentProvider_ProvideWorkoutNextVideoFragment$WorkoutExerciseFragmentSubcomponent.Factory> workoutExerciseFragmentSubcomponentFactoryProvider;

  private Provider<WorkoutFragmentProvider_ProvideDistanceWorkoutIntroFragment$RunIntroFragmentSubcomponent.Factory> runIntroFragmentSubcomponentFactoryProvider;

  private Provider<WorkoutFragmentProvider_ProvideDistanceWorkoutFragment$RunInWorkoutFragmentSubcomponent.Factory> runInWorkoutFragmentSubcomponentFactoryProvider;

  /**
   * Keyed by WorkoutPauseFragment.class, although its binding is named PauseOverview.
   */
  private Provider<WorkoutFragmentProvider_ProvidePauseOverviewFragment$WorkoutPauseFragmentSubcomponent.Factory> workoutPauseFragmentSubcomponentFactoryProvider;

  private Provider<WorkoutFragmentProvider_ProvideSettingsFragment$RunSettingsFragmentSubcomponent.Factory> runSettingsFragmentSubcomponentFactoryProvider;

  /**
   * Receives the module and the WorkoutActivity instance being injected and hands both to
   * initialize. The provider fields are non-final and have no initializers, so their values come
   * from that call rather than from their declarations.
   */
  private WorkoutActivitySubcomponentImpl(WorkoutActivityModule workoutActivityModuleParam,
      WorkoutActivity workoutActivityParam) {

    initialize(workoutActivityModuleParam, workoutActivityParam);

  }

  /**
   * Builds the class-to-factory-provider map that dispatchingAndroidInjectorOfObject consumes. A
   * new map is built on each call; nothing caches it.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // Holds 45 application-level activity and service entries plus 6 workout fragment entries,
    // which adds up to the expected size of 51. That size is only a capacity hint. Each (Provider)
    // raw cast is needed because Provider<X.Factory> is not a subtype of
    // Provider<AndroidInjector.Factory<?>> under Java's invariant generics, so the cast makes the
    // put compile as an unchecked call. Guava's ImmutableMap rejects a null value in put, so any
    // provider field still null at this point throws. build() throws on a duplicate class key, so
    // each class may appear once.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(51).put(SignInActivity.class, (Provider) signInActivitySubcomponentFactoryProvider).put(SignUpActivity.class, (Provider) signUpActivitySubcomponentFactoryProvider).put(InterestsListActivity.class, (Provider) interestsListActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(ForgotPasswordActivity.class, (Provider) forgotPasswordActivitySubcomponentFactoryProvider).put(OutdoorRunService.class, (Provider) outdoorRunServiceSubcomponentFactoryProvider).put(IndoorRunService.class, (Provider) indoorRunServiceSubcomponentFactoryProvider).put(LoginStartActivity.class, (Provider) loginStartActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider).put(FavouritesActivity.class, (Provider) favouritesActivitySubcomponentFactoryProvider).put(OpportunityActivity.class, (Provider) opportunityActivitySubcomponentFactoryProvider).put(WorkoutDownloadService.class, (Provider) workoutDownloadServiceSubcomponentFactoryProvider).put(WorkoutActivity.class, (Provider) workoutActivitySubcomponentFactoryProvider).put(PeopleFollowingActivity.class, (Provider) peopleFollowingActivitySubcomponentFactoryProvider).put(PeopleSearchActivity.class, (Provider) peopleSearchActivitySubcomponentFactoryProvider).put(ProfileSettingsActivity.class, (Provider) profileSettingsActivitySubcomponentFactoryProvider).put(ProfileSectionActivity.class, (Provider) profileSectionActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider).put(ShareActivity.class, (Provider) shareActivitySubcomponentFactoryProvider).put(FeedsDetailActivity.class, (Provider) feedsDetailActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(PlaygroundActivity.class, (Provider) playgroundActivitySubcomponentFactoryProvider).put(TestPluralsActivity.class, (Provider) testPluralsActivitySubcomponentFactoryProvider).put(TestVoiceActivity.class, (Provider) testVoiceActivitySubcomponentFactoryProvider).put(ManualRunActivity.class, (Provider) manualRunActivitySubcomponentFactoryProvider).put(WhatIsNewActivity.class, (Provider) whatIsNewActivitySubcomponentFactoryProvider).put(ReportProblemActivity.class, (Provider) reportProblemActivitySubcomponentFactoryProvider).put(FinishedActivity.class, (Provider) finishedActivitySubcomponentFactoryProvider).put(MusicDetailActivity.class, (Provider) musicDetailActivitySubcomponentFactoryProvider).put(MusicOverviewActivity.class, (Provider) musicOverviewActivitySubcomponentFactoryProvider).put(SelectMusicActivity.class, (Provider) selectMusicActivitySubcomponentFactoryProvider).put(AppTourListActivity.class, (Provider) appTourListActivitySubcomponentFactoryProvider).put(ExerciseActivity.class, (Provider) exerciseActivitySubcomponentFactoryProvider).put(FinishedMapActivity.class, (Provider) finishedMapActivitySubcomponentFactoryProvider).put(ContentCardVideoPlayerActivity.class, (Provider) contentCardVideoPlayerActivitySubcomponentFactoryProvider).put(ContentCardsTermsActivity.class, (Provider) contentCardsTermsActivitySubcomponentFactoryProvider).put(FeedGroupFilterActivity.class, (Provider) feedGroupFilterActivitySubcomponentFactoryProvider).put(WorkoutFilterActivity.class, (Provider) workoutFilterActivitySubcomponentFactoryProvider).put(RunSettingsActivity.class, (Provider) runSettingsActivitySubcomponentFactoryProvider).put(SectionDetailsActivity.class, (Provider) sectionDetailsActivitySubcomponentFactoryProvider).put(DeleteAccountActivity.class, (Provider) deleteAccountActivitySubcomponentFactoryProvider).put(TakeoverActivity.class, (Provider) takeoverActivitySubcomponentFactoryProvider).put(DataPrivacyActivity.class, (Provider) dataPrivacyActivitySubcomponentFactoryProvider).put(ConsentActivity.class, (Provider) consentActivitySubcomponentFactoryProvider).put(CountryPickerActivity.class, (Provider) countryPickerActivitySubcomponentFactoryProvider).put(WorkoutIntroFragment.class, (Provider) workoutIntroFragmentSubcomponentFactoryProvider).put(WorkoutExerciseFragment.class, (Provider) workoutExerciseFragmentSubcomponentFactoryProvider).put(RunSettingsFragment.class, (Provider) runSettingsFragmentSubcomponentFactoryProvider).put(WorkoutPauseFragment.class, (Provider) workoutPauseFragmentSubcomponentFactoryProvider).put(RunInWorkoutFragment.class, (Provider) runInWorkoutFragmentSubcomponentFactoryProvider).put(RunIntroFragment.class, (Provider) runIntroFragmentSubcomponentFactoryProvider).build();
  }

  /**
   * Produces the injector that WorkoutActivity and its fragments dispatch through. It looks up the
   * factory registered for the runtime class of the object being injected and uses that factory's
   * injector on the object.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    // The second argument is the string-keyed map, which is left empty, so every lookup is served
    // by the class-keyed map alone. A class with no entry there cannot be injected through this
    // dispatcher.
    return DispatchingAndroidInjector_Factory.newInstance(
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of()
        );
  }

  /**
   * Creates a new QueueAudioPlayer on every call, with no caching at this level. Each Voice built
   * by voice() therefore receives its own player instance.
   */
  private QueueAudioPlayer queueAudioPlayer() {
    // Arguments are passed in constructor order: first the music player interface, then the run
    // settings repository interface, each fetched from the enclosing component's providers at call
    // time.
    return new QueueAudioPlayer(DaggerAppApplicationComponent.this.provideMusicPlayerInterface$app_playStoreReleaseProvider.get(), DaggerAppApplicationComponent.this.provideRunSettingsRepositoryInterface$app_playStoreReleaseProvider.get());
  }

  /**
   * Assembles a Voice from a new queueAudioPlayer() plus three outer-component providers. The run
   * settings repository provider is queried twice per call, once inside queueAudioPlayer() and
   * once here. Whether both calls return the same object depends on how that provider is bound.
   */
  private Voice voice() {
    // Argument order must match the Voice constructor: player, user repository interface, run
    // settings repository interface, then SharedData from provideSharedDataProvider.
    return new Voice(queueAudioPlayer(), DaggerAppApplicationComponent.this.provideUserRepositoryInterface$app_playStoreReleaseProvider.get(), DaggerAppApplicationComponent.this.provideRunSettingsRepositoryInterface$app_playStoreReleaseProvider.get(), DaggerAppApplicationComponent.this.provideSharedDataProvider.get());
  }
}
}
