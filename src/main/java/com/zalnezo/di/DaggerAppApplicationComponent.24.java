/*
 * Connects Android entry points to dagger.android injector factories. The component holds one
 * Provider for each subcomponent factory. The nested profile-activity subcomponent gathers those
 * providers into a class-keyed map and wraps the map in a DispatchingAndroidInjector, which picks
 * a factory by the class of the object it is given. The provider fields are shared state that the
 * inner class reads directly. Each call to the map method reads the fields as they stand at that
 * moment, and Guava rejects null map values, so every field must be set before the map is built.
 * Activities, the run services, the download service and the profile fragments all go through that
 * one map.
 */
package com.zalnezo.di;

import com.google.common.collect.ImmutableMap;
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
import com.zalnezo.ui.profile.ProfileEventPageFragment;
import com.zalnezo.ui.profile.pages.achievements.ProfileAchievementsPageFragment;
import com.zalnezo.ui.profile.pages.favourites.ProfileFavouritesPageFragment;
import com.zalnezo.ui.profile.pages.trainer.about.ProfileAboutPageFragment;
import com.zalnezo.ui.profile.pages.trainer.music.TrainersMusicPageFragment;
import com.zalnezo.ui.profile.pages.trainer.workouts.TrainerWorkoutsPageFragment;
import com.zalnezo.ui.profile.pages.workouts.ProfileWorkoutsPageFragment;
import com.zalnezo.ui.profile.settings.ProfileSettingsActivity;
import com.zalnezo.ui.profile.settings.section.ProfileSectionActivity;
import com.zalnezo.ui.profile.settings.section.dataprivacy.DataPrivacyActivity;
import com.zalnezo.ui.profile.settings.section.delete_account.DeleteAccountActivity;
import com.zalnezo.ui.profile.types.ProfileActivity;
import com.zalnezo.ui.profile.types.publicProfile.PublicProfileFragment;
import com.zalnezo.ui.profile.types.trainer.TrainerProfileFragment;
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

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Implements AppApplicationComponent and owns the Provider fields below, one field for each
 * subcomponent Factory type. Putting a field into the map does not call get() on it, so a factory
 * is only requested when a lookup reaches that entry.
 */
public final class DaggerAppApplicationComponent implements AppApplicationComponent {
    /**
     * Every Provider field here is read by ProfileActivitySubcomponentImpl. That class can see the
     * fields because it is a non-static inner class of this component.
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

    /**
     * This factory type's binding uses Contribute rather than Bind, but the map handles it the
     * same way as the others and keys it under FinishedActivity.class.
     */
    private Provider<ActivityBuilder_ContributeFinishActivity$FinishedActivitySubcomponent.Factory> finishedActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindFinishedMapActivity$FinishedMapActivitySubcomponent.Factory> finishedMapActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindForgotPasswordActivity$ForgotPasswordActivitySubcomponent.Factory> forgotPasswordActivitySubcomponentFactoryProvider;

    /**
     * This serves a service, not an activity, but its factory comes from the same ActivityBuilder
     * set. The map keys it by IndoorRunService.class next to the activities, so services and
     * activities share one lookup.
     */
    private Provider<ActivityBuilder_BindIndoorRunService$IndoorRunServiceSubcomponent.Factory> indoorRunServiceSubcomponentFactoryProvider;

    /**
     * The binding name in this factory type differs from the class it serves. The map puts this
     * provider under InterestsListActivity.class, so renaming either side must keep that key
     * pairing intact.
     */
    private Provider<ActivityBuilder_BindPreferencesListActivity$InterestsListActivitySubcomponent.Factory> interestsListActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindLoginStartActivity$LoginStartActivitySubcomponent.Factory> loginStartActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindMainActivity$MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeManualRunActivity$ManualRunActivitySubcomponent.Factory> manualRunActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindMusicDetailActivity$MusicDetailActivitySubcomponent.Factory> musicDetailActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindMusicOverviewActivity$MusicOverviewActivitySubcomponent.Factory> musicOverviewActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeOnboardingActivity$OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindOpportunityActivity$OpportunityActivitySubcomponent.Factory> opportunityActivitySubcomponentFactoryProvider;

    /**
     * Like the indoor service above, this service provider is keyed in the same map under
     * OutdoorRunService.class.
     */
    private Provider<ActivityBuilder_BindOutdoorRunService$OutdoorRunServiceSubcomponent.Factory> outdoorRunServiceSubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindPeopleFollowingActivity$PeopleFollowingActivitySubcomponent.Factory> peopleFollowingActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindPeopleSearchActivity$PeopleSearchActivitySubcomponent.Factory> peopleSearchActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributePlaygroundActivity$PlaygroundActivitySubcomponent.Factory> playgroundActivitySubcomponentFactoryProvider;

    /**
     * ProfileActivitySubcomponentImpl below also implements this field's subcomponent interface.
     * The map stores this provider under ProfileActivity.class, so injecting a ProfileActivity
     * resolves through this entry.
     */
    private Provider<ActivityBuilder_BindPublicProfileActivity$ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

    /**
     * Implements the profile-activity subcomponent. Because it is an inner class, it reads the
     * enclosing component's provider fields without copies, and the injector it builds reflects
     * whatever those fields hold when its methods run.
     */
    private final class ProfileActivitySubcomponentImpl implements ActivityBuilder_BindPublicProfileActivity$ProfileActivitySubcomponent {

        /**
         * Builds a new immutable map on every call, from a class to the provider of that class's
         * injector factory. The expected size of 54 matches the 54 put calls, so the builder's
         * storage is sized once. An added entry would still work without raising the hint, only
         * with an internal resize.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // Each value is cast to the raw Provider type because Java generics are invariant. A
            // Provider of one specific subcomponent Factory is not a
            // Provider<AndroidInjector.Factory<?>>, so the raw cast is what lets it into the map,
            // at the cost of an unchecked conversion. Guava's builder throws on a null value, and
            // build() throws on a repeated key, so each class must appear once and each field must
            // be assigned. The order of the puts affects only iteration order.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(54).put(SignInActivity.class, ((Provider) signInActivitySubcomponentFactoryProvider)).put(SignUpActivity.class, ((Provider) signUpActivitySubcomponentFactoryProvider)).put(InterestsListActivity.class, ((Provider) interestsListActivitySubcomponentFactoryProvider)).put(MainActivity.class, ((Provider) mainActivitySubcomponentFactoryProvider)).put(ForgotPasswordActivity.class, ((Provider) forgotPasswordActivitySubcomponentFactoryProvider)).put(OutdoorRunService.class, ((Provider) outdoorRunServiceSubcomponentFactoryProvider)).put(IndoorRunService.class, ((Provider) indoorRunServiceSubcomponentFactoryProvider)).put(LoginStartActivity.class, ((Provider) loginStartActivitySubcomponentFactoryProvider)).put(OnboardingActivity.class, ((Provider) onboardingActivitySubcomponentFactoryProvider)).put(FavouritesActivity.class, ((Provider) favouritesActivitySubcomponentFactoryProvider)).put(OpportunityActivity.class, ((Provider) opportunityActivitySubcomponentFactoryProvider)).put(WorkoutDownloadService.class, ((Provider) workoutDownloadServiceSubcomponentFactoryProvider)).put(WorkoutActivity.class, ((Provider) workoutActivitySubcomponentFactoryProvider)).put(PeopleFollowingActivity.class, ((Provider) peopleFollowingActivitySubcomponentFactoryProvider)).put(PeopleSearchActivity.class, ((Provider) peopleSearchActivitySubcomponentFactoryProvider)).put(ProfileSettingsActivity.class, ((Provider) profileSettingsActivitySubcomponentFactoryProvider)).put(ProfileSectionActivity.class, ((Provider) profileSectionActivitySubcomponentFactoryProvider)).put(ProfileActivity.class, ((Provider) profileActivitySubcomponentFactoryProvider)).put(ShareActivity.class, ((Provider) shareActivitySubcomponentFactoryProvider)).put(FeedsDetailActivity.class, ((Provider) feedsDetailActivitySubcomponentFactoryProvider)).put(SplashActivity.class, ((Provider) splashActivitySubcomponentFactoryProvider)).put(PlaygroundActivity.class, ((Provider) playgroundActivitySubcomponentFactoryProvider)).put(TestPluralsActivity.class, ((Provider) testPluralsActivitySubcomponentFactoryProvider)).put(TestVoiceActivity.class, ((Provider) testVoiceActivitySubcomponentFactoryProvider)).put(ManualRunActivity.class, ((Provider) manualRunActivitySubcomponentFactoryProvider)).put(WhatIsNewActivity.class, ((Provider) whatIsNewActivitySubcomponentFactoryProvider)).put(ReportProblemActivity.class, ((Provider) reportProblemActivitySubcomponentFactoryProvider)).put(FinishedActivity.class, ((Provider) finishedActivitySubcomponentFactoryProvider)).put(MusicDetailActivity.class, ((Provider) musicDetailActivitySubcomponentFactoryProvider)).put(MusicOverviewActivity.class, ((Provider) musicOverviewActivitySubcomponentFactoryProvider)).put(SelectMusicActivity.class, ((Provider) selectMusicActivitySubcomponentFactoryProvider)).put(AppTourListActivity.class, ((Provider) appTourListActivitySubcomponentFactoryProvider)).put(ExerciseActivity.class, ((Provider) exerciseActivitySubcomponentFactoryProvider)).put(FinishedMapActivity.class, ((Provider) finishedMapActivitySubcomponentFactoryProvider)).put(ContentCardVideoPlayerActivity.class, ((Provider) contentCardVideoPlayerActivitySubcomponentFactoryProvider)).put(ContentCardsTermsActivity.class, ((Provider) contentCardsTermsActivitySubcomponentFactoryProvider)).put(FeedGroupFilterActivity.class, ((Provider) feedGroupFilterActivitySubcomponentFactoryProvider)).put(WorkoutFilterActivity.class, ((Provider) workoutFilterActivitySubcomponentFactoryProvider)).put(RunSettingsActivity.class, ((Provider) runSettingsActivitySubcomponentFactoryProvider)).put(SectionDetailsActivity.class, ((Provider) sectionDetailsActivitySubcomponentFactoryProvider)).put(DeleteAccountActivity.class, ((Provider) deleteAccountActivitySubcomponentFactoryProvider)).put(TakeoverActivity.class, ((Provider) takeoverActivitySubcomponentFactoryProvider)).put(DataPrivacyActivity.class, ((Provider) dataPrivacyActivitySubcomponentFactoryProvider)).put(ConsentActivity.class, ((Provider) consentActivitySubcomponentFactoryProvider)).put(CountryPickerActivity.class, ((Provider) countryPickerActivitySubcomponentFactoryProvider)).put(PublicProfileFragment.class, ((Provider) publicProfileFragmentSubcomponentFactoryProvider)).put(ProfileWorkoutsPageFragment.class, ((Provider) profileWorkoutsPageFragmentSubcomponentFactoryProvider)).put(ProfileFavouritesPageFragment.class, ((Provider) profileFavouritesPageFragmentSubcomponentFactoryProvider)).put(TrainerProfileFragment.class, ((Provider) trainerProfileFragmentSubcomponentFactoryProvider)).put(TrainerWorkoutsPageFragment.class, ((Provider) trainerWorkoutsPageFragmentSubcomponentFactoryProvider)).put(ProfileAboutPageFragment.class, ((Provider) profileAboutPageFragmentSubcomponentFactoryProvider)).put(TrainersMusicPageFragment.class, ((Provider) trainersMusicPageFragmentSubcomponentFactoryProvider)).put(ProfileEventPageFragment.class, ((Provider) profileEventPageFragmentSubcomponentFactoryProvider)).put(ProfileAchievementsPageFragment.class, ((Provider) profileAchievementsPageFragmentSubcomponentFactoryProvider)).build();
        }

        /**
         * Wraps the class-keyed map in a dispatcher, and like the map, a new injector is made on
         * each call. When asked to inject an object, the dispatcher finds the provider stored
         * under that object's class, calls get() to obtain the factory, and uses it to create an
         * injector for that instance.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            // The second argument is the string-keyed map, left empty here, so only the class keys
            // above can match. An object whose class has no entry finds no factory through this
            // injector.
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
        }
    }

}
