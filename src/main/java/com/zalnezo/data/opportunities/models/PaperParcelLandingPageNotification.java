/*
 * Turns a LandingPageNotification into Parcel data and back. writeToParcel writes its id, title,
 * image URL and link as four strings. CREATOR then reads the same four strings in the same order
 * and rebuilds the object through its constructor. The write and read sequences must stay aligned.
 */
package com.zalnezo.data.opportunities.models;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelLandingPageNotification {
  static final Parcelable.Creator<LandingPageNotification> CREATOR = new Parcelable.Creator<LandingPageNotification>() {
    @Override public LandingPageNotification createFromParcel(Parcel source) {
      TypeAdapter<String> STRING_ADAPTER = StaticAdapters.STRING_ADAPTER;
      String id = STRING_ADAPTER.readFromParcel(source);
      String title = STRING_ADAPTER.readFromParcel(source);
      String imageUrl = STRING_ADAPTER.readFromParcel(source);
      String url = STRING_ADAPTER.readFromParcel(source);
      // The arguments follow the read order, which matches the write order below. A Parcel holds
      // no field names, so swapping two string reads would silently exchange two fields.
      return new com.zalnezo.data.opportunities.models.LandingPageNotification(id, title, imageUrl, url);
    }

    @Override public LandingPageNotification[] newArray(int size) {
      return new LandingPageNotification[size];
    }
  };

  static void writeToParcel(LandingPageNotification value, Parcel dest, int flags) {
    TypeAdapter<String> STRING_ADAPTER = StaticAdapters.STRING_ADAPTER;
    STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getImageUrl(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getUrl(), dest, flags);
  }

  private PaperParcelLandingPageNotification() {
  }
}
