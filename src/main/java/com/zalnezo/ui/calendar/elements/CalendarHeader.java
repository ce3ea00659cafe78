/*
 * Immutable holder of one millisecond timestamp that serves as a list item type. Equality and
 * hashing both depend only on that long value, so any two equal headers also share a hash code.
 */
package com.zalnezo.ui.calendar.elements;

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType;

public final class CalendarHeader implements ItemViewType {
    private final long timeInMillis;

    public CalendarHeader(long timeInMillis) {
        this.timeInMillis = timeInMillis;
    }

    public final long getTimeInMillis() {
        return timeInMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CalendarHeader)) {
            return false;
        }
        CalendarHeader header = (CalendarHeader) o;
        // Compares raw millisecond values, so two headers for the same day but different times of
        // day are not equal.
        return timeInMillis == header.timeInMillis;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(timeInMillis);
    }

    @Override
    public String toString() {
        return "CalendarHeader(timeInMillis=" + timeInMillis + ")";
    }
}
