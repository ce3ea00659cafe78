/*
 * Wraps a single duration text for the overview list and parcels it as one string.
 */
package com.zalnezo.data.opportunities.overview

import android.os.Parcel
import android.os.Parcelable

data class OpportunityDataDuration(val text: String = "") :
    OpportunityItemData(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpportunityDataDuration> {
        override fun createFromParcel(parcel: Parcel): OpportunityDataDuration {
            // Since text cannot be null, writeToParcel never writes null. The !! would throw only
            // if the parcel did not come from writeToParcel.
            return OpportunityDataDuration(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OpportunityDataDuration?> {
            return arrayOfNulls(size)
        }
    }
}
