/*
 * Converts a ContentBlockLeaderboardItem to and from Parcel data. writeToParcel writes thirteen
 * fields and CREATOR reads them back in the same order, then passes them by position to the
 * constructor. Most values use the string adapter or nullable wrappers, while the private flag is
 * written as a raw int.
 */
package com.zalnezo.data.contentcards.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnezo.data.user.model.Sex;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelContentBlockLeaderboardItem {

  /**
   * The same enum adapter writes and reads Sex, so the mapping of constants matches on both ends.
   */
  static final TypeAdapter<Sex> SEX_ENUM_ADAPTER = new EnumAdapter<Sex>(Sex.class);

  static final Parcelable.Creator<ContentBlockLeaderboardItem> CREATOR = new Parcelable.Creator<ContentBlockLeaderboardItem>() {
    @Override
    public ContentBlockLeaderboardItem createFromParcel(Parcel in) {
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      Integer rank = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      // The flag is stored as a plain int. writeToParcel puts 1 for true and 0 for false, and here
      // only 1 gives true, so any other value reads as false. The local name carries a trailing
      // dollar sign because private is a Java keyword.
      boolean private$ = in.readInt() == 1;
      String userId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String text = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      Sex sex = Utils.readNullable(in, SEX_ENUM_ADAPTER);
      String profileImageUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      Integer score = Utils.readNullable(in, StaticAdapters.INTEGER_ADAPTER);
      Double distance = Utils.readNullable(in, StaticAdapters.DOUBLE_ADAPTER);
      Double duration = Utils.readNullable(in, StaticAdapters.DOUBLE_ADAPTER);
      String type = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      String blockId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);
      // Arguments go by position, so this order must match the constructor's parameter list, not
      // just the parcel order.
      return new ContentBlockLeaderboardItem(
        id,
        rank,
        name,
        private$,
        userId,
        text,
        sex,
        profileImageUrl,
        score,
        distance,
        duration,
        type,
        blockId
      );
    }

    @Override
    public ContentBlockLeaderboardItem[] newArray(int size) {
      return new ContentBlockLeaderboardItem[size];
    }
  };

  private PaperParcelContentBlockLeaderboardItem() {
  }

  /**
   * Each line mirrors one read in createFromParcel. For example, an item whose rank is null writes
   * only the null marker for rank, and the reader sees that marker and returns null without
   * reading an int.
   */
  static void writeToParcel(ContentBlockLeaderboardItem value, Parcel parcel, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), parcel, flags);
    Utils.writeNullable(value.getRank(), parcel, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), parcel, flags);
    parcel.writeInt(value.isPrivate() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUserId(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getText(), parcel, flags);
    Utils.writeNullable(value.getSex(), parcel, flags, SEX_ENUM_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getProfileImageUrl(), parcel, flags);
    Utils.writeNullable(value.getScore(), parcel, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getDistance(), parcel, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.getDuration(), parcel, flags, StaticAdapters.DOUBLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getType(), parcel, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBlockId(), parcel, flags);
  }
}
