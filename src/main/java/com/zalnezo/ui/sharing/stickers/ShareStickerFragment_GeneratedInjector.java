/*
 * Declares the single method that injects dependencies into a ShareStickerFragment instance.
 */
package com.zalnezo.ui.sharing.stickers;

public interface ShareStickerFragment_GeneratedInjector {
  void injectShareStickerFragment(ShareStickerFragment shareStickerFragment);
}
