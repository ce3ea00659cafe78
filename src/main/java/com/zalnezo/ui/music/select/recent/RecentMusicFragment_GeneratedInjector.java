/*
 * Interface with one method that receives a RecentMusicFragment to have its members injected.
 */
package com.zalnezo.ui.music.select.recent;

public interface RecentMusicFragment_GeneratedInjector {
  void injectRecentMusicFragment(RecentMusicFragment recentMusicFragment);
}
