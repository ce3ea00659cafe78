package com.zalnezo.utils.messaging

import android.os.Parcel
import android.os.Parcelable
import com.zalnezo.DeepLinkItem
import com.zalnezo.data.feed.Feed

/**
 * Wraps a feed item and an optional comment id to allow jumping to the correct comment
 */
class FeedDeepLinkWrapper(val feed: Feed, val commentId: String?) : DeepLinkItem {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write order must match createFromParcel: feed first, then commentId.
        feed.writeToParcel(dest, flags)
        dest.writeString(commentId)
    }

    /**
     * Create FeedDeepLinkWrapper data backed by parcelable
     */
    class Creator : Parcelable.Creator<FeedDeepLinkWrapper> {
        override fun createFromParcel(parcel: Parcel): FeedDeepLinkWrapper {
            // Reads in the same order as writeToParcel. commentId may come back null.
            return FeedDeepLinkWrapper(kotlinx.parcelize.parcelableCreator<Feed>().createFromParcel(parcel), parcel.readString())
        }

        override fun newArray(size: Int): Array<FeedDeepLinkWrapper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * The JvmField annotation exposes CREATOR as a static field, which the Parcelable
         * mechanism requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FeedDeepLinkWrapper> = Creator()
    }
}
