/*
 * Single-constant enum pairing a string resource id with a default checked flag for a checkbox
 * list item.
 */
package com.zalnezo.ui.shared.bottomsheet;

import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType;
import com.zalnezo.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BottomSheetCheckboxType implements ItemViewType {
   /**
    * Labels the checkbox with the uppercased app name string and starts it checked.
    */
   PUMATRAC(R.string.app_name_uppercased, true);

   @NotNull
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   /**
    * Android string resource id from R.string for the checkbox label.
    */
   private final int resource;
   private final boolean isChecked;

   BottomSheetCheckboxType(int resource, boolean isChecked) {
      this.resource = resource;
      this.isChecked = isChecked;
   }

   public final int getResource() {
      return this.resource;
   }

   public final boolean isChecked() {
      return this.isChecked;
   }

   @NotNull
   public static EnumEntries<BottomSheetCheckboxType> getEntries() {
      return $ENTRIES;
   }
}
