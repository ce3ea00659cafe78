/*
 * Builds the dependency graph for the profile-section and profile-settings screens with Dagger. A
 * factory makes one subcomponent per ProfileSectionActivity, which keeps that activity. Nested
 * factories then make per-fragment subcomponents whose inject methods fill in each fragment's
 * analytics, view model and toolbar. Repositories and analytics are read from the component's
 * Provider fields at injection time, and a new view model is constructed on every injection. The
 * required order is factory create, then the subcomponent, then inject(fragment).
 */
package com.zalnezo.di;
import com.zalnezo.data.goals.GoalRepository;
import com.zalnezo.data.interests.InterestRepository;
import com.zalnezo.data.opportunities.PhoneOpportunitiesRepository;
import com.zalnezo.data.user.UserRepository;
import com.zalnezo.ui.base.BaseFragment_MembersInjector;
import com.zalnezo.ui.profile.settings.ProfileSettingsActivity;
import com.zalnezo.ui.profile.settings.di.ProfileSettingsFragmentProvider_BindLicenseFragment$LicensesFragmentSubcomponent;
import com.zalnezo.ui.profile.settings.di.ProfileSettingsFragmentProvider_ProvideProfileSettingsFragmentFactory$ProfileSettingsFragmentSubcomponent;
import com.zalnezo.ui.profile.settings.section.ProfileSectionActivity;
import com.zalnezo.ui.profile.settings.section.ProfileSectionFragmentProvider_ProvideGoalStepFragmentFactory$ProfileSectionGoalFragmentSubcomponent;
import com.zalnezo.ui.profile.settings.section.ProfileSectionFragmentProvider_ProvideProfileSectionActivitiesFragmentFactory$ProfileSectionInterestsFragmentSubcomponent;
import com.zalnezo.ui.profile.settings.section.ProfileSectionFragmentProvider_ProvideProfileSectionNotificationsFragmentFactory$ProfileSectionNotificationsFragmentSubcomponent;
import com.zalnezo.ui.profile.settings.section.activities.ProfileSectionInterestsFragment;
import com.zalnezo.ui.profile.settings.section.activities.ProfileSectionInterestsViewModel;
import com.zalnezo.ui.profile.settings.section.goal.ProfileSectionGoalFragment;
import com.zalnezo.ui.profile.settings.section.goal.ProfileSectionGoalViewModel;
import com.zalnezo.ui.profile.settings.section.list.ProfileSectionListFragment_MembersInjector;
import com.zalnezo.ui.profile.settings.section.notifications.ProfileSectionNotificationsFragment;
import com.zalnezo.utils.google.GoogleFitHelperUiHook;
import com.zalnezo.utils.tracking.analytics.Analytics;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-level component whose Provider fields are reached by every nested subcomponent
 * through the enclosing instance. Nested classes hold no repository providers of their own.
 */
public final class DaggerAppApplicationComponent implements AppApplicationComponent {
  /**
   * Each fragment view model calls get() on this and the other repository providers when it is
   * built. Whether get() returns a shared instance depends on how the binding is scoped, so do not
   * assume two view models see the same repository object.
   */
  private Provider<GoalRepository> goalRepositoryProvider;

  private Provider<InterestRepository> interestRepositoryProvider;

  private Provider<PhoneOpportunitiesRepository> phoneOpportunitiesRepositoryProvider;

  /**
   * Read first by every fragment injector in this file, so each fragment has analytics set before
   * its view model is assigned.
   */
  private Provider<Analytics> provideAnalyticsImpl$app_playStoreReleaseProvider;

  private Provider<UserRepository> provideUserRepositoryImpl$app_playStoreReleaseProvider;

  /**
   * One instance per ProfileSectionActivity. The stored activity is handed to every child fragment
   * as its toolbar, so all three fragment subcomponents depend on this field.
   */
  private final class ProfileSectionActivitySubcomponentImpl implements ActivityBuilder_BindProfileSectionActivity$ProfileSectionActivitySubcomponent {
    private final ProfileSectionActivity arg0;

    /**
     * The field is assigned before initialize runs, so it is already in place when initialize is
     * called with the same activity.
     */
    private ProfileSectionActivitySubcomponentImpl(ProfileSectionActivity arg0Param) {
      this.arg0 = arg0Param;
      initialize(arg0Param);
    }

    /**
     * Entry point for goal fragments. Preconditions.checkNotNull throws a NullPointerException on
     * a null fragment before any subcomponent is created.
     */
    private final class ProfileSectionGoalFragmentSubcomponentFactory implements ProfileSectionFragmentProvider_ProvideGoalStepFragmentFactory$ProfileSectionGoalFragmentSubcomponent.Factory {
      @Override
      public ProfileSectionFragmentProvider_ProvideGoalStepFragmentFactory$ProfileSectionGoalFragmentSubcomponent create(ProfileSectionGoalFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ProfileSectionGoalFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ProfileSectionGoalFragmentSubcomponentImpl implements ProfileSectionFragmentProvider_ProvideGoalStepFragmentFactory$ProfileSectionGoalFragmentSubcomponent {
      /**
       * The fragment argument is not stored, because the subcomponent only needs it when inject is
       * called.
       */
      private ProfileSectionGoalFragmentSubcomponentImpl(ProfileSectionGoalFragment arg0Param) {

      }

      @Override
      public void inject(ProfileSectionGoalFragment arg0) {
        injectProfileSectionGoalFragment(arg0);
      }

      /**
       * Returns a new view model on every call, passing the user, goal and phone-opportunities
       * repositories in that constructor order. Calling inject twice on one fragment replaces its
       * view model with a fresh one.
       */
      private ProfileSectionGoalViewModel profileSectionGoalViewModel() {
        return new ProfileSectionGoalViewModel(provideUserRepositoryImpl$app_playStoreReleaseProvider.get(), goalRepositoryProvider.get(), phoneOpportunitiesRepositoryProvider.get());
      }

      /**
       * Steps run in a fixed order: analytics, then view model, then toolbar. The toolbar is the
       * enclosing activity reached through ProfileSectionActivitySubcomponentImpl.this, so a
       * fragment injected here always gets the activity that owns this subcomponent. The same
       * instance passed in is returned.
       */
      private ProfileSectionGoalFragment injectProfileSectionGoalFragment(ProfileSectionGoalFragment instance) {
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        ProfileSectionListFragment_MembersInjector.injectViewModel(instance, profileSectionGoalViewModel());
        ProfileSectionListFragment_MembersInjector.injectToolbar(instance, ProfileSectionActivitySubcomponentImpl.this.arg0);
        return instance;
      }
    }

    private final class ProfileSectionInterestsFragmentSubcomponentFactory implements ProfileSectionFragmentProvider_ProvideProfileSectionActivitiesFragmentFactory$ProfileSectionInterestsFragmentSubcomponent.Factory {
      @Override
      public ProfileSectionFragmentProvider_ProvideProfileSectionActivitiesFragmentFactory$ProfileSectionInterestsFragmentSubcomponent create(ProfileSectionInterestsFragment arg0) {
        // Rejects a null fragment in the same way as the goal factory, throwing before a
        // subcomponent exists.
        Preconditions.checkNotNull(arg0);
        return new ProfileSectionInterestsFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ProfileSectionInterestsFragmentSubcomponentImpl implements ProfileSectionFragmentProvider_ProvideProfileSectionActivitiesFragmentFactory$ProfileSectionInterestsFragmentSubcomponent {
      private ProfileSectionInterestsFragmentSubcomponentImpl(ProfileSectionInterestsFragment arg0Param) {

      }

      @Override
      public void inject(ProfileSectionInterestsFragment arg0) {
        injectProfileSectionInterestsFragment(arg0);
      }

      /**
       * The constructor order differs from the goal view model: the interest repository comes
       * first, then the user repository, then phone opportunities. Swapping arguments of the same
       * type would still compile, so match the order carefully when editing.
       */
      private ProfileSectionInterestsViewModel profileSectionInterestsViewModel() {
        return new ProfileSectionInterestsViewModel(interestRepositoryProvider.get(), provideUserRepositoryImpl$app_playStoreReleaseProvider.get(), phoneOpportunitiesRepositoryProvider.get());
      }

      /**
       * Uses the same three-step order and shared list-fragment injectors as the goal fragment,
       * differing only in the view model it supplies.
       */
      private ProfileSectionInterestsFragment injectProfileSectionInterestsFragment(ProfileSectionInterestsFragment instance) {
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        ProfileSectionListFragment_MembersInjector.injectViewModel(instance, profileSectionInterestsViewModel());
        ProfileSectionListFragment_MembersInjector.injectToolbar(instance, ProfileSectionActivitySubcomponentImpl.this.arg0);
        return instance;
      }
    }

    private final class ProfileSectionNotificationsFragmentSubcomponentFactory implements ProfileSectionFragmentProvider_ProvideProfileSectionNotificationsFragmentFactory$ProfileSectionNotificationsFragmentSubcomponent.Factory {
      @Override
      public ProfileSectionFragmentProvider_ProvideProfileSectionNotificationsFragmentFactory$ProfileSectionNotificationsFragmentSubcomponent create(ProfileSectionNotificationsFragment arg0) {
        // Null checks the notifications fragment before building its subcomponent.
        Preconditions.checkNotNull(arg0);
        return new ProfileSectionNotificationsFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ProfileSectionNotificationsFragmentSubcomponentImpl implements ProfileSectionFragmentProvider_ProvideProfileSectionNotificationsFragmentFactory$ProfileSectionNotificationsFragmentSubcomponent {
      private ProfileSectionNotificationsFragmentSubcomponentImpl(ProfileSectionNotificationsFragment arg0Param) {

      }

      @Override
      public void inject(ProfileSectionNotificationsFragment arg0) {
        injectProfileSectionNotificationsFragment(arg0);
      }

      /**
       * Follows the same analytics, view model, toolbar sequence. The view model comes from
       * profileSectionNotificationsViewModel on the enclosing activity subcomponent, because this
       * class defines no builder of its own.
       */
      private ProfileSectionNotificationsFragment injectProfileSectionNotificationsFragment(ProfileSectionNotificationsFragment instance) {
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        ProfileSectionListFragment_MembersInjector.injectViewModel(instance, profileSectionNotificationsViewModel());
        ProfileSectionListFragment_MembersInjector.injectToolbar(instance, ProfileSectionActivitySubcomponentImpl.this.arg0);
        return instance;
      }
    }
  }

  private final class ProfileSectionActivitySubcomponentFactory implements ActivityBuilder_BindProfileSectionActivity$ProfileSectionActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindProfileSectionActivity$ProfileSectionActivitySubcomponent create(ProfileSectionActivity arg0) {
      // Creates a fresh activity subcomponent on each call and throws a NullPointerException on a
      // null activity. Fragment subcomponents built later through it keep using that same activity
      // as their toolbar.
      Preconditions.checkNotNull(arg0);
      return new ProfileSectionActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent for the settings screen. Unlike the section subcomponent, it exposes its fragment
   * factories and the Google Fit UI hook through Provider fields, which are filled by initialize.
   */
  private final class ProfileSettingsActivitySubcomponentImpl implements ActivityBuilder_BindProfileSettingsActivity$ProfileSettingsActivitySubcomponent {
    /**
     * Wraps the activity as a Provider so that bindings needing ProfileSettingsActivity can
     * request it lazily. The plain field below holds the same activity.
     */
    private Provider<ProfileSettingsActivity> arg0Provider;

    /**
     * Provider fields for the licenses and settings fragment factories. Fragment subcomponents are
     * created through these rather than constructed directly.
     */
    private Provider<ProfileSettingsFragmentProvider_BindLicenseFragment$LicensesFragmentSubcomponent.Factory> licensesFragmentSubcomponentFactoryProvider;

    private Provider<ProfileSettingsFragmentProvider_ProvideProfileSettingsFragmentFactory$ProfileSettingsFragmentSubcomponent.Factory> profileSettingsFragmentSubcomponentFactoryProvider;

    /**
     * Google Fit UI hook provider, scoped to this activity subcomponent.
     */
    private Provider<GoogleFitHelperUiHook> googleFitHelperUiHookProvider;

    private final ProfileSettingsActivity arg0;

    private ProfileSettingsActivitySubcomponentImpl(ProfileSettingsActivity arg0Param) {
      // As in the section subcomponent, the activity is stored before initialize so both the field
      // and the providers refer to the same instance.
      this.arg0 = arg0Param;
      initialize(arg0Param);
    }

  }
}
