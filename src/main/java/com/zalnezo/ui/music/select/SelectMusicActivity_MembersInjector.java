/*
 * Static helper that writes a MusicRepository straight into a SelectMusicActivity's field; the
 * class is abstract, so the static method is called directly.
 */
package com.zalnezo.ui.music.select;

import com.zalnezo.data.music.MusicRepository;

import dagger.MembersInjector;

public abstract class SelectMusicActivity_MembersInjector implements MembersInjector<SelectMusicActivity> {
  public static void injectMusicRepository(SelectMusicActivity instance,
      MusicRepository musicRepository) {
    // No check is made, so a null repository is stored as given.
    instance.musicRepository = musicRepository;
  }
}
