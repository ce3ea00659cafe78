/*
 * Parcels an OpportunityDataMap as a name string, a list of Double pairs and the GeneralTheme.
 * Each pair goes through Java serialization inside a list adapter. CREATOR passes the name and the
 * list to the constructor and sets the theme afterwards. The write order in writeToParcel defines
 * the read order.
 */
package com.zalnezo.data.opportunities.overview;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnezo.ui.base.GeneralTheme;

import java.util.List;

import kotlin.Pair;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@SuppressWarnings("all")
final class PaperParcelOpportunityDataMap {
  /**
   * kotlin.Pair is Serializable but not Parcelable, so each pair is stored through Java
   * serialization.
   */
  static final TypeAdapter<Pair<Double, Double>> DOUBLE_DOUBLE_PAIR_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<>();

  /**
   * Wraps the pair adapter so that the position list is written and read as a sequence of
   * serialized pairs, one element at a time.
   */
  static final TypeAdapter<List<Pair<Double, Double>>> DOUBLE_DOUBLE_PAIR_LIST_ADAPTER =
      new ListAdapter<>(Utils.nullSafeClone(DOUBLE_DOUBLE_PAIR_SERIALIZABLE_ADAPTER));

  static final TypeAdapter<GeneralTheme> GENERAL_THEME_ENUM_ADAPTER =
      new EnumAdapter<>(GeneralTheme.class);

  static final Parcelable.Creator<OpportunityDataMap> CREATOR = new Parcelable.Creator<OpportunityDataMap>() {
    @Override
    public OpportunityDataMap createFromParcel(Parcel source) {
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The list is read directly, without the nullable helper used for optional values, and the
      // direct writeToParcel call on the write side matches it.
      List<Pair<Double, Double>> position = DOUBLE_DOUBLE_PAIR_LIST_ADAPTER.readFromParcel(source);
      GeneralTheme theme = GENERAL_THEME_ENUM_ADAPTER.readFromParcel(source);

      OpportunityDataMap v = new OpportunityDataMap(name, position);
      v.setTheme(theme);
      return v;
    }

    @Override
    public OpportunityDataMap[] newArray(int size) {
      return new OpportunityDataMap[size];
    }
  };

  private PaperParcelOpportunityDataMap() {
  }

  static void writeToParcel(OpportunityDataMap value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    DOUBLE_DOUBLE_PAIR_LIST_ADAPTER.writeToParcel(value.getPosition(), dest, flags);
    GENERAL_THEME_ENUM_ADAPTER.writeToParcel(value.getTheme(), dest, flags);
  }
}
