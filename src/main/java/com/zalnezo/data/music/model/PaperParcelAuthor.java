/*
 * Parcels an Author as two strings, name then id, in writeToParcel and rebuilds it in CREATOR by
 * reading them in that same order.
 */
package com.zalnezo.data.music.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelAuthor {
  static final Parcelable.Creator<Author> CREATOR = new Parcelable.Creator<Author>() {
    @Override
    public Author createFromParcel(Parcel source) {
      TypeAdapter<String> adapter = StaticAdapters.STRING_ADAPTER;
      String name = adapter.readFromParcel(source);
      String id = adapter.readFromParcel(source);
      // The values are read as name then id, but the constructor takes id first, so the locals are
      // passed in reverse. Passing them in read order would swap the two fields.
      return new Author(id, name);
    }

    @Override
    public Author[] newArray(int size) {
      return new Author[size];
    }
  };

  private PaperParcelAuthor() {
  }

  static void writeToParcel(Author value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
  }
}
