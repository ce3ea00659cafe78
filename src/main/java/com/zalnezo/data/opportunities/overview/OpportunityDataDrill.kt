/*
 * Describes one drill entry in the opportunity overview with optional text fields and an image.
 * writeToParcel and createFromParcel move these values in the same fixed order, so the two must
 * change together.
 */
package com.zalnezo.data.opportunities.overview

import android.os.Parcel
import android.os.Parcelable
import com.zalnezo.data.shared.Image

data class OpportunityDataDrill(
    val id: String? = null,
    val name: String? = null,
    val type: String? = null,
    val duration: String? = null,
    val image: Image? = null
) : OpportunityItemData(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each string is written in constructor order, because createFromParcel reads them back
        // positionally and matches them by place, not by name.
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(duration)
        parcel.writeParcelable(image, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion object is named CREATOR, the class's static companion field is also
     * called CREATOR, which is the field Android's Parcelable lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<OpportunityDataDrill> {
        override fun createFromParcel(parcel: Parcel): OpportunityDataDrill {
            return OpportunityDataDrill(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(OpportunityDataDrill::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<OpportunityDataDrill?> {
            return arrayOfNulls(size)
        }
    }
}
