/*
 * Holds only a static setter that assigns a given ProfileEventPageViewModel to the fragment's
 * viewModel field.
 */
package com.zalnezo.ui.profile;

import dagger.MembersInjector;

public abstract class ProfileEventPageFragment_MembersInjector implements MembersInjector<ProfileEventPageFragment> {
  public static void injectViewModel(ProfileEventPageFragment instance,
      ProfileEventPageViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
