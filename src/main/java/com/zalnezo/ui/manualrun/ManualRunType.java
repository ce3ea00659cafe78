/*
 * Lists the manual run cases, outdoor or indoor and either created or edited, and pairs each with
 * two string resource ids: a disclaimer and a text for the finished stats screen. Both created
 * cases share one disclaimer resource, while each edited case has its own.
 */
package com.zalnezo.ui.manualrun;

import com.zalnezo.shared.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ManualRunType {
  OUTDOOR_CREATED(R.string.run_manual_disclaimer_add, R.string.run_manual_info_added_outdoor),
  OUTDOOR_EDITED(R.string.run_manual_disclaimer_edit_outdoor, R.string.run_manual_info_edited_outdoor),
  INDOOR_CREATED(R.string.run_manual_disclaimer_add, R.string.run_manual_info_added_indoor),
  INDOOR_EDITED(R.string.run_manual_disclaimer_edit_indoor, R.string.run_manual_info_edited_indoor);

  /**
   * Built once from values() in declaration order, so getEntries returns the same four-entry list
   * on every call.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final int disclaimerTextRes;
  private final int finishedStatsScreenTextRes;

  ManualRunType(int disclaimerTextRes, int finishedStatsScreenTextRes) {
    this.disclaimerTextRes = disclaimerTextRes;
    this.finishedStatsScreenTextRes = finishedStatsScreenTextRes;
  }

  public final int getDisclaimerTextRes() {
    return this.disclaimerTextRes;
  }

  public final int getFinishedStatsScreenTextRes() {
    return this.finishedStatsScreenTextRes;
  }

  @NotNull
  public static EnumEntries<ManualRunType> getEntries() {
    return $ENTRIES;
  }
}
