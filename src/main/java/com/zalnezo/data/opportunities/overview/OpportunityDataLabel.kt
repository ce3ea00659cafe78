/*
 * Wraps one styled text as a single opportunity label, and parcels it only through
 * NullableSpannableStringParceler.
 */
package com.zalnezo.data.opportunities.overview

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString

import com.zalnezo.data.shared.NullableSpannableStringParceler

data class OpportunityDataLabel(val fullText: SpannableString) : OpportunityItemData() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpportunityDataLabel> = object : Parcelable.Creator<OpportunityDataLabel> {
            // The non-null assertion makes reading throw if the parceler returns null for this
            // entry.
            override fun createFromParcel(source: Parcel): OpportunityDataLabel = OpportunityDataLabel(
                NullableSpannableStringParceler.create(source)!!
            )

            override fun newArray(size: Int): Array<OpportunityDataLabel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(NullableSpannableStringParceler) { fullText.write(dest, flags) }
    }
}
