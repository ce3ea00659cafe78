/*
 * Interface with one method that receives a BrowseMusicFragment to have its members injected.
 */
package com.zalnezo.ui.music.select.browse;

public interface BrowseMusicFragment_GeneratedInjector {
  void injectBrowseMusicFragment(BrowseMusicFragment browseMusicFragment);
}
