/*
 * Parcels a FeedFilterGroupPermission as two nullable Booleans, canPost then canDelete, and the
 * creator reads them back in that order.
 */
package com.zalnezo.data.feed;

import static paperparcel.internal.StaticAdapters.BOOLEAN_ADAPTER;
import static paperparcel.internal.Utils.readNullable;
import static paperparcel.internal.Utils.writeNullable;

import android.os.Parcel;
import android.os.Parcelable;

final class PaperParcelFeedFilterGroupPermission {

  static final Parcelable.Creator<FeedFilterGroupPermission> CREATOR = new Parcelable.Creator<FeedFilterGroupPermission>() {
    @Override public FeedFilterGroupPermission createFromParcel(Parcel in) {
      // readNullable pairs with writeNullable, so null, true and false each survive the round trip
      // for both flags. canPost must stay before canDelete to match writeToParcel.
      return new FeedFilterGroupPermission(
          /* canPost= */ readNullable(in, BOOLEAN_ADAPTER),
          /* canDelete= */ readNullable(in, BOOLEAN_ADAPTER)
      );
    }

    @Override public FeedFilterGroupPermission[] newArray(int size) {
      return new FeedFilterGroupPermission[size];
    }
  };

  private PaperParcelFeedFilterGroupPermission() {
  }

  static void writeToParcel(FeedFilterGroupPermission feedFilterGroupPermission, Parcel dest, int flags) {
    writeNullable(feedFilterGroupPermission.getCanPost(), dest, flags, BOOLEAN_ADAPTER);
    writeNullable(feedFilterGroupPermission.getCanDelete(), dest, flags, BOOLEAN_ADAPTER);
  }
}
