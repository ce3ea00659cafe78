/*
 * Maps group types to and from their enum names; a null or unrecognised string becomes null rather
 * than throwing.
 */
package com.zalnezo.data.dailytip.models

class DailyTipGroupTypeConverter {
    fun toDailyTipGroupType(value: String?) = runCatching{
        value?.let { DailyTipGroupType.valueOf(it) }
    }.getOrNull()

    fun toString(value: DailyTipGroupType?) = value?.name
}
