/*
 * Declares the view-model component: Hilt's view-model factory builds one per requested view
 * model, binding that view model's SavedStateHandle and ViewModelLifecycle. The retained component
 * installs its builder module, so a view model can inject retained and singleton bindings but
 * nothing from the activity or fragment components. Through the factories entry point, the factory
 * reads the map of view-model providers that the BindsModule entries fill. It then creates the
 * requested class from this graph.
 */
package com.zalnezo;

import dagger.Subcomponent;
import dagger.hilt.android.scopes.ViewModelScoped;

import androidx.lifecycle.SavedStateHandle;

import dagger.BindsInstance;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent(
    modules = {
        dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
        com.zalnezo.ui.PlaygroundViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.calendar.CalendarViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.consents.ConsentViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.favourites.FavouritesViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.feed.FeedViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.feed.LeaderboardViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.feed.detail.FeedDetailViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.feed.detail.userlist.UserListViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.finished.FinishedStatsViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.finished.map.FinishedMapViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.forgotpassword.ForgotPasswordViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.home.HomeViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.home.filter.WorkoutFilterViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.home.search.BrowsePageViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.home.section.SectionDetailsViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.home.start.LandingPageViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.login.LoginViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.main.MainViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.manualrun.ManualRunViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.music.CurrentMusicViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.music.detail.MusicDetailViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.music.overview.MusicOverviewViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.music.select.browse.BrowseMusicViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.music.select.recent.RecentMusicViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.opportunities.overview.challenge.ChallengeViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.opportunities.overview.dailytip.DailyTipDetailViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.opportunities.overview.generic.GenericOpportunityViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.opportunities.overview.workout.WorkoutViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.people.following.ProfileFollowingViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.people.search.pages.SearchViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.profile.ProfileEventPageViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.profile.ProfileViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.profile.pages.achievements.ProfileAchievementsViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.profile.pages.completed.ProfileCompletedWorkoutsViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.profile.pages.favourites.ProfileFavouritesViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.profile.pages.trainer.music.TrainersMusicPageViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.profile.pages.trainer.workouts.TrainerWorkoutsPageViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.profile.pages.workouts.ProfileWorkoutsPageViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.profile.settings.ProfileSettingsViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.profile.settings.section.activities.ProfileSectionInterestsViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.profile.settings.section.changepassword.ChangePasswordViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.profile.settings.section.dataprivacy.DataPrivacyViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.profile.settings.section.delete_account.DeleteAccountViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.profile.settings.section.goal.ProfileSectionGoalViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.profile.settings.section.notifications.ProfileSectionNotificationsViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.profile.settings.section.privacy.ProfileSectionPrivacyViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.profile.settings.section.units.ProfileSectionUnitsViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.profile.settings.section.voice.ProfileSectionVoiceViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.profile.types.publicProfile.PublicProfileViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.profile.types.trainer.TrainerProfileViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.run.LocationStatusViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.run.QuickRunViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.run.RunContainerViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.run.RunViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.run.guided_runs.GuidedRunsViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.run.settings.RunSettingsActivityViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.run.settings.RunSettingsViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.sharing.ShareHolderViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.sharing.gallery.ShareGalleryViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.sharing.stickers.ShareStickerViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.signin.SignInViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.signup.SignUpViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.signup.steps.StepViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.signup.steps.about.AboutYouViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.signup.steps.goal.GoalViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.signup.steps.interests.InterestsViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.signup.steps.interests.list.InterestsListViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.signup.steps.workout.WorkoutStepViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.splash.SplashViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.takeover.TakeoverViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.tour.AppTourListViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.workoutfeedback.ReportProblemViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.workouts.WorkoutActivityViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.workouts.download.DownloadViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.workouts.overview.WorkoutPauseViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.workouts.run.RunWorkoutViewModel_HiltModules.BindsModule.class,
        com.zalnezo.ui.workouts.time.WorkoutViewModel_HiltModules.BindsModule.class
    }
)
@ViewModelScoped
public abstract class PumaTracApplication_HiltComponents$ViewModelC implements ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    GeneratedComponent {
  // The retained component supplies this builder. The factory sets both instances below on it
  // before calling build(), once for each view model it creates.
  @Subcomponent.Builder
  interface Builder extends ViewModelComponentBuilder {
    /**
     * Binds the SavedStateHandle of the view model being built, so its constructor can read saved
     * arguments and state. Each view model receives its own handle, not a shared one.
     */
    @Override
    ViewModelComponentBuilder savedStateHandle(@BindsInstance SavedStateHandle savedStateHandle);

    @Override
    ViewModelComponentBuilder viewModelLifecycle(@BindsInstance ViewModelLifecycle viewModelLifecycle);
  }
}
