/*
 * An enum with exactly two values, OWN and PUBLIC. getEntries returns an entries list that is
 * built once from values() when the class loads.
 */
package com.zalnezo.ui.finished;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FinishedStatsType {
    OWN,
    PUBLIC;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<FinishedStatsType> getEntries() {
        return $ENTRIES;
    }
}
