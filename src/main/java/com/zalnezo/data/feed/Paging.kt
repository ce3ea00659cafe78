/*
 * Moshi-generated paging data: an optional next page token and a total count.
 */
package com.zalnezo.data.feed

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Paging(val nextPage: String?, val totalCount: Int = 0)
