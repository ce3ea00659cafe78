/*
 * Dagger members injector for AppTourListFragment that writes the viewModel and
 * childFragmentInjector fields from two providers. injectMembers fetches a value from each
 * provider and hands it to a static setter, so the same setters also serve callers that already
 * hold the values.
 */
package com.zalnezo.ui.tour;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class AppTourListFragment_MembersInjector implements MembersInjector<AppTourListFragment> {
  private final Provider<AppTourListViewModel> viewModelProvider;

  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public AppTourListFragment_MembersInjector(Provider<AppTourListViewModel> viewModelProvider,
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<AppTourListFragment> create(
      Provider<AppTourListViewModel> viewModelProvider,
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    return new AppTourListFragment_MembersInjector(viewModelProvider, childFragmentInjectorProvider);
  }

  /**
   * The view model is set before the child fragment injector; each get call asks its provider
   * afresh, so whether the fragment receives a shared or a new instance depends on how that
   * provider is bound.
   */
  @Override
  public void injectMembers(AppTourListFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so AppTourListFragment.viewModel must
   * stay visible to this package; making it private would break compilation here.
   */
  public static void injectViewModel(AppTourListFragment instance, AppTourListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Same direct field write as injectViewModel, for the dispatching injector the fragment uses for
   * its child fragments.
   */
  public static void injectChildFragmentInjector(AppTourListFragment instance,
      DispatchingAndroidInjector<Object> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }
}
