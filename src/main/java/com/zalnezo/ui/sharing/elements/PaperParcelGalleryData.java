/*
 * Converts GalleryData to and from a Parcel as the image path string followed by the selection
 * flag, written as an int. CREATOR reads the two values in that order and rebuilds the object in
 * two steps.
 */
package com.zalnezo.ui.sharing.elements;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelGalleryData {
  static final Parcelable.Creator<GalleryData> CREATOR =
      new Parcelable.Creator<GalleryData>() {
        @Override
        public GalleryData createFromParcel(Parcel source) {
          java.lang.String imagePathString = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          // The constructor gets the selection's default, so setSelected restores it after
          // construction; 1 means selected.
          boolean isSelected = source.readInt() == 1;
          GalleryData data = new GalleryData(imagePathString, false);
          data.setSelected(isSelected);
          return data;
        }

        @Override
        public GalleryData[] newArray(int size) {
          return new GalleryData[size];
        }
      };

  private PaperParcelGalleryData() {

  }

  static void writeToParcel(GalleryData value, Parcel dest, int flags) {
    // The order here must match createFromParcel: the path first, then the flag.
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getImagePathString(), dest, flags);
    // A selected item writes 1, which createFromParcel turns back into true. An unselected one
    // writes 0 and reads back as false.
    dest.writeInt(value.isSelected() ? 1 : 0);
  }
}
