/*
 * Interface with one method that receives a MusicDetailFragment to have its members injected.
 */
package com.zalnezo.ui.music.detail;

public interface MusicDetailFragment_GeneratedInjector {
  void injectMusicDetailFragment(MusicDetailFragment musicDetailFragment);
}
