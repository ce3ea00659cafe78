/*
 * Wires the app's activities to their dependencies through Dagger. For each activity, a factory
 * rejects a null activity and builds a subcomponent, and that subcomponent's inject method fills
 * the activity's fields. Every subcomponent reads the same component-level Provider fields, so any
 * sharing or scoping those providers have applies to all activities alike. Injection sets the
 * BaseActivity members (analytics, logout control, session manager) first and the activity's own
 * members after them. Voice, QueueAudioPlayer and ManualRunViewModel come from no provider; they
 * are built anew on each injection.
 */
package com.zalnezo.di;
import com.zenderio.toolkit.kotlin.PersistentHelpers.SharedData;
import com.zalnezo.data.music.IMusicControlProvider;
import com.zalnezo.data.music.QueueAudioPlayer;
import com.zalnezo.data.run.RunRepository;
import com.zalnezo.data.settings.train.IRunSettingsRepository;
import com.zalnezo.data.user.IUserRepository;
import com.zalnezo.data.user.UserRepository;
import com.zalnezo.data.voice.Voice;
import com.zalnezo.data.workouts.completed.CompletedWorkoutRepository;
import com.zalnezo.ui.PlaygroundActivity;
import com.zalnezo.ui.PlaygroundActivity_MembersInjector;
import com.zalnezo.ui.base.BaseActivity_MembersInjector;
import com.zalnezo.ui.base.BaseInjectableActivity_MembersInjector;
import com.zalnezo.ui.manualrun.ManualRunActivity;
import com.zalnezo.ui.manualrun.ManualRunActivity_MembersInjector;
import com.zalnezo.ui.manualrun.ManualRunViewModel;
import com.zalnezo.ui.splash.SplashActivity;
import com.zalnezo.ui.splash.SplashFragmentProvider_ContributeSplashFragment$SplashFragmentSubcomponent;
import com.zalnezo.ui.test.TestPluralsActivity;
import com.zalnezo.ui.test.TestVoiceActivity;
import com.zalnezo.ui.test.TestVoiceActivity_MembersInjector;
import com.zalnezo.ui.whatisnew.WhatIsNewActivity;
import com.zalnezo.utils.LogoutControl;
import com.zalnezo.utils.tracking.SessionManager;
import com.zalnezo.utils.tracking.analytics.Analytics;
import com.zalnezo.utils.tracking.analytics.AnalyticsTracker;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The nested subcomponent classes are non-static, so they reach these Provider fields through the
 * enclosing component instance rather than holding copies of their own.
 */
public final class DaggerAppApplicationComponent implements AppApplicationComponent {
  private Provider<LogoutControl> logoutControlProvider;

  private Provider<SessionManager> sessionManagerProvider;

  /**
   * Only ManualRunActivity receives this tracker; every activity gets the Analytics value from the
   * next provider through BaseActivity.
   */
  private Provider<AnalyticsTracker> provideAnalyticsInterface$app_playStoreReleaseProvider;

  private Provider<Analytics> provideAnalyticsImpl$app_playStoreReleaseProvider;

  private Provider<SharedData> provideSharedDataProvider;

  private Provider<CompletedWorkoutRepository> provideCompletedWorkoutsRepository$app_playStoreReleaseProvider;

  private Provider<RunRepository> runRepositoryProvider;

  /**
   * The concrete UserRepository is what ManualRunViewModel takes, while Voice takes the
   * IUserRepository from a separate provider below.
   */
  private Provider<UserRepository> provideUserRepositoryImpl$app_playStoreReleaseProvider;

  private Provider<IMusicControlProvider> provideMusicPlayerInterface$app_playStoreReleaseProvider;

  private Provider<IRunSettingsRepository> provideRunSettingsRepositoryInterface$app_playStoreReleaseProvider;

  private Provider<IUserRepository> provideUserRepositoryInterface$app_playStoreReleaseProvider;

  /**
   * Unlike the other subcomponents, this one keeps its own provider, one for splash fragment
   * subcomponent factories, which sits at this level rather than on the root component.
   */
  private final class SplashActivitySubcomponentImpl implements ActivityBuilder_ContributeSplashActivity$SplashActivitySubcomponent {
    private Provider<SplashFragmentProvider_ContributeSplashFragment$SplashFragmentSubcomponent.Factory> splashFragmentSubcomponentFactoryProvider;

    /**
     * The activity is passed on to initialize, which sets up this subcomponent's own provider
     * before any use.
     */
    private SplashActivitySubcomponentImpl(SplashActivity arg0) {

      initialize(arg0);

    }
  }

  private final class PlaygroundActivitySubcomponentImpl implements ActivityBuilder_ContributePlaygroundActivity$PlaygroundActivitySubcomponent {
    /**
     * The activity argument is not kept; injection receives the instance again through inject.
     */
    private PlaygroundActivitySubcomponentImpl(PlaygroundActivity arg0) {

    }

    /**
     * Builds a new player on every call, and so on every call to voice as well.
     */
    private QueueAudioPlayer queueAudioPlayer() {
      return new QueueAudioPlayer(provideMusicPlayerInterface$app_playStoreReleaseProvider.get(), provideRunSettingsRepositoryInterface$app_playStoreReleaseProvider.get());
    }

    /**
     * The run settings provider is queried twice, once inside queueAudioPlayer and once here, so
     * whether both get one shared object depends on that provider's scoping.
     */
    private Voice voice() {
      return new Voice(queueAudioPlayer(), provideUserRepositoryInterface$app_playStoreReleaseProvider.get(), provideRunSettingsRepositoryInterface$app_playStoreReleaseProvider.get(), provideSharedDataProvider.get());
    }

    @Override
    public void inject(PlaygroundActivity arg0) {
      injectPlaygroundActivity(arg0);
    }

    /**
     * Base members are set before the activity's own ones, and the same instance is returned.
     */
    private PlaygroundActivity injectPlaygroundActivity(PlaygroundActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
      BaseActivity_MembersInjector.injectLogoutControl(instance, logoutControlProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      // Each injected PlaygroundActivity gets its own Voice, so two activity instances never share
      // one player.
      PlaygroundActivity_MembersInjector.injectVoice(instance, voice());
      PlaygroundActivity_MembersInjector.injectSharedData(instance, provideSharedDataProvider.get());
      return instance;
    }
  }

  private final class TestPluralsActivitySubcomponentImpl implements ActivityBuilder_ContributeTestPluralsActivity$TestPluralsActivitySubcomponent {
    private TestPluralsActivitySubcomponentImpl(TestPluralsActivity arg0) {

    }

    @Override
    public void inject(TestPluralsActivity arg0) {
      injectTestPluralsActivity(arg0);
    }

    /**
     * Only the three BaseActivity members are set; TestPluralsActivity gets nothing of its own
     * here.
     */
    private TestPluralsActivity injectTestPluralsActivity(TestPluralsActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
      BaseActivity_MembersInjector.injectLogoutControl(instance, logoutControlProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      return instance;
    }
  }

  private final class TestVoiceActivitySubcomponentImpl implements ActivityBuilder_ContributeTestVoiceActivity$TestVoiceActivitySubcomponent {
    private TestVoiceActivitySubcomponentImpl(TestVoiceActivity arg0) {

    }

    /**
     * Duplicates the Playground construction; editing one subcomponent's wiring leaves the other
     * unchanged.
     */
    private QueueAudioPlayer queueAudioPlayer() {
      return new QueueAudioPlayer(provideMusicPlayerInterface$app_playStoreReleaseProvider.get(), provideRunSettingsRepositoryInterface$app_playStoreReleaseProvider.get());
    }

    private Voice voice() {
      return new Voice(queueAudioPlayer(), provideUserRepositoryInterface$app_playStoreReleaseProvider.get(), provideRunSettingsRepositoryInterface$app_playStoreReleaseProvider.get(), provideSharedDataProvider.get());
    }

    @Override
    public void inject(TestVoiceActivity arg0) {
      injectTestVoiceActivity(arg0);
    }

    private TestVoiceActivity injectTestVoiceActivity(TestVoiceActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
      BaseActivity_MembersInjector.injectLogoutControl(instance, logoutControlProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      TestVoiceActivity_MembersInjector.injectVoice(instance, voice());
      return instance;
    }
  }

  private final class ManualRunActivitySubcomponentImpl implements ActivityBuilder_ContributeManualRunActivity$ManualRunActivitySubcomponent {
    private ManualRunActivitySubcomponentImpl(ManualRunActivity arg0) {

    }

    /**
     * A new view model is built on each injection and is held by no provider, so a recreated
     * activity gets a fresh one with no state carried over.
     */
    private ManualRunViewModel manualRunViewModel() {
      return new ManualRunViewModel(provideUserRepositoryImpl$app_playStoreReleaseProvider.get(), runRepositoryProvider.get(), provideCompletedWorkoutsRepository$app_playStoreReleaseProvider.get());
    }

    @Override
    public void inject(ManualRunActivity arg0) {
      injectManualRunActivity(arg0);
    }

    private ManualRunActivity injectManualRunActivity(ManualRunActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, provideAnalyticsImpl$app_playStoreReleaseProvider.get());
      BaseActivity_MembersInjector.injectLogoutControl(instance, logoutControlProvider.get());
      BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      // ManualRunActivity is the only activity here that also receives the BaseInjectableActivity
      // member, right after the BaseActivity ones.
      BaseInjectableActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ManualRunActivity_MembersInjector.injectViewModel(instance, manualRunViewModel());
      // This activity ends up with both analytics types: Analytics through BaseActivity and
      // AnalyticsTracker here.
      ManualRunActivity_MembersInjector.injectAnalyticsTracker(instance, provideAnalyticsInterface$app_playStoreReleaseProvider.get());
      return instance;
    }
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException for a null activity, so no subcomponent
   * is ever built without one.
   */
  private final class WhatIsNewActivitySubcomponentFactory implements ActivityBuilder_ContributeWhatIsNewActivity$WhatIsNewActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeWhatIsNewActivity$WhatIsNewActivitySubcomponent create(WhatIsNewActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new WhatIsNewActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Same contract as the other factories: a null check, then a fresh subcomponent for each create
   * call.
   */
  private final class PlaygroundActivitySubcomponentFactory implements ActivityBuilder_ContributePlaygroundActivity$PlaygroundActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributePlaygroundActivity$PlaygroundActivitySubcomponent create(PlaygroundActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PlaygroundActivitySubcomponentImpl(arg0);
    }
  }

  private final class TestPluralsActivitySubcomponentFactory implements ActivityBuilder_ContributeTestPluralsActivity$TestPluralsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeTestPluralsActivity$TestPluralsActivitySubcomponent create(TestPluralsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new TestPluralsActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Each create call returns a new subcomponent, so no Voice is shared between test voice activity
   * instances.
   */
  private final class TestVoiceActivitySubcomponentFactory implements ActivityBuilder_ContributeTestVoiceActivity$TestVoiceActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeTestVoiceActivity$TestVoiceActivitySubcomponent create(TestVoiceActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new TestVoiceActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * The ManualRun subcomponent built here is the one that supplies the view model and the fragment
   * dispatching injector.
   */
  private final class ManualRunActivitySubcomponentFactory implements ActivityBuilder_ContributeManualRunActivity$ManualRunActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ContributeManualRunActivity$ManualRunActivitySubcomponent create(ManualRunActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ManualRunActivitySubcomponentImpl(arg0);
    }
  }
}
