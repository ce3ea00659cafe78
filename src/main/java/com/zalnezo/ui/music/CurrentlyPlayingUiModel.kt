/*
 * Pairs the rows shown for a playlist page with the response they came from.
 */
package com.zalnezo.ui.music

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.zalnezo.data.music.model.Playlist

data class CurrentlyPlayingUiModel(
    val items: List<ItemViewType>,
    val playlist: Playlist
)
