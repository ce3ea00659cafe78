/*
 * Writes a SortOption to a Parcel as an int followed by a string, and rebuilds it by reading them
 * in that order.
 */
package com.zalnezo.data.search;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable.Creator;

final class PaperParcelSortOption {
  static final Creator<SortOption> CREATOR = new Creator<SortOption>() {
    @Override
    public SortOption createFromParcel(Parcel source) {
      int displayResId;
      // displayResId comes first because writeToParcel writes it first. Reading the string before
      // it would misalign the parcel.
      displayResId = source.readInt();
      String value = STRING_ADAPTER.readFromParcel(source);
      return new SortOption(
          displayResId, value);
    }

    @Override
    public SortOption[] newArray(int size) {
      return new SortOption[size];
    }
  };

  private PaperParcelSortOption() {
  }

  static void writeToParcel(SortOption value, Parcel dest, int flags) {
    dest.writeInt(value.getDisplayResId());
    STRING_ADAPTER.writeToParcel(value.getValue(), dest, flags);
  }
}
