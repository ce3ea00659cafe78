/*
 * Converts a JuicerItem to and from an Android Parcel as three strings: id, image and fullUrl.
 * writeToParcel writes them and CREATOR reads them back in the same order, so any change to one
 * side must be matched on the other.
 */
package com.zalnezo.data.profiles.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelJuicerItem {
  static final Parcelable.Creator<JuicerItem> CREATOR
      = new Parcelable.Creator<JuicerItem>() {
    @Override
    public JuicerItem createFromParcel(Parcel source) {
      // The reads must follow the write order exactly, because all three values are strings and a
      // swap would silently exchange fields.
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String image = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String fullUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      return new JuicerItem(id, image, fullUrl);
    }

    @Override
    public JuicerItem[] newArray(int size) {
      return new JuicerItem[size];
    }
  };

  static void writeToParcel(JuicerItem value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getImage(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFullUrl(), dest, flags);
  }

  private PaperParcelJuicerItem() {
  }
}
