/*
 * Converts PlaylistInfo to and from a Parcel in a fixed order: id, url, name, durationSec, author,
 * songsCount, coverImage, recentTime. The int and long fields are written directly on the Parcel,
 * and the strings go through the string adapter. The author is written as a nested Parcelable
 * through a ParcelableAdapter.
 */
package com.zalnezo.data.music.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelPlaylistInfo {
  static final TypeAdapter<Author> AUTHOR_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final Parcelable.Creator<PlaylistInfo> CREATOR = new Parcelable.Creator<PlaylistInfo>() {
    @Override
    public PlaylistInfo createFromParcel(Parcel source) {
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String url = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // durationSec sits between name and author in the stream, so it is read here rather than
      // next to songsCount.
      int durationSec = source.readInt();
      Author author = AUTHOR_PARCELABLE_ADAPTER.readFromParcel(source);
      int songsCount = source.readInt();
      String coverImage = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // recentTime is the only 64-bit field. Reading it with readInt would return a wrong value.
      long recentTime = source.readLong();
      return new PlaylistInfo(id, url, name, durationSec, author, songsCount, coverImage, recentTime);
    }

    @Override
    public PlaylistInfo[] newArray(int size) {
      return new PlaylistInfo[size];
    }
  };

  private PaperParcelPlaylistInfo() {
  }

  /**
   * Writes the fields in the same order createFromParcel reads them. No field in this class is
   * wrapped for null.
   */
  static void writeToParcel(PlaylistInfo value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    dest.writeInt(value.getDurationSec());
    AUTHOR_PARCELABLE_ADAPTER.writeToParcel(value.getAuthor(), dest, flags);
    dest.writeInt(value.getSongsCount());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCoverImage(), dest, flags);
    dest.writeLong(value.getRecentTime());
  }
}
