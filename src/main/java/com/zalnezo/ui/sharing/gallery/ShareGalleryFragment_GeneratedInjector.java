/*
 * Declares the single method that injects dependencies into a ShareGalleryFragment instance.
 */
package com.zalnezo.ui.sharing.gallery;

public interface ShareGalleryFragment_GeneratedInjector {
  void injectShareGalleryFragment(ShareGalleryFragment shareGalleryFragment);
}
