/*
 * Holds a plain cell entry with an optional id and optional text, parceled as two strings in that
 * order.
 */
package com.zalnezo.data.opportunities.overview

import android.os.Parcel
import android.os.Parcelable

data class OpportunityDataSimpleCell(
    val id: String? = null,
    val text: String? = null
) : OpportunityItemData(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null and readString returns it, so a null id or null text comes back
        // as null rather than as an empty string.
        dest.writeString(id)
        dest.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpportunityDataSimpleCell> {
            override fun createFromParcel(parcel: Parcel): OpportunityDataSimpleCell {
                // Arguments are evaluated left to right, so the first read fills id and the second
                // fills text, matching the write order.
                return OpportunityDataSimpleCell(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<OpportunityDataSimpleCell?> {
                return arrayOfNulls(size)
            }
        }
    }

}
