/*
 * Declares the activity-retained component, which sits between the singleton component and the
 * per-activity and per-view-model components. The singleton component reaches its builder through
 * the entry point that component implements. This component then hands out activity component
 * builders through ActivityComponentManager's entry point, and it installs the builder modules for
 * both the activity and view-model components, so both are its children. It also carries one key
 * module per Hilt view model, which marks which classes the Hilt view-model factory may create.
 * The SavedStateHandleHolder bound at build time is available to everything beneath it.
 */
package com.zalnezo;

import dagger.Subcomponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;

import dagger.BindsInstance;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent(
    modules = {
        PumaTracApplication_HiltComponents$ActivityCBuilderModule.class,
        PumaTracApplication_HiltComponents$ViewModelCBuilderModule.class,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule.class,
        com.zalnezo.di.EventBusModule.class,
        com.zalnezo.ui.workouts.di.WorkoutActivityModule.class,
        com.zalnezo.ui.PlaygroundViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.calendar.CalendarViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.consents.ConsentViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.favourites.FavouritesViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.feed.FeedViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.feed.LeaderboardViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.feed.detail.FeedDetailViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.feed.detail.userlist.UserListViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.finished.FinishedStatsViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.finished.map.FinishedMapViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.forgotpassword.ForgotPasswordViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.home.HomeViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.home.filter.WorkoutFilterViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.home.search.BrowsePageViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.home.section.SectionDetailsViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.home.start.LandingPageViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.login.LoginViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.main.MainViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.manualrun.ManualRunViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.music.CurrentMusicViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.music.detail.MusicDetailViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.music.overview.MusicOverviewViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.music.select.browse.BrowseMusicViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.music.select.recent.RecentMusicViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.opportunities.overview.challenge.ChallengeViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.opportunities.overview.dailytip.DailyTipDetailViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.opportunities.overview.generic.GenericOpportunityViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.opportunities.overview.workout.WorkoutViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.people.following.ProfileFollowingViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.people.search.pages.SearchViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.profile.ProfileEventPageViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.profile.ProfileViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.profile.pages.achievements.ProfileAchievementsViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.profile.pages.completed.ProfileCompletedWorkoutsViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.profile.pages.favourites.ProfileFavouritesViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.profile.pages.trainer.music.TrainersMusicPageViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.profile.pages.trainer.workouts.TrainerWorkoutsPageViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.profile.pages.workouts.ProfileWorkoutsPageViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.profile.settings.ProfileSettingsViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.profile.settings.section.activities.ProfileSectionInterestsViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.profile.settings.section.changepassword.ChangePasswordViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.profile.settings.section.dataprivacy.DataPrivacyViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.profile.settings.section.delete_account.DeleteAccountViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.profile.settings.section.goal.ProfileSectionGoalViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.profile.settings.section.notifications.ProfileSectionNotificationsViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.profile.settings.section.privacy.ProfileSectionPrivacyViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.profile.settings.section.units.ProfileSectionUnitsViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.profile.settings.section.voice.ProfileSectionVoiceViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.profile.types.publicProfile.PublicProfileViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.profile.types.trainer.TrainerProfileViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.run.LocationStatusViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.run.QuickRunViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.run.RunContainerViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.run.RunViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.run.guided_runs.GuidedRunsViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.run.settings.RunSettingsActivityViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.run.settings.RunSettingsViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.sharing.ShareHolderViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.sharing.gallery.ShareGalleryViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.sharing.stickers.ShareStickerViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.signin.SignInViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.signup.SignUpViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.signup.steps.StepViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.signup.steps.about.AboutYouViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.signup.steps.goal.GoalViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.signup.steps.interests.InterestsViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.signup.steps.interests.list.InterestsListViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.signup.steps.workout.WorkoutStepViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.splash.SplashViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.takeover.TakeoverViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.tour.AppTourListViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.workoutfeedback.ReportProblemViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.workouts.WorkoutActivityViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.workouts.download.DownloadViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.workouts.overview.WorkoutPauseViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.workouts.run.RunWorkoutViewModel_HiltModules.KeyModule.class,
        com.zalnezo.ui.workouts.time.WorkoutViewModel_HiltModules.KeyModule.class
    }
)
@ActivityRetainedScoped
public abstract class PumaTracApplication_HiltComponents$ActivityRetainedC implements ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    GeneratedComponent {
  // Builder for one retained component. It extends Hilt's retained builder interface, which
  // supplies build(), and adds only the holder binding below.
  @Subcomponent.Builder
  interface Builder extends ActivityRetainedComponentBuilder {
    /**
     * Binds the SavedStateHandleHolder, from which the activity saved-state handle module
     * installed here derives saved state for the activity. It must be set before build();
     * otherwise Dagger's build() throws IllegalStateException.
     */
    @Override
    ActivityRetainedComponentBuilder savedStateHandleHolder(@BindsInstance SavedStateHandleHolder savedStateHandleHolder);
  }
}
