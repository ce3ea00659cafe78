/*
 * Holds one Moshi-parsed page of feed items together with its paging information.
 */
package com.zalnezo.data.feed

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedList(
    val data: List<Feed>,
    val paging: Paging
)
