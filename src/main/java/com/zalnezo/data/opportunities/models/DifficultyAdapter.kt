/*
 * Moshi adapter for qualified Difficulty values. It writes the enum name, such as BEGINNER, and
 * reads any casing through Difficulty.fromString.
 */
package com.zalnezo.data.opportunities.models

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class DifficultyAdapter {
    @ToJson
    fun toJson(@DifficultyAnnotation value: Difficulty) = value.toString()

    @FromJson
    @DifficultyAnnotation
    fun fromJson(value: String) = Difficulty.fromString(value)
}
