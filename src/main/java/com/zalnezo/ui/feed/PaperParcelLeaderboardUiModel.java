/*
 * Parcels LeaderboardUiModel by hand: writeToParcel emits ten values in constructor-argument
 * order, and CREATOR.createFromParcel reads them back in that same order to rebuild the model, so
 * both sides must change together. Strings go through a shared string adapter, booleans travel as
 * the ints 1 or 0, and the profile type goes through a nullable enum adapter.
 */
package com.zalnezo.ui.feed;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnezo.data.profiles.model.ProfileType;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Parcelable implementation for {@link com.zalnezo.ui.feed.LeaderboardUiModel}.
 */
final class PaperParcelLeaderboardUiModel {
  /**
   * Shared by both directions so that the nullable ProfileType is written and read with the same
   * encoding.
   */
  static final TypeAdapter<ProfileType> PROFILE_TYPE_ENUM_ADAPTER = new EnumAdapter<>(ProfileType.class);

  static final Parcelable.Creator<LeaderboardUiModel> CREATOR = new Parcelable.Creator<LeaderboardUiModel>() {
    @Override
    public LeaderboardUiModel createFromParcel(Parcel in) {
      // Boolean slots read true only for exactly 1, so isPrivate true is written as 1 and reads
      // back as 1 == 1, true.
      return new LeaderboardUiModel(StaticAdapters.STRING_ADAPTER.readFromParcel(in), in.readInt(), StaticAdapters.STRING_ADAPTER.readFromParcel(in), in.readInt() == 1, StaticAdapters.STRING_ADAPTER.readFromParcel(in), in.readInt(), StaticAdapters.STRING_ADAPTER.readFromParcel(in), Utils.readNullable(in, PROFILE_TYPE_ENUM_ADAPTER), in.readInt() == 1, in.readInt() == 1);
    }

    @Override
    public LeaderboardUiModel[] newArray(int size) {
      return new LeaderboardUiModel[size];
    }
  };

  private PaperParcelLeaderboardUiModel() {
  }

  static void writeToParcel(LeaderboardUiModel data, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getId(), dest, flags);
    dest.writeInt(data.getRank());
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getUserName(), dest, flags);
    dest.writeInt(data.isPrivate() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getUserImage(), dest, flags);
    dest.writeInt(data.getTracScore());
    StaticAdapters.STRING_ADAPTER.writeToParcel(data.getSex(), dest, flags);
    Utils.writeNullable(data.getType(), dest, flags, PROFILE_TYPE_ENUM_ADAPTER);
    dest.writeInt(data.isCurrentUser() ? 1 : 0);
    dest.writeInt(data.isLoading() ? 1 : 0);
  }
}
