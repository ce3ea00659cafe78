/*
 * Parcels OpportunityFilterItemTitleData as a string title followed by a boolean stored as an int.
 * writeToParcel writes 1 for true and 0 for false, and CREATOR reads the two fields back in that
 * same order.
 */
package com.zalnezo.ui.home.filter.elements;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelOpportunityFilterItemTitleData {
  static final Parcelable.Creator<OpportunityFilterItemTitleData> CREATOR = new Parcelable.Creator<OpportunityFilterItemTitleData>() {
    @Override
    public OpportunityFilterItemTitleData createFromParcel(Parcel source) {
      // The title goes through the same string adapter on both sides, so the read matches what
      // writeToParcel wrote.
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Only an exact 1 reads as true; any other int, such as 0, gives false.
      boolean moreTopSpacing = (source.readInt() == 1);
      // The constructor gets moreTopSpacing's default, so a setter restores it after construction.
      OpportunityFilterItemTitleData target = new OpportunityFilterItemTitleData(title, true);
      target.setMoreTopSpacing(moreTopSpacing);
      return target;
    }

    @Override
    public OpportunityFilterItemTitleData[] newArray(int size) {
      // Returns an array of nulls of the requested size.
      return new OpportunityFilterItemTitleData[size];
    }
  };

  /**
   * Private constructor keeps this holder of static members from being instantiated.
   */
  private PaperParcelOpportunityFilterItemTitleData() {}

  static void writeToParcel(OpportunityFilterItemTitleData value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    dest.writeInt(value.getMoreTopSpacing() ? 1 : 0);
  }
}
