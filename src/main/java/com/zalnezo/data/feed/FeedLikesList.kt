/*
 * Holds one Moshi-parsed page of likes together with its paging information.
 */
package com.zalnezo.data.feed

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedLikesList(
    val data: List<FeedLikeData>,
    val paging: Paging
)
