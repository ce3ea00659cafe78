/*
 * Declares the activity-level Dagger component, with one instance per activity and that Activity
 * bound as an instance. The activity-retained component hands out its builder through the activity
 * builder entry point. This component can in turn create fragment components, through the fragment
 * builder module it installs and the fragment builder entry point it implements. Each activity
 * injector interface it implements lets that activity have its fields filled from this graph, plus
 * everything the retained and singleton components above it provide. The default view-model
 * factory entry point is how an activity obtains the factory that creates its view models.
 */
package com.zalnezo;

import dagger.Subcomponent;
import dagger.hilt.android.scopes.ActivityScoped;

import android.app.Activity;

import com.zalnezo.ui.PlaygroundActivity_GeneratedInjector;
import com.zalnezo.ui.consents.ConsentActivity_GeneratedInjector;
import com.zalnezo.ui.favourites.FavouritesActivity_GeneratedInjector;
import com.zalnezo.ui.feed.detail.FeedsDetailActivity_GeneratedInjector;
import com.zalnezo.ui.feed.groupfilter.FeedGroupFilterActivity_GeneratedInjector;
import com.zalnezo.ui.finished.FinishedActivity_GeneratedInjector;
import com.zalnezo.ui.finished.map.FinishedMapActivity_GeneratedInjector;
import com.zalnezo.ui.forgotpassword.ForgotPasswordActivity_GeneratedInjector;
import com.zalnezo.ui.home.filter.WorkoutFilterActivity_GeneratedInjector;
import com.zalnezo.ui.home.section.SectionDetailsActivity_GeneratedInjector;
import com.zalnezo.ui.login.LoginStartActivity_GeneratedInjector;
import com.zalnezo.ui.main.MainActivity_GeneratedInjector;
import com.zalnezo.ui.manualrun.ManualRunActivity_GeneratedInjector;
import com.zalnezo.ui.music.detail.MusicDetailActivity_GeneratedInjector;
import com.zalnezo.ui.music.overview.MusicOverviewActivity_GeneratedInjector;
import com.zalnezo.ui.music.select.SelectMusicActivity_GeneratedInjector;
import com.zalnezo.ui.onboarding.OnboardingActivity_GeneratedInjector;
import com.zalnezo.ui.opportunities.overview.OpportunityActivity_GeneratedInjector;
import com.zalnezo.ui.opportunities.overview.exercise.ExerciseActivity_GeneratedInjector;
import com.zalnezo.ui.opportunities.overview.generic.ContentCardVideoPlayerActivity_GeneratedInjector;
import com.zalnezo.ui.opportunities.overview.generic.ContentCardsTermsActivity_GeneratedInjector;
import com.zalnezo.ui.people.following.PeopleFollowingActivity_GeneratedInjector;
import com.zalnezo.ui.people.search.PeopleSearchActivity_GeneratedInjector;
import com.zalnezo.ui.profile.settings.ProfileSettingsActivity_GeneratedInjector;
import com.zalnezo.ui.profile.settings.section.ProfileSectionActivity_GeneratedInjector;
import com.zalnezo.ui.profile.settings.section.dataprivacy.DataPrivacyActivity_GeneratedInjector;
import com.zalnezo.ui.profile.settings.section.delete_account.DeleteAccountActivity_GeneratedInjector;
import com.zalnezo.ui.profile.types.ProfileActivity_GeneratedInjector;
import com.zalnezo.ui.run.settings.RunSettingsActivity_GeneratedInjector;
import com.zalnezo.ui.sharing.ShareActivity_GeneratedInjector;
import com.zalnezo.ui.signin.SignInActivity_GeneratedInjector;
import com.zalnezo.ui.signup.SignUpActivity_GeneratedInjector;
import com.zalnezo.ui.signup.steps.about.country.CountryPickerActivity_GeneratedInjector;
import com.zalnezo.ui.signup.steps.interests.list.InterestsListActivity_GeneratedInjector;
import com.zalnezo.ui.splash.SplashActivity_GeneratedInjector;
import com.zalnezo.ui.takeover.TakeoverActivity_GeneratedInjector;
import com.zalnezo.ui.test.TestPluralsActivity_GeneratedInjector;
import com.zalnezo.ui.test.TestVoiceActivity_GeneratedInjector;
import com.zalnezo.ui.tour.AppTourListActivity_GeneratedInjector;
import com.zalnezo.ui.whatisnew.WhatIsNewActivity_GeneratedInjector;
import com.zalnezo.ui.workoutfeedback.ReportProblemActivity_GeneratedInjector;
import com.zalnezo.ui.workouts.WorkoutActivity_GeneratedInjector;

import dagger.BindsInstance;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent(
    modules = {
        PumaTracApplication_HiltComponents$FragmentCBuilderModule.class,
        dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule.class,
        dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
        com.zalnezo.GoogleFitnessModule.class,
        com.zalnezo.ui.run.settings.RunSettingsActivityModule.class,
        com.zalnezo.ui.sharing.di.ShareModule.class
    }
)
@ActivityScoped
public abstract class PumaTracApplication_HiltComponents$ActivityC implements PlaygroundActivity_GeneratedInjector,
    ConsentActivity_GeneratedInjector,
    FavouritesActivity_GeneratedInjector,
    FeedsDetailActivity_GeneratedInjector,
    FeedGroupFilterActivity_GeneratedInjector,
    FinishedActivity_GeneratedInjector,
    FinishedMapActivity_GeneratedInjector,
    ForgotPasswordActivity_GeneratedInjector,
    WorkoutFilterActivity_GeneratedInjector,
    SectionDetailsActivity_GeneratedInjector,
    LoginStartActivity_GeneratedInjector,
    MainActivity_GeneratedInjector,
    ManualRunActivity_GeneratedInjector,
    MusicDetailActivity_GeneratedInjector,
    MusicOverviewActivity_GeneratedInjector,
    SelectMusicActivity_GeneratedInjector,
    OnboardingActivity_GeneratedInjector,
    OpportunityActivity_GeneratedInjector,
    ExerciseActivity_GeneratedInjector,
    ContentCardVideoPlayerActivity_GeneratedInjector,
    ContentCardsTermsActivity_GeneratedInjector,
    PeopleFollowingActivity_GeneratedInjector,
    PeopleSearchActivity_GeneratedInjector,
    ProfileSettingsActivity_GeneratedInjector,
    ProfileSectionActivity_GeneratedInjector,
    DataPrivacyActivity_GeneratedInjector,
    DeleteAccountActivity_GeneratedInjector,
    ProfileActivity_GeneratedInjector,
    RunSettingsActivity_GeneratedInjector,
    ShareActivity_GeneratedInjector,
    SignInActivity_GeneratedInjector,
    SignUpActivity_GeneratedInjector,
    CountryPickerActivity_GeneratedInjector,
    InterestsListActivity_GeneratedInjector,
    SplashActivity_GeneratedInjector,
    TakeoverActivity_GeneratedInjector,
    TestPluralsActivity_GeneratedInjector,
    TestVoiceActivity_GeneratedInjector,
    AppTourListActivity_GeneratedInjector,
    WhatIsNewActivity_GeneratedInjector,
    ReportProblemActivity_GeneratedInjector,
    WorkoutActivity_GeneratedInjector,
    ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    GeneratedComponent {
  // The activity builder entry point exposes this builder so that one component can be made per
  // activity. Its only added step is binding the Activity; build() comes from the
  // ActivityComponentBuilder base.
  @Subcomponent.Builder
  interface Builder extends ActivityComponentBuilder {
    /**
     * Binds the given Activity so that any binding in this component, or in the fragment
     * components below it, can inject Activity. Dagger requires this to be set before build();
     * leaving it unset makes build() throw IllegalStateException. It returns the base builder
     * type, so calls can be chained.
     */
    @Override
    ActivityComponentBuilder activity(@BindsInstance Activity activity);
  }
}
