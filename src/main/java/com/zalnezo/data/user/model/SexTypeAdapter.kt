/*
 * Moshi adapter converting Sex values qualified with SexTypeAnnotation to and from their code
 * strings. Unknown codes read as NOT_SET.
 */
package com.zalnezo.data.user.model

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class SexTypeAdapter {
    @ToJson
    fun toJson(@SexTypeAnnotation value: Sex): String {
        return value.code
    }

    @FromJson
    @SexTypeAnnotation
    fun fromJson(value: String): Sex {
        return Sex.getSex(value)
    }
}
