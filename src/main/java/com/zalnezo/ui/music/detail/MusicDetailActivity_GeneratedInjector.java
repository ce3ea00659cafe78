/*
 * Interface with one method that receives a MusicDetailActivity to have its members injected.
 */
package com.zalnezo.ui.music.detail;

public interface MusicDetailActivity_GeneratedInjector {
  void injectMusicDetailActivity(MusicDetailActivity musicDetailActivity);
}
