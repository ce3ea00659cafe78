/*
 * Converts qualified ConsentType values to and from lower-case JSON strings for Moshi.
 */
package com.zalnezo.data.consents.model

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Locale

class ConsentTypeAdapter {

    @ToJson
    fun toJson(@ConsentTypeAnnotation value: ConsentType?): String? {
        // Same result as getKey, e.g. RETARGETING becomes "retargeting"; null stays null.
        return value?.toString()?.lowercase(Locale.ENGLISH)
    }

    @FromJson
    @ConsentTypeAnnotation
    fun fromJson(value: String?): ConsentType? {
        // Unknown strings throw instead of yielding null.
        return ConsentType.fromString(value)
    }
}
