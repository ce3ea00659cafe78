/*
 * One comment on a feed post, parsed by Moshi; its body, timestamp and author may be absent.
 */
package com.zalnezo.data.feed

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class FeedComment(
        val id: String,
        val body: String?,
        val createdAt: Date?,
        val user: FeedUser?
)
