/*
 * Creates ProfileFollowingViewModel objects from a single ProfileRepository provider. get asks the
 * provider for a repository on each call and forwards it to newInstance, which invokes the
 * constructor, while create wraps a given provider in a new factory.
 */
package com.zalnezo.ui.people.following;

import com.zalnezo.data.people.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileFollowingViewModel_Factory implements Factory<ProfileFollowingViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  public ProfileFollowingViewModel_Factory(
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ProfileFollowingViewModel get() {
    return newInstance(profileRepositoryProvider.get());
  }

  public static ProfileFollowingViewModel_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new ProfileFollowingViewModel_Factory(profileRepositoryProvider);
  }

  public static ProfileFollowingViewModel newInstance(ProfileRepository profileRepository) {
    return new ProfileFollowingViewModel(profileRepository);
  }
}
