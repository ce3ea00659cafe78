/*
 * Converts a ContentVideoBlockData to and from a Parcel through static members only. writeToParcel
 * writes six values in a fixed order. CREATOR reads them back in that same order, passes the first
 * four to the constructor and applies the last two through setters.
 */
package com.zalnezo.data.contentcards.overview;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnezo.data.music.model.PlaybackState;
import com.zalnezo.ui.base.GeneralTheme;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelContentVideoBlockData {
  static final TypeAdapter<PlaybackState> PLAYBACK_STATE_ENUM_ADAPTER =
      new EnumAdapter<>(PlaybackState.class);

  static final TypeAdapter<GeneralTheme> GENERAL_THEME_ENUM_ADAPTER =
      new EnumAdapter<>(GeneralTheme.class);

  static final Parcelable.Creator<ContentVideoBlockData> CREATOR = new Parcelable.Creator<ContentVideoBlockData>() {
    @Override
    public ContentVideoBlockData createFromParcel(Parcel source) {
      // Reads must follow writeToParcel's order exactly, because a Parcel carries no field names;
      // swapping two lines would put each value in the wrong slot.
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String videoUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String thumbnailUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The position is a raw primitive long with no null marker, which matches dest.writeLong in
      // writeToParcel.
      long initialPosition = source.readLong();
      PlaybackState playbackState = PLAYBACK_STATE_ENUM_ADAPTER.readFromParcel(source);
      GeneralTheme theme = GENERAL_THEME_ENUM_ADAPTER.readFromParcel(source);

      ContentVideoBlockData object =
          new ContentVideoBlockData(id, videoUrl, thumbnailUrl, initialPosition);
      object.setPlaybackState(playbackState);
      object.setTheme(theme);
      return object;
    }

    @Override
    public ContentVideoBlockData[] newArray(int size) {
      return new ContentVideoBlockData[size];
    }
  };

  private PaperParcelContentVideoBlockData() {
  }

  static void writeToParcel(ContentVideoBlockData object, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getId(), dest, flags);
    // getFileUrl and getFileName fill the second and third string slots, so they reach the
    // constructor as its videoUrl and thumbnailUrl arguments.
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getFileUrl(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(object.getFileName(), dest, flags);
    dest.writeLong(object.getCurrentPosition());
    PLAYBACK_STATE_ENUM_ADAPTER.writeToParcel(object.getPlaybackState(), dest, flags);
    GENERAL_THEME_ENUM_ADAPTER.writeToParcel(object.getTheme(), dest, flags);
  }
}
