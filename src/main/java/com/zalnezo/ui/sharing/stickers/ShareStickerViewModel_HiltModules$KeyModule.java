/*
 * Dagger module whose static provider always returns true; the private constructor prevents any
 * instance.
 */
package com.zalnezo.ui.sharing.stickers;

import dagger.Provides;

public final class ShareStickerViewModel_HiltModules$KeyModule {
  private ShareStickerViewModel_HiltModules$KeyModule() {}

  @Provides
  public static boolean provide() {
    return true;
  }
}
