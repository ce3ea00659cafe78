/*
 * Sets the viewModel and navigator fields of a PeopleFollowingFragment from two held providers.
 * injectMembers fetches the view model first and the navigator second, and passes each one to a
 * static setter that assigns the field; code that already holds the values can call the setters
 * alone.
 */
package com.zalnezo.ui.people.following;

import com.zalnezo.ui.people.PeopleNavigator;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PeopleFollowingFragment_MembersInjector implements MembersInjector<PeopleFollowingFragment> {
  private final Provider<ProfileFollowingViewModel> viewModelProvider;

  private final Provider<PeopleNavigator> navigatorProvider;

  public PeopleFollowingFragment_MembersInjector(
      Provider<ProfileFollowingViewModel> viewModelProvider,
      Provider<PeopleNavigator> navigatorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(PeopleFollowingFragment instance) {
    // Each provider is called once per injection, so if the navigator provider throws, the view
    // model field has already been written.
    injectViewModel(instance, viewModelProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectViewModel(PeopleFollowingFragment instance,
      ProfileFollowingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNavigator(PeopleFollowingFragment instance,
      PeopleNavigator navigator) {
    instance.navigator = navigator;
  }
}
