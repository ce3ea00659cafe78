package com.zalnezo.ui.sharing.stickers;

import dagger.MembersInjector;

public final class ShareStickerFragment_MembersInjector implements MembersInjector<ShareStickerFragment> {
  /**
   * Plain field write; the field must stay visible to this package.
   */
  public static void injectViewModel(ShareStickerFragment instance,
      ShareStickerViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
