/*
 * Carries optional header titles for order, pace and elevation columns.
 */
package com.zalnezo.ui.feed.detail

data class FeedRunSplitTitleUiModel(
    val title: String? = null,
    val orderTitle: String?=null,
    val paceTitle: String?=null,
    val elevationTitle: String?=null
) : FeedDetailUiModel
