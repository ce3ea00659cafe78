/*
 * Five download outcomes, with fatal and non-fatal errors kept apart.
 */
package com.zalnezo.ui.shared;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DownloadState {
   DOWNLOADING,
   CANCELLED,
   FATAL_ERROR,
   NON_FATAL_ERROR,
   FINISHED;

   /**
    * Built once from values(), so getEntries returns the same list on every call.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<DownloadState> getEntries() {
      return $ENTRIES;
   }
}
