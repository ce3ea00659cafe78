/*
 * Sets the viewModel field of a ShareStickerFragment. injectMembers takes one view model from the
 * provider on each call and passes it to the static injectViewModel, which other code can also
 * call directly.
 */
package com.zalnezo.ui.sharing.stickers;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShareStickerFragment_MembersInjector implements MembersInjector<ShareStickerFragment> {
  private final Provider<ShareStickerViewModel> viewModelProvider;

  public ShareStickerFragment_MembersInjector(Provider<ShareStickerViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(ShareStickerFragment instance) {
    // The provider is asked again on every injection, so fragments share one view model only if
    // the provider returns one.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ShareStickerFragment instance,
      ShareStickerViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
