/*
 * Converts a FeedDeepLinkWrapper to and from a Parcel: first its Feed, then its comment id string.
 * The Creator reads them back in the same order and passes both to the two-argument constructor.
 * Each value goes through a PaperParcel TypeAdapter, and the Feed adapter hands the Feed's own
 * Parcelable form to the Parcel.
 */
package com.zalnezo.utils.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnezo.data.feed.Feed;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelFeedDeepLinkWrapper {

  /**
   * A single static adapter does both the reads and the writes for every wrapper.
   */
  static final TypeAdapter<Feed> FEED_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Feed>(null);

  static final Parcelable.Creator<FeedDeepLinkWrapper> CREATOR = new Parcelable.Creator<FeedDeepLinkWrapper>() {
    @Override
    public FeedDeepLinkWrapper createFromParcel(Parcel in) {
      Feed feed;
      feed = FEED_PARCELABLE_ADAPTER.readFromParcel(in);

      String commentId;
      // Read second because writeToParcel writes the comment id after the feed; swapping the order
      // here would misread the Parcel.
      commentId = StaticAdapters.STRING_ADAPTER.readFromParcel(in);

      FeedDeepLinkWrapper instance = new FeedDeepLinkWrapper(feed, commentId);
      return instance;
    }

    @Override
    public FeedDeepLinkWrapper[] newArray(int size) {
      return new FeedDeepLinkWrapper[size];
    }
  };

  private PaperParcelFeedDeepLinkWrapper() {
  }

  static void writeToParcel(FeedDeepLinkWrapper FeedDeepLinkWrapper, Parcel dest, int flags) {
    FEED_PARCELABLE_ADAPTER.writeToParcel(FeedDeepLinkWrapper.getFeed(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(FeedDeepLinkWrapper.getCommentId(), dest, flags);
  }
}
