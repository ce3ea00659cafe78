/*
 * Converts an OpportunityDataTitle to and from an Android Parcel. writeToParcel stores the title,
 * the margin flag and the theme, and CREATOR reads them back in that same order. It builds the
 * object from the title and margin, then applies the theme through its setter. The two sides must
 * stay in step, since a Parcel is a plain sequence of values with no field names.
 */
package com.zalnezo.data.opportunities.overview;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import com.zalnezo.ui.base.GeneralTheme;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

final class PaperParcelOpportunityDataTitle {

  static final TypeAdapter<GeneralTheme> GENERAL_THEME_ENUM_ADAPTER =
      new EnumAdapter<>(GeneralTheme.class);

  static final Creator<OpportunityDataTitle> CREATOR =
      new Creator<OpportunityDataTitle>() {
        @Override
        public OpportunityDataTitle createFromParcel(Parcel parcel) {
          String title = STRING_ADAPTER.readFromParcel(parcel);
          // The flag is stored as an int, and only 1 reads back as true, so the 0 written for
          // false returns false.
          boolean withMargin = parcel.readInt() == 1;
          GeneralTheme theme = GENERAL_THEME_ENUM_ADAPTER.readFromParcel(parcel);
          OpportunityDataTitle copy = new OpportunityDataTitle(title, withMargin);
          copy.setTheme(theme);
          return copy;
        }

        @Override
        public OpportunityDataTitle[] newArray(int size) {
          return new OpportunityDataTitle[size];
        }
      };

  private PaperParcelOpportunityDataTitle() {
  }

  static void writeToParcel(OpportunityDataTitle value, Parcel dest,
      int flags) {
    STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    dest.writeInt(value.getWithMargin() ? 1 : 0);
    GENERAL_THEME_ENUM_ADAPTER.writeToParcel(value.getTheme(), dest, flags);
  }
}
