/*
 * Holds one calendar week as a nullable list of flags, one per entry, and flattens it into ints
 * for Parcel transport. writeToParcel and createFromParcel must agree on this layout: a presence
 * flag, then a count, then one int for each flag.
 */
package com.zalnezo.data.opportunities.overview

import android.os.Parcel
import android.os.Parcelable

data class OpportunityDataCalendarWeek(
    var workouts: List<Boolean>? = null
) : OpportunityItemData(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a null list and a leading 1 marks a present one, so null and an empty
        // list stay distinct. An empty list is written as 1, 0.
        if (workouts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(workouts!!.size)
            workouts!!.forEach {
                // For example, [true, false] is written as 1, 2, 1, 0.
                parcel.writeInt(if (it) { 1 } else { 0 })
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<OpportunityDataCalendarWeek> {
            override fun createFromParcel(parcel: Parcel): OpportunityDataCalendarWeek {
                return if (parcel.readInt() == 0) {
                    OpportunityDataCalendarWeek(null)
                } else {
                    val size = parcel.readInt()
                    val workouts = ArrayList<Boolean>(size)
                    for (i in 0 until size) {
                        // Any nonzero int is read back as true, mirroring the 1 or 0 written
                        // above.
                        workouts.add(parcel.readInt() != 0)
                    }
                    OpportunityDataCalendarWeek(workouts)
                }
            }

            override fun newArray(size: Int): Array<OpportunityDataCalendarWeek?> {
                return arrayOfNulls(size)
            }
        }
    }
}
