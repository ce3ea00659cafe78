/*
 * Groups several labels into one item and parcels them as a count followed by each label's own
 * encoding. They are read back in order with OpportunityDataLabel.CREATOR.
 */
package com.zalnezo.data.opportunities.overview

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString

data class OpportunityDataLabels(val list: List<OpportunityDataLabel>) : OpportunityItemData() {

    /**
     * Each styled text becomes its own label in argument order, so calling it with no arguments
     * gives an empty list.
     */
    constructor(vararg content: SpannableString) : this(content.map { OpportunityDataLabel(it) })

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpportunityDataLabels> = object : Parcelable.Creator<OpportunityDataLabels> {
            override fun createFromParcel(source: Parcel): OpportunityDataLabels {
                // For two labels, the parcel holds 2 followed by the two label encodings back to
                // back.
                val length = source.readInt()
                val list = ArrayList<OpportunityDataLabel>(length)
                for (i in 0 until length) {
                    list.add(OpportunityDataLabel.CREATOR.createFromParcel(source))
                }
                return OpportunityDataLabels(list)
            }

            override fun newArray(size: Int): Array<OpportunityDataLabels?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(list.size)
        list.forEach { it.writeToParcel(dest, flags) }
    }

}
