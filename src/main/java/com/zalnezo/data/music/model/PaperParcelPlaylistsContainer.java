/*
 * Parcels a PlaylistsContainer as a list of PlaylistInfo followed by limit, currentOffset and
 * total. writeToParcel and CREATOR share the list adapter, which passes each element to a
 * nested-Parcelable adapter, and both use the same order.
 */
package com.zalnezo.data.music.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelPlaylistsContainer {
  static final TypeAdapter<PlaylistInfo> PLAYLIST_INFO_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<List<PlaylistInfo>> PLAYLIST_INFO_LIST_ADAPTER = new ListAdapter<>(PLAYLIST_INFO_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<PlaylistsContainer> CREATOR = new Parcelable.Creator<PlaylistsContainer>() {
    @Override
    public PlaylistsContainer createFromParcel(Parcel source) {
      // The list is read with the plain list adapter, not readNullable, to match the unwrapped
      // write in writeToParcel.
      List<PlaylistInfo> playlists = PLAYLIST_INFO_LIST_ADAPTER.readFromParcel(source);
      int limit = source.readInt();
      int currentOffset = source.readInt();
      int total = source.readInt();
      // The constructor gets limit's default. Setters apply the paging values afterward, in the
      // same order they were read.
      PlaylistsContainer model = new PlaylistsContainer(playlists, PlaylistsContainer.ITEMS_LIMIT);
      model.setLimit(limit);
      model.setCurrentOffset(currentOffset);
      model.setTotal(total);
      return model;
    }

    @Override
    public PlaylistsContainer[] newArray(int size) {
      return new PlaylistsContainer[size];
    }
  };

  private PaperParcelPlaylistsContainer() {
  }

  /**
   * The list goes first and the three paging ints follow it, in the order createFromParcel reads
   * them. For example, a container with limit 20, offset 40 and total 95 writes the ints 20, 40,
   * 95 after the list.
   */
  static void writeToParcel(PlaylistsContainer value, Parcel dest, int flags) {
    PLAYLIST_INFO_LIST_ADAPTER.writeToParcel(value.getPlaylists(), dest, flags);
    dest.writeInt(value.getLimit());
    dest.writeInt(value.getCurrentOffset());
    dest.writeInt(value.getTotal());
  }
}
