/*
 * Copies a Position to and from an Android Parcel field by field through PaperParcel adapters.
 * writeToParcel and CREATOR walk the same sequence of fields. Adding, removing or reordering a
 * field on one side needs the same change on the other, or every later value is read from the
 * wrong slot.
 */
package com.zalnezo.data.run.position;

import static paperparcel.internal.StaticAdapters.BOOLEAN_ADAPTER;
import static paperparcel.internal.StaticAdapters.DOUBLE_ADAPTER;
import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelPosition {
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<Date>();

  static final Creator<Position> CREATOR = new Creator<Position>() {
    @Override
    public Position createFromParcel(Parcel source) {
      String id = STRING_ADAPTER.readFromParcel(source);
      double lat;
      // lat, lng, speed, height and accuracyX are primitive doubles read back to back. Swapping
      // two of them would not fail; it would silently put each value in the wrong field.
      lat = source.readDouble();
      double lng;
      lng = source.readDouble();
      double speed;
      speed = source.readDouble();
      double height;
      height = source.readDouble();
      double accuracyX;
      accuracyX = source.readDouble();
      // Unlike accuracyX, accuracyY is a boxed Double that can be null, so it goes through the
      // nullable read and write pair.
      Double accuracyY = Utils.readNullable(source, DOUBLE_ADAPTER);
      Date timestamp = DATE_SERIALIZABLE_ADAPTER.readFromParcel(source);
      Boolean paused = Utils.readNullable(source, BOOLEAN_ADAPTER);
      String completedExerciseId = STRING_ADAPTER.readFromParcel(source);
      return new Position(
          id, lat, lng, speed, height, accuracyX, accuracyY, timestamp, paused, completedExerciseId);
    }

    @Override
    public Position[] newArray(int size) {
      return new Position[size];
    }
  };

  private PaperParcelPosition() {
  }

  static void writeToParcel(Position value, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    dest.writeDouble(value.getLat());
    dest.writeDouble(value.getLng());
    dest.writeDouble(value.getSpeed());
    dest.writeDouble(value.getHeight());
    dest.writeDouble(value.getAccuracyX());
    Utils.writeNullable(value.getAccuracyY(), dest, flags, DOUBLE_ADAPTER);
    DATE_SERIALIZABLE_ADAPTER.writeToParcel(value.getTimestamp(), dest, flags);
    Utils.writeNullable(value.isPaused(), dest, flags, BOOLEAN_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getCompletedExerciseId(), dest, flags);
  }
}
