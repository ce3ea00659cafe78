/*
 * Lists four profile page user kinds and exposes them as a Kotlin entries list.
 */
package com.zalnezo.ui.profile.pages.workouts;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ProfilePageUserType {
    USER,
    TRAINER,
    CLASSES,
    CURRENT;

    /**
     * Built once from values() when the class loads, so getEntries hands back the same list each
     * time, in declaration order from USER at index 0 to CURRENT at 3.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ProfilePageUserType> getEntries() {
        return $ENTRIES;
    }
}
