/*
 * Lists fourteen sticker kinds in three named groups: general, OSG and stronger together. It
 * exposes them as a Kotlin entry list.
 */
package com.zalnezo.ui.sharing.elements;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StickerType {
    GENERAL_1,
    GENERAL_2,
    GENERAL_3,
    GENERAL_4,
    GENERAL_5,
    GENERAL_6,
    OSG_1,
    OSG_2,
    OSG_3,
    OSG_4,
    OSG_5,
    OSG_6,
    STRONGER_TOGETHER_1,
    STRONGER_TOGETHER_2;

    /**
     * Built once at class load from values(), so getEntries returns the same list every time.
     */
    private static final EnumEntries<StickerType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    @org.jetbrains.annotations.NotNull()
    public static kotlin.enums.EnumEntries<com.zalnezo.ui.sharing.elements.StickerType> getEntries() {
        return $ENTRIES;
    }
}
