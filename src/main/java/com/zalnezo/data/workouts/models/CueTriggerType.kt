/*
 * Maps trigger keys "distance" and "time" to constants. fromValue returns null for null or unknown
 * keys.
 */
package com.zalnezo.data.workouts.models

enum class CueTriggerType(val key: String) {
    DISTANCE("distance"),
    TIME("time");

    companion object {
        fun fromValue(data: String?): CueTriggerType? {
            return CueTriggerType.values().find { it.key == data }
        }
    }
}
