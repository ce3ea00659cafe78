/*
 * Parcels a FeedUser as id, private flag, name, sex, profile image URL and profile type, in a
 * fixed order that createFromParcel follows exactly.
 */
package com.zalnezo.data.feed;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;
import static paperparcel.internal.Utils.readNullable;
import static paperparcel.internal.Utils.writeNullable;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnezo.data.profiles.model.ProfileType;
import com.zalnezo.data.user.model.Sex;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;

final class PaperParcelFeedUser {

  /**
   * The Sex and ProfileType adapters are only used inside the nullable wrappers, so either field
   * may be null on both sides.
   */
  static final TypeAdapter<Sex> SEX_ENUM_ADAPTER =
      new EnumAdapter<Sex>(Sex.class);

  static final TypeAdapter<ProfileType> PROFILE_TYPE_ENUM_ADAPTER =
      new EnumAdapter<ProfileType>(ProfileType.class);

  static final Parcelable.Creator<FeedUser> CREATOR = new Parcelable.Creator<FeedUser>() {
    @Override public FeedUser createFromParcel(Parcel in) {
      return new FeedUser(
          /* id= */ STRING_ADAPTER.readFromParcel(in),
          /* _private= */ in.readInt() == 1,
          /* name= */ STRING_ADAPTER.readFromParcel(in),
          /* sex= */ readNullable(in, SEX_ENUM_ADAPTER),
          /* profileImageUrl= */ STRING_ADAPTER.readFromParcel(in),
          /* type= */ readNullable(in, PROFILE_TYPE_ENUM_ADAPTER)
      );
    }

    @Override public FeedUser[] newArray(int size) {
      return new FeedUser[size];
    }
  };

  private PaperParcelFeedUser() {
  }

  static void writeToParcel(FeedUser feedUser, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(feedUser.getId(), dest, flags);
    dest.writeInt(feedUser.isPrivate() ? 1 : 0);
    STRING_ADAPTER.writeToParcel(feedUser.getName(), dest, flags);
    // sex and type go through writeNullable, so a user with no sex or type is written and restored
    // as null.
    writeNullable(feedUser.getSex(), dest, flags, SEX_ENUM_ADAPTER);
    STRING_ADAPTER.writeToParcel(feedUser.getProfileImageUrl(), dest, flags);
    writeNullable(feedUser.getType(), dest, flags, PROFILE_TYPE_ENUM_ADAPTER);
  }
}
