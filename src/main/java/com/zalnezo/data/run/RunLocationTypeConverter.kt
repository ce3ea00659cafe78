/*
 * Converts RunLocationType to and from its enum name.
 */
package com.zalnezo.data.run

class RunLocationTypeConverter {

    /**
     * Returns null for null or unknown names instead of throwing.
     */
    fun toRunLocationType(value: String?): RunLocationType? {
        if (value == null) {
            return null
        }
        return try {
            RunLocationType.valueOf(value)
        } catch (ex: Exception) {
            null
        }
    }

    fun toString(value: RunLocationType?): String? {
        return value?.name
    }
}
