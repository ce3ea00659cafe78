/*
 * Calls provideShareInterface on the given ShareGalleryModule with the holder fragment to get the
 * GalleryInterface. checkNotNullFromProvides rejects a null result instead of passing it on to
 * injection.
 */
package com.zalnezo.ui.sharing.di;

import com.zalnezo.ui.sharing.ShareHolderFragment;
import com.zalnezo.ui.sharing.gallery.GalleryInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ShareGalleryModule_ProvideShareInterfaceFactory implements Factory<GalleryInterface> {
  public static GalleryInterface provideShareInterface(ShareGalleryModule instance,
      ShareHolderFragment shareHolderFragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideShareInterface(shareHolderFragment));
  }
}
