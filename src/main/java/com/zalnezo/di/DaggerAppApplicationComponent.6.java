/*
 * Builds the objects that several activity screens need and puts them into those screens. For each
 * activity type, a factory checks that the activity is not null and creates a subcomponent. That
 * subcomponent's inject method sets the activity's fields through the members-injector helpers:
 * the base-activity fields first, then the screen's view model and any extras. Subcomponents are
 * inner classes, so they read the outer component's shared providers through
 * DaggerAppApplicationComponent.this. Those provider fields must be assigned before any inject
 * call, because every injection calls get() on them.
 */
package com.zalnezo.di;

import android.app.Application;
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;
import com.zalnezo.data.consents.ConsentRepository;
import com.zalnezo.data.consents.remote.ConsentRemoteDataSource;
import com.zalnezo.data.consents.remote.ConsentsApi;
import com.zalnezo.data.opportunities.PhoneOpportunitiesRepository;
import com.zalnezo.data.user.UserRepository;
import com.zalnezo.ui.base.BaseActivity_MembersInjector;
import com.zalnezo.ui.base.BaseInjectableActivity_MembersInjector;
import com.zalnezo.ui.concents.ConsentActivity;
import com.zalnezo.ui.home.section.SectionDetailsActivity;
import com.zalnezo.ui.home.section.SectionDetailsFragmentProvider_ProvidesSectionDetailsFragment$SectionDetailsFragmentSubcomponent;
import com.zalnezo.ui.home.section.SectionDetailsViewModel;
import com.zalnezo.ui.profile.settings.section.dataprivacy.DataPrivacyActivity;
import com.zalnezo.ui.profile.settings.section.dataprivacy.DataPrivacyActivity_MembersInjector;
import com.zalnezo.ui.profile.settings.section.dataprivacy.DataPrivacyViewModel;
import com.zalnezo.ui.profile.settings.section.delete_account.DeleteAccountActivity;
import com.zalnezo.ui.profile.settings.section.delete_account.DeleteAccountActivity_MembersInjector;
import com.zalnezo.ui.profile.settings.section.delete_account.DeleteAccountViewModel;
import com.zalnezo.ui.takeover.TakeoverActivity;
import com.zalnezo.ui.takeover.TakeoverActivity_MembersInjector;
import com.zalnezo.ui.takeover.TakeoverViewModel;
import com.zalnezo.ui.takeover.TakeoverViewModel_Factory;
import com.zalnezo.utils.LogoutControl;
import com.zalnezo.utils.tracking.SessionManager;
import com.zalnezo.utils.tracking.analytics.Analytics;
import com.zalnezo.utils.tracking.analytics.AnalyticsTracker;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the app-wide providers and the Application instance that every activity subcomponent below
 * draws from.
 */
public final class DaggerAppApplicationComponent implements AppApplicationComponent {
  private Provider<SharedData> provideSharedDataProvider;

  private Provider<ConsentsApi> provideConsentsApiProvider;

  private Provider<PhoneOpportunitiesRepository> phoneOpportunitiesRepositoryProvider;

  /**
   * Unlike the other dependencies, the Application is stored as a plain final reference and handed
   * straight to DeleteAccountViewModel without a provider.
   */
  private final Application application;

  /**
   * The Analytics instance goes into every activity's base fields, while the AnalyticsTracker
   * provider below is read only when injecting TakeoverActivity.
   */
  private Provider<Analytics> provideAnalyticsImpl$app_playStoreReleaseProvider;

  private Provider<AnalyticsTracker> provideAnalyticsInterface$app_playStoreReleaseProvider;

  private Provider<LogoutControl> logoutControlProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<UserRepository> provideUserRepositoryImpl$app_playStoreReleaseProvider;

  /**
   * Each factory of this shape turns an activity into its matching subcomponent; the subcomponent
   * is then used to call inject on that same activity.
   */
  private final class ConsentActivitySubcomponentFactory implements ActivityBuilder_BindConsentActivity$ConsentActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindConsentActivity$ConsentActivitySubcomponent create(
        ConsentActivity activity) {
    // Preconditions.checkNotNull throws a NullPointerException for a null activity, so no
    // subcomponent is ever built around null.
    Preconditions.checkNotNull(activity);
    return new DaggerAppApplicationComponent.ConsentActivitySubcomponentImpl(activity);
    }
  }

  private final class TakeoverActivitySubcomponentFactory implements ActivityBuilder_BindTakeoverActivity$TakeoverActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindTakeoverActivity$TakeoverActivitySubcomponent create(
        TakeoverActivity activity) {
    Preconditions.checkNotNull(activity);
    return new DaggerAppApplicationComponent.TakeoverActivitySubcomponentImpl(activity);
    }
  }

  private final class DeleteAccountActivitySubcomponentFactory implements ActivityBuilder_BindDeleteAccountActivity$DeleteAccountActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindDeleteAccountActivity$DeleteAccountActivitySubcomponent create(
        DeleteAccountActivity activity) {
    Preconditions.checkNotNull(activity);
    return new DaggerAppApplicationComponent.DeleteAccountActivitySubcomponentImpl(activity);
    }
  }

  private final class DataPrivacyActivitySubcomponentFactory implements ActivityBuilder_BindDataPrivacyActivity$DataPrivacyActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindDataPrivacyActivity$DataPrivacyActivitySubcomponent create(
        DataPrivacyActivity activity) {
    Preconditions.checkNotNull(activity);
    return new DaggerAppApplicationComponent.DataPrivacyActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Keeps its view model provider and fragment subcomponent factory provider as fields, assigned
   * through initialize during construction.
   */
  private final class SectionDetailsActivitySubcomponentImpl implements ActivityBuilder_BindSectionDetailsActivity$SectionDetailsActivitySubcomponent {
    private Provider<SectionDetailsViewModel> sectionDetailsViewModelProvider;

    private Provider<SectionDetailsFragmentProvider_ProvidesSectionDetailsFragment$SectionDetailsFragmentSubcomponent.Factory> sectionDetailsFragmentSubcomponentFactoryProvider;

    private SectionDetailsActivitySubcomponentImpl(SectionDetailsActivity activity) {

      initialize(activity);
    }

  }

  /**
   * Builds a new chain of consent objects on every inject call instead of caching one, so each
   * injected DataPrivacyActivity gets its own view model and repository.
   */
  private final class DataPrivacyActivitySubcomponentImpl implements ActivityBuilder_BindDataPrivacyActivity$DataPrivacyActivitySubcomponent {
    /**
     * The activity argument is not stored, because nothing in this subcomponent's graph depends on
     * the activity itself.
     */
    private DataPrivacyActivitySubcomponentImpl(DataPrivacyActivity activity) {
    }

    /**
     * Wraps whatever ConsentsApi the outer provider returns at the moment of the call, so any
     * scoping of that API is decided by the outer provider.
     */
    private ConsentRemoteDataSource consentRemoteDataSource() {
      return new ConsentRemoteDataSource(DaggerAppApplicationComponent.this.provideConsentsApiProvider.get());
    }

    /**
     * Combines a fresh remote data source with the shared SharedData instance; both are fetched
     * each time this method runs.
     */
    private ConsentRepository consentRepository() {
      return new ConsentRepository(consentRemoteDataSource(), DaggerAppApplicationComponent.this.provideSharedDataProvider.get());
    }

    /**
     * Resolves the whole chain on each call: provider get for ConsentsApi, then the remote data
     * source, then the repository, then this view model.
     */
    private DataPrivacyViewModel dataPrivacyViewModel() {
      return new DataPrivacyViewModel(consentRepository());
    }

    @Override
    public void inject(DataPrivacyActivity activity) {
      injectDataPrivacyActivity(activity);
    }

    /**
     * Base-class fields (analytics, logout control, session manager, fragment injector) are set
     * before the screen's own view model, in the same order as the other inject methods.
     */
    private DataPrivacyActivity injectDataPrivacyActivity(DataPrivacyActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider.get());
      BaseActivity_MembersInjector.injectLogoutControl(instance, DaggerAppApplicationComponent.this.logoutControlProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, DaggerAppApplicationComponent.this.sessionManagerProvider.get());
      // Gives the activity an injector it can use for its fragments, so fragments hosted by this
      // screen can be injected too.
      BaseInjectableActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DataPrivacyActivity_MembersInjector.injectViewModel(instance, dataPrivacyViewModel());
      return instance;
    }
  }

  /**
   * Unlike the consent and delete-account subcomponents, this one caches its view model in a
   * provider field built once at construction.
   */
  private final class TakeoverActivitySubcomponentImpl implements ActivityBuilder_BindTakeoverActivity$TakeoverActivitySubcomponent {
    private Provider<TakeoverViewModel> takeoverViewModelProvider;

    private TakeoverActivitySubcomponentImpl(TakeoverActivity activity) {

      initialize(activity);
    }

    private void initialize(final TakeoverActivity activity) {
      // DoubleCheck.provider makes the first get() build a TakeoverViewModel and later get() calls
      // on this subcomponent return that same instance; the factory receives the repository
      // provider, so the repository is fetched only when the view model is built.
      this.takeoverViewModelProvider = DoubleCheck.provider(TakeoverViewModel_Factory.create(DaggerAppApplicationComponent.this.phoneOpportunitiesRepositoryProvider));
    }

    @Override
    public void inject(TakeoverActivity activity) {
      injectTakeoverActivity(activity);
    }

    /**
     * Takes one more field than the other screens, the AnalyticsTracker, which is set last after
     * the view model.
     */
    private TakeoverActivity injectTakeoverActivity(TakeoverActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider.get());
      BaseActivity_MembersInjector.injectLogoutControl(instance, DaggerAppApplicationComponent.this.logoutControlProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, DaggerAppApplicationComponent.this.sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Reads through the DoubleCheck provider, so injecting again through the same subcomponent
      // reuses the earlier view model.
      TakeoverActivity_MembersInjector.injectViewModel(instance, takeoverViewModelProvider.get());
      TakeoverActivity_MembersInjector.injectAnalyticsTracker(instance, DaggerAppApplicationComponent.this.provideAnalyticsInterface$app_playStoreReleaseProvider.get());
      return instance;
    }
  }

  /**
   * Its constructor also ignores the activity; each inject builds a new DeleteAccountViewModel.
   */
  private final class DeleteAccountActivitySubcomponentImpl implements ActivityBuilder_BindDeleteAccountActivity$DeleteAccountActivitySubcomponent {
    private DeleteAccountActivitySubcomponentImpl(DeleteAccountActivity activity) {
    }

    /**
     * Passes the stored Application directly and fetches the user repository and logout control
     * from the outer providers each time. The logout control is the same type the base activity
     * receives, so both come from one provider.
     */
    private DeleteAccountViewModel deleteAccountViewModel() {
      return new DeleteAccountViewModel(DaggerAppApplicationComponent.this.application, DaggerAppApplicationComponent.this.provideUserRepositoryImpl$app_playStoreReleaseProvider.get(), DaggerAppApplicationComponent.this.logoutControlProvider.get());
    }

    @Override
    public void inject(DeleteAccountActivity activity) {
      injectDeleteAccountActivity(activity);
    }

    /**
     * Follows the shared injection order: base fields first, then the screen's freshly built view
     * model.
     */
    private DeleteAccountActivity injectDeleteAccountActivity(DeleteAccountActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, DaggerAppApplicationComponent.this.provideAnalyticsImpl$app_playStoreReleaseProvider.get());
      BaseActivity_MembersInjector.injectLogoutControl(instance, DaggerAppApplicationComponent.this.logoutControlProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, DaggerAppApplicationComponent.this.sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      DeleteAccountActivity_MembersInjector.injectViewModel(instance, deleteAccountViewModel());
      return instance;
    }
  }
}
