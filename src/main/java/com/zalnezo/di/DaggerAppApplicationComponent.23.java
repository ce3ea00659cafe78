/*
 * Builds the dependency graph for the share and profile screens as nested subcomponents. The
 * application component holds providers for analytics and the completed-workout repository. Each
 * activity subcomponent is made per activity instance by its factory, and the share holder
 * fragment subcomponent in turn makes one subcomponent per sticker or gallery fragment. Inner
 * classes reach the state of enclosing levels through qualified this, so a fragment injection
 * takes analytics from the application level, the gallery view model from the share activity level
 * and both interfaces from the holder fragment level.
 */
package com.zalnezo.di;

import com.zalnezo.data.workouts.completed.CompletedWorkoutRepository;
import com.zalnezo.ui.base.BaseFragment_MembersInjector;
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
import com.zalnezo.ui.sharing.GalleryFragment_MembersInjector;
import com.zalnezo.ui.sharing.ShareActivity;
import com.zalnezo.ui.sharing.ShareHolderFragment;
import com.zalnezo.ui.sharing.di.ShareFragmentProvider_ProvideShareHolderFragment$ShareHolderFragmentSubcomponent;
import com.zalnezo.ui.sharing.di.ShareGalleryModule;
import com.zalnezo.ui.sharing.di.ShareHolderFragmentProvider_ProvideShareStickerFragment$ShareStickerFragmentSubcomponent;
import com.zalnezo.ui.sharing.di.ShareHolderFragmentProvider_ProvideSharedGalleryFragment$ShareGalleryFragmentSubcomponent;
import com.zalnezo.ui.sharing.gallery.ShareGalleryFragment;
import com.zalnezo.ui.sharing.gallery.ShareGalleryFragment_MembersInjector;
import com.zalnezo.ui.sharing.gallery.ShareGalleryViewModel;
import com.zalnezo.ui.sharing.stickers.ShareStickerFragment;
import com.zalnezo.ui.sharing.stickers.ShareStickerFragment_MembersInjector;
import com.zalnezo.ui.sharing.stickers.ShareStickerViewModel;
import com.zalnezo.utils.tracking.analytics.Analytics;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppApplicationComponent implements AppApplicationComponent {

  /**
   * Application-level provider read by the nested fragment subcomponents at injection time; get()
   * is called on every injection, so it must be set before any share fragment is injected.
   */
  private Provider<Analytics> provideAnalyticsImpl$app_playStoreReleaseProvider;

  /**
   * Application-level provider passed into each new ShareStickerViewModel; it is dereferenced only
   * when a sticker fragment is injected.
   */
  private Provider<CompletedWorkoutRepository>
      provideCompletedWorkoutsRepository$app_playStoreReleaseProvider;

  /**
   * Scope for one ShareActivity; its inner fragment subcomponents can only be created through an
   * instance of this class, which gives them access to its gallery view model provider.
   */
  private final class ShareActivitySubcomponentImpl
      implements ActivityBuilder_BindShareActivity$ShareActivitySubcomponent {

    /**
     * Read by ShareGalleryFragmentSubcomponentI at injection time, so it must be assigned before
     * any gallery fragment is injected or the get() call fails with a NullPointerException.
     */
    private Provider<ShareGalleryViewModel> shareGalleryViewModelProvider;

    /**
     * The activity instance is passed straight to initialize and is not kept in a field here.
     */
    private ShareActivitySubcomponentImpl(ShareActivity arg0Param) {
      initialize(arg0Param);
    }

    /**
     * Scope for one ShareHolderFragment; the sticker and gallery fragment subcomponents nested in
     * it share its galleryInterface() and bottomSheetInterface() methods.
     */
    private final class ShareHolderFragmentSubcomponentImpl
        implements ShareFragmentProvider_ProvideShareHolderFragment$ShareHolderFragmentSubcomponent {
      /**
       * Each holder subcomponent gets its own module instance, because the factory below builds a
       * new ShareGalleryModule on every create call.
       */
      private final ShareGalleryModule shareGalleryModule;

      private final ShareHolderFragment arg0;

      private ShareHolderFragmentSubcomponentImpl(
          ShareGalleryModule shareGalleryModuleParam, ShareHolderFragment arg0Param) {
        // Both fields are assigned before initialize runs, so initialize and later calls can
        // already read them.
        this.shareGalleryModule = shareGalleryModuleParam;
        this.arg0 = arg0Param;
        initialize(shareGalleryModuleParam, arg0Param);
      }

      private final class ShareStickerFragmentSubcomponentI
          implements ShareHolderFragmentProvider_ProvideShareStickerFragment$ShareStickerFragmentSubcomponent {

        /**
         * The fragment argument is discarded; the fragment is supplied again through inject, which
         * does the actual work.
         */
        private ShareStickerFragmentSubcomponentI(ShareStickerFragment arg0Param) {}

        /**
         * Builds a new view model on every call, so each injected sticker fragment gets its own
         * instance wired to whatever repository the provider returns at that moment.
         */
        private ShareStickerViewModel shareStickerViewModel() {
          return new ShareStickerViewModel(
              DaggerAppApplicationComponent.this.provideCompletedWorkoutsRepository$app_playStoreReleaseProvider
                  .get());
        }

        @Override
        public void inject(ShareStickerFragment arg0) {
          injectShareStickerFragment(arg0);
        }

        /**
         * Sets members in a fixed order: analytics, then the share and bottom sheet interfaces,
         * then the view model. The same instance is returned so callers can chain. The gallery
         * path below differs only in the last step.
         */
        private ShareStickerFragment injectShareStickerFragment(ShareStickerFragment instance) {
          BaseFragment_MembersInjector.injectAnalytics(
              instance, DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider.get());
          GalleryFragment_MembersInjector.injectShareInterface(
              instance, ShareHolderFragmentSubcomponentImpl.this.galleryInterface());
          GalleryFragment_MembersInjector.injectBottomSheetInterface(
              instance, ShareHolderFragmentSubcomponentImpl.this.bottomSheetInterface());
          ShareStickerFragment_MembersInjector.injectViewModel(
              instance, shareStickerViewModel());
          return instance;
        }
      }

      /**
       * Used to create one sticker subcomponent per sticker fragment inside this holder fragment's
       * scope.
       */
      private final class ShareStickerFragmentSubcomponentFactory
          implements ShareHolderFragmentProvider_ProvideShareStickerFragment$ShareStickerFragmentSubcomponent.Factory {

        @Override
        public ShareHolderFragmentProvider_ProvideShareStickerFragment$ShareStickerFragmentSubcomponent create(
            ShareStickerFragment arg0) {
          // A null fragment throws a NullPointerException here, before any subcomponent is made.
          Preconditions.checkNotNull(arg0);
          return new ShareStickerFragmentSubcomponentI(arg0);
        }
      }

      private final class ShareGalleryFragmentSubcomponentI
          implements ShareHolderFragmentProvider_ProvideSharedGalleryFragment$ShareGalleryFragmentSubcomponent {

        /**
         * As with the sticker subcomponent, the constructor argument is unused and the fragment
         * arrives through inject.
         */
        private ShareGalleryFragmentSubcomponentI(ShareGalleryFragment arg0Param) {}

        @Override
        public void inject(ShareGalleryFragment arg0) {
          injectShareGalleryFragment(arg0);
        }

        private ShareGalleryFragment injectShareGalleryFragment(ShareGalleryFragment instance) {
          BaseFragment_MembersInjector.injectAnalytics(
              instance, DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider.get());
          GalleryFragment_MembersInjector.injectShareInterface(
              instance, ShareHolderFragmentSubcomponentImpl.this.galleryInterface());
          GalleryFragment_MembersInjector.injectBottomSheetInterface(
              instance, ShareHolderFragmentSubcomponentImpl.this.bottomSheetInterface());
          // Unlike stickers, the gallery view model comes from the activity-level provider rather
          // than being built here, so whether fragments share one instance depends on that
          // provider.
          ShareGalleryFragment_MembersInjector.injectViewModel(
              instance, ShareActivitySubcomponentImpl.this.shareGalleryViewModelProvider.get());
          return instance;
        }
      }

      private final class ShareGalleryFragmentSubcomponentFactory
          implements ShareHolderFragmentProvider_ProvideSharedGalleryFragment$ShareGalleryFragmentSubcomponent.Factory {

        @Override
        public ShareHolderFragmentProvider_ProvideSharedGalleryFragment$ShareGalleryFragmentSubcomponent create(
            ShareGalleryFragment arg0) {
          // A null fragment throws a NullPointerException here, before any subcomponent is made.
          Preconditions.checkNotNull(arg0);
          return new ShareGalleryFragmentSubcomponentI(arg0);
        }
      }
    }

    private final class ShareHolderFragmentSubcomponentFactory
        implements ShareFragmentProvider_ProvideShareHolderFragment$ShareHolderFragmentSubcomponent.Factory {

      @Override
      public ShareFragmentProvider_ProvideShareHolderFragment$ShareHolderFragmentSubcomponent create(
          ShareHolderFragment arg0) {
        Preconditions.checkNotNull(arg0);
        // A fresh ShareGalleryModule is created per holder fragment, so no module state carries
        // over between holder fragments.
        return new ShareHolderFragmentSubcomponentImpl(new ShareGalleryModule(), arg0);
      }
    }
  }

  /**
   * Entry point for building a ShareActivity scope; each create call yields an independent
   * subcomponent with its own gallery view model provider field.
   */
  private final class ShareActivitySubcomponentFactory
      implements ActivityBuilder_BindShareActivity$ShareActivitySubcomponent.Factory {

    @Override
    public ActivityBuilder_BindShareActivity$ShareActivitySubcomponent create(ShareActivity arg0) {
      // A null activity throws a NullPointerException here, before any subcomponent is made.
      Preconditions.checkNotNull(arg0);
      return new ShareActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Scope for one ProfileActivity. It holds providers for nine fragment subcomponent factories,
   * one per profile page or profile fragment type.
   */
  private final class ProfileActivitySubcomponentImpl
      implements ActivityBuilder_BindPublicProfileActivity$ProfileActivitySubcomponent {

    /**
     * Each factory provider field below supplies the factory used to build the matching fragment's
     * subcomponent within this activity's scope.
     */
    private Provider<
            ProfileFragmentProvider_ContributeProfileAboutPage$ProfileAboutPageFragmentSubcomponent.Factory>
        profileAboutPageFragmentSubcomponentFactoryProvider;

    private Provider<
            ProfileFragmentProvider_BindProfileAchievementsPageFragment$ProfileAchievementsPageFragmentSubcomponent.Factory>
        profileAchievementsPageFragmentSubcomponentFactoryProvider;

    private Provider<
            ProfileFragmentProvider_BindProfileEventPageFragment$ProfileEventPageFragmentSubcomponent.Factory>
        profileEventPageFragmentSubcomponentFactoryProvider;

    private Provider<
            ProfileFragmentProvider_ProvideFavouritesPageFragment$ProfileFavouritesPageFragmentSubcomponent.Factory>
        profileFavouritesPageFragmentSubcomponentFactoryProvider;

    private Provider<
            ProfileFragmentProvider_ProvideProfileWorkoutsPageFragmentFactory$ProfileWorkoutsPageFragmentSubcomponent.Factory>
        profileWorkoutsPageFragmentSubcomponentFactoryProvider;

    private Provider<
            ProfileFragmentProvider_ProvidePublicProfileFragmentFactory$PublicProfileFragmentSubcomponent.Factory>
        publicProfileFragmentSubcomponentFactoryProvider;

    private Provider<
            ProfileFragmentProvider_ProvideTrainerProfileFragmentFactory$TrainerProfileFragmentSubcomponent.Factory>
        trainerProfileFragmentSubcomponentFactoryProvider;

    private Provider<
            ProfileFragmentProvider_ContributeTrainerWorkoutPage$TrainerWorkoutsPageFragmentSubcomponent.Factory>
        trainerWorkoutsPageFragmentSubcomponentFactoryProvider;

    private Provider<
            ProfileFragmentProvider_ContributeTrainersMusicPageFragment$TrainersMusicPageFragmentSubcomponent.Factory>
        trainersMusicPageFragmentSubcomponentFactoryProvider;

    /**
     * Keeps the activity instance that this subcomponent was created for.
     */
    private final ProfileActivity arg0;

    private ProfileActivitySubcomponentImpl(ProfileActivity arg0Param) {

      // The activity is stored before initialize runs, so it is already available while the
      // providers are being set up.
      this.arg0 = arg0Param;
      initialize(arg0Param);
    }

  }
}
