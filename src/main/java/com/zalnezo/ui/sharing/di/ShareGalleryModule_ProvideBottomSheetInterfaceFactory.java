/*
 * Calls provideBottomSheetInterface on the given ShareGalleryModule with the holder fragment. If
 * that call returns null, checkNotNullFromProvides rejects it rather than passing it on.
 */
package com.zalnezo.ui.sharing.di;

import com.zalnezo.ui.sharing.ShareHolderFragment;
import com.zalnezo.ui.sharing.bottomsheet.BottomSheetInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ShareGalleryModule_ProvideBottomSheetInterfaceFactory implements Factory<BottomSheetInterface> {
  public static BottomSheetInterface provideBottomSheetInterface(ShareGalleryModule instance,
      ShareHolderFragment shareHolderFragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideBottomSheetInterface(shareHolderFragment));
  }
}
