package com.zalnezo.ui.home;

import com.zalnezo.ui.main.MainNavigator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

/**
 * Three independent setters, and none of them relies on another having run first.
 */
public final class HomeContainerFragment_MembersInjector implements MembersInjector<HomeContainerFragment> {
  /**
   * Child fragments of this container are injected through this dispatching injector.
   */
  public static void injectChildFragmentInjector(
      HomeContainerFragment instance, DispatchingAndroidInjector<Object> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }

  public static void injectViewModel(HomeContainerFragment instance, HomeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNavigator(HomeContainerFragment instance, MainNavigator navigator) {
    instance.navigator = navigator;
  }
}
