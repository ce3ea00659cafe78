/*
 * Holds two optional permission flags that Moshi parses and that travel in a Parcel. Each nullable
 * Boolean is written as a presence int, followed by a 1/0 value only when it is present, so null,
 * false and true all survive the round trip.
 */
package com.zalnezo.data.feed

import android.os.Parcel
import android.os.Parcelable
import com.zenderio.toolkit.kotlin.UI.BaseClasses.ItemViewType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedFilterGroupPermission(
    val canPost: Boolean?,
    val canDelete: Boolean?
) : ItemViewType, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (this.canPost == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.canPost) 1 else 0)
        }

        if (this.canDelete == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.canDelete) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedFilterGroupPermission> = object : Parcelable.Creator<FeedFilterGroupPermission> {
            override fun createFromParcel(parcel: Parcel): FeedFilterGroupPermission {
                // Arguments are evaluated left to right, so the first presence check and value
                // read go to canPost and the next pair to canDelete; for example, true then null
                // is written as 1,1,0 and read back the same.
                return FeedFilterGroupPermission(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<FeedFilterGroupPermission?> {
                return arrayOfNulls(size)
            }
        }
    }
}
