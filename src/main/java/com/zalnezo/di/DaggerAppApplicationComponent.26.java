/*
 * Wires the profile screens' objects together. The outer component holds providers for
 * repositories and analytics. A subcomponent is created per ProfileActivity, and inside it a
 * subcomponent per fragment fills in each profile page fragment's fields. Control runs from a
 * factory's create, which rejects null and builds the subcomponent, to inject, which sets
 * analytics, any navigator and a freshly built view model on the fragment. Because the
 * subcomponents are inner classes, they read the outer component's providers and the enclosing
 * activity subcomponent's activity directly.
 */
package com.zalnezo.di;

import com.zalnezo.data.favourites.FavouritesRepository;
import com.zalnezo.data.people.ProfileRepository;
import com.zalnezo.data.search.SearchRepository;
import com.zalnezo.data.workouts.completed.CompletedWorkoutRepository;
import com.zalnezo.ui.base.BaseFragment_MembersInjector;
import com.zalnezo.ui.base.BasePagerFragment_MembersInjector;
import com.zalnezo.ui.profile.BaseProfileFragment_MembersInjector;
import com.zalnezo.ui.profile.pages.favourites.ProfileFavouritesPageFragment;
import com.zalnezo.ui.profile.pages.favourites.ProfileFavouritesPageFragment_MembersInjector;
import com.zalnezo.ui.profile.pages.favourites.ProfileFavouritesViewModel;
import com.zalnezo.ui.profile.pages.workouts.ProfileWorkoutsPageFragment;
import com.zalnezo.ui.profile.pages.workouts.ProfileWorkoutsPageFragment_MembersInjector;
import com.zalnezo.ui.profile.pages.workouts.ProfileWorkoutsPageViewModel;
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
import com.zalnezo.ui.profile.types.ProfileActivity;
import com.zalnezo.ui.profile.types.ProfileFragmentProvider_ProvideFavouritesPageFragment$ProfileFavouritesPageFragmentSubcomponent;
import com.zalnezo.ui.profile.types.ProfileFragmentProvider_ProvideProfileWorkoutsPageFragmentFactory$ProfileWorkoutsPageFragmentSubcomponent;
import com.zalnezo.ui.profile.types.ProfileFragmentProvider_ProvidePublicProfileFragmentFactory$PublicProfileFragmentSubcomponent;
import com.zalnezo.ui.profile.types.publicProfile.PublicProfileFragment;
import com.zalnezo.ui.profile.types.publicProfile.PublicProfileFragment_MembersInjector;
import com.zalnezo.ui.profile.types.publicProfile.PublicProfileViewModel;
import com.zalnezo.utils.tracking.analytics.Analytics;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppApplicationComponent implements AppApplicationComponent {
  /**
   * Shared with every nested subcomponent through the enclosing instance. The favourites page
   * reads this one and searchRepositoryProvider, and the public profile page reads
   * profileRepositoryProvider.
   */
  private Provider<FavouritesRepository> favouritesRepositoryProvider;

  private Provider<ProfileRepository> profileRepositoryProvider;

  private Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Each fragment injector below calls get() on this provider during its inject call. The
   * subcomponents never hold the analytics object in a field of their own.
   */
  private Provider<Analytics> provideAnalyticsImpl$app_playStoreReleaseProvider;
  /**
   * Read only by the workouts page subcomponent, to construct its view model.
   */
  private Provider<CompletedWorkoutRepository> provideCompletedWorkoutsRepository$app_playStoreReleaseProvider;

  /**
   * Subcomponent bound to one ProfileActivity. Its nested fragment subcomponents reach both this
   * instance's activity and the outer component's providers, so it can only exist attached to an
   * outer component instance.
   */
  private final class ProfileActivitySubcomponentImpl implements ActivityBuilder_BindPublicProfileActivity$ProfileActivitySubcomponent {
    /**
     * The activity this subcomponent was created for. It is handed to public profile fragments as
     * their navigator, so every such fragment injected through this subcomponent gets the same
     * activity.
     */
    private final ProfileActivity arg0;

    /**
     * The activity is stored before initialize runs, so arg0 is already set for anything
     * initialize does.
     */
    private ProfileActivitySubcomponentImpl(ProfileActivity arg0Param) {
      arg0 = arg0Param;
      initialize(arg0Param);
    }

    /**
     * Fragment-level subcomponent. The fragment passed to the constructor is not kept; only the
     * fragment later given to inject has its fields filled in.
     */
    private final class PublicProfileFragmentSubcomponentImpl implements ProfileFragmentProvider_ProvidePublicProfileFragmentFactory$PublicProfileFragmentSubcomponent {
      private PublicProfileFragmentSubcomponentImpl(PublicProfileFragment publicProfileFragment) {
      }

      /**
       * Builds a new view model on each call from whatever the profile repository provider
       * returns, so every injected fragment gets its own view model instance.
       */
      private PublicProfileViewModel publicProfileViewModel() {
        return new PublicProfileViewModel(profileRepositoryProvider.get());
      }

      /**
       * Runs the injection only for its side effects on the fragment; the instance returned by the
       * helper is dropped.
       */
      @Override
      public void inject(PublicProfileFragment arg0) {
        injectPublicProfileFragment(arg0);
      }

      /**
       * Writes three fields of the given fragment in order: analytics from the outer component,
       * then the navigator, then the view model. It returns the same object it was given.
       */
      private PublicProfileFragment injectPublicProfileFragment(PublicProfileFragment instance) {
        BaseFragment_MembersInjector.injectAnalytics(instance, DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        // The navigator is the activity held by the enclosing subcomponent, not anything taken
        // from the fragment itself.
        BaseProfileFragment_MembersInjector.injectNavigator(instance, ProfileActivitySubcomponentImpl.this.arg0);
        PublicProfileFragment_MembersInjector.injectViewModel(instance, publicProfileViewModel());
        return instance;
      }
    }

    /**
     * Subcomponent for the workouts page. Unlike the public profile page, it sets no navigator and
     * sets analytics through the pager base class injector.
     */
    private final class PFP_PPWPFF_ProfileWorkoutsPageFragmentSubcomponentImpl implements ProfileFragmentProvider_ProvideProfileWorkoutsPageFragmentFactory$ProfileWorkoutsPageFragmentSubcomponent {
      private PFP_PPWPFF_ProfileWorkoutsPageFragmentSubcomponentImpl(ProfileWorkoutsPageFragment profileWorkoutsPageFragment) {
      }

      /**
       * New view model per call, built from the completed workouts repository.
       */
      private ProfileWorkoutsPageViewModel profileWorkoutsPageViewModel() {
        return new ProfileWorkoutsPageViewModel(provideCompletedWorkoutsRepository$app_playStoreReleaseProvider.get());
      }

      @Override
      public void inject(ProfileWorkoutsPageFragment arg0) {
        injectProfileWorkoutsPageFragment(arg0);
      }

      /**
       * Two steps: analytics through the pager base injector, then the view model. No other field
       * of the fragment is touched.
       */
      private ProfileWorkoutsPageFragment injectProfileWorkoutsPageFragment(
          ProfileWorkoutsPageFragment instance) {
        BasePagerFragment_MembersInjector.injectAnalytics(instance, DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        ProfileWorkoutsPageFragment_MembersInjector.injectViewModel(instance, profileWorkoutsPageViewModel());
        return instance;
      }
    }

    /**
     * Subcomponent for the favourites page, laid out like the workouts one: analytics, then a view
     * model, and no navigator.
     */
    private final class PFP_PFPF_ProfileFavouritesPageFragmentSubcomponentImpl implements ProfileFragmentProvider_ProvideFavouritesPageFragment$ProfileFavouritesPageFragmentSubcomponent {
      private PFP_PFPF_ProfileFavouritesPageFragmentSubcomponentImpl(ProfileFavouritesPageFragment profileFavouritesPageFragment) {
      }

      /**
       * The view model takes two repositories, favourites first and search second. Both providers
       * are asked for a value on each call.
       */
      private ProfileFavouritesViewModel profileFavouritesViewModel() {
        return new ProfileFavouritesViewModel(favouritesRepositoryProvider.get(), searchRepositoryProvider.get());
      }

      @Override
      public void inject(ProfileFavouritesPageFragment arg0) {
        injectProfileFavouritesPageFragment(arg0);
      }

      private ProfileFavouritesPageFragment injectProfileFavouritesPageFragment(
          ProfileFavouritesPageFragment instance) {
        BasePagerFragment_MembersInjector.injectAnalytics(instance, DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        ProfileFavouritesPageFragment_MembersInjector.injectViewModel(instance, profileFavouritesViewModel());
        return instance;
      }
    }

    /**
     * Creates one public profile subcomponent per call. As an inner class, the result is tied to
     * this activity subcomponent and its activity.
     */
    private final class PublicProfileFragmentSubcomponentFactory implements ProfileFragmentProvider_ProvidePublicProfileFragmentFactory$PublicProfileFragmentSubcomponent.Factory {
      @Override
      public ProfileFragmentProvider_ProvidePublicProfileFragmentFactory$PublicProfileFragmentSubcomponent create(
          PublicProfileFragment publicProfileFragment) {
        // A null fragment fails here with an exception before any subcomponent exists, so the
        // constructor never receives null.
        Preconditions.checkNotNull(publicProfileFragment);
        return new PublicProfileFragmentSubcomponentImpl(publicProfileFragment);
      }
    }

    /**
     * Same check-then-construct steps as the public profile factory, for the workouts page.
     */
    private final class PFP_PPWPFF_ProfileWorkoutsPageFragmentSubcomponentFactory implements ProfileFragmentProvider_ProvideProfileWorkoutsPageFragmentFactory$ProfileWorkoutsPageFragmentSubcomponent.Factory {
      @Override
      public ProfileFragmentProvider_ProvideProfileWorkoutsPageFragmentFactory$ProfileWorkoutsPageFragmentSubcomponent create(
          ProfileWorkoutsPageFragment profileWorkoutsPageFragment) {
        Preconditions.checkNotNull(profileWorkoutsPageFragment);
        return new PFP_PPWPFF_ProfileWorkoutsPageFragmentSubcomponentImpl(profileWorkoutsPageFragment);
      }
    }

    /**
     * Same check-then-construct steps again, producing a favourites page subcomponent.
     */
    private final class PFP_PFPF_ProfileFavouritesPageFragmentSubcomponentFactory implements ProfileFragmentProvider_ProvideFavouritesPageFragment$ProfileFavouritesPageFragmentSubcomponent.Factory {
      @Override
      public ProfileFragmentProvider_ProvideFavouritesPageFragment$ProfileFavouritesPageFragmentSubcomponent create(
          ProfileFavouritesPageFragment profileFavouritesPageFragment) {
        Preconditions.checkNotNull(profileFavouritesPageFragment);
        return new PFP_PFPF_ProfileFavouritesPageFragmentSubcomponentImpl(profileFavouritesPageFragment);
      }
    }
  }

  /**
   * Factory for the activity subcomponent. Each create call yields a new subcomponent holding the
   * given activity.
   */
  private final class ProfileActivitySubcomponentFactory implements ActivityBuilder_BindPublicProfileActivity$ProfileActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindPublicProfileActivity$ProfileActivitySubcomponent create(
        ProfileActivity profileActivity) {
      // Rejects a null activity, which would otherwise be passed on as the navigator for public
      // profile fragments.
      Preconditions.checkNotNull(profileActivity);
      return new ProfileActivitySubcomponentImpl(profileActivity);
    }
  }

  /**
   * Subcomponent bound to one ProfileSectionActivity. It keeps a provider for each settings
   * fragment subcomponent factory, plus one provider for the change password view model.
   */
  private final class ProfileSectionActivitySubcomponentImpl implements ActivityBuilder_BindProfileSectionActivity$ProfileSectionActivitySubcomponent {
    private final ProfileSectionActivity arg0;

    /**
     * Each of the eight factory providers yields the factory for one settings fragment
     * subcomponent: goal, notifications, interests, voice, workout step, about you, units and
     * privacy.
     */
    private Provider<ProfileSectionFragmentProvider_ProvideGoalStepFragmentFactory$ProfileSectionGoalFragmentSubcomponent.Factory> profileSectionGoalFragmentSubcomponentFactoryProvider;

    private Provider<ProfileSectionFragmentProvider_ProvideProfileSectionNotificationsFragmentFactory$ProfileSectionNotificationsFragmentSubcomponent.Factory> profileSectionNotificationsFragmentSubcomponentFactoryProvider;

    private Provider<ProfileSectionFragmentProvider_ProvideProfileSectionActivitiesFragmentFactory$ProfileSectionInterestsFragmentSubcomponent.Factory> profileSectionInterestsFragmentSubcomponentFactoryProvider;

    private Provider<ProfileSectionFragmentProvider_ContributeVoiceFragment$ProfileSectionVoiceFragmentSubcomponent.Factory> profileSectionVoiceFragmentSubcomponentFactoryProvider;

    private Provider<ProfileSectionFragmentProvider_ProvideWorkoutFragment$WorkoutStepFragmentSubcomponent.Factory> workoutStepFragmentSubcomponentFactoryProvider;

    private Provider<ProfileSectionFragmentProvider_ProvideAboutYouFragmentFactory$AboutYouStepFragmentSubcomponent.Factory> aboutYouStepFragmentSubcomponentFactoryProvider;

    private Provider<ProfileSectionFragmentProvider_ContributeUnitsFragment$ProfileSectionUnitsFragmentSubcomponent.Factory> profileSectionUnitsFragmentSubcomponentFactoryProvider;

    private Provider<ProfileSectionFragmentProvider_ProvideProfileSectionPrivacyFragmentFactory$ProfileSectionPrivacyFragmentSubcomponent.Factory> profileSectionPrivacyFragmentSubcomponentFactoryProvider;

    /**
     * Held as a provider, so a view model is obtained through get() when requested rather than
     * built along with the subcomponent.
     */
    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    /**
     * Stores the activity first and then calls initialize with the same argument, in the same
     * order as the profile activity subcomponent.
     */
    private ProfileSectionActivitySubcomponentImpl(ProfileSectionActivity arg0Param) {
      arg0 = arg0Param;
      initialize(arg0Param);
    }
  }
}
