/*
 * Hands a UserListBottomSheet its view model: injectMembers takes one UserListViewModel from the
 * provider and passes it to the static injectViewModel, which only assigns the sheet's viewModel
 * field.
 */
package com.zalnezo.ui.feed.detail.userlist;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserListBottomSheet_MembersInjector implements MembersInjector<UserListBottomSheet> {
  private final Provider<UserListViewModel> viewModelProvider;

  public UserListBottomSheet_MembersInjector(Provider<UserListViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(UserListBottomSheet instance) {
    // get() runs on every injection, so whether two sheets share a view model depends only on how
    // the provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(UserListBottomSheet instance, UserListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
