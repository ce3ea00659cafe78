/*
 * Two-value scroll direction passed to onMoreData.loadData, with isUP and isDOWN tests and an
 * entries list cached once from values().
 */
package com.zenderio.toolkit.kotlin.UI.RecyclerView;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ScrollDirection {
   UP,
   DOWN;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public final boolean isUP() {
      return this == UP;
   }

   public final boolean isDOWN() {
      return this == DOWN;
   }

   @NotNull
   public static EnumEntries<ScrollDirection> getEntries() {
      return $ENTRIES;
   }
}
