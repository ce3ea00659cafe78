/*
 * Converts LeaderboardUser to and from an Android Parcel one field at a time. writeToParcel writes
 * eight values and CREATOR.createFromParcel reads them back in the same order, so the two
 * sequences must be changed together. Strings go through the string adapter. Rank, score, type and
 * isPrivate go through the Utils nullable helpers on both sides, so these boxed values can be
 * null.
 */
package com.zalnezo.data.leaderboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnezo.data.profiles.model.ProfileType;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelLeaderboardUser {
  /**
   * Enum adapter for ProfileType. The read and write paths share it, so the type field is encoded
   * the same way in both directions.
   */
  static final TypeAdapter<ProfileType> PROFILE_TYPE_ENUM_ADAPTER = new EnumAdapter<>(ProfileType.class);

  static final Parcelable.Creator<LeaderboardUser> CREATOR = new Parcelable.Creator<LeaderboardUser>() {
    @Override
    public LeaderboardUser createFromParcel(Parcel source) {
      String userId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Rank is read through readNullable to match writeNullable on the write side. Reading it
      // with the plain adapter would shift every field that follows.
      Integer rank = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String sex = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String profileImageUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      Integer score = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      ProfileType type = Utils.readNullable(source, PROFILE_TYPE_ENUM_ADAPTER);
      Boolean isPrivate = Utils.readNullable(source, StaticAdapters.BOOLEAN_ADAPTER);
      return new LeaderboardUser(userId, rank, name, sex, profileImageUrl, score, type, isPrivate);
    }

    @Override
    public LeaderboardUser[] newArray(int size) {
      return new LeaderboardUser[size];
    }
  };

  private PaperParcelLeaderboardUser() {
  }

  /**
   * The order here must mirror createFromParcel exactly: userId, rank, name, sex, profileImageUrl,
   * score, type, isPrivate. A Parcel carries no field names, so adding a field in only one of the
   * two methods misaligns every read after it.
   */
  static void writeToParcel(LeaderboardUser value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUserId(), dest, flags);
    Utils.writeNullable(value.getRank(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSex(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getProfileImageUrl(), dest, flags);
    Utils.writeNullable(value.getScore(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getType(), dest, flags, PROFILE_TYPE_ENUM_ADAPTER);
    Utils.writeNullable(value.isPrivate(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
  }
}
