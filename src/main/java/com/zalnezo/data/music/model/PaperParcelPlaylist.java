/*
 * Serializes a Playlist to a Parcel and back: three metadata strings, the author, an optional song
 * list, the cover image and three paging ints, in one fixed order shared by writeToParcel and
 * CREATOR. The author and each Song are written as nested Parcelables through ParcelableAdapter
 * instances. The song list uses a ListAdapter built over the song adapter.
 */
package com.zalnezo.data.music.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelPlaylist {
  static final TypeAdapter<Author> AUTHOR_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<Song> SONG_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  /**
   * List adapter that passes each element to SONG_PARCELABLE_ADAPTER, so every song is written as
   * a nested Parcelable.
   */
  static final TypeAdapter<List<Song>> SONG_LIST_ADAPTER = new ListAdapter<>(SONG_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<Playlist> CREATOR = new Parcelable.Creator<Playlist>() {
    @Override
    public Playlist createFromParcel(Parcel source) {
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String url = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      Author author = AUTHOR_PARCELABLE_ADAPTER.readFromParcel(source);
      // The songs list is the only field here wrapped for null, which mirrors writeNullable in
      // writeToParcel. A null list comes back as null.
      List<Song> songs = Utils.readNullable(source, SONG_LIST_ADAPTER);
      String coverImage = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The three paging ints follow coverImage in the order limit, currentOffset, total, matching
      // the three writeInt calls at the end of writeToParcel.
      int limit = source.readInt();
      int currentOffset = source.readInt();
      int total = source.readInt();
      // The constructor gets limit's default, and setters restore limit, currentOffset and total
      // after construction.
      Playlist model = new Playlist(id, url, name, author, songs, coverImage, Playlist.ITEMS_LIMIT);
      model.setLimit(limit);
      model.setCurrentOffset(currentOffset);
      model.setTotal(total);
      return model;
    }

    @Override
    public Playlist[] newArray(int size) {
      return new Playlist[size];
    }
  };

  private PaperParcelPlaylist() {
  }

  /**
   * The field order must mirror createFromParcel. For example, writing total before currentOffset
   * would make a playlist with offset 20 and total 50 read back with offset 50 and total 20.
   */
  static void writeToParcel(Playlist value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    AUTHOR_PARCELABLE_ADAPTER.writeToParcel(value.getAuthor(), dest, flags);
    Utils.writeNullable(value.getSongs(), dest, flags, SONG_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCoverImage(), dest, flags);
    dest.writeInt(value.getLimit());
    dest.writeInt(value.getCurrentOffset());
    dest.writeInt(value.getTotal());
  }
}
