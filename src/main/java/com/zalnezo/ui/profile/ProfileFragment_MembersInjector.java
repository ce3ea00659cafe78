package com.zalnezo.ui.profile;

import dagger.MembersInjector;

import retrofit2.Retrofit;

/**
 * Each method sets one field, so viewModel and retrofit can be injected in either order.
 */
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  public static void injectViewModel(ProfileFragment instance, ProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRetrofit(ProfileFragment instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
