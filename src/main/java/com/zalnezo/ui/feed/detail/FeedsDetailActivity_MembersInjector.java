/*
 * Dagger members injector for FeedsDetailActivity that fills collapsibleMechanism and viewModel,
 * each from its own Provider; injectMembers calls both Providers once per injection and passes
 * each result to a static setter that assigns the field directly.
 */
package com.zalnezo.ui.feed.detail;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedsDetailActivity_MembersInjector implements MembersInjector<FeedsDetailActivity> {
  private final Provider<CollapsibleMechanism> collapsibleMechanismProvider;

  private final Provider<FeedDetailViewModel> viewModelProvider;

  public FeedsDetailActivity_MembersInjector(
      Provider<CollapsibleMechanism> collapsibleMechanismProvider,
      Provider<FeedDetailViewModel> viewModelProvider) {
    this.collapsibleMechanismProvider = collapsibleMechanismProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * collapsibleMechanism is set before viewModel; if the view model Provider throws,
   * collapsibleMechanism stays assigned.
   */
  @Override
  public void injectMembers(FeedsDetailActivity instance) {
    injectCollapsibleMechanism(instance, collapsibleMechanismProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectCollapsibleMechanism(FeedsDetailActivity instance,
      CollapsibleMechanism collapsibleMechanism) {
    instance.collapsibleMechanism = collapsibleMechanism;
  }

  public static void injectViewModel(FeedsDetailActivity instance, FeedDetailViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
