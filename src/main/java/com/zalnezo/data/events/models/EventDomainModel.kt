/*
 * An event opportunity that can be passed between Android components as a Parcelable and can
 * format its start time for display. The secondary constructor reads values back in exactly the
 * order writeToParcel writes them, so the two must be changed together. Nullable Int, Boolean and
 * list values carry a leading 1/0 presence flag, while strings, Dates and nested Parcelables use
 * Parcel's own null handling. browseResultDate passes the start time to format, which builds the
 * date and time text and puts a bold typeface span on the date part.
 */
package com.zalnezo.data.events.models

import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import androidx.core.content.res.ResourcesCompat
import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import com.zalnezo.data.contentcards.models.BaseContentBlock
import com.zalnezo.data.opportunities.models.OpportunityDomainModel
import com.zalnezo.data.opportunities.models.OpportunityType
import com.zalnezo.shared.R
import com.zalnezo.ui.shared.CustomTypefaceSpan
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

data class EventDomainModel(
    override val data: OpportunityDomainModel,
    override val extraTag: String? = null,
    override val coordinates: Coordinates? = null,
    override val openInvites: Boolean = false,
    override val publicGuestList: Boolean = false,
    override val participantsCount: Int? = null,
    override val private: Boolean = false,
    override val contentBlocks: List<BaseContentBlock>? = null,
    override val participating: Boolean = false,
    override val showTerms: Boolean? = false,
    override val terms: String? = "",
    override val interactionStart: Date? = null,
    override val interactionEnd: Date? = null,
    override val introVideoUrl: String? = null,
    override val genericType: OpportunityType = OpportunityType.EVENT
) : EventInterface, Parcelable {

    /**
     * Always EVENT, whatever genericType holds; genericType is stored and parcelled on its own.
     */
    override val type get() = OpportunityType.EVENT

    override val toolbarSubTitle
        get() = infoTextSubtitle?.toString().orEmpty()

    /**
     * data is force-unwrapped, so a parcel written with null data throws here, and an unknown
     * genericType name makes valueOf throw.
     */
    protected constructor(parcel: Parcel) : this(
        parcel.readParcelable(EventDomainModel::class.java.classLoader)!!,
        parcel.readString(),
        parcel.readParcelable(EventDomainModel::class.java.classLoader),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) {
            // A flag of 1 means a count follows, then that many blocks, so two blocks arrive as 1,
            // 2, block, block.
            val size = parcel.readInt()
            val blocks = ArrayList<BaseContentBlock>(size)
            for (i in 0 until size)
                blocks.add(parcel.readParcelable(EventDomainModel::class.java.classLoader)!!)
            blocks
        } else null,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readString(),
        OpportunityType.valueOf(parcel.readString()!!)
    )

    /**
     * Gives an empty SpannableString when startTime is null.
     */
    val browseResultDate
        get() = data.startTime?.let { format(it) } ?: SpannableString("")

    private fun format(date: Date): SpannableString {
        // The text is the pattern-formatted date ending in a comma, one space, then the locale's
        // short time.
        val dateTimeZoneSpannable = SpannableString(
                "${SimpleDateFormat(
                    "d. MMM yyyy,",
                    Locale.getDefault()
                ).format(date)} ${DateFormat.getTimeInstance(
                    DateFormat.SHORT,
                    Locale.getDefault()
                )
                    .format(date)}"
        )
        // The span runs from 0 to the total length minus the time text length, so an 18-character
        // string with the 5-character time 14:30 gets a span over 0..13, covering the date, comma
        // and space. The time is formatted twice and both results must match. If the font cannot
        // be loaded, no span is set.
        ResourcesCompat.getFont(applicationContext, R.font.ffdin_for_puma_bold)
                ?.let { dateTimeZoneSpannable.setSpan(
                    CustomTypefaceSpan(
                        "",
                        it
                    ), 0,
                    dateTimeZoneSpannable.length - /*time*/
                    DateFormat.getTimeInstance(
                        DateFormat.SHORT,
                        Locale.getDefault()
                    ).format(date).length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                ) }
        return dateTimeZoneSpannable
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(data, flags)
        dest.writeString(extraTag)
        dest.writeParcelable(coordinates, flags)
        dest.writeInt(if (openInvites) 1 else 0)
        dest.writeInt(if (publicGuestList) 1 else 0)
        // Writes 0 for null, or 1 followed by the count.
        participantsCount?.let { dest.writeInt(1); dest.writeInt(it) } ?: run { dest.writeInt(0) }
        dest.writeInt(if (private) 1 else 0)
        contentBlocks?.let { dest.writeInt(1); dest.writeInt(it.size); it.forEach { dest.writeParcelable(it, flags) } } ?: run { dest.writeInt(0) }
        dest.writeInt(if (participating) 1 else 0)
        // Three states: 0 for null, otherwise 1 followed by 1 or 0 for the value.
        showTerms?.let { dest.writeInt(1); dest.writeInt(if (it) 1 else 0) } ?: run { dest.writeInt(0) }
        dest.writeString(terms)
        dest.writeSerializable(interactionStart)
        dest.writeSerializable(interactionEnd)
        dest.writeString(introVideoUrl)
        // Written by enum name for valueOf in the constructor, so renaming a constant breaks
        // reading of such parcels.
        dest.writeString(genericType.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventDomainModel> = object : Parcelable.Creator<EventDomainModel> {
            override fun createFromParcel(parcel: Parcel): EventDomainModel {
                return EventDomainModel(parcel)
            }

            override fun newArray(size: Int): Array<EventDomainModel?> {
                return arrayOfNulls(size)
            }


        }
    }
}
