/*
 * Sets the viewModel and retrofit fields of a ProfileFragment from two providers. injectMembers
 * fetches the view model, then the Retrofit instance, and passes each to a static setter that
 * assigns the field directly.
 */
package com.zalnezo.ui.profile;

import dagger.MembersInjector;

import retrofit2.Retrofit;
import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ProfileViewModel> viewModelProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ProfileFragment_MembersInjector(
      Provider<ProfileViewModel> viewModelProvider,
      Provider<Retrofit> retrofitProvider) {
    this.viewModelProvider = viewModelProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    // Runs only after the view model field has been written, so a Retrofit provider that throws
    // leaves the view model set and retrofit unset.
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectViewModel(ProfileFragment instance, ProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRetrofit(ProfileFragment instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
