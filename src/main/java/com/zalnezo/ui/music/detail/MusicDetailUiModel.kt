package com.zalnezo.ui.music.detail

import com.zalnezo.data.music.model.PlaylistInfo

/** One page of playlist search results; list is what the adapter shows. */
data class MusicDetailUiModel(val musicList: List<PlaylistInfo>) {
    val list: List<PlaylistInfo> get() = musicList
}
