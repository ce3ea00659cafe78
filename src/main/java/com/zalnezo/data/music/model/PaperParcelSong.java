/*
 * Writes a Song to a Parcel and rebuilds it, covering ten fields in one order shared by
 * writeToParcel and CREATOR. Strings use the string adapter and ints are written directly. The
 * artist and current playlist are nested Parcelables written through ParcelableAdapter, and the
 * playback state goes through an enum adapter. A Song holds a PlaylistInfo, which holds its own
 * Author, so one song parcel can contain several nested objects.
 */
package com.zalnezo.data.music.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelSong {
  static final TypeAdapter<Author> AUTHOR_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  /**
   * Enum adapter shared by both directions, so playbackState is encoded the same way when it is
   * written and when it is read.
   */
  static final TypeAdapter<PlaybackState> PLAYBACK_STATE_ENUM_ADAPTER = new EnumAdapter<>(PlaybackState.class);

  static final TypeAdapter<PlaylistInfo> PLAYLIST_INFO_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final Parcelable.Creator<Song> CREATOR = new Parcelable.Creator<Song>() {
    @Override
    public Song createFromParcel(Parcel source) {
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String url = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      int durationSec = source.readInt();
      Author artist = AUTHOR_PARCELABLE_ADAPTER.readFromParcel(source);
      String album = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String coverImage = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      int trackNumber = source.readInt();
      // playbackState and currentPlaylist are read with their adapters directly rather than
      // through readNullable, to match the unwrapped writes in writeToParcel.
      PlaybackState playbackState = PLAYBACK_STATE_ENUM_ADAPTER.readFromParcel(source);
      PlaylistInfo currentPlaylist = PLAYLIST_INFO_PARCELABLE_ADAPTER.readFromParcel(source);
      return new Song(id, url, name, durationSec, artist, album, coverImage, trackNumber, playbackState, currentPlaylist);
    }

    @Override
    public Song[] newArray(int size) {
      return new Song[size];
    }
  };

  private PaperParcelSong() {
  }

  /**
   * The order must match createFromParcel: id, url, name, durationSec, artist, album, coverImage,
   * trackNumber, playbackState, currentPlaylist.
   */
  static void writeToParcel(Song value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    dest.writeInt(value.getDurationSec());
    AUTHOR_PARCELABLE_ADAPTER.writeToParcel(value.getArtist(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAlbum(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCoverImage(), dest, flags);
    dest.writeInt(value.getTrackNumber());
    PLAYBACK_STATE_ENUM_ADAPTER.writeToParcel(value.getPlaybackState(), dest, flags);
    PLAYLIST_INFO_PARCELABLE_ADAPTER.writeToParcel(value.getCurrentPlaylist(), dest, flags);
  }
}
