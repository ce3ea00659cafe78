/*
 * Enum of four constants. getEntries returns a single list built once from values() when the class
 * loads, so the constants stay in declaration order.
 */
package com.zalnezo.ui.calendar.elements;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PlanDayType {
    EMPTY,
    FULL,
    PARTIAL,
    MINI;

    private static final EnumEntries<PlanDayType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PlanDayType> getEntries() {
        return $ENTRIES;
    }
}
