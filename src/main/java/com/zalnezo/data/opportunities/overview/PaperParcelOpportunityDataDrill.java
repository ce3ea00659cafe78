/*
 * Parcels an OpportunityDataDrill as six values: the id, name, type and duration strings, a nested
 * Image, then the GeneralTheme. createFromParcel reads them back in that exact order, builds the
 * drill from the first five and sets the theme separately, because the theme is not a constructor
 * argument. Parcel data carries no field names, so the sequence in writeToParcel is the whole
 * format.
 */
package com.zalnezo.data.opportunities.overview;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnezo.data.shared.Image;
import com.zalnezo.ui.base.GeneralTheme;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

@SuppressWarnings("all")
final class PaperParcelOpportunityDataDrill {
  /**
   * Hands the nested Image to the Image class's own Parcelable creator, so that class decides how
   * it is encoded.
   */
  static final TypeAdapter<Image> IMAGE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(Image.CREATOR);

  static final TypeAdapter<GeneralTheme> GENERAL_THEME_ENUM_ADAPTER =
      new EnumAdapter<>(GeneralTheme.class);

  static final Parcelable.Creator<OpportunityDataDrill> CREATOR = new Parcelable.Creator<OpportunityDataDrill>() {
    @Override
    public OpportunityDataDrill createFromParcel(Parcel source) {
      // These are four string reads in a row, and swapping any two of them in either method would
      // silently exchange the values, because they share one type.
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String type = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String duration = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      Image image = IMAGE_PARCELABLE_ADAPTER.readFromParcel(source);
      GeneralTheme theme = GENERAL_THEME_ENUM_ADAPTER.readFromParcel(source);

      OpportunityDataDrill v = new OpportunityDataDrill(id, name, type, duration, image);
      v.setTheme(theme);
      return v;
    }

    @Override
    public OpportunityDataDrill[] newArray(int size) {
      return new OpportunityDataDrill[size];
    }
  };

  private PaperParcelOpportunityDataDrill() {
  }

  /**
   * Mirror of createFromParcel. Any added field must take the same position in both methods.
   */
  static void writeToParcel(OpportunityDataDrill value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getType(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDuration(), dest, flags);
    IMAGE_PARCELABLE_ADAPTER.writeToParcel(value.getImage(), dest, flags);
    GENERAL_THEME_ENUM_ADAPTER.writeToParcel(value.getTheme(), dest, flags);
  }
}
