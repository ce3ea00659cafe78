/*
 * Serializes a FeedLikeData (id, creation Date, FeedUser) into a Parcel and reads it back through
 * CREATOR in the same order.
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

final class PaperParcelFeedLikeData {

  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<Date>();

  static final TypeAdapter<FeedUser> FEED_USER_PARCELABLE_ADAPTER =
      new ParcelableAdapter<FeedUser>(null);

  static final Parcelable.Creator<FeedLikeData> CREATOR = new Parcelable.Creator<FeedLikeData>() {
    @Override public FeedLikeData createFromParcel(Parcel in) {
      // createdAt is wrapped by readNullable, matching writeNullable in writeToParcel, so a like
      // without a date is rebuilt with null. The user is read last because it was written last.
      return new FeedLikeData(
          /* id= */ STRING_ADAPTER.readFromParcel(in),
          /* createdAt= */ readNullable(in, DATE_SERIALIZABLE_ADAPTER),
          /* user= */ FEED_USER_PARCELABLE_ADAPTER.readFromParcel(in)
      );
    }

    @Override public FeedLikeData[] newArray(int size) {
      return new FeedLikeData[size];
    }
  };

  private PaperParcelFeedLikeData() {
  }

  static void writeToParcel(FeedLikeData feedLikeData, Parcel dest, int flags) {
    // These three writes must stay in step with the three reads above, since a Parcel has no field
    // tags to realign a mismatched order.
    STRING_ADAPTER.writeToParcel(feedLikeData.getId(), dest, flags);
    writeNullable(feedLikeData.getCreatedAt(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    FEED_USER_PARCELABLE_ADAPTER.writeToParcel(feedLikeData.getUser(), dest, flags);
  }
}
