/*
 * Supplies dependencies to the profile screen and the fragments it shows. The outer component
 * keeps application-wide providers for repositories, the search data source, the session manager,
 * logout control and analytics. The inner ProfileActivitySubcomponentImpl is built around one
 * ProfileActivity and holds one provider per fragment type, each handing out a subcomponent
 * factory. A factory rejects a null fragment and returns a subcomponent whose inject method first
 * sets the fragment's analytics and then, in five of the six fragment inject paths shown, a view
 * model constructed on the spot from the outer providers. The outer providers must be assigned
 * before any injection, because every inject path calls get() on them.
 */
package com.zalnezo.di;

import com.zalnezo.data.achievements.AchievementsRepository;
import com.zalnezo.data.events.EventsRepository;
import com.zalnezo.data.music.MusicRepository;
import com.zalnezo.data.people.ProfileRepository;
import com.zalnezo.data.search.SearchRemoteDataSource;
import com.zalnezo.ui.base.BaseActivity_MembersInjector;
import com.zalnezo.ui.base.BaseFragment_MembersInjector;
import com.zalnezo.ui.base.BaseInjectableActivity_MembersInjector;
import com.zalnezo.ui.base.BasePagerFragment_MembersInjector;
import com.zalnezo.ui.profile.BaseProfileFragment_MembersInjector;
import com.zalnezo.ui.profile.ProfileEventPageFragment;
import com.zalnezo.ui.profile.ProfileEventPageFragment_MembersInjector;
import com.zalnezo.ui.profile.ProfileEventPageViewModel;
import com.zalnezo.ui.profile.pages.achievements.ProfileAchievementsPageFragment;
import com.zalnezo.ui.profile.pages.achievements.ProfileAchievementsPageFragment_MembersInjector;
import com.zalnezo.ui.profile.pages.achievements.ProfileAchievementsViewModel;
import com.zalnezo.ui.profile.pages.favourites.ProfileFavouritesPageFragment;
import com.zalnezo.ui.profile.pages.trainer.about.ProfileAboutPageFragment;
import com.zalnezo.ui.profile.pages.trainer.music.TrainersMusicPageFragment;
import com.zalnezo.ui.profile.pages.trainer.music.TrainersMusicPageFragment_MembersInjector;
import com.zalnezo.ui.profile.pages.trainer.music.TrainersMusicPageViewModel;
import com.zalnezo.ui.profile.pages.trainer.workouts.TrainerWorkoutsPageFragment;
import com.zalnezo.ui.profile.pages.trainer.workouts.TrainerWorkoutsPageFragment_MembersInjector;
import com.zalnezo.ui.profile.pages.trainer.workouts.TrainerWorkoutsPageViewModel;
import com.zalnezo.ui.profile.types.ProfileActivity;
import com.zalnezo.ui.profile.types.ProfileFragmentProvider_BindProfileAchievementsPageFragment$ProfileAchievementsPageFragmentSubcomponent;
import com.zalnezo.ui.profile.types.ProfileFragmentProvider_BindProfileEventPageFragment$ProfileEventPageFragmentSubcomponent;
import com.zalnezo.ui.profile.types.ProfileFragmentProvider_ContributeProfileAboutPage$ProfileAboutPageFragmentSubcomponent;
import com.zalnezo.ui.profile.types.ProfileFragmentProvider_ContributeTrainerWorkoutPage$TrainerWorkoutsPageFragmentSubcomponent;
import com.zalnezo.ui.profile.types.ProfileFragmentProvider_ContributeTrainersMusicPageFragment$TrainersMusicPageFragmentSubcomponent;
import com.zalnezo.ui.profile.types.ProfileFragmentProvider_ProvideFavouritesPageFragment$ProfileFavouritesPageFragmentSubcomponent;
import com.zalnezo.ui.profile.types.ProfileFragmentProvider_ProvideProfileWorkoutsPageFragmentFactory$ProfileWorkoutsPageFragmentSubcomponent;
import com.zalnezo.ui.profile.types.ProfileFragmentProvider_ProvidePublicProfileFragmentFactory$PublicProfileFragmentSubcomponent;
import com.zalnezo.ui.profile.types.ProfileFragmentProvider_ProvideTrainerProfileFragmentFactory$TrainerProfileFragmentSubcomponent;
import com.zalnezo.ui.profile.types.trainer.TrainerProfileFragment;
import com.zalnezo.ui.profile.types.trainer.TrainerProfileFragment_MembersInjector;
import com.zalnezo.ui.profile.types.trainer.TrainerProfileViewModel;
import com.zalnezo.utils.LogoutControl;
import com.zalnezo.utils.tracking.SessionManager;
import com.zalnezo.utils.tracking.analytics.Analytics;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root object whose Provider fields are shared by all nested subcomponents. The nested classes are
 * non-static inner classes, so they reach these fields through DaggerAppApplicationComponent.this
 * instead of keeping their own references.
 */
public final class DaggerAppApplicationComponent implements AppApplicationComponent {
  /**
   * Sole source of the EventsRepository passed to ProfileEventPageViewModel. Its get() is called
   * once for each view model built.
   */
  private Provider<EventsRepository> eventsRepositoryProvider;

  /**
   * Read by both the TrainersMusicPageViewModel and TrainerProfileViewModel constructors. Whatever
   * instance policy this provider follows therefore applies to both pages alike.
   */
  private Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Second constructor argument of TrainersMusicPageViewModel. The profile repository comes first,
   * so swapping these arguments would break that call.
   */
  private Provider<MusicRepository> musicRepositoryProvider;

  /**
   * Its only consumer here is TrainerWorkoutsPageViewModel. The trainer workouts page gets its
   * data through this data source and not through a repository.
   */
  private Provider<SearchRemoteDataSource> searchRemoteDataSourceProvider;

  /**
   * Feeds ProfileAchievementsViewModel and nothing else in this component.
   */
  private Provider<AchievementsRepository> achievementsRepositoryProvider;

  /**
   * Read only by injectProfileActivity. No fragment inject path receives the session manager.
   */
  private Provider<SessionManager> sessionManagerProvider;

  /**
   * Like the session manager, it goes to the activity only, through BaseActivity_MembersInjector.
   */
  private Provider<LogoutControl> logoutControlProvider;

  /**
   * The most widely read provider. The activity, every fragment inject path shown and the
   * TrainerProfileViewModel constructor all call its get().
   */
  private Provider<Analytics> provideAnalyticsImpl$app_playStoreReleaseProvider;

  /**
   * Per-activity scope, with one instance for the ProfileActivity it was built with. Fragment
   * subcomponents are inner classes of it, so they can read arg0 as well as the outer component's
   * providers.
   */
  private final class ProfileActivitySubcomponentImpl implements ActivityBuilder_BindPublicProfileActivity$ProfileActivitySubcomponent {
    /**
     * The activity this subcomponent was created for. It is later handed to TrainerProfileFragment
     * as its navigator.
     */
    private final ProfileActivity arg0;

    /**
     * Each factory provider below constructs a new factory object on every get() call and caches
     * none. Two lookups of the same fragment type therefore yield two distinct factories.
     */
    private Provider<ProfileFragmentProvider_ProvidePublicProfileFragmentFactory$PublicProfileFragmentSubcomponent.Factory> publicProfileFragmentSubcomponentFactoryProvider;

    private Provider<ProfileFragmentProvider_ProvideProfileWorkoutsPageFragmentFactory$ProfileWorkoutsPageFragmentSubcomponent.Factory> profileWorkoutsPageFragmentSubcomponentFactoryProvider;

    private Provider<ProfileFragmentProvider_ProvideFavouritesPageFragment$ProfileFavouritesPageFragmentSubcomponent.Factory> profileFavouritesPageFragmentSubcomponentFactoryProvider;

    private Provider<ProfileFragmentProvider_ProvideTrainerProfileFragmentFactory$TrainerProfileFragmentSubcomponent.Factory> trainerProfileFragmentSubcomponentFactoryProvider;

    private Provider<ProfileFragmentProvider_ContributeTrainerWorkoutPage$TrainerWorkoutsPageFragmentSubcomponent.Factory> trainerWorkoutsPageFragmentSubcomponentFactoryProvider;

    private Provider<ProfileFragmentProvider_ContributeProfileAboutPage$ProfileAboutPageFragmentSubcomponent.Factory> profileAboutPageFragmentSubcomponentFactoryProvider;

    private Provider<ProfileFragmentProvider_ContributeTrainersMusicPageFragment$TrainersMusicPageFragmentSubcomponent.Factory> trainersMusicPageFragmentSubcomponentFactoryProvider;

    private Provider<ProfileFragmentProvider_BindProfileEventPageFragment$ProfileEventPageFragmentSubcomponent.Factory> profileEventPageFragmentSubcomponentFactoryProvider;

    private Provider<ProfileFragmentProvider_BindProfileAchievementsPageFragment$ProfileAchievementsPageFragmentSubcomponent.Factory> profileAchievementsPageFragmentSubcomponentFactoryProvider;

    /**
     * Stores the activity before calling initialize. initialize does not read arg0, but the
     * trainer profile inject path does.
     */
    private ProfileActivitySubcomponentImpl(ProfileActivity profileActivityParam) {
      this.arg0 = profileActivityParam;
      // Must run in the constructor: every factory provider stays null until initialize assigns
      // it.
      initialize(profileActivityParam);
    }

    /**
     * Assigns all nine factory providers as anonymous Provider classes. A factory is created only
     * when get() is called, not while the subcomponent is being built.
     */
    private void initialize(final ProfileActivity profileActivityParam) {
      // Public profile fragment factory provider. The factory class it constructs is referenced
      // here by name only.
      this.publicProfileFragmentSubcomponentFactoryProvider = new Provider<ProfileFragmentProvider_ProvidePublicProfileFragmentFactory$PublicProfileFragmentSubcomponent.Factory>() {
        @Override
        public ProfileFragmentProvider_ProvidePublicProfileFragmentFactory$PublicProfileFragmentSubcomponent.Factory get() {
          return new PublicProfileFragmentSubcomponentFactory();
        }
      };
      this.profileWorkoutsPageFragmentSubcomponentFactoryProvider = new Provider<ProfileFragmentProvider_ProvideProfileWorkoutsPageFragmentFactory$ProfileWorkoutsPageFragmentSubcomponent.Factory>() {
        @Override
        public ProfileFragmentProvider_ProvideProfileWorkoutsPageFragmentFactory$ProfileWorkoutsPageFragmentSubcomponent.Factory get() {
          return new PFP_PPWPFF_ProfileWorkoutsPageFragmentSubcomponentFactory();
        }
      };
      this.profileFavouritesPageFragmentSubcomponentFactoryProvider = new Provider<ProfileFragmentProvider_ProvideFavouritesPageFragment$ProfileFavouritesPageFragmentSubcomponent.Factory>() {
        @Override
        public ProfileFragmentProvider_ProvideFavouritesPageFragment$ProfileFavouritesPageFragmentSubcomponent.Factory get(
            ) {
          return new PFP_PFPF_ProfileFavouritesPageFragmentSubcomponentFactory();
        }
      };
      this.trainerProfileFragmentSubcomponentFactoryProvider = new Provider<ProfileFragmentProvider_ProvideTrainerProfileFragmentFactory$TrainerProfileFragmentSubcomponent.Factory>() {
        @Override
        public ProfileFragmentProvider_ProvideTrainerProfileFragmentFactory$TrainerProfileFragmentSubcomponent.Factory get(
            ) {
          return new TrainerProfileFragmentSubcomponentFactory();
        }
      };
      this.trainerWorkoutsPageFragmentSubcomponentFactoryProvider = new Provider<ProfileFragmentProvider_ContributeTrainerWorkoutPage$TrainerWorkoutsPageFragmentSubcomponent.Factory>() {
        @Override
        public ProfileFragmentProvider_ContributeTrainerWorkoutPage$TrainerWorkoutsPageFragmentSubcomponent.Factory get(
            ) {
          return new TrainerWorkoutsPageFragmentSubcomponentFactory();
        }
      };
      this.profileAboutPageFragmentSubcomponentFactoryProvider = new Provider<ProfileFragmentProvider_ContributeProfileAboutPage$ProfileAboutPageFragmentSubcomponent.Factory>() {
        @Override
        public ProfileFragmentProvider_ContributeProfileAboutPage$ProfileAboutPageFragmentSubcomponent.Factory get(
            ) {
          return new ProfileAboutPageFragmentSubcomponentFactory();
        }
      };
      this.trainersMusicPageFragmentSubcomponentFactoryProvider = new Provider<ProfileFragmentProvider_ContributeTrainersMusicPageFragment$TrainersMusicPageFragmentSubcomponent.Factory>() {
        @Override
        public ProfileFragmentProvider_ContributeTrainersMusicPageFragment$TrainersMusicPageFragmentSubcomponent.Factory get(
            ) {
          return new TrainersMusicPageFragmentSubcomponentFactory();
        }
      };
      this.profileEventPageFragmentSubcomponentFactoryProvider = new Provider<ProfileFragmentProvider_BindProfileEventPageFragment$ProfileEventPageFragmentSubcomponent.Factory>() {
        @Override
        public ProfileFragmentProvider_BindProfileEventPageFragment$ProfileEventPageFragmentSubcomponent.Factory get(
            ) {
          return new PFP_BPEPF_ProfileEventPageFragmentSubcomponentFactory();
        }
      };
      // Last of the nine assignments. The order of assignment does not matter, because no provider
      // reads another during initialize.
      this.profileAchievementsPageFragmentSubcomponentFactoryProvider = new Provider<ProfileFragmentProvider_BindProfileAchievementsPageFragment$ProfileAchievementsPageFragmentSubcomponent.Factory>() {
        @Override
        public ProfileFragmentProvider_BindProfileAchievementsPageFragment$ProfileAchievementsPageFragmentSubcomponent.Factory get(
            ) {
          return new PFP_BPAPF_ProfileAchievementsPageFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Entry point for injecting the activity itself. The instance returned by
     * injectProfileActivity is ignored, since injection mutates the argument in place.
     */
    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    /**
     * Sets the base-activity fields from the outer providers, then the fragment dispatching
     * injector, and returns the same instance it received. Each get() call is made once per
     * injection.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
      BaseActivity_MembersInjector.injectLogoutControl(instance, logoutControlProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      // Set after the BaseActivity fields. The value comes from
      // dispatchingAndroidInjectorOfObject(), a method of this subcomponent.
      BaseInjectableActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Stateless factory. Its only rule is that the fragment must be non-null:
     * Preconditions.checkNotNull throws NullPointerException before any subcomponent is
     * constructed.
     */
    private final class TrainersMusicPageFragmentSubcomponentFactory implements ProfileFragmentProvider_ContributeTrainersMusicPageFragment$TrainersMusicPageFragmentSubcomponent.Factory {
      @Override
      public ProfileFragmentProvider_ContributeTrainersMusicPageFragment$TrainersMusicPageFragmentSubcomponent create(
          com.zalnezo.ui.profile.pages.trainer.music.TrainersMusicPageFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TrainersMusicPageFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for the trainers music page. Each injection sets the analytics field and then
     * assigns a TrainersMusicPageViewModel built from the profile and music repositories.
     */
    private final class TrainersMusicPageFragmentSubcomponentImpl implements ProfileFragmentProvider_ContributeTrainersMusicPageFragment$TrainersMusicPageFragmentSubcomponent {
      private TrainersMusicPageFragmentSubcomponentImpl(
          com.zalnezo.ui.profile.pages.trainer.music.TrainersMusicPageFragment arg0) {
      }

      /**
       * Constructs a new view model on every call. Injecting two fragments, or one fragment twice,
       * gives two distinct view models, while the repositories are whatever the outer providers
       * return.
       */
      private TrainersMusicPageViewModel trainersMusicPageViewModel() {
        return new TrainersMusicPageViewModel(DaggerAppApplicationComponent.this.profileRepositoryProvider.get(), DaggerAppApplicationComponent.this.musicRepositoryProvider.get());
      }

      @Override
      public void inject(com.zalnezo.ui.profile.pages.trainer.music.TrainersMusicPageFragment arg0) {
        injectTrainersMusicPageFragment(arg0);
      }

      /**
       * Analytics is set before the view model. This follows the activity path's order of
       * base-class fields first, then the page's own field.
       */
      private com.zalnezo.ui.profile.pages.trainer.music.TrainersMusicPageFragment injectTrainersMusicPageFragment(com.zalnezo.ui.profile.pages.trainer.music.TrainersMusicPageFragment instance) {
        BasePagerFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        TrainersMusicPageFragment_MembersInjector.injectViewModel(instance, trainersMusicPageViewModel());
        return instance;
      }
    }

    /**
     * PFP_BPEPF factory for event pages. It applies the same null check as the other factories
     * before constructing its subcomponent.
     */
    private final class PFP_BPEPF_ProfileEventPageFragmentSubcomponentFactory implements ProfileFragmentProvider_BindProfileEventPageFragment$ProfileEventPageFragmentSubcomponent.Factory {
      @Override
      public ProfileFragmentProvider_BindProfileEventPageFragment$ProfileEventPageFragmentSubcomponent create(
          ProfileEventPageFragment instance) {
        Preconditions.checkNotNull(instance);
        return new PFP_BPEPF_ProfileEventPageFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Event page subcomponent. Its view model depends on the events repository alone.
     */
    private final class PFP_BPEPF_ProfileEventPageFragmentSubcomponentImpl implements ProfileFragmentProvider_BindProfileEventPageFragment$ProfileEventPageFragmentSubcomponent {
      private PFP_BPEPF_ProfileEventPageFragmentSubcomponentImpl(ProfileEventPageFragment arg0) {
      }

      /**
       * A fresh ProfileEventPageViewModel per call, wrapping the result of one
       * eventsRepositoryProvider.get().
       */
      private ProfileEventPageViewModel profileEventPageViewModel() {
        return new ProfileEventPageViewModel(DaggerAppApplicationComponent.this.eventsRepositoryProvider.get());
      }

      @Override
      public void inject(ProfileEventPageFragment arg0) {
        injectProfileEventPageFragment(arg0);
      }

      /**
       * Sets the pager base field, then the view model. It returns the same fragment it received.
       */
      private ProfileEventPageFragment injectProfileEventPageFragment(ProfileEventPageFragment instance) {
        BasePagerFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        ProfileEventPageFragment_MembersInjector.injectViewModel(instance, profileEventPageViewModel());
        return instance;
      }
    }

    /**
     * Factory for the about page. A null fragment fails checkNotNull before the subcomponent
     * exists.
     */
    private final class ProfileAboutPageFragmentSubcomponentFactory implements ProfileFragmentProvider_ContributeProfileAboutPage$ProfileAboutPageFragmentSubcomponent.Factory {
      @Override
      public ProfileFragmentProvider_ContributeProfileAboutPage$ProfileAboutPageFragmentSubcomponent create(
          ProfileAboutPageFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ProfileAboutPageFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * About page subcomponent. Unlike the other page subcomponents with an inject method, it
     * builds no view model.
     */
    private final class ProfileAboutPageFragmentSubcomponentImpl implements ProfileFragmentProvider_ContributeProfileAboutPage$ProfileAboutPageFragmentSubcomponent {
      private ProfileAboutPageFragmentSubcomponentImpl(ProfileAboutPageFragment arg0) {
      }

      @Override
      public void inject(ProfileAboutPageFragment arg0) {
        injectProfileAboutPageFragment(arg0);
      }

      /**
       * Only the BasePagerFragment analytics field is injected for this page.
       */
      private ProfileAboutPageFragment injectProfileAboutPageFragment(ProfileAboutPageFragment instance) {
        BasePagerFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the trainer workouts page, with the usual null check.
     */
    private final class TrainerWorkoutsPageFragmentSubcomponentFactory implements ProfileFragmentProvider_ContributeTrainerWorkoutPage$TrainerWorkoutsPageFragmentSubcomponent.Factory {
      @Override
      public ProfileFragmentProvider_ContributeTrainerWorkoutPage$TrainerWorkoutsPageFragmentSubcomponent create(
          TrainerWorkoutsPageFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TrainerWorkoutsPageFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Trainer workouts subcomponent. Its view model is built from the search remote data source.
     */
    private final class TrainerWorkoutsPageFragmentSubcomponentImpl implements ProfileFragmentProvider_ContributeTrainerWorkoutPage$TrainerWorkoutsPageFragmentSubcomponent {
      private TrainerWorkoutsPageFragmentSubcomponentImpl(TrainerWorkoutsPageFragment arg0) {
      }

      /**
       * One searchRemoteDataSourceProvider.get() per view model, and a new view model on each
       * call.
       */
      private TrainerWorkoutsPageViewModel trainerWorkoutsPageViewModel() {
        return new TrainerWorkoutsPageViewModel(DaggerAppApplicationComponent.this.searchRemoteDataSourceProvider.get());
      }

      @Override
      public void inject(TrainerWorkoutsPageFragment arg0) {
        injectTrainerWorkoutsPageFragment(arg0);
      }

      /**
       * Sets pager analytics and then the view model, returning the given fragment.
       */
      private TrainerWorkoutsPageFragment injectTrainerWorkoutsPageFragment(TrainerWorkoutsPageFragment instance) {
        BasePagerFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        TrainerWorkoutsPageFragment_MembersInjector.injectViewModel(instance, trainerWorkoutsPageViewModel());
        return instance;
      }
    }

    /**
     * Factory for the trainer profile fragment. A null fragment is rejected before anything is
     * built.
     */
    private final class TrainerProfileFragmentSubcomponentFactory implements ProfileFragmentProvider_ProvideTrainerProfileFragmentFactory$TrainerProfileFragmentSubcomponent.Factory {
      @Override
      public ProfileFragmentProvider_ProvideTrainerProfileFragmentFactory$TrainerProfileFragmentSubcomponent create(
          TrainerProfileFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TrainerProfileFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Trainer profile subcomponent. It is the only fragment subcomponent here that reads arg0 of
     * the enclosing activity subcomponent.
     */
    private final class TrainerProfileFragmentSubcomponentImpl implements ProfileFragmentProvider_ProvideTrainerProfileFragmentFactory$TrainerProfileFragmentSubcomponent {
      private TrainerProfileFragmentSubcomponentImpl(TrainerProfileFragment arg0) {
      }

      /**
       * Constructor arguments are the profile repository first, then analytics. Analytics is also
       * injected into the fragment itself, through a separate get() call.
       */
      private TrainerProfileViewModel trainerProfileViewModel() {
        return new TrainerProfileViewModel(DaggerAppApplicationComponent.this.profileRepositoryProvider.get(), DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider.get());
      }

      @Override
      public void inject(TrainerProfileFragment arg0) {
        injectTrainerProfileFragment(arg0);
      }

      /**
       * Uses BaseFragment_MembersInjector where the page fragments use
       * BasePagerFragment_MembersInjector. It then adds the navigator and the view model.
       */
      private TrainerProfileFragment injectTrainerProfileFragment(TrainerProfileFragment instance) {
        BaseFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        // Example: if ProfileActivity A built this subcomponent, every TrainerProfileFragment it
        // injects receives A as navigator, read through ProfileActivitySubcomponentImpl.this.arg0.
        BaseProfileFragment_MembersInjector.injectNavigator(instance, ProfileActivitySubcomponentImpl.this.arg0);
        // Set after the navigator. The view model comes from trainerProfileViewModel(), which
        // constructs a new instance for this injection.
        TrainerProfileFragment_MembersInjector.injectViewModel(instance, trainerProfileViewModel());
        return instance;
      }
    }

    /**
     * Factory for the achievements page. It checks for null, then constructs the PFP_BPAPF
     * subcomponent.
     */
    private final class PFP_BPAPF_ProfileAchievementsPageFragmentSubcomponentFactory implements ProfileFragmentProvider_BindProfileAchievementsPageFragment$ProfileAchievementsPageFragmentSubcomponent.Factory {
      @Override
      public ProfileFragmentProvider_BindProfileAchievementsPageFragment$ProfileAchievementsPageFragmentSubcomponent create(
          ProfileAchievementsPageFragment instance) {
        Preconditions.checkNotNull(instance);
        return new PFP_BPAPF_ProfileAchievementsPageFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Achievements page subcomponent, backed by the achievements repository.
     */
    private final class PFP_BPAPF_ProfileAchievementsPageFragmentSubcomponentImpl implements ProfileFragmentProvider_BindProfileAchievementsPageFragment$ProfileAchievementsPageFragmentSubcomponent {
      private PFP_BPAPF_ProfileAchievementsPageFragmentSubcomponentImpl(ProfileAchievementsPageFragment arg0
          ) {
      }

      /**
       * Wraps one achievementsRepositoryProvider.get() result in a new
       * ProfileAchievementsViewModel on every call.
       */
      private ProfileAchievementsViewModel profileAchievementsViewModel() {
        return new ProfileAchievementsViewModel(DaggerAppApplicationComponent.this.achievementsRepositoryProvider.get());
      }

      @Override
      public void inject(ProfileAchievementsPageFragment arg0) {
        injectProfileAchievementsPageFragment(arg0);
      }

      /**
       * Sets pager analytics and then the achievements view model, returning the given fragment.
       */
      private ProfileAchievementsPageFragment injectProfileAchievementsPageFragment(
          ProfileAchievementsPageFragment instance) {
        BasePagerFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
        ProfileAchievementsPageFragment_MembersInjector.injectViewModel(instance, profileAchievementsViewModel());
        return instance;
      }
    }

    /**
     * Favourites page subcomponent. Its constructor takes the fragment but stores no state.
     */
    private final class PFP_PFPF_ProfileFavouritesPageFragmentSubcomponentImpl implements ProfileFragmentProvider_ProvideFavouritesPageFragment$ProfileFavouritesPageFragmentSubcomponent {
      private PFP_PFPF_ProfileFavouritesPageFragmentSubcomponentImpl(ProfileFavouritesPageFragment arg0) {
      }
    }
  }
}
