/*
 * Reads and writes OpportunityFilterItemDurationData as four consecutive ints in a Parcel: minimum
 * and maximum minutes, then the currently chosen minimum and maximum. A Parcel carries no field
 * names, so writeToParcel and CREATOR must use the same order; values (5, 120, 10, 60) come back
 * as written only while that order matches.
 */
package com.zalnezo.ui.home.filter.elements;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelOpportunityFilterItemDurationData {
  static final Parcelable.Creator<OpportunityFilterItemDurationData> CREATOR = new Parcelable.Creator<OpportunityFilterItemDurationData>() {
    @Override
    public OpportunityFilterItemDurationData createFromParcel(Parcel source) {
      int minMinutes = source.readInt();
      int maxMinutes = source.readInt();
      int currentMinMinutes = source.readInt();
      int currentMaxMinutes = source.readInt();

      return new OpportunityFilterItemDurationData(minMinutes, maxMinutes, currentMinMinutes, currentMaxMinutes);
    }

    @Override
    public OpportunityFilterItemDurationData[] newArray(int size) {
      // Returns an array of nulls of the requested size.
      return new OpportunityFilterItemDurationData[size];
    }
  };

  /**
   * Private constructor keeps this holder of static members from being instantiated.
   */
  private PaperParcelOpportunityFilterItemDurationData() {}

  static void writeToParcel(OpportunityFilterItemDurationData value, Parcel dest, int flags) {
    dest.writeInt(value.getMinMinutes());
    dest.writeInt(value.getMaxMinutes());
    dest.writeInt(value.getCurrentMinMinutes());
    dest.writeInt(value.getCurrentMaxMinutes());
  }
}
