/*
 * Wires a profile-settings screen for dependency injection with Dagger. The outer component holds
 * app-wide providers, and a nested activity subcomponent uses them to fill a
 * ProfileSectionActivity and the section fragments it hosts. For each fragment type, a small
 * factory rejects a null fragment and returns a per-fragment subcomponent. That subcomponent's
 * inject method pushes analytics, a view model and, for list-style sections, the host activity
 * into the fragment. initialize on the activity subcomponent sets the factory providers and the
 * cached ChangePasswordViewModel provider, so it has to run before any fragment is injected; every
 * other view model is built fresh on each injection.
 */
package com.zalnezo.di;
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;
import com.zalnezo.data.opportunities.PhoneOpportunitiesRepository;
import com.zalnezo.data.user.UserRepository;
import com.zalnezo.ui.base.BaseActivity_MembersInjector;
import com.zalnezo.ui.base.BaseFragment_MembersInjector;
import com.zalnezo.ui.base.BaseInjectableActivity_MembersInjector;
import com.zalnezo.ui.main.WearViewModel;
import com.zalnezo.ui.profile.settings.section.ProfileSectionActivity;
import com.zalnezo.ui.profile.settings.section.ProfileSectionFragmentProvider_ContributeUnitsFragment$ProfileSectionUnitsFragmentSubcomponent;
import com.zalnezo.ui.profile.settings.section.ProfileSectionFragmentProvider_ContributeVoiceFragment$ProfileSectionVoiceFragmentSubcomponent;
import com.zalnezo.ui.profile.settings.section.ProfileSectionFragmentProvider_ProvideAboutYouFragmentFactory$AboutYouStepFragmentSubcomponent;
import com.zalnezo.ui.profile.settings.section.ProfileSectionFragmentProvider_ProvideGoalStepFragmentFactory$ProfileSectionGoalFragmentSubcomponent;
import com.zalnezo.ui.profile.settings.section.ProfileSectionFragmentProvider_ProvideProfileSectionActivitiesFragmentFactory$ProfileSectionInterestsFragmentSubcomponent;
import com.zalnezo.ui.profile.settings.section.ProfileSectionFragmentProvider_ProvideProfileSectionNotificationsFragmentFactory$ProfileSectionNotificationsFragmentSubcomponent;
import com.zalnezo.ui.profile.settings.section.ProfileSectionFragmentProvider_ProvideProfileSectionPrivacyFragmentFactory$ProfileSectionPrivacyFragmentSubcomponent;
import com.zalnezo.ui.profile.settings.section.ProfileSectionFragmentProvider_ProvideWorkoutFragment$WorkoutStepFragmentSubcomponent;
import com.zalnezo.ui.profile.settings.section.changepassword.ChangePasswordViewModel;
import com.zalnezo.ui.profile.settings.section.changepassword.ChangePasswordViewModel_Factory;
import com.zalnezo.ui.profile.settings.section.list.ProfileSectionListFragment_MembersInjector;
import com.zalnezo.ui.profile.settings.section.notifications.ProfileSectionNotificationsFragment;
import com.zalnezo.ui.profile.settings.section.notifications.ProfileSectionNotificationsViewModel;
import com.zalnezo.ui.profile.settings.section.privacy.ProfileSectionPrivacyFragment;
import com.zalnezo.ui.profile.settings.section.privacy.ProfileSectionPrivacyViewModel;
import com.zalnezo.ui.profile.settings.section.units.ProfileSectionUnitsFragment;
import com.zalnezo.ui.profile.settings.section.units.ProfileSectionUnitsViewModel;
import com.zalnezo.ui.profile.settings.section.voice.ProfileSectionVoiceFragment;
import com.zalnezo.ui.profile.settings.section.voice.ProfileSectionVoiceViewModel;
import com.zalnezo.ui.signup.steps.BaseStepFragment_MembersInjector;
import com.zalnezo.ui.signup.steps.about.AboutYouStepFragment;
import com.zalnezo.ui.signup.steps.about.AboutYouStepFragment_MembersInjector;
import com.zalnezo.ui.signup.steps.about.AboutYouViewModel;
import com.zalnezo.ui.signup.steps.workout.WorkoutStepFragment;
import com.zalnezo.ui.signup.steps.workout.WorkoutStepFragment_MembersInjector;
import com.zalnezo.ui.signup.steps.workout.WorkoutStepViewModel;
import com.zalnezo.utils.LogoutControl;
import com.zalnezo.utils.tracking.SessionManager;
import com.zalnezo.utils.tracking.analytics.Analytics;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component; nested subcomponents reach its provider fields through
 * DaggerAppApplicationComponent.this, so whether a dependency is shared or rebuilt per call is
 * decided by these providers, not by the subcomponents that call get() on them.
 */
public final class DaggerAppApplicationComponent implements AppApplicationComponent {
  /**
   * Supplies the user repository that every section view model in this file receives, including
   * the cached ChangePasswordViewModel.
   */
  private Provider<UserRepository> provideUserRepositoryImpl$app_playStoreReleaseProvider;

  /**
   * Read only when the voice section's view model is built.
   */
  private Provider<SharedData> provideSharedDataProvider;

  /**
   * Consumed only by the activity injection, not by any fragment.
   */
  private Provider<SessionManager> sessionManagerProvider;

  /**
   * Like the shared-data provider, this is read only for the voice section's view model.
   */
  private Provider<WearViewModel> wearViewModelProvider;

  /**
   * Injected into the activity alongside the session manager; no fragment here receives it.
   */
  private Provider<LogoutControl> logoutControlProvider;

  /**
   * Fetched separately for the activity and for each fragment injection path, so each injection
   * calls get() once on it.
   */
  private Provider<Analytics> provideAnalyticsImpl$app_playStoreReleaseProvider;

  /**
   * Needed by the about-you and workout step view models, which take it as their second argument
   * after the user repository.
   */
  private Provider<PhoneOpportunitiesRepository> phoneOpportunitiesRepositoryProvider;

  /**
   * Scope for one ProfileSectionActivity: anything created in initialize, such as the cached
   * change-password view model, lives as long as this object and is shared by every fragment
   * injected through its factories.
   */
  private final class ProfileSectionActivitySubcomponentImpl implements ActivityBuilder_BindProfileSectionActivity$ProfileSectionActivitySubcomponent {
    // The activity also serves as the toolbar host for the section fragments.
    private final ProfileSectionActivity arg0;

    /**
     * Each of the eight factory-provider fields is assigned in initialize; calling get() on one
     * builds a new factory object rather than returning a stored one.
     */
    private Provider<ProfileSectionFragmentProvider_ProvideGoalStepFragmentFactory$ProfileSectionGoalFragmentSubcomponent.Factory> profileSectionGoalFragmentSubcomponentFactoryProvider;

    private Provider<ProfileSectionFragmentProvider_ProvideProfileSectionActivitiesFragmentFactory$ProfileSectionInterestsFragmentSubcomponent.Factory> profileSectionInterestsFragmentSubcomponentFactoryProvider;

    private Provider<ProfileSectionFragmentProvider_ProvideProfileSectionNotificationsFragmentFactory$ProfileSectionNotificationsFragmentSubcomponent.Factory> profileSectionNotificationsFragmentSubcomponentFactoryProvider;

    private Provider<ProfileSectionFragmentProvider_ProvideProfileSectionPrivacyFragmentFactory$ProfileSectionPrivacyFragmentSubcomponent.Factory> profileSectionPrivacyFragmentSubcomponentFactoryProvider;

    private Provider<ProfileSectionFragmentProvider_ProvideAboutYouFragmentFactory$AboutYouStepFragmentSubcomponent.Factory> aboutYouStepFragmentSubcomponentFactoryProvider;

    private Provider<ProfileSectionFragmentProvider_ProvideWorkoutFragment$WorkoutStepFragmentSubcomponent.Factory> workoutStepFragmentSubcomponentFactoryProvider;

    private Provider<ProfileSectionFragmentProvider_ContributeVoiceFragment$ProfileSectionVoiceFragmentSubcomponent.Factory> profileSectionVoiceFragmentSubcomponentFactoryProvider;

    private Provider<ProfileSectionFragmentProvider_ContributeUnitsFragment$ProfileSectionUnitsFragmentSubcomponent.Factory> profileSectionUnitsFragmentSubcomponentFactoryProvider;

    /**
     * Wrapped in DoubleCheck, so the first get() constructs the view model and every later get()
     * on this same subcomponent returns that instance; a second activity subcomponent would hold
     * its own.
     */
    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    /**
     * Assigns every provider field of this subcomponent, and nothing else in the class assigns
     * them, so injection that reads these fields depends on this having run first.
     */
    private void initialize(final ProfileSectionActivity activityParam) {
      // These anonymous providers cache nothing: each get() returns a new factory, which costs
      // little because the factory classes defined below hold no fields of their own.
      this.profileSectionGoalFragmentSubcomponentFactoryProvider = new Provider<ProfileSectionFragmentProvider_ProvideGoalStepFragmentFactory$ProfileSectionGoalFragmentSubcomponent.Factory>() {
        @Override
        public ProfileSectionFragmentProvider_ProvideGoalStepFragmentFactory$ProfileSectionGoalFragmentSubcomponent.Factory get() {
          return new ProfileSectionGoalFragmentSubcomponentFactory();
        }
      };
      this.profileSectionInterestsFragmentSubcomponentFactoryProvider = new Provider<ProfileSectionFragmentProvider_ProvideProfileSectionActivitiesFragmentFactory$ProfileSectionInterestsFragmentSubcomponent.Factory>() {
        @Override
        public ProfileSectionFragmentProvider_ProvideProfileSectionActivitiesFragmentFactory$ProfileSectionInterestsFragmentSubcomponent.Factory get() {
          return new ProfileSectionInterestsFragmentSubcomponentFactory();
        }
      };
      this.profileSectionNotificationsFragmentSubcomponentFactoryProvider = new Provider<ProfileSectionFragmentProvider_ProvideProfileSectionNotificationsFragmentFactory$ProfileSectionNotificationsFragmentSubcomponent.Factory>() {
        @Override
        public ProfileSectionFragmentProvider_ProvideProfileSectionNotificationsFragmentFactory$ProfileSectionNotificationsFragmentSubcomponent.Factory get() {
          return new ProfileSectionNotificationsFragmentSubcomponentFactory();
        }
      };
      this.profileSectionPrivacyFragmentSubcomponentFactoryProvider = new Provider<ProfileSectionFragmentProvider_ProvideProfileSectionPrivacyFragmentFactory$ProfileSectionPrivacyFragmentSubcomponent.Factory>() {
        @Override
        public ProfileSectionFragmentProvider_ProvideProfileSectionPrivacyFragmentFactory$ProfileSectionPrivacyFragmentSubcomponent.Factory get() {
          return new ProfileSectionPrivacyFragmentSubcomponentFactory();
        }
      };
      this.aboutYouStepFragmentSubcomponentFactoryProvider = new Provider<ProfileSectionFragmentProvider_ProvideAboutYouFragmentFactory$AboutYouStepFragmentSubcomponent.Factory>() {
        @Override
        public ProfileSectionFragmentProvider_ProvideAboutYouFragmentFactory$AboutYouStepFragmentSubcomponent.Factory get() {
          return new PSFP_PAYFF_AboutYouStepFragmentSubcomponentFactory();
        }
      };
      this.workoutStepFragmentSubcomponentFactoryProvider = new Provider<ProfileSectionFragmentProvider_ProvideWorkoutFragment$WorkoutStepFragmentSubcomponent.Factory>() {
        @Override
        public ProfileSectionFragmentProvider_ProvideWorkoutFragment$WorkoutStepFragmentSubcomponent.Factory get() {
          return new PSFP_PWF_WorkoutStepFragmentSubcomponentFactory();
        }
      };
      this.profileSectionVoiceFragmentSubcomponentFactoryProvider = new Provider<ProfileSectionFragmentProvider_ContributeVoiceFragment$ProfileSectionVoiceFragmentSubcomponent.Factory>() {
        @Override
        public ProfileSectionFragmentProvider_ContributeVoiceFragment$ProfileSectionVoiceFragmentSubcomponent.Factory get() {
          return new ProfileSectionVoiceFragmentSubcomponentFactory();
        }
      };
      this.profileSectionUnitsFragmentSubcomponentFactoryProvider = new Provider<ProfileSectionFragmentProvider_ContributeUnitsFragment$ProfileSectionUnitsFragmentSubcomponent.Factory>() {
        @Override
        public ProfileSectionFragmentProvider_ContributeUnitsFragment$ProfileSectionUnitsFragmentSubcomponent.Factory get() {
          return new ProfileSectionUnitsFragmentSubcomponentFactory();
        }
      };
      // Shared across the fragments of this activity.
      this.changePasswordViewModelProvider = DoubleCheck.provider(ChangePasswordViewModel_Factory.create(DaggerAppApplicationComponent.this.provideUserRepositoryImpl$app_playStoreReleaseProvider));
    }

    /**
     * Entry point for the activity; all work is delegated so the same helper can return the filled
     * instance.
     */
    @Override
    public void inject(ProfileSectionActivity profileSectionActivity) {
      injectProfileSectionActivity(profileSectionActivity);
    }

    /**
     * Fills the activity's inherited members in a fixed order: analytics, logout control and
     * session manager from the root component, then the fragment injector. Each value is fetched
     * at call time, so the activity gets whatever the root providers return at that moment.
     * Returns the same object it was given.
     */
    private ProfileSectionActivity injectProfileSectionActivity(ProfileSectionActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider.get());
      BaseActivity_MembersInjector.injectLogoutControl(instance, DaggerAppApplicationComponent.this.logoutControlProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, DaggerAppApplicationComponent.this.sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Builds the privacy section's subcomponent; Preconditions.checkNotNull throws
     * NullPointerException for a null fragment, so a bad call fails here instead of later during
     * injection.
     */
    private final class ProfileSectionPrivacyFragmentSubcomponentFactory implements ProfileSectionFragmentProvider_ProvideProfileSectionPrivacyFragmentFactory$ProfileSectionPrivacyFragmentSubcomponent.Factory {
      @Override
      public ProfileSectionFragmentProvider_ProvideProfileSectionPrivacyFragmentFactory$ProfileSectionPrivacyFragmentSubcomponent create(ProfileSectionPrivacyFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProfileSectionPrivacyFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Same null check as the other factories; the about-you step is hosted here as a profile
     * section even though its types come from the signup step package.
     */
    private final class PSFP_PAYFF_AboutYouStepFragmentSubcomponentFactory implements ProfileSectionFragmentProvider_ProvideAboutYouFragmentFactory$AboutYouStepFragmentSubcomponent.Factory {
      @Override
      public ProfileSectionFragmentProvider_ProvideAboutYouFragmentFactory$AboutYouStepFragmentSubcomponent create(AboutYouStepFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PSFP_PAYFF_AboutYouStepFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Rejects a null workout fragment with NullPointerException before any subcomponent exists.
     */
    private final class PSFP_PWF_WorkoutStepFragmentSubcomponentFactory implements ProfileSectionFragmentProvider_ProvideWorkoutFragment$WorkoutStepFragmentSubcomponent.Factory {
      @Override
      public ProfileSectionFragmentProvider_ProvideWorkoutFragment$WorkoutStepFragmentSubcomponent create(WorkoutStepFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PSFP_PWF_WorkoutStepFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Each call returns a new voice subcomponent, so two voice fragments never share one.
     */
    private final class ProfileSectionVoiceFragmentSubcomponentFactory implements ProfileSectionFragmentProvider_ContributeVoiceFragment$ProfileSectionVoiceFragmentSubcomponent.Factory {
      @Override
      public ProfileSectionFragmentProvider_ContributeVoiceFragment$ProfileSectionVoiceFragmentSubcomponent create(ProfileSectionVoiceFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProfileSectionVoiceFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Like the other factories, it keeps nothing between calls; the returned subcomponent is used
     * for a single fragment.
     */
    private final class ProfileSectionUnitsFragmentSubcomponentFactory implements ProfileSectionFragmentProvider_ContributeUnitsFragment$ProfileSectionUnitsFragmentSubcomponent.Factory {
      @Override
      public ProfileSectionFragmentProvider_ContributeUnitsFragment$ProfileSectionUnitsFragmentSubcomponent create(ProfileSectionUnitsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProfileSectionUnitsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Its constructor ignores the fragment it is given; the fragment to fill arrives again through
     * inject.
     */
    private final class ProfileSectionNotificationsFragmentSubcomponentImpl implements ProfileSectionFragmentProvider_ProvideProfileSectionNotificationsFragmentFactory$ProfileSectionNotificationsFragmentSubcomponent {
      private ProfileSectionNotificationsFragmentSubcomponentImpl(ProfileSectionNotificationsFragment profileSectionNotificationsFragmentParam) {
      }

      /**
       * Builds a new view model on every call, backed by the root user repository, so no two
       * callers share an instance.
       */
      private ProfileSectionNotificationsViewModel profileSectionNotificationsViewModel() {
        return new ProfileSectionNotificationsViewModel(DaggerAppApplicationComponent.this.provideUserRepositoryImpl$app_playStoreReleaseProvider.get());
      }

      @Override
      public void inject(ProfileSectionNotificationsFragment fragment) {
        injectProfileSectionNotificationsFragment(fragment);
      }
    }

    /**
     * Holds no state; everything it injects comes from the root component or from the enclosing
     * activity subcomponent.
     */
    private final class ProfileSectionPrivacyFragmentSubcomponentImpl implements ProfileSectionFragmentProvider_ProvideProfileSectionPrivacyFragmentFactory$ProfileSectionPrivacyFragmentSubcomponent {
      private ProfileSectionPrivacyFragmentSubcomponentImpl(ProfileSectionPrivacyFragment profileSectionPrivacyFragmentParam) {
      }

      /**
       * A new view model per call, so each injected privacy fragment gets its own.
       */
      private ProfileSectionPrivacyViewModel profileSectionPrivacyViewModel() {
        return new ProfileSectionPrivacyViewModel(DaggerAppApplicationComponent.this.provideUserRepositoryImpl$app_playStoreReleaseProvider.get());
      }

      @Override
      public void inject(ProfileSectionPrivacyFragment fragment) {
        injectProfileSectionPrivacyFragment(fragment);
      }

      /**
       * Injects analytics first, then a fresh view model, then the host activity as toolbar; that
       * activity is the same arg0 object for every fragment created under this activity
       * subcomponent.
       */
      private ProfileSectionPrivacyFragment injectProfileSectionPrivacyFragment(
          ProfileSectionPrivacyFragment instance) {
        BaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        ProfileSectionListFragment_MembersInjector.injectViewModel(instance, profileSectionPrivacyViewModel());
        ProfileSectionListFragment_MembersInjector.injectToolbar(instance, arg0);
        return instance;
      }
    }

    /**
     * Unlike the list-style sections, this step fragment gets a second view model shared with its
     * sibling fragments.
     */
    private final class PSFP_PAYFF_AboutYouStepFragmentSubcomponentImpl implements ProfileSectionFragmentProvider_ProvideAboutYouFragmentFactory$AboutYouStepFragmentSubcomponent {
      private PSFP_PAYFF_AboutYouStepFragmentSubcomponentImpl(AboutYouStepFragment aboutYouStepFragmentParam) {
      }

      /**
       * Combines the user repository and opportunities repository into a new view model on each
       * call.
       */
      private AboutYouViewModel aboutYouViewModel() {
        return new AboutYouViewModel(DaggerAppApplicationComponent.this.provideUserRepositoryImpl$app_playStoreReleaseProvider.get(), DaggerAppApplicationComponent.this.phoneOpportunitiesRepositoryProvider.get());
      }

      @Override
      public void inject(AboutYouStepFragment fragment) {
        injectAboutYouStepFragment(fragment);
      }

      /**
       * If two AboutYouStepFragment instances are injected through the same activity subcomponent,
       * each receives its own AboutYouViewModel but both receive the single
       * ChangePasswordViewModel cached by DoubleCheck, so state changed through it by one is seen
       * by the other.
       */
      private AboutYouStepFragment injectAboutYouStepFragment(AboutYouStepFragment instance) {
        BaseStepFragment_MembersInjector.injectAnalytics(instance, DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        AboutYouStepFragment_MembersInjector.injectViewModel(instance, aboutYouViewModel());
        AboutYouStepFragment_MembersInjector.injectChangePasswordViewModel(instance, changePasswordViewModelProvider.get());
        return instance;
      }
    }

    /**
     * The constructor keeps no reference to the fragment; one subcomponent per fragment is created
     * by its factory.
     */
    private final class PSFP_PWF_WorkoutStepFragmentSubcomponentImpl implements ProfileSectionFragmentProvider_ProvideWorkoutFragment$WorkoutStepFragmentSubcomponent {
      private PSFP_PWF_WorkoutStepFragmentSubcomponentImpl(WorkoutStepFragment workoutStepFragmentParam) {
      }

      /**
       * Takes the same two repositories as the about-you view model, built fresh each call.
       */
      private WorkoutStepViewModel workoutStepViewModel() {
        return new WorkoutStepViewModel(DaggerAppApplicationComponent.this.provideUserRepositoryImpl$app_playStoreReleaseProvider.get(), DaggerAppApplicationComponent.this.phoneOpportunitiesRepositoryProvider.get());
      }

      @Override
      public void inject(WorkoutStepFragment fragment) {
        injectWorkoutStepFragment(fragment);
      }

      /**
       * Only analytics, through the step base class injector, and a fresh view model are set; this
       * fragment gets no toolbar and no shared change-password view model.
       */
      private WorkoutStepFragment injectWorkoutStepFragment(WorkoutStepFragment instance) {
        BaseStepFragment_MembersInjector.injectAnalytics(instance, DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        WorkoutStepFragment_MembersInjector.injectViewModel(instance, workoutStepViewModel());
        return instance;
      }
    }

    /**
     * Subcomponent for the voice section, the only one here whose view model needs more than
     * repositories.
     */
    private final class ProfileSectionVoiceFragmentSubcomponentImpl implements ProfileSectionFragmentProvider_ContributeVoiceFragment$ProfileSectionVoiceFragmentSubcomponent {
      private ProfileSectionVoiceFragmentSubcomponentImpl(ProfileSectionVoiceFragment profileSectionVoiceFragmentParam) {
      }

      /**
       * Pulls three values from the root component on each call: user repository, shared data and
       * the wear view model, in the order the constructor takes them.
       */
      private ProfileSectionVoiceViewModel profileSectionVoiceViewModel() {
        return new ProfileSectionVoiceViewModel(DaggerAppApplicationComponent.this.provideUserRepositoryImpl$app_playStoreReleaseProvider.get(), DaggerAppApplicationComponent.this.provideSharedDataProvider.get(), DaggerAppApplicationComponent.this.wearViewModelProvider.get());
      }

      @Override
      public void inject(ProfileSectionVoiceFragment fragment) {
        injectProfileSectionVoiceFragment(fragment);
      }

      /**
       * Follows the list-fragment pattern: analytics, then a newly built view model, then the host
       * activity as toolbar, returning the same fragment it was given.
       */
      private ProfileSectionVoiceFragment injectProfileSectionVoiceFragment(
          ProfileSectionVoiceFragment instance) {
        BaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        ProfileSectionListFragment_MembersInjector.injectViewModel(instance, profileSectionVoiceViewModel());
        ProfileSectionListFragment_MembersInjector.injectToolbar(instance, arg0);
        return instance;
      }
    }

    /**
     * Constructed per units fragment by its factory; its constructor argument is not stored.
     */
    private final class ProfileSectionUnitsFragmentSubcomponentImpl implements ProfileSectionFragmentProvider_ContributeUnitsFragment$ProfileSectionUnitsFragmentSubcomponent {
      private ProfileSectionUnitsFragmentSubcomponentImpl(ProfileSectionUnitsFragment profileSectionUnitsFragmentParam) {
      }

      /**
       * Needs only the user repository; each call produces a separate view model.
       */
      private ProfileSectionUnitsViewModel profileSectionUnitsViewModel() {
        return new ProfileSectionUnitsViewModel(DaggerAppApplicationComponent.this.provideUserRepositoryImpl$app_playStoreReleaseProvider.get());
      }

      @Override
      public void inject(ProfileSectionUnitsFragment fragment) {
        injectProfileSectionUnitsFragment(fragment);
      }

      /**
       * Same injection order as the privacy and voice sections, so the units fragment shares the
       * host activity as toolbar but has its own view model.
       */
      private ProfileSectionUnitsFragment injectProfileSectionUnitsFragment(
          ProfileSectionUnitsFragment instance) {
        BaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        ProfileSectionListFragment_MembersInjector.injectViewModel(instance, profileSectionUnitsViewModel());
        ProfileSectionListFragment_MembersInjector.injectToolbar(instance, arg0);
        return instance;
      }
    }
  }
}
