/*
 * Holds the app-wide dependency graph: one provider per activity or service subcomponent factory,
 * plus a shared Analytics provider. Subcomponents are nested inner classes. The main activity
 * subcomponent contains a run container fragment subcomponent and an opportunity list item
 * fragment subcomponent, and each inner instance reaches outer providers through its enclosing
 * instance. To inject children, the run container builds a DispatchingAndroidInjector from one
 * class-keyed map that joins the top-level factories, the main activity's fragment factories and
 * its own three child fragment factories. The opportunity list item injector asks for Analytics
 * each time it injects a fragment.
 */
package com.zalnezo.di;
import com.google.common.collect.ImmutableMap;
import com.zalnezo.ui.PlaygroundActivity;
import com.zalnezo.ui.base.BasePagerFragment_MembersInjector;
import com.zalnezo.ui.calendar.CalendarFragment;
import com.zalnezo.ui.concents.ConsentActivity;
import com.zalnezo.ui.favourites.FavouritesActivity;
import com.zalnezo.ui.feed.FeedFragment;
import com.zalnezo.ui.feed.detail.FeedsDetailActivity;
import com.zalnezo.ui.feed.groupfilter.FeedGroupFilterActivity;
import com.zalnezo.ui.finished.FinishedActivity;
import com.zalnezo.ui.finished.map.FinishedMapActivity;
import com.zalnezo.ui.forgotpassword.ForgotPasswordActivity;
import com.zalnezo.ui.home.HomeContainerFragment;
import com.zalnezo.ui.home.filter.WorkoutFilterActivity;
import com.zalnezo.ui.home.section.SectionDetailsActivity;
import com.zalnezo.ui.login.LoginStartActivity;
import com.zalnezo.ui.main.MainActivity;
import com.zalnezo.ui.main.di.MainFragmentProvider_ProvideOpportunityListItemFragmentFactory$OpportunityListItemFragmentSubcomponent;
import com.zalnezo.ui.main.di.MainFragmentProvider_ProvideParentRunFragmentFactory$RunContainerFragmentSubcomponent;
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
import com.zalnezo.ui.run.RunCreateFragment;
import com.zalnezo.ui.run.RunNavigator;
import com.zalnezo.ui.run.RunServiceProvider;
import com.zalnezo.ui.run.SimpleRunFragment;
import com.zalnezo.ui.run.di.RunFragmentModule;
import com.zalnezo.ui.run.di.RunFragmentModule_ProvideRunNavigatorFactory;
import com.zalnezo.ui.run.di.RunFragmentProvider_ProvideDistanceWorkoutFragment$SimpleRunFragmentSubcomponent;
import com.zalnezo.ui.run.di.RunFragmentProvider_ProvideRunIntroFragment$RunCreateFragmentSubcomponent;
import com.zalnezo.ui.run.di.RunFragmentProvider_ProvideRunSettingsFactory$RunSettingsFragmentSubcomponent;
import com.zalnezo.ui.run.engine.IndoorRunService;
import com.zalnezo.ui.run.engine.OutdoorRunService;
import com.zalnezo.ui.run.settings.RunSettingsActivity;
import com.zalnezo.ui.run.settings.RunSettingsFragment;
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
 * Root component. Its provider fields are shared with the nested subcomponents, which read them
 * through DaggerAppApplicationComponent.this rather than holding copies, so they all use the same
 * top-level factories.
 */
public final class DaggerAppApplicationComponent implements AppApplicationComponent {
    /**
     * Each provider here yields the factory for one activity or service subcomponent. The injector
     * map below keys each provider by its screen or service class and casts it to a raw Provider.
     * The cast is needed because Java generics do not let a Provider of a specific factory type
     * stand in for a Provider of AndroidInjector.Factory<?>.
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
    /**
     * Services are bound the same way as activities. This factory and the outdoor one are keyed
     * under IndoorRunService.class and OutdoorRunService.class in the same map as the activity
     * factories.
     */
    private Provider<ActivityBuilder_BindIndoorRunService$IndoorRunServiceSubcomponent.Factory> indoorRunServiceSubcomponentFactoryProvider;
    /**
     * The binding name in this type says PreferencesList, but the injector map registers this
     * factory under InterestsListActivity.class. That class key, not the type name, decides which
     * instances it serves.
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
     * Read with get() by the opportunity list item injector on every injection, with no caching on
     * that side. Whether fragments share one Analytics instance therefore depends on what this
     * provider returns.
     */
    private Provider<Analytics> provideAnalyticsImpl$app_playStoreReleaseProvider;

    /**
     * Non-static inner class, so its nested fragment subcomponents can reach both its own fragment
     * factories (through MainActivitySubcomponentImpl.this) and the root component's providers.
     */
    private final class MainActivitySubcomponentImpl
            implements ActivityBuilder_BindMainActivity$MainActivitySubcomponent {
        private Provider<MainActivity> arg0Provider;

        /**
         * Bound to the module and container fragment passed to its constructor. Being nested two
         * levels deep, it builds its injector map from three sources: the root component's
         * factories, the main activity's fragment factories and its own child fragment factories.
         */
        private final class RunContainerFragmentSubcomponentImpl
                implements MainFragmentProvider_ProvideParentRunFragmentFactory$RunContainerFragmentSubcomponent {
            private Provider<RunContainerFragment> arg0Provider;

            private Provider<RunServiceProvider> provideRunServiceProvider;

            /**
             * Kept so runNavigator can pass it to the module's factory method each time a
             * navigator is requested.
             */
            private final RunFragmentModule runFragmentModule;

            /**
             * The container fragment this subcomponent was created with. runNavigator passes it to
             * the module together with runFragmentModule, so the navigator is built for this exact
             * fragment.
             */
            private final RunContainerFragment arg0;

            /**
             * Registered under RunCreateFragment.class in the map below, alongside the top-level
             * and main activity entries.
             */
            private Provider<RunFragmentProvider_ProvideRunIntroFragment$RunCreateFragmentSubcomponent.Factory>
                    runCreateFragmentSubcomponentFactoryProvider;

            /**
             * Registered under SimpleRunFragment.class in the map below.
             */
            private Provider<RunFragmentProvider_ProvideDistanceWorkoutFragment$SimpleRunFragmentSubcomponent.Factory>
                    simpleRunFragmentSubcomponentFactoryProvider;

            /**
             * Registered under RunSettingsFragment.class. This key is distinct from
             * RunSettingsActivity.class, which maps to the root component's activity factory, so
             * the two never collide in the map.
             */
            private Provider<RunFragmentProvider_ProvideRunSettingsFactory$RunSettingsFragmentSubcomponent.Factory>
                    runSettingsFragmentSubcomponentFactoryProvider;

            /**
             * Private: only code inside the main activity subcomponent can build one. Each
             * instance serves the single fragment it is given.
             */
            private RunContainerFragmentSubcomponentImpl(final RunFragmentModule runFragmentModule,
                    final RunContainerFragment runContainerFragment) {
                // Both final fields are assigned before initialize runs. Anything that reads
                // runFragmentModule or arg0 while providers are being wired therefore already sees
                // the values passed here.
                this.runFragmentModule = runFragmentModule;
                this.arg0 = runContainerFragment;
                // Receives the same two arguments that were just stored, so wiring can use either
                // the parameters or the fields.
                initialize(runFragmentModule, runContainerFragment);
            }

            /**
             * Builds a new injector on every call, from a freshly built class-keyed map and an
             * empty String-keyed map, so no factories are registered by name at this level.
             * Nothing here caches the result; repeated calls rebuild the whole 59-entry map each
             * time.
             */
            private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
                return DispatchingAndroidInjector_Factory.newInstance(
                    mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                    ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
            }

            // Injector factories of the application, the main activity and this run container.
            private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
                    mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
                // The expected size 59 matches the entries put below: 45 root-level activity and
                // service factories, 11 fragment factories from the main activity subcomponent and
                // 3 child factories of this container. The size is only a capacity hint. Guava's
                // build() throws IllegalArgumentException if any class key is put twice, so a
                // binding that repeats an existing key fails when the map is built instead of
                // overwriting the earlier entry.
                return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(59)
                    .put(SignInActivity.class,
                        (Provider) signInActivitySubcomponentFactoryProvider)
                    .put(SignUpActivity.class,
                        (Provider) signUpActivitySubcomponentFactoryProvider)
                    .put(InterestsListActivity.class,
                        (Provider) interestsListActivitySubcomponentFactoryProvider)
                    .put(MainActivity.class,
                        (Provider) mainActivitySubcomponentFactoryProvider)
                    .put(ForgotPasswordActivity.class,
                        (Provider) forgotPasswordActivitySubcomponentFactoryProvider)
                    .put(OutdoorRunService.class,
                        (Provider) outdoorRunServiceSubcomponentFactoryProvider)
                    .put(IndoorRunService.class,
                        (Provider) indoorRunServiceSubcomponentFactoryProvider)
                    .put(LoginStartActivity.class,
                        (Provider) loginStartActivitySubcomponentFactoryProvider)
                    .put(OnboardingActivity.class,
                        (Provider) onboardingActivitySubcomponentFactoryProvider)
                    .put(FavouritesActivity.class,
                        (Provider) favouritesActivitySubcomponentFactoryProvider)
                    .put(OpportunityActivity.class,
                        (Provider) opportunityActivitySubcomponentFactoryProvider)
                    .put(WorkoutDownloadService.class,
                        (Provider) workoutDownloadServiceSubcomponentFactoryProvider)
                    .put(WorkoutActivity.class,
                        (Provider) workoutActivitySubcomponentFactoryProvider)
                    .put(PeopleFollowingActivity.class,
                        (Provider) peopleFollowingActivitySubcomponentFactoryProvider)
                    .put(PeopleSearchActivity.class,
                        (Provider) peopleSearchActivitySubcomponentFactoryProvider)
                    .put(ProfileSettingsActivity.class,
                        (Provider) profileSettingsActivitySubcomponentFactoryProvider)
                    .put(ProfileSectionActivity.class,
                        (Provider) profileSectionActivitySubcomponentFactoryProvider)
                    .put(ProfileActivity.class,
                        (Provider) profileActivitySubcomponentFactoryProvider)
                    .put(ShareActivity.class,
                        (Provider) shareActivitySubcomponentFactoryProvider)
                    .put(FeedsDetailActivity.class,
                        (Provider) feedsDetailActivitySubcomponentFactoryProvider)
                    .put(SplashActivity.class,
                        (Provider) splashActivitySubcomponentFactoryProvider)
                    .put(PlaygroundActivity.class,
                        (Provider) playgroundActivitySubcomponentFactoryProvider)
                    .put(TestPluralsActivity.class,
                        (Provider) testPluralsActivitySubcomponentFactoryProvider)
                    .put(TestVoiceActivity.class,
                        (Provider) testVoiceActivitySubcomponentFactoryProvider)
                    .put(ManualRunActivity.class,
                        (Provider) manualRunActivitySubcomponentFactoryProvider)
                    .put(WhatIsNewActivity.class,
                        (Provider) whatIsNewActivitySubcomponentFactoryProvider)
                    .put(ReportProblemActivity.class,
                        (Provider) reportProblemActivitySubcomponentFactoryProvider)
                    .put(FinishedActivity.class,
                        (Provider) finishedActivitySubcomponentFactoryProvider)
                    .put(MusicDetailActivity.class,
                        (Provider) musicDetailActivitySubcomponentFactoryProvider)
                    .put(MusicOverviewActivity.class,
                        (Provider) musicOverviewActivitySubcomponentFactoryProvider)
                    .put(SelectMusicActivity.class,
                        (Provider) selectMusicActivitySubcomponentFactoryProvider)
                    .put(AppTourListActivity.class,
                        (Provider) appTourListActivitySubcomponentFactoryProvider)
                    .put(ExerciseActivity.class,
                        (Provider) exerciseActivitySubcomponentFactoryProvider)
                    .put(FinishedMapActivity.class,
                        (Provider) finishedMapActivitySubcomponentFactoryProvider)
                    .put(ContentCardVideoPlayerActivity.class,
                        (Provider) contentCardVideoPlayerActivitySubcomponentFactoryProvider)
                    .put(ContentCardsTermsActivity.class,
                        (Provider) contentCardsTermsActivitySubcomponentFactoryProvider)
                    .put(FeedGroupFilterActivity.class,
                        (Provider) feedGroupFilterActivitySubcomponentFactoryProvider)
                    .put(WorkoutFilterActivity.class,
                        (Provider) workoutFilterActivitySubcomponentFactoryProvider)
                    .put(RunSettingsActivity.class,
                        (Provider) runSettingsActivitySubcomponentFactoryProvider)
                    .put(SectionDetailsActivity.class,
                        (Provider) sectionDetailsActivitySubcomponentFactoryProvider)
                    .put(DeleteAccountActivity.class,
                        (Provider) deleteAccountActivitySubcomponentFactoryProvider)
                    .put(TakeoverActivity.class,
                        (Provider) takeoverActivitySubcomponentFactoryProvider)
                    .put(DataPrivacyActivity.class,
                        (Provider) dataPrivacyActivitySubcomponentFactoryProvider)
                    .put(ConsentActivity.class,
                        (Provider) consentActivitySubcomponentFactoryProvider)
                    .put(CountryPickerActivity.class,
                        (Provider) countryPickerActivitySubcomponentFactoryProvider)
                    .put(HomeContainerFragment.class,
                        (Provider) MainActivitySubcomponentImpl.this.homeContainerFragmentSubcomponentFactoryProvider)
                    .put(RunContainerFragment.class,
                        (Provider) MainActivitySubcomponentImpl.this.runContainerFragmentSubcomponentFactoryProvider)
                    .put(OpportunityListItemFragment.class,
                        (Provider) MainActivitySubcomponentImpl.this.opportunityListItemFragmentSubcomponentFactoryProvider)
                    .put(CalendarFragment.class,
                        (Provider) MainActivitySubcomponentImpl.this.calendarFragmentSubcomponentFactoryProvider)
                    .put(ProfileFragment.class,
                        (Provider) MainActivitySubcomponentImpl.this.profileFragmentSubcomponentFactoryProvider)
                    .put(ProfileWorkoutsPageFragment.class,
                        (Provider) MainActivitySubcomponentImpl.this.profileWorkoutsPageFragmentSubcomponentFactoryProvider)
                    .put(ProfileFavouritesPageFragment.class,
                        (Provider) MainActivitySubcomponentImpl.this.profileFavouritesPageFragmentSubcomponentFactoryProvider)
                    .put(ProfileCompletedWorkoutsFragment.class,
                        (Provider) MainActivitySubcomponentImpl.this.profileCompletedWorkoutsFragmentSubcomponentFactoryProvider)
                    .put(FeedFragment.class,
                        (Provider) MainActivitySubcomponentImpl.this.feedFragmentSubcomponentFactoryProvider)
                    .put(ProfileEventPageFragment.class,
                        (Provider) MainActivitySubcomponentImpl.this.profileEventPageFragmentSubcomponentFactoryProvider)
                    .put(ProfileAchievementsPageFragment.class,
                        (Provider) MainActivitySubcomponentImpl.this.profileAchievementsPageFragmentSubcomponentFactoryProvider)
                    .put(RunCreateFragment.class,
                        (Provider) runCreateFragmentSubcomponentFactoryProvider)
                    .put(SimpleRunFragment.class,
                        (Provider) simpleRunFragmentSubcomponentFactoryProvider)
                    .put(RunSettingsFragment.class,
                        (Provider) runSettingsFragmentSubcomponentFactoryProvider).build();
            }

            /**
             * No navigator is kept here; each call asks the module's factory again with the stored
             * module and fragment. Whether callers get a shared or a new RunNavigator is decided
             * by provideRunNavigator.
             */
            private RunNavigator runNavigator() {
                return RunFragmentModule_ProvideRunNavigatorFactory.provideRunNavigator(runFragmentModule, arg0);
            }
        }

        /**
         * Fragment-level subcomponent nested in the main activity subcomponent. Its injection code
         * reaches past that level to the root component for the Analytics provider.
         */
        private final class MFP_POLIFF_OpportunityListItemFragmentSubcomponentImpl
                implements MainFragmentProvider_ProvideOpportunityListItemFragmentFactory$OpportunityListItemFragmentSubcomponent {

            /**
             * Sets the fragment's analytics field through BasePagerFragment's members injector,
             * because that field is declared on the base pager fragment class. It then hands back
             * the same instance it was given, so callers can chain on it.
             */
            private OpportunityListItemFragment injectOpportunityListItemFragment(final OpportunityListItemFragment instance) {
                // get() is called at injection time, not when the subcomponent is created. Each
                // fragment receives whatever the root provider yields at the moment it is
                // injected.
                BasePagerFragment_MembersInjector.injectAnalytics(
                        instance, DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider.get());
                return instance;
            }
        }

        /**
         * Factory that the main activity subcomponent exposes for OpportunityListItemFragment.
         * Each create call produces a separate subcomponent for the given fragment.
         */
        private final class MFP_POLIFF_OpportunityListItemFragmentSubcomponentFactory
                implements MainFragmentProvider_ProvideOpportunityListItemFragmentFactory$OpportunityListItemFragmentSubcomponent.Factory {
            @Override
            public MainFragmentProvider_ProvideOpportunityListItemFragmentFactory$OpportunityListItemFragmentSubcomponent create(final OpportunityListItemFragment fragment) {
                // A null fragment is rejected here with a NullPointerException, before any
                // subcomponent is created. This keeps later injection from failing further away
                // from the cause.
                Preconditions.checkNotNull(fragment);
                // A new subcomponent is made per call. Two fragments never share one, and calling
                // create twice for the same fragment yields two distinct subcomponents.
                return new MFP_POLIFF_OpportunityListItemFragmentSubcomponentImpl(fragment);
            }
        }

    }
}
