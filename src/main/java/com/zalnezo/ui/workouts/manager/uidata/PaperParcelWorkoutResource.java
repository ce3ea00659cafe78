/*
 * Parcels a WorkoutResource as an optional File followed by a url string. The constructor takes
 * only the file, so CREATOR builds the object first and then restores the url through its setter.
 */
package com.zalnezo.ui.workouts.manager.uidata;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

import paperparcel.TypeAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelWorkoutResource {
  static final TypeAdapter<File> FILE_SERIALIZABLE_ADAPTER = new SerializableAdapter<File>();

  static final Parcelable.Creator<WorkoutResource> CREATOR
      = new Parcelable.Creator<WorkoutResource>() {
    public WorkoutResource createFromParcel(Parcel in) {
      File file;
      // The file may be null, so it is read through readNullable; the serializable adapter handles
      // the File itself.
      file = Utils.readNullable(in, FILE_SERIALIZABLE_ADAPTER);
      String url;
      url = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      WorkoutResource target = new WorkoutResource(
          file
      );
      // Without this call the restored object would lose the parcelled url.
      target.setUrl(url);
      return target;
    }

    public WorkoutResource[] newArray(int size) {
      return new WorkoutResource[size];
    }
  };

  private PaperParcelWorkoutResource() {
  }

  static void writeToParcel(WorkoutResource target, Parcel dest, int flags) {
    Utils.writeNullable(target.getFile(), dest, flags, FILE_SERIALIZABLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.getUrl(), dest, flags);
  }
}
