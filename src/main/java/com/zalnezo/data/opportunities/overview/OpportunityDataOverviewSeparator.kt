/*
 * Holds a separator entry for an overview list, defined only by its OverviewSeparatorType. The
 * type is parceled as the constant's name, and the creator maps that name back to the constant.
 */
package com.zalnezo.data.opportunities.overview

import android.os.Parcel
import android.os.Parcelable

data class OpportunityDataOverviewSeparator(
    var type: OverviewSeparatorType = OverviewSeparatorType.UNKNOWN
) : OpportunityItemData(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpportunityDataOverviewSeparator> {
            override fun createFromParcel(parcel: Parcel): OpportunityDataOverviewSeparator {
                // valueOf throws IllegalArgumentException for a name with no matching constant,
                // and a null string fails the !! check before that.
                return OpportunityDataOverviewSeparator(OverviewSeparatorType.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<OpportunityDataOverviewSeparator?> {
                return arrayOfNulls(size)
            }
        }
    }

}
