package com.zalnezo.ui.music.detail

/** The playlist search the detail screen runs: its query text. */
data class SearchModel(val query: String)
