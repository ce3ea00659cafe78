/*
 * Interface with one method that receives a SelectMusicActivity to have its members injected.
 */
package com.zalnezo.ui.music.select;

public interface SelectMusicActivity_GeneratedInjector {
  void injectSelectMusicActivity(SelectMusicActivity selectMusicActivity);
}
