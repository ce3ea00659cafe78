/*
 * Turns an OpportunityDataCalendarHeader into Parcel data and back, and its only stored state is
 * the GeneralTheme. writeToParcel puts the theme into the parcel. CREATOR reads it back, builds
 * the header with its no-argument constructor and applies the theme through setTheme.
 */
package com.zalnezo.data.opportunities.overview;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnezo.ui.base.GeneralTheme;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;

@SuppressWarnings("all")
final class PaperParcelOpportunityDataCalendarHeader {
  static final TypeAdapter<GeneralTheme> GENERAL_THEME_ENUM_ADAPTER =
      new EnumAdapter<>(GeneralTheme.class);

  static final Parcelable.Creator<OpportunityDataCalendarHeader> CREATOR = new Parcelable.Creator<OpportunityDataCalendarHeader>() {
    @Override
    public OpportunityDataCalendarHeader createFromParcel(Parcel source) {
      GeneralTheme theme = GENERAL_THEME_ENUM_ADAPTER.readFromParcel(source);

      OpportunityDataCalendarHeader v = new OpportunityDataCalendarHeader();
      v.setTheme(theme);
      return v;
    }

    @Override
    public OpportunityDataCalendarHeader[] newArray(int size) {
      return new OpportunityDataCalendarHeader[size];
    }
  };

  private PaperParcelOpportunityDataCalendarHeader() {
  }

  /**
   * Writes exactly one value, matching the single read in createFromParcel. A new field has to be
   * added at the same position in both methods.
   */
  static void writeToParcel(OpportunityDataCalendarHeader value, Parcel dest, int flags) {
    GENERAL_THEME_ENUM_ADAPTER.writeToParcel(value.getTheme(), dest, flags);
  }
}
