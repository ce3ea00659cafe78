/*
 * Fills a HomeContainerFragment's three fields: the dispatching injector for its child fragments,
 * its HomeViewModel and its MainNavigator. injectMembers pulls one value from each provider and
 * passes it to a static setter that only assigns the matching field. The create factory and the
 * public static setters let callers either build a full injector from providers or set a single
 * field directly when they already hold the value.
 */
package com.zalnezo.ui.home;

import com.zalnezo.ui.main.MainNavigator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class HomeContainerFragment_MembersInjector implements MembersInjector<HomeContainerFragment> {
  /**
   * Supplies the DispatchingAndroidInjector the fragment uses to inject the fragments it hosts, so
   * it has to be set before any child fragment asks for injection.
   */
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<HomeViewModel> viewModelProvider;

  private final Provider<MainNavigator> navigatorProvider;

  public HomeContainerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<HomeViewModel> viewModelProvider, Provider<MainNavigator> navigatorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Equivalent to calling the constructor; it exists so callers can obtain the injector as a
   * MembersInjector without naming this concrete class.
   */
  public static MembersInjector<HomeContainerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<HomeViewModel> viewModelProvider, Provider<MainNavigator> navigatorProvider) {
    return new HomeContainerFragment_MembersInjector(
        childFragmentInjectorProvider, viewModelProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(HomeContainerFragment instance) {
    // The child injector is assigned first, then the view model and then the navigator; none of
    // the setters reads another field, so the order only affects when each provider's get() is
    // invoked.
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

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
