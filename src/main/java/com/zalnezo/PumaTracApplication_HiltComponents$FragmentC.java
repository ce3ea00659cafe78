/*
 * Declares the fragment-level component, with one instance per fragment and that Fragment bound as
 * an instance. It is created from the builder that the activity component exposes through its
 * fragment builder entry point, so each fragment graph can draw on the activity, retained and
 * singleton bindings above it. Each fragment injector interface it implements lets the matching
 * fragment or bottom sheet be field-injected from this graph. The fragment entry point of the
 * default view-model factories gives fragments a factory that builds Hilt view models; those view
 * models are drawn from the view-model component, not from this one, so fragment-scoped objects
 * never reach them.
 */
package com.zalnezo;

import dagger.Subcomponent;
import dagger.hilt.android.scopes.FragmentScoped;

import androidx.fragment.app.Fragment;

import com.zalnezo.ui.calendar.CalendarFragment_GeneratedInjector;
import com.zalnezo.ui.consents.ConsentFragment_GeneratedInjector;
import com.zalnezo.ui.favourites.FavouritesEmptyFragment_GeneratedInjector;
import com.zalnezo.ui.favourites.FavouritesFragment_GeneratedInjector;
import com.zalnezo.ui.feed.FeedFragment_GeneratedInjector;
import com.zalnezo.ui.feed.FeedListFragment_GeneratedInjector;
import com.zalnezo.ui.feed.LeaderboardListFragment_GeneratedInjector;
import com.zalnezo.ui.feed.detail.userlist.UserListBottomSheet_GeneratedInjector;
import com.zalnezo.ui.feed.groupfilter.FeedGroupFilterFragment_GeneratedInjector;
import com.zalnezo.ui.finished.FinishedStatsFragment_GeneratedInjector;
import com.zalnezo.ui.forgotpassword.ForgotPasswordFragment_GeneratedInjector;
import com.zalnezo.ui.home.HomeContainerFragment_GeneratedInjector;
import com.zalnezo.ui.home.filter.WorkoutFilterFragment_GeneratedInjector;
import com.zalnezo.ui.home.search.BrowseOpportunitiesContainerFragment_GeneratedInjector;
import com.zalnezo.ui.home.search.BrowseOpportunitiesPageFragment_GeneratedInjector;
import com.zalnezo.ui.home.section.SectionDetailsFragment_GeneratedInjector;
import com.zalnezo.ui.home.start.HomeLandingFragment_GeneratedInjector;
import com.zalnezo.ui.license.LicensesFragment_GeneratedInjector;
import com.zalnezo.ui.login.TermsAndPrivacyBottomSheet_GeneratedInjector;
import com.zalnezo.ui.music.detail.MusicDetailFragment_GeneratedInjector;
import com.zalnezo.ui.music.overview.CurrentlyPlayingFragment_GeneratedInjector;
import com.zalnezo.ui.music.overview.MusicOverviewFragment_GeneratedInjector;
import com.zalnezo.ui.music.select.browse.BrowseMusicFragment_GeneratedInjector;
import com.zalnezo.ui.music.select.recent.RecentMusicFragment_GeneratedInjector;
import com.zalnezo.ui.onboarding.OnboardingPageFragment_GeneratedInjector;
import com.zalnezo.ui.opportunities.OpportunityListItemFragment_GeneratedInjector;
import com.zalnezo.ui.opportunities.overview.challenge.ChallengeOverviewFragment_GeneratedInjector;
import com.zalnezo.ui.opportunities.overview.dailytip.DailyTipDetailFragment_GeneratedInjector;
import com.zalnezo.ui.opportunities.overview.exercise.ExerciseFragment_GeneratedInjector;
import com.zalnezo.ui.opportunities.overview.generic.GenericOpportunityOverviewFragment_GeneratedInjector;
import com.zalnezo.ui.opportunities.overview.workout.WorkoutOverviewFragment_GeneratedInjector;
import com.zalnezo.ui.people.following.PeopleFollowingFragment_GeneratedInjector;
import com.zalnezo.ui.people.search.pages.SearchFragment_GeneratedInjector;
import com.zalnezo.ui.profile.BaseProfileFragment_GeneratedInjector;
import com.zalnezo.ui.profile.pages.ProfilePageRecyclerViewFragment_GeneratedInjector;
import com.zalnezo.ui.profile.pages.achievements.ProfileAchievementsPageFragment_GeneratedInjector;
import com.zalnezo.ui.profile.pages.completed.ProfileCompletedWorkoutsFragment_GeneratedInjector;
import com.zalnezo.ui.profile.pages.favourites.ProfileFavouritesPageFragment_GeneratedInjector;
import com.zalnezo.ui.profile.pages.trainer.about.ProfileAboutPageFragment_GeneratedInjector;
import com.zalnezo.ui.profile.pages.trainer.music.TrainersMusicPageFragment_GeneratedInjector;
import com.zalnezo.ui.profile.pages.trainer.workouts.TrainerWorkoutsPageFragment_GeneratedInjector;
import com.zalnezo.ui.profile.pages.workouts.ProfileWorkoutsPageFragment_GeneratedInjector;
import com.zalnezo.ui.profile.settings.ProfileSettingsFragment_GeneratedInjector;
import com.zalnezo.ui.profile.settings.section.activities.ProfileSectionInterestsFragment_GeneratedInjector;
import com.zalnezo.ui.profile.settings.section.goal.ProfileSectionGoalFragment_GeneratedInjector;
import com.zalnezo.ui.profile.settings.section.notifications.ProfileSectionNotificationsFragment_GeneratedInjector;
import com.zalnezo.ui.profile.settings.section.privacy.ProfileSectionPrivacyFragment_GeneratedInjector;
import com.zalnezo.ui.profile.settings.section.units.ProfileSectionUnitsFragment_GeneratedInjector;
import com.zalnezo.ui.profile.settings.section.voice.ProfileSectionVoiceFragment_GeneratedInjector;
import com.zalnezo.ui.run.RunContainerFragment_GeneratedInjector;
import com.zalnezo.ui.run.RunCreateFragment_GeneratedInjector;
import com.zalnezo.ui.run.SimpleRunFragment_GeneratedInjector;
import com.zalnezo.ui.run.quick.QuickRunFragment_GeneratedInjector;
import com.zalnezo.ui.run.settings.RunSettingsFragment_GeneratedInjector;
import com.zalnezo.ui.sharing.ShareHolderFragment_GeneratedInjector;
import com.zalnezo.ui.sharing.gallery.ShareGalleryFragment_GeneratedInjector;
import com.zalnezo.ui.sharing.stickers.ShareStickerFragment_GeneratedInjector;
import com.zalnezo.ui.signin.SignInFragment_GeneratedInjector;
import com.zalnezo.ui.signup.steps.about.AboutYouStepFragment_GeneratedInjector;
import com.zalnezo.ui.signup.steps.goal.GoalStepFragment_GeneratedInjector;
import com.zalnezo.ui.signup.steps.interests.InterestsStepFragment_GeneratedInjector;
import com.zalnezo.ui.signup.steps.social.SocialWelcomeStepFragment_GeneratedInjector;
import com.zalnezo.ui.signup.steps.workout.WorkoutStepFragment_GeneratedInjector;
import com.zalnezo.ui.splash.SplashFragment_GeneratedInjector;
import com.zalnezo.ui.tour.AppTourListFragment_GeneratedInjector;
import com.zalnezo.ui.whatisnew.WhatIsNewPageFragment_GeneratedInjector;
import com.zalnezo.ui.workoutfeedback.ReportProblemFragment_GeneratedInjector;
import com.zalnezo.ui.workouts.overview.WorkoutPauseFragment_GeneratedInjector;
import com.zalnezo.ui.workouts.run.RunInWorkoutFragment_GeneratedInjector;
import com.zalnezo.ui.workouts.run.RunIntroFragment_GeneratedInjector;
import com.zalnezo.ui.workouts.run.RunWorkoutFinishFragment_GeneratedInjector;
import com.zalnezo.ui.workouts.time.WorkoutExerciseFragment_GeneratedInjector;
import com.zalnezo.ui.workouts.time.WorkoutIntroFragment_GeneratedInjector;

import dagger.BindsInstance;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent(
    modules = {
        com.zalnezo.di.FragmentDelegateModule.class,
        com.zalnezo.ui.run.di.RunFragmentModule.class,
        com.zalnezo.ui.run.di.SimpleRunModule.class,
        com.zalnezo.ui.sharing.di.ShareGalleryModule.class,
        com.zalnezo.ui.workouts.di.RunWorkoutModule.class
    }
)
@FragmentScoped
public abstract class PumaTracApplication_HiltComponents$FragmentC implements CalendarFragment_GeneratedInjector,
    ConsentFragment_GeneratedInjector,
    FavouritesEmptyFragment_GeneratedInjector,
    FavouritesFragment_GeneratedInjector,
    FeedFragment_GeneratedInjector,
    FeedListFragment_GeneratedInjector,
    LeaderboardListFragment_GeneratedInjector,
    UserListBottomSheet_GeneratedInjector,
    FeedGroupFilterFragment_GeneratedInjector,
    FinishedStatsFragment_GeneratedInjector,
    ForgotPasswordFragment_GeneratedInjector,
    HomeContainerFragment_GeneratedInjector,
    WorkoutFilterFragment_GeneratedInjector,
    BrowseOpportunitiesContainerFragment_GeneratedInjector,
    BrowseOpportunitiesPageFragment_GeneratedInjector,
    SectionDetailsFragment_GeneratedInjector,
    HomeLandingFragment_GeneratedInjector,
    LicensesFragment_GeneratedInjector,
    TermsAndPrivacyBottomSheet_GeneratedInjector,
    MusicDetailFragment_GeneratedInjector,
    CurrentlyPlayingFragment_GeneratedInjector,
    MusicOverviewFragment_GeneratedInjector,
    BrowseMusicFragment_GeneratedInjector,
    RecentMusicFragment_GeneratedInjector,
    OnboardingPageFragment_GeneratedInjector,
    OpportunityListItemFragment_GeneratedInjector,
    ChallengeOverviewFragment_GeneratedInjector,
    DailyTipDetailFragment_GeneratedInjector,
    ExerciseFragment_GeneratedInjector,
    GenericOpportunityOverviewFragment_GeneratedInjector,
    WorkoutOverviewFragment_GeneratedInjector,
    PeopleFollowingFragment_GeneratedInjector,
    SearchFragment_GeneratedInjector,
    BaseProfileFragment_GeneratedInjector,
    ProfilePageRecyclerViewFragment_GeneratedInjector,
    ProfileAchievementsPageFragment_GeneratedInjector,
    ProfileCompletedWorkoutsFragment_GeneratedInjector,
    ProfileFavouritesPageFragment_GeneratedInjector,
    ProfileAboutPageFragment_GeneratedInjector,
    TrainersMusicPageFragment_GeneratedInjector,
    TrainerWorkoutsPageFragment_GeneratedInjector,
    ProfileWorkoutsPageFragment_GeneratedInjector,
    ProfileSettingsFragment_GeneratedInjector,
    ProfileSectionInterestsFragment_GeneratedInjector,
    ProfileSectionGoalFragment_GeneratedInjector,
    ProfileSectionNotificationsFragment_GeneratedInjector,
    ProfileSectionPrivacyFragment_GeneratedInjector,
    ProfileSectionUnitsFragment_GeneratedInjector,
    ProfileSectionVoiceFragment_GeneratedInjector,
    RunContainerFragment_GeneratedInjector,
    RunCreateFragment_GeneratedInjector,
    SimpleRunFragment_GeneratedInjector,
    QuickRunFragment_GeneratedInjector,
    RunSettingsFragment_GeneratedInjector,
    ShareHolderFragment_GeneratedInjector,
    ShareGalleryFragment_GeneratedInjector,
    ShareStickerFragment_GeneratedInjector,
    SignInFragment_GeneratedInjector,
    AboutYouStepFragment_GeneratedInjector,
    GoalStepFragment_GeneratedInjector,
    InterestsStepFragment_GeneratedInjector,
    SocialWelcomeStepFragment_GeneratedInjector,
    WorkoutStepFragment_GeneratedInjector,
    SplashFragment_GeneratedInjector,
    AppTourListFragment_GeneratedInjector,
    WhatIsNewPageFragment_GeneratedInjector,
    ReportProblemFragment_GeneratedInjector,
    WorkoutPauseFragment_GeneratedInjector,
    RunInWorkoutFragment_GeneratedInjector,
    RunIntroFragment_GeneratedInjector,
    RunWorkoutFinishFragment_GeneratedInjector,
    WorkoutExerciseFragment_GeneratedInjector,
    WorkoutIntroFragment_GeneratedInjector,
    FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    GeneratedComponent {
  // The activity component hands out this builder through its fragment builder entry point. It
  // adds only the Fragment binding to Hilt's fragment builder, which supplies build().
  @Subcomponent.Builder
  interface Builder extends FragmentComponentBuilder {
    @Override
    FragmentComponentBuilder fragment(@BindsInstance Fragment fragment);
  }
}
