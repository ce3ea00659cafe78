/*
 * Parcels a Settings object, whose only parcelled field is its measurement system, and restores it
 * through CREATOR.
 */
package com.zalnezo.data.user.model;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.Utils;

final class PaperParcelSettings {
  static final TypeAdapter<MeasurementSystem> MEASUREMENT_SYSTEM_ENUM_ADAPTER =
      new EnumAdapter<MeasurementSystem>(MeasurementSystem.class);

  static final Creator<Settings> CREATOR = new Creator<Settings>() {
    @Override
    public Settings createFromParcel(Parcel source) {
      // measurementSystem may be null. The nullable read and write pair carries that case, so a
      // Settings written with no system comes back with null.
      MeasurementSystem measurementSystem = Utils.readNullable(source,
          MEASUREMENT_SYSTEM_ENUM_ADAPTER);
      return new Settings(
          measurementSystem);
    }

    @Override
    public Settings[] newArray(int size) {
      return new Settings[size];
    }
  };

  private PaperParcelSettings() {
  }

  static void writeToParcel(Settings value, Parcel dest, int flags) {
    Utils.writeNullable(value.getMeasurementSystem(), dest, flags, MEASUREMENT_SYSTEM_ENUM_ADAPTER);
  }
}
