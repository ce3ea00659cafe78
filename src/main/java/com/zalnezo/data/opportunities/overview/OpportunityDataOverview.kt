/*
 * Stands for an overview entry with no fields of its own. Its parcel form is a single int, 1,
 * which the creator reads back and ignores before returning a fresh instance.
 */
package com.zalnezo.data.opportunities.overview

import android.os.Parcel
import android.os.Parcelable

class OpportunityDataOverview : OpportunityItemData(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpportunityDataOverview> {
            override fun createFromParcel(parcel: Parcel): OpportunityDataOverview {
                // This read has to consume the int that writeToParcel wrote, so that any data
                // after it in the parcel starts at the right position.
                parcel.readInt()
                return OpportunityDataOverview()
            }

            override fun newArray(size: Int): Array<OpportunityDataOverview?> {
                return arrayOfNulls(size)
            }
        }
    }

}
