package com.zalnezo.data.base

import com.zenderio.toolkit.kotlin.Utils.extensions.roundInteger
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Reads a JSON double into an Int (rounded) and writes the Int back as a double.
 * The field will be annotated like [@DoubleToIntAnnotation]
 */
class DoubleToIntConverter {
    @ToJson
    fun toJson(@DoubleToIntAnnotation value: Int): Double {
        // Writing back is exact: 3 becomes 3.0.
        return value.toDouble()
    }

    @FromJson
    @DoubleToIntAnnotation
    fun fromJson(value: Double): Int {
        // Rounds rather than truncates, so 2.6 reads as 3.
        return value.roundInteger()
    }
}
