/*
 * Parcels an OpportunityDataSimpleCell as an id string, a text string and the GeneralTheme.
 * CREATOR constructs the cell from the id and the text, then sets the theme. writeToParcel writes
 * the same three values in the same order.
 */
package com.zalnezo.data.opportunities.overview;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnezo.ui.base.GeneralTheme;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;

@SuppressWarnings("all")
final class PaperParcelOpportunityDataSimpleCell {
  static final TypeAdapter<GeneralTheme> GENERAL_THEME_ENUM_ADAPTER =
      new EnumAdapter<>(GeneralTheme.class);

  static final Parcelable.Creator<OpportunityDataSimpleCell> CREATOR = new Parcelable.Creator<OpportunityDataSimpleCell>() {
    @Override
    public OpportunityDataSimpleCell createFromParcel(Parcel source) {
      // id and text are both strings, so reversing their order in only one method would swap the
      // two fields without any error.
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String text = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      GeneralTheme theme = GENERAL_THEME_ENUM_ADAPTER.readFromParcel(source);

      OpportunityDataSimpleCell v = new OpportunityDataSimpleCell(id, text);
      v.setTheme(theme);
      return v;
    }

    @Override
    public OpportunityDataSimpleCell[] newArray(int size) {
      return new OpportunityDataSimpleCell[size];
    }
  };

  private PaperParcelOpportunityDataSimpleCell() {
  }

  /**
   * Mirror of createFromParcel: keep these three writes aligned with its three reads.
   */
  static void writeToParcel(OpportunityDataSimpleCell value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getText(), dest, flags);
    GENERAL_THEME_ENUM_ADAPTER.writeToParcel(value.getTheme(), dest, flags);
  }
}
