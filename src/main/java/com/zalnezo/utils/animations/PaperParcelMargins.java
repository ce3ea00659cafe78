/*
 * Converts a Margins value to and from an Android Parcel as four ints in a fixed order: start,
 * end, top, bottom. The Creator must read in the same order that writeToParcel writes, or values
 * would land in the wrong fields.
 */
package com.zalnezo.utils.animations;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelMargins {

  static final Parcelable.Creator<Margins> CREATOR = new Parcelable.Creator<Margins>() {
    @Override
    public Margins createFromParcel(Parcel in) {
      int start;
      start = in.readInt();

      int end;
      end = in.readInt();

      int top;
      top = in.readInt();

      int bottom;
      bottom = in.readInt();

      // Only these four ints go into the Parcel, so the rebuilt Margins holds nothing beyond
      // start, end, top and bottom.
      Margins instance = new Margins(start, end, top, bottom);
      return instance;
    }

    @Override
    public Margins[] newArray(int size) {
      return new Margins[size];
    }
  };

  private PaperParcelMargins() {
  }

  static void writeToParcel(Margins Margins, Parcel dest, int flags) {
    dest.writeInt(Margins.getStart());
    dest.writeInt(Margins.getEnd());
    dest.writeInt(Margins.getTop());
    dest.writeInt(Margins.getBottom());
  }
}
