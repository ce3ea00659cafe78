/*
 * Parcels a LastPosition as two nullable Doubles, latitude first and then longitude. Either
 * coordinate can be null, because each is written with writeNullable and read back with
 * readNullable.
 */
package com.zalnezo.data.workouts.completed.models;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelLastPosition {
  static final Parcelable.Creator<LastPosition> CREATOR
      = new Parcelable.Creator<LastPosition>() {
    @Override
    public LastPosition createFromParcel(Parcel source) {
      // lat is read first because writeToParcel writes getLat before getLng. Swapping only one
      // side would exchange the coordinates.
      Double lat =
          Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
      Double lng =
          Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
      LastPosition image = new LastPosition(lat, lng);
      return image;
    }

    @Override
    public LastPosition[] newArray(int size) {
      return new LastPosition[size];
    }
  };

  private PaperParcelLastPosition() {
  }

  static void writeToParcel(LastPosition value, Parcel dest, int flags) {
    Utils.writeNullable(value.getLat(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getLng(), dest, flags, StaticAdapters.DOUBLE_ADAPTER);
  }
}
