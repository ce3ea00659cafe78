/*
 * Converts between a nullable Date and epoch milliseconds, mapping null to null.
 */
package com.zalnezo.data.database.converter

import java.util.Date

class DateTypeConverter {
    fun toDate(value: Long?): Date? = value?.let { Date(it) }

    fun toLong(value: Date?): Long? = value?.time
}
