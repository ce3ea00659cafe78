/*
 * Static factory helper that gets the IUserRepository from a PhoneSpecificModule by handing it an
 * already built UserRepository, and fails with NullPointerException if the module returns null.
 */
package com.zalnezo.di;

import com.zalnezo.data.user.IUserRepository;
import com.zalnezo.data.user.UserRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class PhoneSpecificModule_ProvideUserRepositoryInterface$app_playStoreReleaseFactory implements Provider<IUserRepository> {
  public static IUserRepository provideUserRepositoryInterface$app_playStoreRelease(PhoneSpecificModule instance, UserRepository repo) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepositoryInterface$app_playStoreRelease(repo));
  }
}
