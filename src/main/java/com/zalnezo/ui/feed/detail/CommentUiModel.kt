package com.zalnezo.ui.feed.detail

/**
 * Row model for the comment entry. hasFocus lies outside the constructor, so equality ignores it.
 */
data class CommentUiModel(val feedId: String, private val buttonText: String?) : FeedDetailUiModel {

    var hasFocus = false
}
