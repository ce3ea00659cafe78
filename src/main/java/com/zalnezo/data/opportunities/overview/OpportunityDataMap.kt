/*
 * Carries an optional name and a list of Double coordinate pairs for a map item. It is parcelled
 * as the name, then the pair count, then each pair as a Java-serialized object.
 */
package com.zalnezo.data.opportunities.overview

import android.os.Parcel
import android.os.Parcelable

data class OpportunityDataMap(var name: String? = null, var position: List<Pair<Double, Double>>) : OpportunityItemData(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpportunityDataMap> = object : Parcelable.Creator<OpportunityDataMap> {
            override fun createFromParcel(source: Parcel): OpportunityDataMap {
                val name = source.readString()
                val length = source.readInt()
                val positionList = ArrayList<Pair<Double, Double>>(length)
                for (i in 0 until length) {
                    // Each entry is cast back to Pair<Double, Double> without checking the element
                    // types, so only such pairs may be written.
                    positionList.add(
                        source.readSerializable() as Pair<Double, Double>
                    )
                }
                return OpportunityDataMap(name, positionList)
            }

            override fun newArray(size: Int): Array<OpportunityDataMap?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // A list of three pairs writes 3 followed by three serialized Pair objects, and an empty
        // list writes only 0.
        dest.writeInt(position.size)
        position.forEach {
            dest.writeSerializable(it)
        }
    }

}
