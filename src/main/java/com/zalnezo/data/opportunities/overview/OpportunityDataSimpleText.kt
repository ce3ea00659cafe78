/*
 * Holds a single optional line of text as an overview entry, parceled as one nullable string.
 */
package com.zalnezo.data.opportunities.overview

import android.os.Parcel
import android.os.Parcelable

data class OpportunityDataSimpleText(val text: String? = null) : OpportunityItemData(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null text is written as a null string and read back as null, so the default value
        // survives the round trip.
        dest.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpportunityDataSimpleText> {
            override fun createFromParcel(parcel: Parcel): OpportunityDataSimpleText {
                return OpportunityDataSimpleText(parcel.readString())
            }

            override fun newArray(size: Int): Array<OpportunityDataSimpleText?> {
                return arrayOfNulls(size)
            }
        }
    }

}
