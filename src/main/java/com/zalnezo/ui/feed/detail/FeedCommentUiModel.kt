/*
 * Immutable row data for one comment in the feed detail list. As a data class, its equality
 * compares all ten fields.
 */
package com.zalnezo.ui.feed.detail

import java.util.Date

data class FeedCommentUiModel(
    val feedId: String,
    val commentId: String,
    val userId: String,
    val isSelf: Boolean,
    val userName: String?,
    val profileImage: String?,
    val sex: String?,
    val date: Date?,
    val comment: String?,
    val isPrivate: Boolean
) : FeedDetailUiModel
