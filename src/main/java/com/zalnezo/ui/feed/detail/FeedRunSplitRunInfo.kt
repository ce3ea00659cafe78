/*
 * Describes one run split row with optional index, distance and duration.
 */
package com.zalnezo.ui.feed.detail

data class FeedRunSplitRunInfo(
    val index: Int?,
    val distance: Double,
    val duration: Double,
) : FeedDetailUiModel
