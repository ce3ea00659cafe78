/*
 * Parcels an OpportunityDataImage as four values in order: the src string, an optional Integer
 * resource, an OpportunityImageType and the GeneralTheme. createFromParcel rebuilds the image from
 * the first three through its constructor and then sets the theme. writeToParcel must keep the
 * same order.
 */
package com.zalnezo.data.opportunities.overview;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnezo.ui.base.GeneralTheme;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@SuppressWarnings("all")
final class PaperParcelOpportunityDataImage {
  /**
   * A second enum adapter, separate from the theme adapter, because the image type is a different
   * enum class.
   */
  static final TypeAdapter<OpportunityImageType> OPPORTUNITY_IMAGE_TYPE_ENUM_ADAPTER =
      new EnumAdapter<>(OpportunityImageType.class);

  static final TypeAdapter<GeneralTheme> GENERAL_THEME_ENUM_ADAPTER =
      new EnumAdapter<>(GeneralTheme.class);

  static final Parcelable.Creator<OpportunityDataImage> CREATOR = new Parcelable.Creator<OpportunityDataImage>() {
    @Override
    public OpportunityDataImage createFromParcel(Parcel source) {
      String src = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // resource is a boxed Integer that may be null, so it goes through the nullable helper
      // rather than a plain readInt. writeNullable on the write side keeps both formats aligned.
      Integer resource = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      OpportunityImageType type = OPPORTUNITY_IMAGE_TYPE_ENUM_ADAPTER.readFromParcel(source);
      GeneralTheme theme = GENERAL_THEME_ENUM_ADAPTER.readFromParcel(source);

      OpportunityDataImage v = new OpportunityDataImage(src, resource, type);
      v.setTheme(theme);
      return v;
    }

    @Override
    public OpportunityDataImage[] newArray(int size) {
      return new OpportunityDataImage[size];
    }
  };

  private PaperParcelOpportunityDataImage() {
  }

  static void writeToParcel(OpportunityDataImage value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSrc(), dest, flags);
    // Must stay the second write so that it lines up with the nullable read of resource in
    // createFromParcel.
    Utils.writeNullable(value.getResource(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    OPPORTUNITY_IMAGE_TYPE_ENUM_ADAPTER.writeToParcel(value.getType(), dest, flags);
    GENERAL_THEME_ENUM_ADAPTER.writeToParcel(value.getTheme(), dest, flags);
  }
}
