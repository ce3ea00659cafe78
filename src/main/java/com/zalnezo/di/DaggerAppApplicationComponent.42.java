/*
 * Builds the dependency graph that injects Android activities, services and fragments through
 * dagger.android. The outer component keeps one provider per screen or service, and each provider
 * yields the factory for that type's subcomponent. A subcomponent reads the outer component's
 * shared providers (analytics, logout control, session manager, shared data and the user
 * repository) to fill an instance's fields. For the forgot-password screen, a factory checks the
 * activity and builds a subcomponent whose constructor first installs the fragment factory
 * provider. Its inject then fills the base activity fields and hands the activity a dispatching
 * injector, which maps each injectable class to its factory provider so the fragment later reaches
 * a nested subcomponent that creates its view model and fills its fields.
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
import com.zalnezo.ui.forgotpassword.ForgotPasswordFragment;
import com.zalnezo.ui.forgotpassword.ForgotPasswordFragmentProvider_ProvideForgotPasswordFragmentFactory$ForgotPasswordFragmentSubcomponent;
import com.zalnezo.ui.forgotpassword.ForgotPasswordFragment_MembersInjector;
import com.zalnezo.ui.forgotpassword.ForgotPasswordViewModel;
import com.zalnezo.ui.home.filter.WorkoutFilterActivity;
import com.zalnezo.ui.home.section.SectionDetailsActivity;
import com.zalnezo.ui.home.start.LandingPageViewModel;
import com.zalnezo.ui.login.LoginStartActivity;
import com.zalnezo.ui.main.MainActivity;
import com.zalnezo.ui.main.di.MainFragmentProvider_ProvideFeedsFragment$FeedFragmentSubcomponent;
import com.zalnezo.ui.main.di.MainFragmentProvider_ProvideHomeFragment$HomeContainerFragmentSubcomponent;
import com.zalnezo.ui.main.di.MainFragmentProvider_ProvideOpportunityListItemFragmentFactory$OpportunityListItemFragmentSubcomponent;
import com.zalnezo.ui.main.di.MainFragmentProvider_ProvidePlansFragmentFactory$CalendarFragmentSubcomponent;
import com.zalnezo.ui.manualrun.ManualRunActivity;
import com.zalnezo.ui.music.CurrentMusicViewModel;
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
import com.zalnezo.utils.google.GoogleFitHelperUiHook;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the providers shared by the subcomponents below. The inner classes are non-static, so each
 * one reads these fields straight from its enclosing component instance rather than receiving them
 * as constructor arguments.
 */
public final class DaggerAppApplicationComponent implements AppApplicationComponent {
    /**
     * Each provider of this kind yields the factory that builds the subcomponent for one activity
     * or service. The class-to-factory map below stores the provider itself, so its get() is only
     * reached when an instance of that type is actually injected.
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
     * Supplies the LogoutControl written into the forgot-password activity's base fields during
     * injection below.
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
     * Main-screen subcomponent state. It holds providers for the factories of four fragment
     * subcomponents (calendar, feed, home container and opportunity list item), providers for two
     * view models and a Google Fit UI hook, and a provider for the MainActivity itself.
     */
    private final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity$MainActivitySubcomponent {
        private Provider<MainFragmentProvider_ProvidePlansFragmentFactory$CalendarFragmentSubcomponent.Factory> calendarFragmentSubcomponentFactoryProvider;

        private Provider<CurrentMusicViewModel> currentMusicViewModelProvider;

        private Provider<MainFragmentProvider_ProvideFeedsFragment$FeedFragmentSubcomponent.Factory> feedFragmentSubcomponentFactoryProvider;

        private Provider<GoogleFitHelperUiHook> googleFitHelperUiHookProvider;

        private Provider<MainFragmentProvider_ProvideHomeFragment$HomeContainerFragmentSubcomponent.Factory> homeContainerFragmentSubcomponentFactoryProvider;

        private Provider<LandingPageViewModel> landingPageViewModelProvider;

        private Provider<MainFragmentProvider_ProvideOpportunityListItemFragmentFactory$OpportunityListItemFragmentSubcomponent.Factory> opportunityListItemFragmentSubcomponentFactoryProvider;

        private Provider<MainActivity> mainActivityProvider;
    }

    /**
     * Subcomponent built for one ForgotPasswordActivity by the factory at the end of the file. It
     * owns the provider for the fragment-level factory and reuses the outer component's shared
     * providers for everything else.
     */
    private final class ForgotPasswordActivitySubcomponentImpl implements ActivityBuilder_BindForgotPasswordActivity$ForgotPasswordActivitySubcomponent {
        /**
         * Assigned in initialize during construction and read only when the class-to-factory map
         * is built, so it is already set by the time inject runs.
         */
        private Provider<ForgotPasswordFragmentProvider_ProvideForgotPasswordFragmentFactory$ForgotPasswordFragmentSubcomponent.Factory> forgotPasswordFragmentSubcomponentFactoryProvider;

        @Override
        public void inject(ForgotPasswordActivity activity) {
            injectForgotPasswordActivity(activity);
        }

        /**
         * Fills fields in place on the given instance and returns that same instance. Every get()
         * here happens at injection time, so the values are whatever the outer providers return at
         * that moment.
         */
        private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
            // Base activity fields come first: analytics, logout control and session manager, each
            // fetched from an outer-component provider.
            BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
            BaseActivity_MembersInjector.injectLogoutControl(instance, logoutControlProvider.get());
            BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
            // A fresh dispatching injector is built on every injection rather than cached. Without
            // it the activity could not inject ForgotPasswordFragment, because only this
            // subcomponent's map contains that fragment's factory.
            BaseInjectableActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            return instance;
        }

        /**
         * Wraps the class-keyed map and an empty string-keyed map. When asked to inject an object,
         * the resulting injector finds the object's class, calls get() on the matching provider,
         * and uses that factory to build and run a subcomponent. A class with no entry makes
         * inject throw IllegalArgumentException.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            // The empty ImmutableMap.of() means no entries are keyed by class-name string, so
            // every lookup depends on the class-keyed map.
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
        }

        /**
         * Combines the activity and service factory providers from the outer component with the
         * one fragment factory provider owned by this subcomponent. That makes 46 entries, the
         * same number passed as the builder's expected size.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // ImmutableMap.Builder.build throws IllegalArgumentException if a class is put twice,
            // and NullPointerException if a value is null, so each key must appear once with a set
            // provider. Building the map calls no get(). For example, injecting a
            // ForgotPasswordFragment resolves the last entry, and only then is
            // forgotPasswordFragmentSubcomponentFactoryProvider.get() called.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(46).put(SignInActivity.class, signInActivitySubcomponentFactoryProvider).put(SignUpActivity.class, signUpActivitySubcomponentFactoryProvider).put(InterestsListActivity.class, interestsListActivitySubcomponentFactoryProvider).put(MainActivity.class, mainActivitySubcomponentFactoryProvider).put(ForgotPasswordActivity.class, forgotPasswordActivitySubcomponentFactoryProvider).put(OutdoorRunService.class, outdoorRunServiceSubcomponentFactoryProvider).put(IndoorRunService.class, indoorRunServiceSubcomponentFactoryProvider).put(LoginStartActivity.class, loginStartActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, onboardingActivitySubcomponentFactoryProvider).put(FavouritesActivity.class, favouritesActivitySubcomponentFactoryProvider).put(OpportunityActivity.class, opportunityActivitySubcomponentFactoryProvider).put(WorkoutDownloadService.class, workoutDownloadServiceSubcomponentFactoryProvider).put(WorkoutActivity.class, workoutActivitySubcomponentFactoryProvider).put(PeopleFollowingActivity.class, peopleFollowingActivitySubcomponentFactoryProvider).put(PeopleSearchActivity.class, peopleSearchActivitySubcomponentFactoryProvider).put(ProfileSettingsActivity.class, profileSettingsActivitySubcomponentFactoryProvider).put(ProfileSectionActivity.class, profileSectionActivitySubcomponentFactoryProvider).put(ProfileActivity.class, profileActivitySubcomponentFactoryProvider).put(ShareActivity.class, shareActivitySubcomponentFactoryProvider).put(FeedsDetailActivity.class, feedsDetailActivitySubcomponentFactoryProvider).put(SplashActivity.class, splashActivitySubcomponentFactoryProvider).put(PlaygroundActivity.class, playgroundActivitySubcomponentFactoryProvider).put(TestPluralsActivity.class, testPluralsActivitySubcomponentFactoryProvider).put(TestVoiceActivity.class, testVoiceActivitySubcomponentFactoryProvider).put(ManualRunActivity.class, manualRunActivitySubcomponentFactoryProvider).put(WhatIsNewActivity.class, whatIsNewActivitySubcomponentFactoryProvider).put(ReportProblemActivity.class, reportProblemActivitySubcomponentFactoryProvider).put(FinishedActivity.class, finishedActivitySubcomponentFactoryProvider).put(MusicDetailActivity.class, musicDetailActivitySubcomponentFactoryProvider).put(MusicOverviewActivity.class, musicOverviewActivitySubcomponentFactoryProvider).put(SelectMusicActivity.class, selectMusicActivitySubcomponentFactoryProvider).put(AppTourListActivity.class, appTourListActivitySubcomponentFactoryProvider).put(ExerciseActivity.class, exerciseActivitySubcomponentFactoryProvider).put(FinishedMapActivity.class, finishedMapActivitySubcomponentFactoryProvider).put(ContentCardVideoPlayerActivity.class, contentCardVideoPlayerActivitySubcomponentFactoryProvider).put(ContentCardsTermsActivity.class, contentCardsTermsActivitySubcomponentFactoryProvider).put(FeedGroupFilterActivity.class, feedGroupFilterActivitySubcomponentFactoryProvider).put(WorkoutFilterActivity.class, workoutFilterActivitySubcomponentFactoryProvider).put(RunSettingsActivity.class, runSettingsActivitySubcomponentFactoryProvider).put(SectionDetailsActivity.class, sectionDetailsActivitySubcomponentFactoryProvider).put(DeleteAccountActivity.class, deleteAccountActivitySubcomponentFactoryProvider).put(TakeoverActivity.class, takeoverActivitySubcomponentFactoryProvider).put(DataPrivacyActivity.class, dataPrivacyActivitySubcomponentFactoryProvider).put(ConsentActivity.class, consentActivitySubcomponentFactoryProvider).put(CountryPickerActivity.class, countryPickerActivitySubcomponentFactoryProvider).put(ForgotPasswordFragment.class, forgotPasswordFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * Private, so instances come only from ForgotPasswordActivitySubcomponentFactory.create,
         * which has already rejected a null activity.
         */
        private ForgotPasswordActivitySubcomponentImpl(ForgotPasswordActivity activity) {
            // initialize must run here, before inject, because the map built during inject reads
            // forgotPasswordFragmentSubcomponentFactoryProvider. If that field were still null,
            // the map's build would fail with NullPointerException.
            initialize(activity);
        }

        // Sets up the factory provider for the fragment subcomponent.
        private void initialize(final ForgotPasswordActivity activity) {
            // The anonymous provider keeps no cache, so each get() returns a new
            // ForgotPasswordFragmentSubcomponentFactory. That factory has no fields, so separate
            // instances behave the same.
            forgotPasswordFragmentSubcomponentFactoryProvider = new Provider<ForgotPasswordFragmentProvider_ProvideForgotPasswordFragmentFactory$ForgotPasswordFragmentSubcomponent.Factory> () {
                @Override
                public ForgotPasswordFragmentProvider_ProvideForgotPasswordFragmentFactory$ForgotPasswordFragmentSubcomponent.Factory  get() {
                    return new ForgotPasswordFragmentSubcomponentFactory();
                }
            };
        }

        /**
         * Turns a ForgotPasswordFragment into its own subcomponent. As an inner class of the
         * activity subcomponent, both it and the subcomponent it builds can reach the activity
         * subcomponent and the outer component's providers.
         */
        private final class ForgotPasswordFragmentSubcomponentFactory implements ForgotPasswordFragmentProvider_ProvideForgotPasswordFragmentFactory$ForgotPasswordFragmentSubcomponent.Factory {
            @Override
            public ForgotPasswordFragmentProvider_ProvideForgotPasswordFragmentFactory$ForgotPasswordFragmentSubcomponent create(ForgotPasswordFragment fragment) {
                // A null fragment fails here with NullPointerException before any subcomponent is
                // allocated.
                Preconditions.checkNotNull(fragment);
                return new ForgotPasswordFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Fragment-level subcomponent: one is created per create call, and it performs the field
         * injection for that fragment.
         */
        private final class ForgotPasswordFragmentSubcomponentImpl implements ForgotPasswordFragmentProvider_ProvideForgotPasswordFragmentFactory$ForgotPasswordFragmentSubcomponent {
            @Override
            public void inject(ForgotPasswordFragment fragment) {
                injectForgotPasswordFragment(fragment);
            }

            /**
             * Sets analytics through the base-fragment injector first, then the fragment's own
             * view model and shared data. It works on the passed instance and returns it.
             */
            private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
                BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
                // The view model is constructed anew for each injection, so two fragments injected
                // separately never share one through this path.
                ForgotPasswordFragment_MembersInjector.injectViewModel(instance, forgotPasswordViewModel());
                // Shared data comes from an outer-component provider, so whether two fragments
                // receive the same object depends on that provider.
                ForgotPasswordFragment_MembersInjector.injectSharedData(instance, provideSharedDataProvider.get());
                return instance;
            }

            /**
             * Builds ForgotPasswordViewModel directly, using the user repository fetched from the
             * outer component at call time.
             */
            private ForgotPasswordViewModel forgotPasswordViewModel() {
                return new ForgotPasswordViewModel(provideUserRepositoryImpl$app_playStoreReleaseProvider.get());
            }

            private ForgotPasswordFragmentSubcomponentImpl(ForgotPasswordFragment fragment) {
            }
        }
    }

    /**
     * Factory for the forgot-password activity subcomponent. Each create call yields a new
     * subcomponent bound to one activity, so no injection state carries over between activity
     * instances.
     */
    private final class ForgotPasswordActivitySubcomponentFactory implements ActivityBuilder_BindForgotPasswordActivity$ForgotPasswordActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindForgotPasswordActivity$ForgotPasswordActivitySubcomponent create(ForgotPasswordActivity activity) {
            // A null activity throws NullPointerException here, so the subcomponent constructor
            // and its initialize never see null.
            Preconditions.checkNotNull(activity);
            return new ForgotPasswordActivitySubcomponentImpl(activity);
        }
    }
}
