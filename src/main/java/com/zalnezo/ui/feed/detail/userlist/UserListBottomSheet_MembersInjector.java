package com.zalnezo.ui.feed.detail.userlist;

import dagger.MembersInjector;

/**
 * Sets the field by direct assignment, so the view model field must stay non-private.
 */
public final class UserListBottomSheet_MembersInjector implements MembersInjector<UserListBottomSheet> {
  public static void injectViewModel(UserListBottomSheet instance, UserListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
