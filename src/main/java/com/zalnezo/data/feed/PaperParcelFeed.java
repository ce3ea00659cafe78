/*
 * Flattens a Feed into an Android Parcel and rebuilds it from one. writeToParcel emits eleven
 * values in a fixed sequence, and createFromParcel consumes them in exactly that sequence, because
 * a Parcel stores no field names. Both directions share the two static adapters, so any change to
 * order or encoding on one side must be mirrored on the other.
 */
package com.zalnezo.data.feed;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;
import static paperparcel.internal.Utils.readNullable;
import static paperparcel.internal.Utils.writeNullable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;

final class PaperParcelFeed {

  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<Date>();

  static final TypeAdapter<FeedUser> FEED_USER_PARCELABLE_ADAPTER =
      new ParcelableAdapter<FeedUser>(null);

  static final Parcelable.Creator<Feed> CREATOR = new Parcelable.Creator<Feed>() {
    @Override public Feed createFromParcel(Parcel in) {
      Feed feed = new Feed(
          /* id= */ STRING_ADAPTER.readFromParcel(in),
          /* completedWorkoutId= */ STRING_ADAPTER.readFromParcel(in),
          /* imageUrl= */ STRING_ADAPTER.readFromParcel(in),
          /* location= */ STRING_ADAPTER.readFromParcel(in),
          /* likesCount= */ in.readInt(),
          /* liked= */ in.readInt() == 1,
          /* createdAt= */ readNullable(in, DATE_SERIALIZABLE_ADAPTER),
          /* user= */ FEED_USER_PARCELABLE_ADAPTER.readFromParcel(in),
          /* commentsCount= */ in.readInt(),
          /* groupId= */ STRING_ADAPTER.readFromParcel(in)
      );
      // changed is not a constructor argument, so it is read last, after the object exists,
      // matching its last position in writeToParcel.
      feed.setChanged(/* value= */ in.readInt() == 1);
      return feed;
    }

    @Override public Feed[] newArray(int size) {
      return new Feed[size];
    }
  };

  private PaperParcelFeed() {
  }

  static void writeToParcel(Feed feed, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(feed.getId(), dest, flags);
    STRING_ADAPTER.writeToParcel(feed.getCompletedWorkoutId(), dest, flags);
    STRING_ADAPTER.writeToParcel(feed.getImageUrl(), dest, flags);
    STRING_ADAPTER.writeToParcel(feed.getLocation(), dest, flags);
    dest.writeInt(feed.getLikesCount());
    // Booleans travel as ints: true is written as 1, and the reader treats only 1 as true, so any
    // other value comes back false.
    dest.writeInt(feed.getLiked() ? 1 : 0);
    writeNullable(feed.getCreatedAt(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    FEED_USER_PARCELABLE_ADAPTER.writeToParcel(feed.getUser(), dest, flags);
    dest.writeInt(feed.getCommentsCount());
    STRING_ADAPTER.writeToParcel(feed.getGroupId(), dest, flags);
    dest.writeInt(feed.isChanged() ? 1 : 0);
  }
}
