/*
 * Carries one leaderboard row: an optional item, rank, optional image URL, name, score and a
 * highlight flag. Writing and reading follow one fixed field order, so both methods must change
 * together.
 */
package com.zalnezo.data.contentcards.overview

import android.os.Parcel
import android.os.Parcelable
import com.zalnezo.data.contentcards.models.ContentBlockLeaderboardItem

data class ContentLeaderboardBlockData(val leaderboardItem: ContentBlockLeaderboardItem?,
                                       val rank: String,
                                       val imageUrl: String?,
                                       val name: String,
                                       val score: String,
                                       val highlighted: Boolean) : ContentBlockData() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable accepts null, which is how a row without an item survives the round
        // trip.
        dest.writeParcelable(leaderboardItem, flags)
        dest.writeString(rank)
        dest.writeString(imageUrl)
        dest.writeString(name)
        dest.writeString(score)
        // The flag is written as 1 for true and 0 for false; on read, any nonzero int counts as
        // true.
        dest.writeInt(if (highlighted) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ContentLeaderboardBlockData> {
        /**
         * Only leaderboardItem and imageUrl may come back null; the other strings go through !!.
         */
        override fun createFromParcel(parcel: Parcel): ContentLeaderboardBlockData =
            ContentLeaderboardBlockData(
                parcel.readParcelable<ContentBlockLeaderboardItem>(ContentLeaderboardBlockData::class.java.classLoader),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<ContentLeaderboardBlockData?> =
            arrayOfNulls(size)
    }
}
