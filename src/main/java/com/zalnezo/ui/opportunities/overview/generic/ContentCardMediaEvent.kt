/*
 * Carries an optional media block and a playback state, which is handed to a video item's onNext.
 */
package com.zalnezo.ui.opportunities.overview.generic

import com.zalnezo.data.contentcards.overview.ContentBlockMediaData
import com.zalnezo.data.music.model.PlaybackState

data class ContentCardMediaEvent(
    val data: ContentBlockMediaData?,
    val playbackState: PlaybackState
)
