/*
 * Lists the directions a drag may dismiss in. isVertical covers UP, DOWN and UP_AND_DOWN, and
 * isHorizontal covers the other three, so each constant answers true to exactly one of them.
 * getEntries returns a list cached once from values().
 */
package com.zenderio.toolkit.kotlin.UI.dragdismiss;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DragToDismissMode {
   UP,
   DOWN,
   UP_AND_DOWN,
   LEFT,
   RIGHT,
   LEFT_AND_RIGHT;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public final boolean isVertical() {
      return this == UP || this == DOWN || this == UP_AND_DOWN;
   }

   public final boolean isHorizontal() {
      return this == LEFT || this == RIGHT || this == LEFT_AND_RIGHT;
   }

   @NotNull
   public static EnumEntries<DragToDismissMode> getEntries() {
      return $ENTRIES;
   }
}
