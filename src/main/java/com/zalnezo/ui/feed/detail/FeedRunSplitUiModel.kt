/*
 * Holds a split row's order, pace, mutable progress, mean pace, elevation.
 */
package com.zalnezo.ui.feed.detail

data class FeedRunSplitUiModel(
    val kmOrder: Int,
    val pace: Double,
    var paceProgress: Double,
    val totalMeanPace: Double,
    val elevation: Pair<Int, Int>,
) : FeedDetailUiModel
