/*
 * Converts kinds to and from uppercase strings using the English locale, so toJson yields names
 * like SCHEDULED_WORKOUT.
 */
package com.zalnezo.data.calendar.models

import java.util.Locale

class PlannedOpportunityKindAdapter {

    fun toJson(value: PlannedOpportunityKind?): String? = value?.toString()?.uppercase(Locale.ENGLISH)

    /**
     * Null input gives null, and a name with no matching constant makes valueOf throw
     * IllegalArgumentException.
     */
    fun fromJson(value: String?): PlannedOpportunityKind? = value?.let {
        PlannedOpportunityKind.valueOf(it.uppercase(Locale.ENGLISH))
    }
}
