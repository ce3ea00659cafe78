/*
 * Interface with one method that receives a CurrentlyPlayingFragment to have its members injected.
 */
package com.zalnezo.ui.music.overview;

public interface CurrentlyPlayingFragment_GeneratedInjector {
  void injectCurrentlyPlayingFragment(CurrentlyPlayingFragment currentlyPlayingFragment);
}
