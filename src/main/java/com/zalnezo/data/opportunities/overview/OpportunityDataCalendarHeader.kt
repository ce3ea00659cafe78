/*
 * Rows of this type carry no fields, so the header writes a single int to a Parcel and the CREATOR
 * below reads it back and builds a fresh, empty instance.
 */
package com.zalnezo.data.opportunities.overview

import android.os.Parcel
import android.os.Parcelable

class OpportunityDataCalendarHeader : OpportunityItemData(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OpportunityDataCalendarHeader> = object : Parcelable.Creator<OpportunityDataCalendarHeader> {
            override fun createFromParcel(parcel: Parcel): OpportunityDataCalendarHeader {
                // The value is unused, but reading it keeps the parcel position in step with the
                // one int that writeToParcel writes.
                parcel.readInt()
                return OpportunityDataCalendarHeader()
            }

            override fun newArray(size: Int): Array<OpportunityDataCalendarHeader?> {
                return arrayOfNulls(size)
            }
        }
    }
}
