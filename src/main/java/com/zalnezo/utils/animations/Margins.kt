/*
 * Holds start, end, top and bottom margins as a Parcelable so they can be saved and restored.
 * fromMarginParams copies them from layout params, and writeToParcel and CREATOR must keep the
 * same field order.
 */
package com.zalnezo.utils.animations

import android.os.Parcel
import android.os.Parcelable
import android.view.ViewGroup

data class Margins(
    val start: Int,
    val end: Int,
    val top: Int,
    val bottom: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(start)
            writeInt(end)
            writeInt(top)
            writeInt(bottom)
        }
    }

    companion object {

        /**
         * Null params give null, and the values come from marginStart and marginEnd, which follow
         * layout direction, not from left and right.
         */
        fun fromMarginParams(params: ViewGroup.MarginLayoutParams?): Margins? =
            params?.run {
                Margins(
                    marginStart,
                    marginEnd,
                    topMargin,
                    bottomMargin
                )
            }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Margins> {
            override fun createFromParcel(parcel: Parcel): Margins {
                // Reads follow the write order start, end, top, bottom, and changing the order on
                // either side swaps values without any error.
                return Margins(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }
            override fun newArray(size: Int): Array<out Margins?> = arrayOfNulls(size)
        }
    }
}
