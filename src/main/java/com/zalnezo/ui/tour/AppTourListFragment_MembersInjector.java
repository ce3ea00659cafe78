package com.zalnezo.ui.tour;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

/**
 * Fields are assigned directly, so viewModel and childFragmentInjector must stay non-private in
 * AppTourListFragment.
 */
public final class AppTourListFragment_MembersInjector implements MembersInjector<AppTourListFragment> {
  public static void injectViewModel(AppTourListFragment instance, AppTourListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Child fragments of this fragment are injected through this dispatcher.
   */
  public static void injectChildFragmentInjector(AppTourListFragment instance,
      DispatchingAndroidInjector<Object> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }
}
