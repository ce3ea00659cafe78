package com.zalnezo.ui.feed.detail

/**
 * Run detail row; isFromFeed stays false unless a caller sets it.
 */
data class FeedRunDetailUiModel(
    val position: List<Any>,
    val isFromFeed: Boolean = false
) : FeedDetailUiModel
