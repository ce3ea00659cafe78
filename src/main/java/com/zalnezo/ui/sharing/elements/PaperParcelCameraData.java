/*
 * Converts CameraData to and from a Parcel as a single int id. writeToParcel writes getId, and
 * CREATOR reads that int back into the constructor, so an id of 5 round-trips as CameraData(5).
 */
package com.zalnezo.ui.sharing.elements;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelCameraData {
  static final Parcelable.Creator<CameraData> CREATOR =
      new Parcelable.Creator<CameraData>() {
        @Override
        public CameraData createFromParcel(Parcel source) {
          int id = source.readInt();
          return new CameraData(id);
        }

        @Override
        public CameraData[] newArray(int size) {
          return new CameraData[size];
        }
      };

  private PaperParcelCameraData() {

  }

  static void writeToParcel(CameraData value, Parcel dest, int flags) {
    dest.writeInt(value.getId());
  }
}
