/*
 * Describes an opportunity image, given by a source string or an Int resource, along with its
 * OpportunityImageType (BIG by default). It is parcelled as the string, a flagged optional int and
 * then the type name.
 */
package com.zalnezo.data.opportunities.overview

import android.os.Parcel
import android.os.Parcelable

data class OpportunityDataImage(
    var src: String? = null,
    var resource: Int? = null,
    var type: OpportunityImageType = OpportunityImageType.BIG
) : OpportunityItemData(), Parcelable {

    constructor(src: String?, type: OpportunityImageType = OpportunityImageType.BIG) : this(src, null, type)

    /**
     * Which constructor is called decides the field: OpportunityDataImage(5) stores resource 5 and
     * leaves src null.
     */
    constructor(src: Int, type: OpportunityImageType = OpportunityImageType.BIG) : this(null, src, type)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpportunityDataImage> = object : Parcelable.Creator<OpportunityDataImage> {
            override fun createFromParcel(source: Parcel): OpportunityDataImage {
                return OpportunityDataImage(
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    OpportunityImageType.valueOf(source.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<OpportunityDataImage?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(src)
        // a presence flag precedes the optional resource id
        resource?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(type.name)
    }

}
