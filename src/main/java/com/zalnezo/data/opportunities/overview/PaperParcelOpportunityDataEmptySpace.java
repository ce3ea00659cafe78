/*
 * Parcels an OpportunityDataEmptySpace as a raw int pixel amount followed by its GeneralTheme. The
 * int is restored through the constructor and the theme through setTheme.
 */
package com.zalnezo.data.opportunities.overview;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnezo.ui.base.GeneralTheme;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;

@SuppressWarnings("all")
final class PaperParcelOpportunityDataEmptySpace {
  static final TypeAdapter<GeneralTheme> GENERAL_THEME_ENUM_ADAPTER =
      new EnumAdapter<>(GeneralTheme.class);

  static final Parcelable.Creator<OpportunityDataEmptySpace> CREATOR = new Parcelable.Creator<OpportunityDataEmptySpace>() {
    @Override
    public OpportunityDataEmptySpace createFromParcel(Parcel source) {
      // A primitive int read straight from the Parcel, with no adapter and no null marker, paired
      // with writeInt in writeToParcel.
      int spaceInPx = source.readInt();
      GeneralTheme theme = GENERAL_THEME_ENUM_ADAPTER.readFromParcel(source);

      OpportunityDataEmptySpace v = new OpportunityDataEmptySpace(spaceInPx);
      v.setTheme(theme);
      return v;
    }

    @Override
    public OpportunityDataEmptySpace[] newArray(int size) {
      return new OpportunityDataEmptySpace[size];
    }
  };

  private PaperParcelOpportunityDataEmptySpace() {
  }

  static void writeToParcel(OpportunityDataEmptySpace value, Parcel dest, int flags) {
    // getSpaceInPx is written as it is, so any int value, zero and negatives included, comes back
    // unchanged.
    dest.writeInt(value.getSpaceInPx());
    GENERAL_THEME_ENUM_ADAPTER.writeToParcel(value.getTheme(), dest, flags);
  }
}
