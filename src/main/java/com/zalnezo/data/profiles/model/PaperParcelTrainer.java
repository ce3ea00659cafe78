/*
 * Writes a Trainer to a Parcel and reads it back in the identical field order. Nine values come
 * back through the Trainer constructor. The selected flag and the description, written last, are
 * restored afterwards with setSelected and setDescription. The follower counts are nullable
 * Integers rather than ints, the user state is a nullable enum, and the Instagram image URLs
 * travel as a nullable list whose elements use the string adapter.
 */
package com.zalnezo.data.profiles.model;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import com.zalnezo.data.people.UserState;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.Utils;

import static paperparcel.internal.StaticAdapters.INTEGER_ADAPTER;
import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

final class PaperParcelTrainer {

  static final TypeAdapter<UserState> USER_STATE_ENUM_ADAPTER =
      new EnumAdapter<>(UserState.class);

  /**
   * Built on STRING_ADAPTER, so each list element is encoded the same way as the standalone string
   * fields; where it is used, the list itself is wrapped in the nullable helper.
   */
  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER =
      new ListAdapter<>(STRING_ADAPTER);

  static final Creator<Trainer> CREATOR =
      new Creator<Trainer>() {
        @Override
        public Trainer createFromParcel(Parcel parcel) {
          String id = STRING_ADAPTER.readFromParcel(parcel);
          String name = STRING_ADAPTER.readFromParcel(parcel);
          String profileImageUrl = STRING_ADAPTER.readFromParcel(parcel);
          String location = STRING_ADAPTER.readFromParcel(parcel);
          // Unlike Profile's counts, these are Integer objects, so a null count is carried through
          // as null; both sides must keep using the nullable helpers.
          Integer following = Utils.readNullable(parcel, INTEGER_ADAPTER);
          Integer followers = Utils.readNullable(parcel, INTEGER_ADAPTER);
          UserState state = Utils.readNullable(parcel, USER_STATE_ENUM_ADAPTER);
          String about = STRING_ADAPTER.readFromParcel(parcel);
          List<String> instagramImageUrls = Utils.readNullable(parcel, STRING_LIST_ADAPTER);
          boolean selected = parcel.readInt() == 1;
          String description = STRING_ADAPTER.readFromParcel(parcel);
          // selected and description are not constructor arguments, so they are set on the built
          // object before it is returned.
          Trainer copy = new Trainer(id, name, profileImageUrl, location, following, followers,
          state, about, instagramImageUrls);
          copy.setSelected(selected);
          copy.setDescription(description);
          return copy;
        }

        @Override
        public Trainer[] newArray(int size) {
          return new Trainer[size];
        }
      };

  private PaperParcelTrainer() {
  }

  static void writeToParcel(Trainer value, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getProfileImageUrl(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getLocation(), dest, flags);
    Utils.writeNullable(value.getFollowing(), dest, flags, INTEGER_ADAPTER);
    Utils.writeNullable(value.getFollowers(), dest, flags, INTEGER_ADAPTER);
    Utils.writeNullable(value.getState(), dest, flags, USER_STATE_ENUM_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getAbout(), dest, flags);
    Utils.writeNullable(value.getInstagramImageUrls(), dest, flags, STRING_LIST_ADAPTER);
    dest.writeInt(value.getSelected() ? 1 : 0);
    STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
  }
}
