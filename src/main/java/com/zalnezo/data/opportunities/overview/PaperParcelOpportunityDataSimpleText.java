/*
 * Parcels an OpportunityDataSimpleText as its text string followed by its GeneralTheme, and
 * rebuilds it through the one-argument constructor and setTheme.
 */
package com.zalnezo.data.opportunities.overview;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnezo.ui.base.GeneralTheme;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;

@SuppressWarnings("all")
final class PaperParcelOpportunityDataSimpleText {
  static final TypeAdapter<GeneralTheme> GENERAL_THEME_ENUM_ADAPTER =
      new EnumAdapter<>(GeneralTheme.class);

  static final Parcelable.Creator<OpportunityDataSimpleText> CREATOR = new Parcelable.Creator<OpportunityDataSimpleText>() {
    @Override
    public OpportunityDataSimpleText createFromParcel(Parcel source) {
      // Read before the theme to match writeToParcel, which writes the text first.
      String text = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      GeneralTheme theme = GENERAL_THEME_ENUM_ADAPTER.readFromParcel(source);

      OpportunityDataSimpleText v = new OpportunityDataSimpleText(text);
      v.setTheme(theme);
      return v;
    }

    // Required by the Parcelable.Creator contract for typed arrays. It returns an array of the
    // given size with every slot null.
    @Override
    public OpportunityDataSimpleText[] newArray(int size) {
      return new OpportunityDataSimpleText[size];
    }
  };

  private PaperParcelOpportunityDataSimpleText() {
  }

  /**
   * Two writes, text then theme, one for each read in createFromParcel.
   */
  static void writeToParcel(OpportunityDataSimpleText value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getText(), dest, flags);
    GENERAL_THEME_ENUM_ADAPTER.writeToParcel(value.getTheme(), dest, flags);
  }
}
