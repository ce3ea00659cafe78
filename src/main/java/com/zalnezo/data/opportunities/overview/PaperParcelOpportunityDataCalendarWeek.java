/*
 * Parcels an OpportunityDataCalendarWeek as two values in fixed order: a nullable list of Boolean
 * workouts, then the GeneralTheme. CREATOR reads them in that same order, passes the list to the
 * constructor and sets the theme afterwards, so writeToParcel and createFromParcel must change
 * together.
 */
package com.zalnezo.data.opportunities.overview;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnezo.ui.base.GeneralTheme;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@SuppressWarnings("all")
final class PaperParcelOpportunityDataCalendarWeek {
  /**
   * List adapter that sends each element of the workouts list through the shared Boolean adapter.
   */
  static final TypeAdapter<List<Boolean>> BOOLEAN_LIST_ADAPTER =
      new ListAdapter<>(Utils.nullSafeClone(StaticAdapters.BOOLEAN_ADAPTER));

  static final TypeAdapter<GeneralTheme> GENERAL_THEME_ENUM_ADAPTER =
      new EnumAdapter<>(GeneralTheme.class);

  static final Parcelable.Creator<OpportunityDataCalendarWeek> CREATOR = new Parcelable.Creator<OpportunityDataCalendarWeek>() {
    @Override
    public OpportunityDataCalendarWeek createFromParcel(Parcel source) {
      // The nullable read pairs with writeNullable in writeToParcel, so a null workouts list can
      // make the round trip. Using the nullable form on only one side would shift every later
      // read.
      List<Boolean> workouts = Utils.readNullable(source, BOOLEAN_LIST_ADAPTER);
      GeneralTheme theme = GENERAL_THEME_ENUM_ADAPTER.readFromParcel(source);

      OpportunityDataCalendarWeek v = new OpportunityDataCalendarWeek(workouts);
      v.setTheme(theme);
      return v;
    }

    @Override
    public OpportunityDataCalendarWeek[] newArray(int size) {
      return new OpportunityDataCalendarWeek[size];
    }
  };

  private PaperParcelOpportunityDataCalendarWeek() {
  }

  static void writeToParcel(OpportunityDataCalendarWeek value, Parcel dest, int flags) {
    Utils.writeNullable(value.getWorkouts(), dest, flags, BOOLEAN_LIST_ADAPTER);
    GENERAL_THEME_ENUM_ADAPTER.writeToParcel(value.getTheme(), dest, flags);
  }
}
