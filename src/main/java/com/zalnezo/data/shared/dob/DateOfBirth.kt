package com.zalnezo.data.shared.dob

import java.util.Date

/**
 * We define a new type, DateOfBirth, which is a subclass of Date.
 * This lets Moshi use our custom type adapter for DateOfBirth and not for Date itself.
 */
class DateOfBirth(date: Date) : Date(date.time) {
    /**
     * Wraps the millis in a Date so both constructors share one path.
     */
    constructor(time: Long) : this(Date(time))
}
