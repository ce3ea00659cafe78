/*
 * Moshi-generated JSON model for presign data: a URL plus mutable string form fields.
 */
package com.zalnezo.data.shared

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Presign(
    var url: String,
    var fields: MutableMap<String, String>
)
