/*
 * Converts between nullable epoch-millisecond Long values and DateOfBirth, passing null through.
 */
package com.zalnezo.data.shared.dob

class DateOfBirthConverter {
    fun toDate(value: Long?): DateOfBirth? {
        return value?.let { DateOfBirth(it) }
    }

    fun toLong(value: DateOfBirth?): Long? {
        return value?.time
    }
}
