/*
 * Room converter storing MeasurementSystem as "i" or "m".
 */
package com.zalnezo.data.user.model

import androidx.room.TypeConverter

class MeasurementSystemConverter {
    @TypeConverter
    fun toMeasurementSystem(value: String?): MeasurementSystem? {
        // Null or unknown stored values read back as METRIC, and a null system is written as "m",
        // so null never round-trips.
        return when (value) {
            "i" -> MeasurementSystem.IMPERIAL
            else -> MeasurementSystem.METRIC
        }
    }

    @TypeConverter
    fun toString(value : MeasurementSystem?) : String? {
        return when (value) {
            MeasurementSystem.IMPERIAL -> "i"
            else -> "m"
        }
    }
}
