/*
 * Writes a Coordinates as two doubles, latitude then longitude, and CREATOR reads them back in
 * that order. Swapping the order on one side only would exchange the values without any error.
 */
package com.zalnezo.data.events.models;

import android.os.Parcel;
import android.os.Parcelable.Creator;

final class PaperParcelCoordinates {
  static final Creator<Coordinates> CREATOR = new Creator<Coordinates>() {
    @Override
    public Coordinates createFromParcel(Parcel source) {
      double lat = source.readDouble();
      double lng = source.readDouble();
      return new Coordinates(lat, lng);
    }

    @Override
    public Coordinates[] newArray(int size) {
      return new Coordinates[size];
    }
  };

  private PaperParcelCoordinates() {
  }

  /**
   * The value must not be null, because both getters are called on it directly.
   */
  static void writeToParcel(Coordinates value, Parcel dest, int flags) {
    dest.writeDouble(value.getLat());
    dest.writeDouble(value.getLng());
  }
}
