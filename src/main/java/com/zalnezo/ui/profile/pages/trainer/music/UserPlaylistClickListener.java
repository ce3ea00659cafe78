/*
 * Adds follow and unFollow callbacks, each taking a TrainerPlaylist, to the shared list-item
 * listener for UserPlaylistItem rows.
 */
package com.zalnezo.ui.profile.pages.trainer.music;

import com.zenderio.toolkit.kotlin.GlobalListItemListener;
import com.zalnezo.data.music.model.TrainerPlaylist;

public interface UserPlaylistClickListener extends GlobalListItemListener<UserPlaylistItem> {

    void follow(TrainerPlaylist playlist);

    void unFollow(TrainerPlaylist playlist);
}
