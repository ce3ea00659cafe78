package com.zalnezo.ui.music.select.recent

import com.zalnezo.data.music.model.PlaylistInfo

/** The recently played playlists the recent tab lists. */
data class RecentMusicUiModel(val list: List<PlaylistInfo>)
