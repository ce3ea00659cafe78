/*
 * Holds one Moshi-parsed page of feed comments with its paging information; counts missing from
 * the JSON default to zero.
 */
package com.zalnezo.data.feed

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedData(
    val data: List<FeedComment>,
    val paging: Paging,
    val commentsCount: Int = 0,
    val likeCount: Int = 0
)
