/*
 * Represents one like on a feed item that Moshi parses and that travels in a Parcel. writeToParcel
 * and CREATOR keep the same order: id, the date as a Serializable, then a presence flag and the
 * nested user's own parcel data.
 */
package com.zalnezo.data.feed

import android.os.Parcel
import android.os.Parcelable
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class FeedLikeData(
    val id: String,
    val createdAt: Date?,
    val user: FeedUser?
) : ItemViewType, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeSerializable(createdAt)

        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedLikeData> = object : Parcelable.Creator<FeedLikeData> {
            override fun createFromParcel(parcel: Parcel): FeedLikeData {
                return FeedLikeData(
                    id = parcel.readString()!!,
                    createdAt = parcel.readSerializable() as Date?,
                    user = if (parcel.readInt() == 0) null else FeedUser.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<FeedLikeData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
