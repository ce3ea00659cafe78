/*
 * Builds ShareGalleryViewModel instances that need no dependencies. create hands out one shared
 * factory, and each get call builds a new view model through newInstance.
 */
package com.zalnezo.ui.sharing.gallery;

import dagger.internal.Factory;

public final class ShareGalleryViewModel_Factory implements Factory<ShareGalleryViewModel> {
  @Override
  public ShareGalleryViewModel get() {
    return newInstance();
  }

  public static ShareGalleryViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShareGalleryViewModel newInstance() {
    return new ShareGalleryViewModel();
  }

  /**
   * The holder class is initialized only when INSTANCE is first read, so the single factory is
   * created lazily without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ShareGalleryViewModel_Factory INSTANCE = new ShareGalleryViewModel_Factory();
  }
}
