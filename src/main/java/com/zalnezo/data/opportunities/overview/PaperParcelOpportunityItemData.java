/*
 * Parcels an OpportunityItemData whose only serialized state is its theme. writeToParcel writes
 * the theme through the enum adapter, and CREATOR builds the object with the no-argument
 * constructor and restores the theme with setTheme.
 */
package com.zalnezo.data.opportunities.overview;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import com.zalnezo.ui.base.GeneralTheme;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;

final class PaperParcelOpportunityItemData {

  static final TypeAdapter<GeneralTheme> GENERAL_THEME_ENUM_ADAPTER =
      new EnumAdapter<>(GeneralTheme.class);

  static final Creator<OpportunityItemData> CREATOR =
      new Creator<OpportunityItemData>() {
        @Override
        public OpportunityItemData createFromParcel(Parcel parcel) {
          GeneralTheme theme = GENERAL_THEME_ENUM_ADAPTER.readFromParcel(parcel);
          // Nothing else is read, so any other state of the rebuilt object is whatever the
          // no-argument constructor gives it.
          OpportunityItemData copy = new OpportunityItemData();
          copy.setTheme(theme);
          return copy;
        }

        @Override
        public OpportunityItemData[] newArray(int size) {
          return new OpportunityItemData[size];
        }
      };

  private PaperParcelOpportunityItemData() {
  }

  static void writeToParcel(OpportunityItemData value, Parcel dest,
      int flags) {
    GENERAL_THEME_ENUM_ADAPTER.writeToParcel(value.getTheme(), dest, flags);
  }
}
