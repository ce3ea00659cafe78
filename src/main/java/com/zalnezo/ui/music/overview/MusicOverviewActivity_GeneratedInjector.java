/*
 * Interface with one method that receives a MusicOverviewActivity to have its members injected.
 */
package com.zalnezo.ui.music.overview;

public interface MusicOverviewActivity_GeneratedInjector {
  void injectMusicOverviewActivity(MusicOverviewActivity musicOverviewActivity);
}
