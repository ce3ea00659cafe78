package com.zalnezo.ui.people.following;

import com.zalnezo.ui.people.PeopleNavigator;

import dagger.MembersInjector;

/**
 * Fields are written directly and independently, so viewModel and navigator must stay non-private
 * and can be set in either order.
 */
public final class PeopleFollowingFragment_MembersInjector implements MembersInjector<PeopleFollowingFragment> {
  public static void injectViewModel(PeopleFollowingFragment instance,
      ProfileFollowingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNavigator(PeopleFollowingFragment instance,
      PeopleNavigator navigator) {
    instance.navigator = navigator;
  }
}
