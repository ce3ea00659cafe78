/*
 * Holds the header of an opportunity entry (title, subtitle, details, a styled extra text,
 * duration, location and two display flags) and converts it to and from an Android Parcel. The
 * secondary constructor fills the text fields from an OpportunityDataInterface. writeToParcel and
 * CREATOR.createFromParcel must use the same field order: three strings, then the styled text
 * through NullableSpannableStringParceler, then two more strings and the two flags as ints.
 */
package com.zalnezo.data.opportunities.overview

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString

import com.zalnezo.data.opportunities.models.OpportunityDataInterface
import com.zalnezo.data.shared.NullableSpannableStringParceler

data class OpportunityDataHeader(var title: String? = null,
                                 var subtitle: String? = null,
                                 var details: String? = null,
                                 var extra: SpannableString? = null,
                                 var durationString: String? = null,
                                 var location: String? = null,
                                 var inOverview: Boolean = false,
                                 var onlyTitle: Boolean = false) : OpportunityItemData() {

    /**
     * Takes title, subtitle and location from it.data. It puts infoTextTitle into details and
     * infoTextSubtitle into extra, and leaves both flags false.
     */
    constructor(it: OpportunityDataInterface) : this(
        it.data.title,
        it.data.subtitle,
        it.infoTextTitle,
        it.infoTextSubtitle,
        it.durationString,
        it.data.location
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpportunityDataHeader> = object : Parcelable.Creator<OpportunityDataHeader> {
            override fun createFromParcel(source: Parcel): OpportunityDataHeader {
                // Reads in exactly the order writeToParcel writes, because swapping two reads
                // would shift every later value.
                return OpportunityDataHeader(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    NullableSpannableStringParceler.create(source),
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0,
                    source.readInt() != 0

                )
            }

            override fun newArray(size: Int): Array<OpportunityDataHeader?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(details)
        with(NullableSpannableStringParceler) { extra.write(dest, flags) }
        dest.writeString(durationString)
        dest.writeString(location)
        // Each flag is written as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (inOverview) 1 else 0)
        dest.writeInt(if (onlyTitle) 1 else 0)
    }
}
