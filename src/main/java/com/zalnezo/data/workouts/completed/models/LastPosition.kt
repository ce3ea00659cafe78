/*
 * Holds an optional latitude and longitude, with a Moshi-generated JSON adapter and Parcelable
 * support. In the parcel, each coordinate is written as an int presence flag, followed by the
 * double only when the flag is 1. The private constructor must read the fields in the same order
 * writeToParcel writes them.
 */
package com.zalnezo.data.workouts.completed.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LastPosition(val lat: Double?, val lng: Double?): Parcelable {
    private constructor(parcel: Parcel) : this(
            lat = when (parcel.readInt().toInt()) {
                0 -> null
                else -> parcel.readDouble()
            },
            lng = when(parcel.readInt().toInt()) {
                0 -> null
                else -> parcel.readDouble()
            }
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        when (val localLat = this.lat) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(localLat)
            }
        }
        when (val localLng = this.lng) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(localLng)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LastPosition> {
            // Delegates to the private parcel constructor, so reading relies on the layout that
            // writeToParcel produces.
            override fun createFromParcel(parcel: Parcel) = LastPosition(parcel)
            override fun newArray(size: Int): Array<LastPosition?> = arrayOfNulls(size)
        }
    }
}
