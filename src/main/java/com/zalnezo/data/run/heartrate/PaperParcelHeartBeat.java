/*
 * Turns a HeartBeat into Android Parcel data and back through PaperParcel adapters. writeToParcel
 * appends the fields in a fixed order, and CREATOR reads them back in that same order, because a
 * Parcel holds values by position only.
 */
package com.zalnezo.data.run.heartrate;

import static paperparcel.internal.StaticAdapters.BOOLEAN_ADAPTER;
import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelHeartBeat {
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<Date>();

  static final Creator<HeartBeat> CREATOR = new Creator<HeartBeat>() {
    @Override
    public HeartBeat createFromParcel(Parcel source) {
      String id = STRING_ADAPTER.readFromParcel(source);
      double heartbeat;
      // heartbeat is a primitive, so it is written raw with no null marker and takes exactly one
      // double slot.
      heartbeat = source.readDouble();
      Date timestamp = DATE_SERIALIZABLE_ADAPTER.readFromParcel(source);
      // paused may be null, so it uses readNullable, which must pair with the writeNullable at the
      // same position in writeToParcel.
      Boolean paused = Utils.readNullable(source, BOOLEAN_ADAPTER);
      String completedExerciseId = STRING_ADAPTER.readFromParcel(source);
      return new HeartBeat(
          id, heartbeat, timestamp, paused, completedExerciseId);
    }

    @Override
    public HeartBeat[] newArray(int size) {
      return new HeartBeat[size];
    }
  };

  private PaperParcelHeartBeat() {
  }

  static void writeToParcel(HeartBeat value, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    dest.writeDouble(value.getHeartbeat());
    DATE_SERIALIZABLE_ADAPTER.writeToParcel(value.getTimestamp(), dest, flags);
    Utils.writeNullable(value.isPaused(), dest, flags, BOOLEAN_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getCompletedExerciseId(), dest, flags);
  }
}
