/*
 * Carries a terms text block and an error flag through an Android Parcel, storing the flag as an
 * int.
 */
package com.zalnezo.data.contentcards.overview

import android.os.Parcel
import android.os.Parcelable

/**
 * hasErrorTerms is a var, so it can be set after construction, and parceling writes whatever value
 * it holds at that moment.
 */
data class ContentTermsBlockData(val terms: String, var hasErrorTerms: Boolean = false) : ContentBlockData() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(terms)
        dest.writeInt(if (hasErrorTerms) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ContentTermsBlockData> {
        override fun createFromParcel(parcel: Parcel): ContentTermsBlockData =
            ContentTermsBlockData(
                parcel.readString()!!,
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<ContentTermsBlockData?> =
            arrayOfNulls(size)
    }
}
