/*
 * Holds route positions for a run detail and a from-feed flag.
 */
package com.zalnezo.ui.feed.detail

import com.zalnezo.data.run.position.Position

data class FeedRunDetailUiModel(
    val position: List<Position>,
    val isFromFeed: Boolean = false
) : FeedDetailUiModel
