/*
 * Four GPS states in declaration order: NOT_AVAILABLE, AVAILABLE_NO_LOCATION, POOR and GOOD.
 */
package com.zalnezo.ui.run;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum GpsQualityStatus {
   NOT_AVAILABLE,
   AVAILABLE_NO_LOCATION,
   POOR,
   GOOD;

   /**
    * Created once from values(), so getEntries hands back this one shared list each time.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<GpsQualityStatus> getEntries() {
      return $ENTRIES;
   }
}
