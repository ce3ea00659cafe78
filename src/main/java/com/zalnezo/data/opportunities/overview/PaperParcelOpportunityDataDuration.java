/*
 * Parcels an OpportunityDataDuration as its text string followed by its GeneralTheme.
 * createFromParcel reads the two in the same order, passes the text to the constructor and applies
 * the theme with setTheme. writeToParcel is its exact mirror.
 */
package com.zalnezo.data.opportunities.overview;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnezo.ui.base.GeneralTheme;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;

@SuppressWarnings("all")
final class PaperParcelOpportunityDataDuration {
  static final TypeAdapter<GeneralTheme> GENERAL_THEME_ENUM_ADAPTER =
      new EnumAdapter<>(GeneralTheme.class);

  static final Parcelable.Creator<OpportunityDataDuration> CREATOR = new Parcelable.Creator<OpportunityDataDuration>() {
    @Override
    public OpportunityDataDuration createFromParcel(Parcel source) {
      // The text must be read first because writeToParcel writes it before the theme. Reading the
      // theme first would hand the string's data to the enum adapter.
      String text = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      GeneralTheme theme = GENERAL_THEME_ENUM_ADAPTER.readFromParcel(source);

      OpportunityDataDuration v = new OpportunityDataDuration(text);
      v.setTheme(theme);
      return v;
    }

    @Override
    public OpportunityDataDuration[] newArray(int size) {
      return new OpportunityDataDuration[size];
    }
  };

  /**
   * Private constructor: the class only holds static members and is never instantiated.
   */
  private PaperParcelOpportunityDataDuration() {
  }

  static void writeToParcel(OpportunityDataDuration value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getText(), dest, flags);
    GENERAL_THEME_ENUM_ADAPTER.writeToParcel(value.getTheme(), dest, flags);
  }
}
