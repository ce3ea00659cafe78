/*
 * Writes a FeedFilterGroup to a Parcel as id, name resource int, permissions, selected flag,
 * description and name, and createFromParcel reads them back in that order.
 */
package com.zalnezo.data.feed;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelFeedFilterGroup {

  static final TypeAdapter<FeedFilterGroupPermission> FEED_FILTER_GROUP_PERMISSION_PARCELABLE_ADAPTER =
      new ParcelableAdapter<FeedFilterGroupPermission>(null);

  static final Parcelable.Creator<FeedFilterGroup> CREATOR = new Parcelable.Creator<FeedFilterGroup>() {
    @Override public FeedFilterGroup createFromParcel(Parcel in) {
      // selected and description are passed as placeholders here. Their real values, and name,
      // which the constructor does not take, are read next through setters in write order.
      FeedFilterGroup feedFilterGroup = new FeedFilterGroup(
          /* id= */ STRING_ADAPTER.readFromParcel(in),
          /* nameRes= */ in.readInt(),
          /* permissions= */ FEED_FILTER_GROUP_PERMISSION_PARCELABLE_ADAPTER.readFromParcel(in),
          /* selected= */ false,
          /* description= */ null
      );
      feedFilterGroup.setSelected(/* value= */ in.readInt() == 1);
      feedFilterGroup.setDescription(/* value= */ STRING_ADAPTER.readFromParcel(in));
      feedFilterGroup.setName(/* value= */ STRING_ADAPTER.readFromParcel(in));
      return feedFilterGroup;
    }

    @Override public FeedFilterGroup[] newArray(int size) {
      return new FeedFilterGroup[size];
    }
  };

  private PaperParcelFeedFilterGroup() {
  }

  static void writeToParcel(FeedFilterGroup feedFilterGroup, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(feedFilterGroup.getId(), dest, flags);
    dest.writeInt(feedFilterGroup.getNameRes());
    // permissions goes through its own Parcelable adapter, and its bytes sit between nameRes and
    // the selected flag, so the reader must consume exactly what was written here.
    FEED_FILTER_GROUP_PERMISSION_PARCELABLE_ADAPTER.writeToParcel(feedFilterGroup.getPermissions(), dest, flags);
    dest.writeInt(feedFilterGroup.getSelected() ? 1 : 0);
    STRING_ADAPTER.writeToParcel(feedFilterGroup.getDescription(), dest, flags);
    STRING_ADAPTER.writeToParcel(feedFilterGroup.getName(), dest, flags);
  }
}
