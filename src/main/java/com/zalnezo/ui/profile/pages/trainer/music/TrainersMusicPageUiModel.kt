/*
 * Carries the trainer playlists shown on the music page.
 */
package com.zalnezo.ui.profile.pages.trainer.music

import com.zalnezo.data.music.model.TrainerPlaylist
import com.zalnezo.ui.base.BaseUiModel

data class TrainersMusicPageUiModel(
        val playlists: List<TrainerPlaylist>
) : BaseUiModel
