/*
 * Names three profile kinds, USER, PUBLIC and TRAINER, and exposes them as Kotlin EnumEntries.
 */
package com.zalnezo.ui.profile.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ProfileType {
   USER,
   PUBLIC,
   TRAINER;

   /**
    * Built once from values(), so every getEntries call returns this same list object.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<ProfileType> getEntries() {
      return $ENTRIES;
   }
}
