package com.zalnezo.ui.sharing.gallery;

import dagger.MembersInjector;

public final class ShareGalleryFragment_MembersInjector implements MembersInjector<ShareGalleryFragment> {
  /**
   * Writes the field directly, so the field must stay non-private and non-final.
   */
  public static void injectViewModel(ShareGalleryFragment instance,
      ShareGalleryViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
