/*
 * Pairs a loaded playlist with the mixed list of rows shown for it.
 */
package com.zalnezo.ui.music.overview

import com.zalnezo.data.music.model.Playlist

data class MusicOverviewUiModel(
    val playlist: Playlist,
    val items: List<Any>
)
