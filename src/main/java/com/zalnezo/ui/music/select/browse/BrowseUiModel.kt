/*
 * Holds the browse screen's recommended items and Spotify connection flag.
 */
package com.zalnezo.ui.music.select.browse

data class BrowseUiModel(
    val recommended: List<Any>,
    val spotifyConnected: Boolean
)
