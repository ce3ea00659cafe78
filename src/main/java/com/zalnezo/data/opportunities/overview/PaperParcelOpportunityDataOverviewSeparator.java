/*
 * Parcels an OpportunityDataOverviewSeparator as two enum values: its OverviewSeparatorType, then
 * its GeneralTheme. createFromParcel passes the type to the constructor, applies the theme with
 * setTheme, and reads in the same order that writeToParcel writes.
 */
package com.zalnezo.data.opportunities.overview;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnezo.ui.base.GeneralTheme;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;

@SuppressWarnings("all")
final class PaperParcelOpportunityDataOverviewSeparator {
  /**
   * Each enum class gets its own adapter, since an EnumAdapter is built for one enum class.
   */
  static final TypeAdapter<OverviewSeparatorType> OVERVIEW_SEPARATOR_TYPE_ENUM_ADAPTER =
      new EnumAdapter<>(OverviewSeparatorType.class);

  static final TypeAdapter<GeneralTheme> GENERAL_THEME_ENUM_ADAPTER =
      new EnumAdapter<>(GeneralTheme.class);

  static final Parcelable.Creator<OpportunityDataOverviewSeparator> CREATOR = new Parcelable.Creator<OpportunityDataOverviewSeparator>() {
    @Override
    public OpportunityDataOverviewSeparator createFromParcel(Parcel source) {
      // The separator type comes before the theme. Reading them the other way round would give
      // each adapter the other enum's data.
      OverviewSeparatorType type = OVERVIEW_SEPARATOR_TYPE_ENUM_ADAPTER.readFromParcel(source);
      GeneralTheme theme = GENERAL_THEME_ENUM_ADAPTER.readFromParcel(source);

      OpportunityDataOverviewSeparator v = new OpportunityDataOverviewSeparator(type);
      v.setTheme(theme);
      return v;
    }

    @Override
    public OpportunityDataOverviewSeparator[] newArray(int size) {
      return new OpportunityDataOverviewSeparator[size];
    }
  };

  private PaperParcelOpportunityDataOverviewSeparator() {
  }

  static void writeToParcel(OpportunityDataOverviewSeparator value, Parcel dest, int flags) {
    OVERVIEW_SEPARATOR_TYPE_ENUM_ADAPTER.writeToParcel(value.getType(), dest, flags);
    GENERAL_THEME_ENUM_ADAPTER.writeToParcel(value.getTheme(), dest, flags);
  }
}
