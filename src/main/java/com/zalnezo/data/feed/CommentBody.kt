/*
 * Comment text sent as a request body through a generated Moshi adapter.
 */
package com.zalnezo.data.feed

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentBody(
    val body: String?
)
