/*
 * Builds AchievementsRepository objects from four providers: a local data source, a UserAppApi, a
 * ProfileApi and a Context. create stores the providers, and each get() resolves them and passes
 * the results to newInstance, which calls the repository constructor. No provider is read while
 * the factory is being wired up, only when get() runs.
 */
package com.zalnezo.data.achievements;

import android.content.Context;

import com.zalnezo.data.achievements.local.AchievementsLocalDataSource;
import com.zalnezo.data.profiles.remote.ProfileApi;
import com.zalnezo.data.user.remote.UserAppApi;

import dagger.internal.Provider;

public final class AchievementsRepository_Factory implements Provider<AchievementsRepository> {
  private final Provider<AchievementsLocalDataSource> localProvider;

  private final Provider<UserAppApi> remoteProvider;

  private final Provider<ProfileApi> remoteProfileProvider;

  private final Provider<Context> contextProvider;

  /**
   * Private, so create is the only way to obtain a factory; each provider is stored as given, with
   * no null check.
   */
  private AchievementsRepository_Factory(Provider<AchievementsLocalDataSource> localProvider,
      Provider<UserAppApi> remoteProvider, Provider<ProfileApi> remoteProfileProvider,
      Provider<Context> contextProvider) {
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
    this.remoteProfileProvider = remoteProfileProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AchievementsRepository get() {
    // Providers are resolved left to right, local first and context last, and each call builds a
    // new repository.
    return newInstance(localProvider.get(), remoteProvider.get(), remoteProfileProvider.get(), contextProvider.get());
  }

  public static AchievementsRepository_Factory create(
      Provider<AchievementsLocalDataSource> localProvider, Provider<UserAppApi> remoteProvider,
      Provider<ProfileApi> remoteProfileProvider, Provider<Context> contextProvider) {
    return new AchievementsRepository_Factory(localProvider, remoteProvider, remoteProfileProvider, contextProvider);
  }

  /**
   * Takes already-built dependencies, so a caller that holds them can build a repository without
   * going through the providers.
   */
  public static AchievementsRepository newInstance(AchievementsLocalDataSource local,
      UserAppApi remote, ProfileApi remoteProfile, Context context) {
    return new AchievementsRepository(local, remote, remoteProfile, context);
  }
}
