/*
 * Moshi adapter that writes SectionType as its constant name and parses strings case-insensitively
 * via fromString for qualifier-tagged fields.
 */
package com.zalnezo.data.workouts.models

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class SectionTypeAdapter {
    @ToJson
    fun toJson(@SectionTypeQualifier value: SectionType): String {
        return value.toString()
    }

    @SectionTypeQualifier
    @FromJson
    fun fromJson(value: String): SectionType {
        return SectionType.fromString(value)
    }
}
