/*
 * Holds one entry of an overview list: its index within a total, its section type, a title and a
 * subtitle. writeToParcel and CREATOR must use the same field order: two ints, then the type name,
 * the title and the subtitle.
 */
package com.zalnezo.data.opportunities.overview

import android.os.Parcel
import android.os.Parcelable

import com.zalnezo.data.workouts.models.SectionType

data class OpportunityDataOverviewItem(
    var index: Int = 0,
    var total: Int = 0,
    var type: SectionType = SectionType.UNKNOWN,
    var title: String = "",
    var subtitle: String = ""
) : OpportunityItemData(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index)
        dest.writeInt(total)
        // The enum is stored by its name, so renaming a SectionType constant makes valueOf throw
        // IllegalArgumentException when it reads a parcel written under the old name.
        dest.writeString(type.name)
        dest.writeString(title)
        dest.writeString(subtitle)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpportunityDataOverviewItem> {
            override fun createFromParcel(parcel: Parcel): OpportunityDataOverviewItem {
                // The values are read in write order. The !! checks would throw on a null string,
                // but the three strings written above are never null because their fields are
                // non-null.
                return OpportunityDataOverviewItem(
                    parcel.readInt(),
                    parcel.readInt(),
                    SectionType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<OpportunityDataOverviewItem?> {
                return arrayOfNulls(size)
            }
        }
    }

}
