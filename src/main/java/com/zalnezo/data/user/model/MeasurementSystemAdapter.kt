/*
 * Moshi adapter for qualifier-marked MeasurementSystem values, written as "i" or "m".
 */
package com.zalnezo.data.user.model

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class MeasurementSystemAdapter {
    @ToJson fun toJson(@MeasurementSystemQualifier value: MeasurementSystem): String {
        return when (value) {
            MeasurementSystem.IMPERIAL -> "i"
            MeasurementSystem.METRIC -> "m"
        }
    }

    /**
     * Any string other than "i", unknown codes included, reads as METRIC.
     */
    @FromJson @MeasurementSystemQualifier fun fromJson(value: String): MeasurementSystem {
        return when (value) {
            "i" -> MeasurementSystem.IMPERIAL
            else -> MeasurementSystem.METRIC
        }
    }
}
