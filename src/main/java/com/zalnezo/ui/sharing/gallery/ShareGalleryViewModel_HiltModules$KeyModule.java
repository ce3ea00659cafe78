/*
 * Dagger module whose static provider always returns true; the private constructor prevents any
 * instance.
 */
package com.zalnezo.ui.sharing.gallery;

import dagger.Provides;

public final class ShareGalleryViewModel_HiltModules$KeyModule {
  private ShareGalleryViewModel_HiltModules$KeyModule() {}

  @Provides
  public static boolean provide() {
    return true;
  }
}
