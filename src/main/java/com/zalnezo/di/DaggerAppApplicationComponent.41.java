/*
 * Wires the app's object graph with Dagger. The outer component keeps application-wide providers,
 * and per-screen subcomponents draw on them to inject the login, onboarding and favourites
 * activities and the indoor and outdoor run services. Each nested factory checks its target for
 * null and builds a new subcomponent around it with fresh module objects, so anything memoized
 * with DoubleCheck inside a subcomponent lives only as long as that subcomponent. A subcomponent's
 * inject call fills the target's fields in order, base-class members first. It pulls shared
 * objects from the outer providers and builds short-lived ones, such as the view model, on each
 * call. The two run-service subcomponents build the same audio, voice and platform-run-module
 * chain, and the outdoor one also feeds in location updates.
 */
package com.zalnezo.di;
import android.app.Application;
import android.location.Location;
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;
import com.zalnezo.data.music.IMusicControlProvider;
import com.zalnezo.data.music.QueueAudioPlayer;
import com.zalnezo.data.music.QueueAudioPlayer_Factory;
import com.zalnezo.data.music.provider.spotify.SpotifyLocalPlayer;
import com.zalnezo.data.run.RunRepository;
import com.zalnezo.data.settings.train.IRunSettingsRepository;
import com.zalnezo.data.upgrade.DatabaseUpgradeHelper;
import com.zalnezo.data.user.IUserRepository;
import com.zalnezo.data.user.UserRepository;
import com.zalnezo.data.voice.Voice;
import com.zalnezo.data.voice.Voice_Factory;
import com.zalnezo.ui.base.BaseActivity_MembersInjector;
import com.zalnezo.ui.base.BaseInjectableActivity_MembersInjector;
import com.zalnezo.ui.favourites.FavouritesActivity;
import com.zalnezo.ui.forgotpassword.ForgotPasswordActivity;
import com.zalnezo.ui.forgotpassword.ForgotPasswordFragmentProvider_ProvideForgotPasswordFragmentFactory;
import com.zalnezo.ui.login.LoginStartActivity;
import com.zalnezo.ui.login.LoginStartActivity_MembersInjector;
import com.zalnezo.ui.login.LoginViewModel;
import com.zalnezo.ui.login.WeiboMechanism;
import com.zalnezo.ui.login.WeiboMechanism_Factory;
import com.zalnezo.ui.login.di.LoginModule;
import com.zalnezo.ui.login.di.LoginModule_ProvideVkViewFactory;
import com.zalnezo.ui.onboarding.OnboardingActivity;
import com.zalnezo.ui.onboarding.OnboardingActivity_MembersInjector;
import com.zalnezo.ui.run.engine.AppPlatformRunModule;
import com.zalnezo.ui.run.engine.IPlatformRunModule;
import com.zalnezo.ui.run.engine.IndoorRunService;
import com.zalnezo.ui.run.engine.OutdoorRunService;
import com.zalnezo.ui.run.engine.OutdoorRunService_MembersInjector;
import com.zalnezo.ui.run.engine.RunService_MembersInjector;
import com.zalnezo.utils.LogoutControl;
import com.zalnezo.utils.social.vk.VkManager;
import com.zalnezo.utils.social.vk.VkManager_Factory;
import com.zalnezo.utils.social.vk.VkManager_MembersInjector;
import com.zalnezo.utils.social.vk.VkView;
import com.zalnezo.utils.social.weibo.WeiboView_MembersInjector;
import com.zalnezo.utils.tracking.SessionManager;
import com.zalnezo.utils.tracking.analytics.Analytics;
import com.zalnezo.utils.tracking.analytics.AnalyticsTracker;
import com.squareup.moshi.Moshi;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;
import okhttp3.OkHttpClient;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

import retrofit2.Retrofit;

/**
 * Root component. Its Provider fields are read by every inner subcomponent through the enclosing
 * instance, so all subcomponents draw from the same provider objects rather than keeping their own
 * copies.
 */
public final class DaggerAppApplicationComponent implements AppApplicationComponent {

  private Provider<Application> applicationProvider;

  private Provider<LogoutControl> logoutControlProvider;

  /**
   * Analytics is handed out in two forms. The concrete Analytics goes to the BaseActivity members
   * and to LoginViewModel, and the AnalyticsTracker interface in the next field goes to
   * OnboardingActivity.
   */
  private Provider<Analytics> provideAnalyticsImpl$app_playStoreReleaseProvider;

  private Provider<AnalyticsTracker> provideAnalyticsInterface$app_playStoreReleaseProvider;

  private Provider<Moshi> provideMoshiProvider;

  /**
   * The concrete Spotify player goes straight into the platform run module, while the
   * IMusicControlProvider provider in the next field feeds QueueAudioPlayer.
   */
  private Provider<SpotifyLocalPlayer> provideMusicPlayer$app_playStoreReleaseProvider;

  private Provider<IMusicControlProvider> provideMusicPlayerInterface$app_playStoreReleaseProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<IRunSettingsRepository> provideRunSettingsRepositoryInterface$app_playStoreReleaseProvider;

  private Provider<SharedData> provideSharedDataProvider;

  /**
   * LoginViewModel takes the concrete UserRepository, while Voice takes the IUserRepository from
   * the next field.
   */
  private Provider<UserRepository> provideUserRepositoryImpl$app_playStoreReleaseProvider;

  private Provider<IUserRepository> provideUserRepositoryInterface$app_playStoreReleaseProvider;

  private Provider<RunRepository> runRepositoryProvider;

  private Provider<SessionManager> sessionManagerProvider;

  /**
   * Raw Application instance, used directly where a method builds an object by hand
   * (DatabaseUpgradeHelper, the location service) instead of going through applicationProvider.
   */
  private final Application application;

  /**
   * Builds one login subcomponent per activity with a new LoginModule, so the VkView memoized
   * inside it belongs to that one activity only.
   */
  private final class LoginStartActivitySubcomponentFactory implements ActivityBuilder_BindLoginStartActivity.LoginStartActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindLoginStartActivity.LoginStartActivitySubcomponent create(LoginStartActivity loginStartActivity) {
      // A null activity is rejected with a NullPointerException before any module or provider is
      // created.
      Preconditions.checkNotNull(loginStartActivity);
      return new LoginStartActivitySubcomponentImpl(new LoginModule(), loginStartActivity);
    }
  }

  /**
   * The onboarding subcomponent needs no module; the activity is only checked for null and then
   * handed over.
   */
  private final class OnboardingActivitySubcomponentFactory implements ActivityBuilder_ContributeOnboardingActivity.OnboardingActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeOnboardingActivity.OnboardingActivitySubcomponent create(OnboardingActivity onboardingActivity) {
      Preconditions.checkNotNull(onboardingActivity);
      return new OnboardingActivitySubcomponentImpl(onboardingActivity);
    }
  }

  /**
   * Creates a favourites subcomponent after the same null check, with no module of its own.
   */
  private final class FavouritesActivitySubcomponentFactory implements ActivityBuilder_BindFavouritesActivity.FavouritesActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindFavouritesActivity.FavouritesActivitySubcomponent create(FavouritesActivity favouritesActivity) {
      Preconditions.checkNotNull(favouritesActivity);
      return new FavouritesActivitySubcomponentImpl(favouritesActivity);
    }
  }

  /**
   * Each indoor run service gets its own PhoneModuleRun and its own subcomponent, so its memoized
   * platform run module is never shared with another service instance.
   */
  private final class IndoorRunServiceSubcomponentFactory implements ActivityBuilder_BindIndoorRunService.IndoorRunServiceSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindIndoorRunService.IndoorRunServiceSubcomponent create(IndoorRunService indoorRunService) {
      Preconditions.checkNotNull(indoorRunService);
      return new IndoorRunServiceSubcomponentImpl(new PhoneModuleRun(), indoorRunService);
    }
  }

  /**
   * Works like the indoor factory, but also passes a new LocationProviderModule, which the outdoor
   * subcomponent keeps to build location objects on demand.
   */
  private final class OutdoorRunServiceSubcomponentFactory implements ActivityBuilder_BindOutdoorRunService.OutdoorRunServiceSubcomponent.Factory {
    @Override
    public ActivityBuilder_BindOutdoorRunService.OutdoorRunServiceSubcomponent create(OutdoorRunService outdoorRunService) {
      Preconditions.checkNotNull(outdoorRunService);
      return new OutdoorRunServiceSubcomponentImpl(new PhoneModuleRun(), new LocationProviderModule(), outdoorRunService);
    }
  }

  /**
   * Injects a LoginStartActivity. Only VkView is memoized here; the view model and the Weibo and
   * VK helpers are rebuilt on every inject call.
   */
  private final class LoginStartActivitySubcomponentImpl implements ActivityBuilder_BindLoginStartActivity.LoginStartActivitySubcomponent {
    private Provider<LoginStartActivity> loginStartActivityProvider;

    private Provider<VkView> provideVkViewProvider;

    /**
     * Kept so that weiboMechanism() can pass the activity to WeiboMechanism's constructor.
     */
    private final LoginStartActivity loginStartActivity;

    /**
     * Initialize also wraps this same activity in a provider, which the VkView factory consumes.
     */
    private LoginStartActivitySubcomponentImpl(LoginModule loginModule,
        LoginStartActivity loginStartActivityParam) {
      this.loginStartActivity = loginStartActivityParam;
      initialize(loginModule, loginStartActivityParam);

    }

    /**
     * Returns a new helper on each call, built from the raw Application and the SharedData
     * currently returned by the outer provider.
     */
    private DatabaseUpgradeHelper databaseUpgradeHelper() {
      return new DatabaseUpgradeHelper(DaggerAppApplicationComponent.this.application, provideSharedDataProvider.get());
    }

    /**
     * Each call yields a new LoginViewModel with its own new DatabaseUpgradeHelper, so two inject
     * calls never share a view model.
     */
    private LoginViewModel loginViewModel() {
      return new LoginViewModel(provideUserRepositoryImpl$app_playStoreReleaseProvider.get(), provideAnalyticsImpl$app_playStoreReleaseProvider.get(), databaseUpgradeHelper());
    }

    /**
     * Constructs WeiboMechanism around the activity, then sets its Moshi and OkHttpClient fields
     * before returning it.
     */
    private WeiboMechanism weiboMechanism() {
      return injectWeiboMechanism(WeiboMechanism_Factory.newInstance(loginStartActivity));
    }

    /**
     * VkManager's constructor receives the memoized VkView, so every VkManager from this
     * subcomponent sees the same view. SharedData is set afterwards as a field.
     */
    private VkManager vkManager() {
      return injectVkManager(VkManager_Factory.newInstance(provideVkViewProvider.get()));
    }

    private void initialize(final LoginModule loginModule,
        final LoginStartActivity loginStartActivityParam) {
      // Wraps the already-built activity so the VkView factory can consume it as a Provider.
      this.loginStartActivityProvider = InstanceFactory.create(loginStartActivityParam);
      // DoubleCheck makes the first get() call the LoginModule factory, then returns that same
      // VkView on every later call.
      this.provideVkViewProvider = DoubleCheck.provider(LoginModule_ProvideVkViewFactory.create(loginModule, loginStartActivityProvider));
    }

    @Override
    public void inject(LoginStartActivity loginStartActivity) {
      injectLoginStartActivity(loginStartActivity);
    }

    /**
     * Field injection happens after construction. Callers use the returned value, which is the
     * same instance that was passed in.
     */
    private WeiboMechanism injectWeiboMechanism(WeiboMechanism instance) {
      WeiboView_MembersInjector.injectMoshi(instance, provideMoshiProvider.get());
      WeiboView_MembersInjector.injectHttpClient(instance, provideOkHttpClientProvider.get());
      return instance;
    }

    private VkManager injectVkManager(VkManager instance) {
      VkManager_MembersInjector.injectSharedData(instance, provideSharedDataProvider.get());
      return instance;
    }

    /**
     * BaseActivity fields are set first, then LoginStartActivity's own. loginViewModel(),
     * weiboMechanism() and vkManager() each build a new object here, so calling inject twice
     * replaces them with fresh ones.
     */
    private LoginStartActivity injectLoginStartActivity(LoginStartActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
      BaseActivity_MembersInjector.injectLogoutControl(instance, logoutControlProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      LoginStartActivity_MembersInjector.injectViewModel(instance, loginViewModel());
      LoginStartActivity_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
      LoginStartActivity_MembersInjector.injectWeiboMechanism(instance, weiboMechanism());
      LoginStartActivity_MembersInjector.injectVkManager(instance, vkManager());
      return instance;
    }

  }

  /**
   * Injects an OutdoorRunService. Like the indoor variant, it owns memoized platform-run-module
   * providers. It also builds a location update stream from its LocationProviderModule.
   */
  private final class OutdoorRunServiceSubcomponentImpl implements ActivityBuilder_BindOutdoorRunService.OutdoorRunServiceSubcomponent {
    private Provider<AppPlatformRunModule> providePlatformRunModule$app_playStoreReleaseProvider;

    private Provider<IPlatformRunModule> providePlatformRunModuleInterface$app_playStoreReleaseProvider;

    private Provider<QueueAudioPlayer> queueAudioPlayerProvider;

    private Provider<Voice> voiceProvider;

    /**
     * Kept because the location provider and request are built on each call rather than once in
     * initialize.
     */
    private final LocationProviderModule locationProviderModule;

    private OutdoorRunServiceSubcomponentImpl(PhoneModuleRun phoneModuleRunParam,
        LocationProviderModule locationProviderModuleParam, OutdoorRunService outdoorRunService) {
      this.locationProviderModule = locationProviderModuleParam;
      initialize(phoneModuleRunParam, locationProviderModuleParam, outdoorRunService);

    }

    /**
     * Returns a new ReactiveLocationProvider on each call, built from the module and the raw
     * Application.
     */
    private ReactiveLocationProvider reactiveLocationProvider() {
      return LocationProviderModule_ProvideLocationServiceFactory.provideLocationService(locationProviderModule, DaggerAppApplicationComponent.this.application);
    }

    /**
     * Asks the module for a LocationRequest and a ReactiveLocationProvider and combines them into
     * the Observable of locations. Each call runs all three module methods again.
     */
    private Observable<Location> observableOfLocation() {
      return LocationProviderModule_ProvideUpdateLocationFactory.provideUpdateLocation(locationProviderModule, LocationProviderModule_ProvideLocationRequestFactory.provideLocationRequest(locationProviderModule), reactiveLocationProvider());
    }

    // The audio player and voice providers have to exist before the platform run module is built on them.
    private void initialize(final PhoneModuleRun phoneModuleRunParam,
        final LocationProviderModule locationProviderModuleParam,
        final OutdoorRunService outdoorRunService) {
      // These two factories are not wrapped in DoubleCheck, so each get() builds a new
      // QueueAudioPlayer or Voice. The platform run module factory receives the providers
      // themselves.
      this.queueAudioPlayerProvider = QueueAudioPlayer_Factory.create(provideMusicPlayerInterface$app_playStoreReleaseProvider, provideRunSettingsRepositoryInterface$app_playStoreReleaseProvider);
      this.voiceProvider = Voice_Factory.create(queueAudioPlayerProvider, provideUserRepositoryInterface$app_playStoreReleaseProvider, provideRunSettingsRepositoryInterface$app_playStoreReleaseProvider, provideSharedDataProvider);
      // DoubleCheck memoizes the platform run module, so within one subcomponent it is built once,
      // on the first get().
      this.providePlatformRunModule$app_playStoreReleaseProvider = DoubleCheck.provider(PhoneModuleRun_ProvidePlatformRunModule$app_playStoreReleaseFactory.create(phoneModuleRunParam, provideMusicPlayer$app_playStoreReleaseProvider, voiceProvider, runRepositoryProvider, queueAudioPlayerProvider, applicationProvider));
      // The interface provider is built on the memoized concrete provider and is memoized itself,
      // so RunService gets the same IPlatformRunModule object on every get() from this
      // subcomponent.
      this.providePlatformRunModuleInterface$app_playStoreReleaseProvider = DoubleCheck.provider(PhoneModuleRun_ProvidePlatformRunModuleInterface$app_playStoreReleaseFactory.create(phoneModuleRunParam, providePlatformRunModule$app_playStoreReleaseProvider));
    }

    @Override
    public void inject(OutdoorRunService outdoorRunService) {
      injectOutdoorRunService(outdoorRunService);
    }

    /**
     * RunService members go in first, then OutdoorRunService's own location stream and run
     * settings repository.
     */
    private OutdoorRunService injectOutdoorRunService(OutdoorRunService instance) {
      RunService_MembersInjector.injectRunRepository(instance, runRepositoryProvider.get());
      RunService_MembersInjector.injectPlatformRunModule(instance, providePlatformRunModuleInterface$app_playStoreReleaseProvider.get());
      // Injects an Observable freshly built by observableOfLocation(), not a memoized one.
      OutdoorRunService_MembersInjector.injectLocationUpdateProvider(instance, observableOfLocation());
      OutdoorRunService_MembersInjector.injectRunSettingRepository(instance, provideRunSettingsRepositoryInterface$app_playStoreReleaseProvider.get());
      return instance;
    }

  }

  /**
   * Subcomponent for ForgotPasswordActivity. Its field holds the provider of the factory that
   * creates forgot-password fragment subcomponents.
   */
  private final class ForgotPasswordActivitySubcomponentImpl implements ActivityBuilder_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent {
    private Provider<ForgotPasswordFragmentProvider_ProvideForgotPasswordFragmentFactory.ForgotPasswordFragmentSubcomponent.Factory> forgotPasswordFragmentSubcomponentFactoryProvider;

    private ForgotPasswordActivitySubcomponentImpl(ForgotPasswordActivity forgotPasswordActivity) {
      initialize(forgotPasswordActivity);
    }

  }

  /**
   * Uses the same provider chain as the outdoor subcomponent but without the location module, and
   * the service receives only the RunService members.
   */
  private final class IndoorRunServiceSubcomponentImpl implements ActivityBuilder_BindIndoorRunService.IndoorRunServiceSubcomponent {
    private Provider<AppPlatformRunModule> providePlatformRunModule$app_playStoreReleaseProvider;

    private Provider<IPlatformRunModule> providePlatformRunModuleInterface$app_playStoreReleaseProvider;

    private Provider<QueueAudioPlayer> queueAudioPlayerProvider;

    private Provider<Voice> voiceProvider;

    /**
     * The service parameter is only passed on to initialize; no field keeps it.
     */
    private IndoorRunServiceSubcomponentImpl(PhoneModuleRun phoneModuleRunParam,
        IndoorRunService indoorRunService) {
      initialize(phoneModuleRunParam, indoorRunService);

    }

    // The audio player and voice providers have to exist before the platform run module is built on them.
    private void initialize(final PhoneModuleRun phoneModuleRunParam,
        final IndoorRunService indoorRunService) {
      this.queueAudioPlayerProvider = QueueAudioPlayer_Factory.create(provideMusicPlayerInterface$app_playStoreReleaseProvider, provideRunSettingsRepositoryInterface$app_playStoreReleaseProvider);
      this.voiceProvider = Voice_Factory.create(queueAudioPlayerProvider, provideUserRepositoryInterface$app_playStoreReleaseProvider, provideRunSettingsRepositoryInterface$app_playStoreReleaseProvider, provideSharedDataProvider);
      this.providePlatformRunModule$app_playStoreReleaseProvider = DoubleCheck.provider(PhoneModuleRun_ProvidePlatformRunModule$app_playStoreReleaseFactory.create(phoneModuleRunParam, provideMusicPlayer$app_playStoreReleaseProvider, voiceProvider, runRepositoryProvider, queueAudioPlayerProvider, applicationProvider));
      this.providePlatformRunModuleInterface$app_playStoreReleaseProvider = DoubleCheck.provider(PhoneModuleRun_ProvidePlatformRunModuleInterface$app_playStoreReleaseFactory.create(phoneModuleRunParam, providePlatformRunModule$app_playStoreReleaseProvider));
    }

    @Override
    public void inject(IndoorRunService indoorRunService) {
      injectIndoorRunService(indoorRunService);
    }

    /**
     * Sets just the repository and the platform run module; no IndoorRunService-specific members
     * are injected here.
     */
    private IndoorRunService injectIndoorRunService(IndoorRunService instance) {
      RunService_MembersInjector.injectRunRepository(instance, runRepositoryProvider.get());
      RunService_MembersInjector.injectPlatformRunModule(instance, providePlatformRunModuleInterface$app_playStoreReleaseProvider.get());
      return instance;
    }

  }

  private final class OnboardingActivitySubcomponentImpl implements ActivityBuilder_ContributeOnboardingActivity.OnboardingActivitySubcomponent {
    /**
     * The constructor keeps nothing, because onboarding injection uses only the outer providers
     * and dispatchingAndroidInjectorOfObject().
     */
    private OnboardingActivitySubcomponentImpl(OnboardingActivity onboardingActivity) {

    }

    @Override
    public void inject(OnboardingActivity onboardingActivity) {
      injectOnboardingActivity(onboardingActivity);
    }

    /**
     * Fills base activity members first, then the fragment dispatching injector for
     * BaseInjectableActivity, then OnboardingActivity's SharedData and the AnalyticsTracker form
     * of analytics.
     */
    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
      BaseActivity_MembersInjector.injectLogoutControl(instance, logoutControlProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      BaseInjectableActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      OnboardingActivity_MembersInjector.injectSharedData(instance, provideSharedDataProvider.get());
      OnboardingActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsInterface$app_playStoreReleaseProvider.get());
      return instance;
    }

  }
}
