/*
 * Writes a LandingPageSection to a Parcel and rebuilds it. The Parcel holds two strings, an
 * optional section type, a searchable flag and two URLs. CREATOR reads the same six values in the
 * same order and passes them to the six-argument constructor. The enum adapter field is shared by
 * the read and write directions.
 */
package com.zalnezo.data.opportunities.models;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelLandingPageSection {
  static final TypeAdapter<LandingPageSectionType> LANDING_PAGE_SECTION_TYPE_ENUM_ADAPTER = new EnumAdapter<LandingPageSectionType>(LandingPageSectionType.class);

  static final Parcelable.Creator<LandingPageSection> CREATOR = new Parcelable.Creator<LandingPageSection>() {
    @Override public LandingPageSection createFromParcel(Parcel source) {
      TypeAdapter<String> STRING_ADAPTER = StaticAdapters.STRING_ADAPTER;
      String id = STRING_ADAPTER.readFromParcel(source);
      String title = STRING_ADAPTER.readFromParcel(source);
      // The style goes through readNullable, which pairs with writeNullable below. A null style
      // therefore survives the round trip instead of being handed to the enum adapter.
      LandingPageSectionType style = Utils.readNullable(source, LANDING_PAGE_SECTION_TYPE_ENUM_ADAPTER);
      // The flag travels as an int. True is written as 1 and read back as true, and any value
      // other than 1 reads as false.
      boolean searchable = source.readInt() == 1;
      String contentPreviewUrl = STRING_ADAPTER.readFromParcel(source);
      String contentUrl = STRING_ADAPTER.readFromParcel(source);
      return new com.zalnezo.data.opportunities.models.LandingPageSection(id, title, style, searchable, contentPreviewUrl, contentUrl);
    }

    @Override public LandingPageSection[] newArray(int size) {
      return new LandingPageSection[size];
    }
  };

  static void writeToParcel(LandingPageSection value, Parcel dest, int flags) {
    TypeAdapter<String> STRING_ADAPTER = StaticAdapters.STRING_ADAPTER;
    STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    Utils.writeNullable(value.getStyle(), dest, flags, LANDING_PAGE_SECTION_TYPE_ENUM_ADAPTER);
    dest.writeInt(value.getSearchable() ? 1 : 0);
    STRING_ADAPTER.writeToParcel(value.getContentPreviewUrl(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getContentUrl(), dest, flags);
  }

  private PaperParcelLandingPageSection() {
  }
}
