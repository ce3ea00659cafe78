/*
 * Sets the viewModel field of a ShareGalleryFragment. injectMembers takes one view model from the
 * provider on each call and passes it to the static injectViewModel, which also lets other code
 * set the field directly.
 */
package com.zalnezo.ui.sharing.gallery;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShareGalleryFragment_MembersInjector implements MembersInjector<ShareGalleryFragment> {
  private final Provider<ShareGalleryViewModel> viewModelProvider;

  public ShareGalleryFragment_MembersInjector(Provider<ShareGalleryViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(ShareGalleryFragment instance) {
    // A new provider lookup happens on every injection, so whether fragments share one view model
    // depends on how the provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ShareGalleryFragment instance,
      ShareGalleryViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
