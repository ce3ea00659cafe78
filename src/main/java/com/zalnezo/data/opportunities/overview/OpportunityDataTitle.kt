/*
 * Holds a heading entry with optional title text and a margin flag. The secondary constructor
 * turns a string resource id into text through the application context, so only the resolved
 * string is ever parceled.
 */
package com.zalnezo.data.opportunities.overview

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringRes

import com.zenderio.toolkit.kotlin.Utils.extensions.getApplicationContext

data class OpportunityDataTitle(
    val title: String? = null,
    val withMargin: Boolean = false
) : OpportunityItemData(), Parcelable {

    /**
     * Unlike the primary constructor, this one defaults withMargin to true. It needs the
     * application context to be available when it is called.
     */
    constructor(@StringRes titleRes: Int, withMargin: Boolean = true) :
            this(getApplicationContext().getString(titleRes), withMargin)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // The Boolean is stored as an int, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        dest.writeInt(if (withMargin) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpportunityDataTitle> {
            override fun createFromParcel(parcel: Parcel): OpportunityDataTitle {
                return OpportunityDataTitle(
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<OpportunityDataTitle?> {
                return arrayOfNulls(size)
            }
        }
    }

}
