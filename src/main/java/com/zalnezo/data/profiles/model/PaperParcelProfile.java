/*
 * Flattens a Profile into a Parcel and rebuilds it field by field, in one fixed order shared by
 * writeToParcel and CREATOR. Strings use the shared string adapter, and sex and profile type go
 * through the nullable helpers around their enum adapters. The two counts and the score are
 * written as raw ints, and the three flags as 1 or 0. All fifteen values are read into locals and
 * passed in a single constructor call, so no setters are needed afterwards.
 */
package com.zalnezo.data.profiles.model;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import com.zalnezo.data.user.model.Sex;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.Utils;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

final class PaperParcelProfile {

  static final TypeAdapter<Sex> SEX_ENUM_ADAPTER =
      new EnumAdapter<>(Sex.class);

  static final TypeAdapter<ProfileType> PROFILE_TYPE_ENUM_ADAPTER =
      new EnumAdapter<>(ProfileType.class);

  static final Creator<Profile> CREATOR =
      new Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel parcel) {
          String id = STRING_ADAPTER.readFromParcel(parcel);
          String name = STRING_ADAPTER.readFromParcel(parcel);
          // Sex is read with the nullable helper to match writeNullable in writeToParcel; the two
          // helpers must stay paired or every later field is misread.
          Sex sex = Utils.readNullable(parcel, SEX_ENUM_ADAPTER);
          String location = STRING_ADAPTER.readFromParcel(parcel);
          boolean isPrivate = parcel.readInt() == 1;
          String profileImageUrl = STRING_ADAPTER.readFromParcel(parcel);
          String coverImageUrl = STRING_ADAPTER.readFromParcel(parcel);
          // The counts and the score are primitive ints with no null marker. They are read
          // directly in the order they were written: following count, followers count, the
          // following flag, then the total score.
          int followingCount = parcel.readInt();
          int followersCount = parcel.readInt();
          boolean following = parcel.readInt() == 1;
          int totalScore = parcel.readInt();
          String bio = STRING_ADAPTER.readFromParcel(parcel);
          String instagramHandle = STRING_ADAPTER.readFromParcel(parcel);
          ProfileType type = Utils.readNullable(parcel, PROFILE_TYPE_ENUM_ADAPTER);
          boolean isLoading = parcel.readInt() == 1;
          return new Profile(id, name, sex, location, isPrivate, profileImageUrl, coverImageUrl,
          followingCount, followersCount, following, totalScore, bio, instagramHandle, type,
          isLoading);
        }

        @Override
        public Profile[] newArray(int size) {
          return new Profile[size];
        }
      };

  private PaperParcelProfile() {
  }

  static void writeToParcel(Profile value, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    Utils.writeNullable(value.getSex(), dest, flags, SEX_ENUM_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getLocation(), dest, flags);
    // isPrivate and isLoading come from is-prefixed getters, while following uses getFollowing;
    // all three are encoded as 1 for true and 0 for false.
    dest.writeInt(value.isPrivate() ? 1 : 0);
    STRING_ADAPTER.writeToParcel(value.getProfileImageUrl(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getCoverImageUrl(), dest, flags);
    dest.writeInt(value.getFollowingCount());
    dest.writeInt(value.getFollowersCount());
    dest.writeInt(value.getFollowing() ? 1 : 0);
    dest.writeInt(value.getTotalScore());
    STRING_ADAPTER.writeToParcel(value.getBio(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getInstagramHandle(), dest, flags);
    Utils.writeNullable(value.getType(), dest, flags, PROFILE_TYPE_ENUM_ADAPTER);
    dest.writeInt(value.isLoading() ? 1 : 0);
  }
}
