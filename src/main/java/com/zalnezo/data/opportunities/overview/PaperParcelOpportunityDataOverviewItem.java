/*
 * Parcels an OpportunityDataOverviewItem as two ints (index and total), then a SectionType, a
 * title string, a subtitle string and finally the GeneralTheme. createFromParcel reads the same
 * six values in the same order, passes the first five to the constructor and sets the theme last.
 */
package com.zalnezo.data.opportunities.overview;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnezo.data.workouts.models.SectionType;
import com.zalnezo.ui.base.GeneralTheme;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;

@SuppressWarnings("all")
final class PaperParcelOpportunityDataOverviewItem {
  static final TypeAdapter<SectionType> SECTION_TYPE_ENUM_ADAPTER =
      new EnumAdapter<>(SectionType.class);

  static final TypeAdapter<GeneralTheme> GENERAL_THEME_ENUM_ADAPTER =
      new EnumAdapter<>(GeneralTheme.class);

  static final Parcelable.Creator<OpportunityDataOverviewItem> CREATOR = new Parcelable.Creator<OpportunityDataOverviewItem>() {
    @Override
    public OpportunityDataOverviewItem createFromParcel(Parcel source) {
      // index and total are both plain ints, so a swapped order would not fail but would exchange
      // the two values. For example, item 2 of 5 would come back as item 5 of 2.
      int index = source.readInt();
      int total = source.readInt();
      SectionType type = SECTION_TYPE_ENUM_ADAPTER.readFromParcel(source);
      // title comes before subtitle in both methods. They share a type, so only matching the write
      // sequence keeps them in their right fields.
      String title = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String subtitle = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      GeneralTheme theme = GENERAL_THEME_ENUM_ADAPTER.readFromParcel(source);

      OpportunityDataOverviewItem v = new OpportunityDataOverviewItem(index, total, type, title, subtitle);
      v.setTheme(theme);
      return v;
    }

    @Override
    public OpportunityDataOverviewItem[] newArray(int size) {
      return new OpportunityDataOverviewItem[size];
    }
  };

  private PaperParcelOpportunityDataOverviewItem() {
  }

  static void writeToParcel(OpportunityDataOverviewItem value, Parcel dest, int flags) {
    dest.writeInt(value.getIndex());
    dest.writeInt(value.getTotal());
    SECTION_TYPE_ENUM_ADAPTER.writeToParcel(value.getType(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSubtitle(), dest, flags);
    GENERAL_THEME_ENUM_ADAPTER.writeToParcel(value.getTheme(), dest, flags);
  }
}
