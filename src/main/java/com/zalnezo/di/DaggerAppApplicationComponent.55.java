/*
 * Connects the sign-up and sign-in screens to the objects they depend on, using Dagger. The root
 * component keeps providers for the goal, interest, phone-opportunity, user and analytics
 * services. Its inner sign-up activity subcomponent hands out one factory per sign-up step
 * fragment. Each factory's create checks the fragment for null and returns a subcomponent whose
 * inject method sets analytics first and then a newly built view model. All nested classes are
 * inner (non-static) classes, so each one reaches the providers of its enclosing instances, and
 * the root, the activity subcomponent and the fragment subcomponent must be created in that order.
 */
package com.zalnezo.di;
import com.zalnezo.data.goals.GoalRepository;
import com.zalnezo.data.interests.InterestRepository;
import com.zalnezo.data.opportunities.PhoneOpportunitiesRepository;
import com.zalnezo.data.user.UserRepository;
import com.zalnezo.ui.profile.settings.section.changepassword.ChangePasswordViewModel;
import com.zalnezo.ui.signin.SignInActivity;
import com.zalnezo.ui.signin.SignInFragmentProvider_ProvideSignInFragmentFactory$SignInFragmentSubcomponent;
import com.zalnezo.ui.signin.SignInNavigator;
import com.zalnezo.ui.signup.SignUpActivity;
import com.zalnezo.ui.signup.SignUpFragmentProvider_ProvideAboutYouStepFragment$AboutYouStepFragmentSubcomponent;
import com.zalnezo.ui.signup.SignUpFragmentProvider_ProvideGoalStepFragment$GoalStepFragmentSubcomponent;
import com.zalnezo.ui.signup.SignUpFragmentProvider_ProvidePreferencesStepFragment$InterestsStepFragmentSubcomponent;
import com.zalnezo.ui.signup.SignUpFragmentProvider_ProvideSocialWelcomeStepFragment$SocialWelcomeStepFragmentSubcomponent;
import com.zalnezo.ui.signup.SignUpFragmentProvider_ProvideWorkoutStepFragment$WorkoutStepFragmentSubcomponent;
import com.zalnezo.ui.signup.steps.BaseStepFragment_MembersInjector;
import com.zalnezo.ui.signup.steps.StepViewModel;
import com.zalnezo.ui.signup.steps.about.AboutYouStepFragment;
import com.zalnezo.ui.signup.steps.about.AboutYouStepFragment_MembersInjector;
import com.zalnezo.ui.signup.steps.about.AboutYouViewModel;
import com.zalnezo.ui.signup.steps.goal.GoalStepFragment;
import com.zalnezo.ui.signup.steps.goal.GoalStepFragment_MembersInjector;
import com.zalnezo.ui.signup.steps.goal.GoalViewModel;
import com.zalnezo.ui.signup.steps.interests.InterestsStepFragment;
import com.zalnezo.ui.signup.steps.interests.InterestsStepFragment_MembersInjector;
import com.zalnezo.ui.signup.steps.interests.InterestsViewModel;
import com.zalnezo.ui.signup.steps.social.SocialWelcomeStepFragment;
import com.zalnezo.ui.signup.steps.social.SocialWelcomeStepFragment_MembersInjector;
import com.zalnezo.ui.signup.steps.workout.WorkoutStepFragment;
import com.zalnezo.ui.signup.steps.workout.WorkoutStepFragment_MembersInjector;
import com.zalnezo.ui.signup.steps.workout.WorkoutStepViewModel;
import com.zalnezo.utils.tracking.analytics.Analytics;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component whose five provider fields are read by every nested subcomponent below. Each
 * fragment injection calls get() on them again, so the providers themselves decide whether a
 * repository or analytics object is shared or new.
 */
public final class DaggerAppApplicationComponent implements AppApplicationComponent {
  private Provider<GoalRepository> goalRepositoryProvider;
  private Provider<InterestRepository> interestRepositoryProvider;
  private Provider<PhoneOpportunitiesRepository> phoneOpportunitiesRepositoryProvider;
  private Provider<Analytics> provideAnalyticsImpl$app_playStoreReleaseProvider;
  private Provider<UserRepository> provideUserRepositoryImpl$app_playStoreReleaseProvider;

  /**
   * Entry point for building the sign-up activity scope; one factory instance can create any
   * number of activity subcomponents.
   */
  private final class SignUpActivitySubcomponentFactory
      implements ActivityBuilder_BindSignUpActivity$SignUpActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindSignUpActivity$SignUpActivitySubcomponent create(
        SignUpActivity activity) {
      // Preconditions.checkNotNull throws NullPointerException on a null activity, so no
      // subcomponent is built for it.
      Preconditions.checkNotNull(activity);
      return new SignUpActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Activity-level scope for sign-up that nests a factory and a subcomponent for each of the five
   * step fragments: about-you, goal, interests, workout and social welcome.
   */
  private final class SignUpActivitySubcomponentImpl
      implements ActivityBuilder_BindSignUpActivity$SignUpActivitySubcomponent {
    /**
     * Among the step subcomponents, only the about-you step reads this provider. That fragment
     * receives it as a second view model next to its own.
     */
    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private final class SUFP_PAYSF_AboutYouStepFragmentSubcomponentFactory
        implements SignUpFragmentProvider_ProvideAboutYouStepFragment$AboutYouStepFragmentSubcomponent.Factory {
      @Override
      public SignUpFragmentProvider_ProvideAboutYouStepFragment$AboutYouStepFragmentSubcomponent create(
          AboutYouStepFragment fragment) {
        // A null fragment fails here with NullPointerException, before the subcomponent is
        // constructed.
        Preconditions.checkNotNull(fragment);
        return new SUFP_PAYSF_AboutYouStepFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SUFP_PAYSF_AboutYouStepFragmentSubcomponentImpl
        implements SignUpFragmentProvider_ProvideAboutYouStepFragment$AboutYouStepFragmentSubcomponent {
      /**
       * The fragment argument is not kept; the instance to fill arrives again through inject.
       */
      private SUFP_PAYSF_AboutYouStepFragmentSubcomponentImpl(AboutYouStepFragment fragment) {
      }

      /**
       * Builds a new AboutYouViewModel on every call, so injecting the same fragment twice leaves
       * it holding a different view model each time.
       */
      private AboutYouViewModel aboutYouViewModel() {
        return new AboutYouViewModel(provideUserRepositoryImpl$app_playStoreReleaseProvider.get(), phoneOpportunitiesRepositoryProvider.get());
      }

      @Override
      public void inject(AboutYouStepFragment fragment) {
        injectAboutYouStepFragment(fragment);
      }

      /**
       * Sets three fields in order: analytics through the base-step injector shared by all steps,
       * then the step's own view model, then the change-password view model read from the
       * enclosing activity subcomponent. Returns the same instance it received.
       */
      private AboutYouStepFragment injectAboutYouStepFragment(AboutYouStepFragment instance) {
        BaseStepFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        AboutYouStepFragment_MembersInjector.injectViewModel(instance, aboutYouViewModel());
        AboutYouStepFragment_MembersInjector.injectChangePasswordViewModel(instance, changePasswordViewModelProvider.get());
        return instance;
      }
    }

    private final class GoalStepFragmentSubcomponentFactory
        implements SignUpFragmentProvider_ProvideGoalStepFragment$GoalStepFragmentSubcomponent.Factory {
      @Override
      public SignUpFragmentProvider_ProvideGoalStepFragment$GoalStepFragmentSubcomponent create(
          GoalStepFragment fragment) {
        // Same null check as the other factories; it throws before any subcomponent exists.
        Preconditions.checkNotNull(fragment);
        return new GoalStepFragmentSubcomponentImpl(fragment);
      }
    }

    private final class GoalStepFragmentSubcomponentImpl
        implements SignUpFragmentProvider_ProvideGoalStepFragment$GoalStepFragmentSubcomponent {
      private GoalStepFragmentSubcomponentImpl(GoalStepFragment fragment) {
      }

      private GoalViewModel goalViewModel() {
        // The goal step takes the goal repository in addition to the user and phone-opportunities
        // repositories used by every step view model in this scope.
        return new GoalViewModel(goalRepositoryProvider.get(), provideUserRepositoryImpl$app_playStoreReleaseProvider.get(), phoneOpportunitiesRepositoryProvider.get());
      }

      @Override
      public void inject(GoalStepFragment fragment) {
        injectGoalStepFragment(fragment);
      }

      /**
       * Analytics is set first, then a newly built GoalViewModel; the instance passed in is
       * returned unchanged apart from these two fields.
       */
      private GoalStepFragment injectGoalStepFragment(GoalStepFragment instance) {
        BaseStepFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        GoalStepFragment_MembersInjector.injectViewModel(instance, goalViewModel());
        return instance;
      }
    }

    private final class InterestsStepFragmentSubcomponentFactory
        implements SignUpFragmentProvider_ProvidePreferencesStepFragment$InterestsStepFragmentSubcomponent.Factory {
      @Override
      public SignUpFragmentProvider_ProvidePreferencesStepFragment$InterestsStepFragmentSubcomponent create(
          InterestsStepFragment fragment) {
        // Rejects a null fragment with NullPointerException before construction.
        Preconditions.checkNotNull(fragment);
        return new InterestsStepFragmentSubcomponentImpl(fragment);
      }
    }

    private final class InterestsStepFragmentSubcomponentImpl
        implements SignUpFragmentProvider_ProvidePreferencesStepFragment$InterestsStepFragmentSubcomponent {
      private InterestsStepFragmentSubcomponentImpl(InterestsStepFragment fragment) {
      }

      private InterestsViewModel interestsViewModel() {
        // The interests step takes the interest repository plus the user and phone-opportunities
        // repositories; a new view model is made for each injection.
        return new InterestsViewModel(interestRepositoryProvider.get(), provideUserRepositoryImpl$app_playStoreReleaseProvider.get(), phoneOpportunitiesRepositoryProvider.get());
      }

      @Override
      public void inject(InterestsStepFragment fragment) {
        injectInterestsStepFragment(fragment);
      }

      /**
       * Same two-step order as the goal step: base-step analytics, then this step's view model.
       */
      private InterestsStepFragment injectInterestsStepFragment(InterestsStepFragment instance) {
        BaseStepFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        InterestsStepFragment_MembersInjector.injectViewModel(instance, interestsViewModel());
        return instance;
      }
    }

    private final class SUFP_PWSF_WorkoutStepFragmentSubcomponentFactory
        implements SignUpFragmentProvider_ProvideWorkoutStepFragment$WorkoutStepFragmentSubcomponent.Factory {
      @Override
      public SignUpFragmentProvider_ProvideWorkoutStepFragment$WorkoutStepFragmentSubcomponent create(
          WorkoutStepFragment fragment) {
        // A null workout fragment stops here with NullPointerException.
        Preconditions.checkNotNull(fragment);
        return new SUFP_PWSF_WorkoutStepFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SUFP_PWSF_WorkoutStepFragmentSubcomponentImpl
        implements SignUpFragmentProvider_ProvideWorkoutStepFragment$WorkoutStepFragmentSubcomponent {
      private SUFP_PWSF_WorkoutStepFragmentSubcomponentImpl(WorkoutStepFragment fragment) {
      }

      /**
       * Like the about-you view model, this one takes only the user and phone-opportunities
       * repositories.
       */
      private WorkoutStepViewModel workoutStepViewModel() {
        return new WorkoutStepViewModel(provideUserRepositoryImpl$app_playStoreReleaseProvider.get(), phoneOpportunitiesRepositoryProvider.get());
      }

      @Override
      public void inject(WorkoutStepFragment fragment) {
        injectWorkoutStepFragment(fragment);
      }

      /**
       * Fills analytics and then the workout view model, and returns the instance it was given.
       */
      private WorkoutStepFragment injectWorkoutStepFragment(WorkoutStepFragment instance) {
        BaseStepFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        WorkoutStepFragment_MembersInjector.injectViewModel(instance, workoutStepViewModel());
        return instance;
      }
    }

    private final class SocialWelcomeStepFragmentSubcomponentFactory
        implements SignUpFragmentProvider_ProvideSocialWelcomeStepFragment$SocialWelcomeStepFragmentSubcomponent.Factory {
      @Override
      public SignUpFragmentProvider_ProvideSocialWelcomeStepFragment$SocialWelcomeStepFragmentSubcomponent create(
          SocialWelcomeStepFragment fragment) {
        // This factory passes the fragment to a constructor that this subcomponent does not
        // declare here.
        Preconditions.checkNotNull(fragment);
        return new SocialWelcomeStepFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Unlike its siblings, this subcomponent declares no constructor and no fields, and it gives
     * the social welcome step a plain StepViewModel instead of a view model type of its own.
     */
    private final class SocialWelcomeStepFragmentSubcomponentImpl
        implements SignUpFragmentProvider_ProvideSocialWelcomeStepFragment$SocialWelcomeStepFragmentSubcomponent {
      /**
       * Creates a new StepViewModel on each call from the user and phone-opportunities
       * repositories taken from the root component.
       */
      private StepViewModel stepViewModel() {
        return new StepViewModel(
            provideUserRepositoryImpl$app_playStoreReleaseProvider.get(), phoneOpportunitiesRepositoryProvider.get());
      }

      @Override
      public void inject(SocialWelcomeStepFragment fragment) {
        injectSocialWelcomeStepFragment(fragment);
      }

      private SocialWelcomeStepFragment injectSocialWelcomeStepFragment(
          SocialWelcomeStepFragment instance) {
        // The analytics field goes through the base-step injector, as in every other step, before
        // the step's view model is set.
        BaseStepFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        SocialWelcomeStepFragment_MembersInjector.injectViewModel(instance, stepViewModel());
        return instance;
      }
    }
  }

  /**
   * Sign-in activity scope holding providers for its fragment factory, its navigator and the
   * activity itself.
   */
  private final class SignInActivitySubcomponentImpl
      implements ActivityBuilder_BindSignInActivity$SignInActivitySubcomponent {
    private Provider<SignInFragmentProvider_ProvideSignInFragmentFactory$SignInFragmentSubcomponent.Factory> signInFragmentSubcomponentFactoryProvider;

    private Provider<SignInNavigator> bindNavigatorProvider;

    /**
     * Provider for the SignInActivity this scope was created for.
     */
    private Provider<SignInActivity> arg0Provider;

    /**
     * All provider setup is delegated to initialize, which receives the activity.
     */
    private SignInActivitySubcomponentImpl(SignInActivity activity) {
      initialize(activity);
    }
  }
}
