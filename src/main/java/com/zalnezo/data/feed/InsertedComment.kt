/*
 * Server reply for a newly posted comment, parsed by Moshi; body and creation date may be null.
 */
package com.zalnezo.data.feed

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class InsertedComment(val id: String,
                           val body: String?,
                           val createdAt: Date?)
