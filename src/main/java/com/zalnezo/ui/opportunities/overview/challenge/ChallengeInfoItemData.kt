package com.zalnezo.ui.opportunities.overview.challenge

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.zalnezo.R
import com.zalnezo.data.opportunities.overview.OpportunityItemData

/**
 * Data class for the challenge information item shown in the overview screen.
 */
data class ChallengeInfoItemData private constructor(
    // Indicates the type of the current challenge info item.
    val type: ChallengeInfoItemType?,
    val title: String,
    val details: String,
    val withArrow: Boolean,
    val dividerTop: Boolean,
    val dividerBottom: Boolean,
    @DrawableRes val iconRes: Int,
) : OpportunityItemData() {

    // Secondary type `ChallengeInfoItemData` constructor to have default values.
    internal constructor(
        type: ChallengeInfoItemType,
        title: String = "",
        details: String = ""
    ) : this(
        title = title,
        details = details,
        withArrow = type.withArrow,
        dividerTop = type.dividerTop,
        dividerBottom = type.dividerBottom,
        iconRes = type.iconRes,
        type = type
    )

    // Item without a type, all values given directly.
    constructor(
        title: String,
        details: String,
        withArrow: Boolean,
        dividerTop: Boolean,
        dividerBottom: Boolean,
        iconRes: Int
    ) : this(null, title, details, withArrow, dividerTop, dividerBottom, iconRes)

    /**
     * Enum class for the types of the challenge information item.
     */
    enum class ChallengeInfoItemType {
        // Represents the information item.
        INFO,

        // Represents the time of the challenge.
        TIME,

        // Represents the share item in the challenge information item list.
        SHARE,

        // Represents the terms item in the challenge information item list.
        TERMS;

        /**
         * Returns if the item should have an arrow at the end.
         */
        val withArrow: Boolean get() = this in listOf(SHARE, TERMS)

        /**
         * Returns if the item has a divider placed above.
         */
        val dividerTop: Boolean get() = this in listOf(SHARE, TERMS)

        /**
         * Returns if the item has a divider placed below.
         */
        val dividerBottom: Boolean get() = this in listOf(SHARE, TERMS)

        /**
         * Returns the resource id of the icon used for the item.
         */
        @get:DrawableRes
        val iconRes: Int
            get() = when (this) {
                // Each constant needs a drawable here, because the when has no else branch.
                INFO -> R.drawable.ic_challenge_badge
                TIME -> R.drawable.ic_challenge_calendar
                SHARE -> R.drawable.ic_challenge_share
                TERMS -> R.drawable.ic_challenge_terms
            }
    }

    override fun describeContents(): Int =  0

    /**
     * Fields are written in a fixed order that createFromParcel reads back in the same order.
     * Adding, removing or reordering a field here needs the same change there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val type = this.type
        // A flag of 0 means no type, and no name string follows. The reader checks this flag
        // before it reads a name.
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is stored by name, not ordinal. Renaming a constant breaks reading older
            // parcels, but reordering constants does not.
            dest.writeString(type.name)
        }
        dest.writeString(this.title)
        dest.writeString(this.details)
        // Booleans are written as 1 or 0. The reader treats any non-zero value as true.
        dest.writeInt(if (this.withArrow) 1 else 0)
        dest.writeInt(if (this.dividerTop) 1 else 0)
        dest.writeInt(if (this.dividerBottom) 1 else 0)
        dest.writeInt(this.iconRes)
    }

    companion object CREATOR : Parcelable.Creator<ChallengeInfoItemData> {
        override fun createFromParcel(parcel: Parcel): ChallengeInfoItemData {
            // valueOf throws IllegalArgumentException for a name that matches no constant.
            val type = if (parcel.readInt() == 0) null else ChallengeInfoItemType.valueOf(parcel.readString()!!)
            val title = parcel.readString()!!
            val details = parcel.readString()!!
            val withArrow = parcel.readInt() != 0
            val dividerTop = parcel.readInt() != 0
            val dividerBottom = parcel.readInt() != 0
            val iconRes = parcel.readInt()

            // This calls the private constructor, so the arrow, divider and icon values come back
            // exactly as written. They are not recomputed from type.
            return ChallengeInfoItemData(
                type = type,
                title = title,
                details = details,
                withArrow = withArrow,
                dividerTop = dividerTop,
                dividerBottom = dividerBottom,
                iconRes = iconRes
            )
        }

        override fun newArray(size: Int): Array<ChallengeInfoItemData?> {
            return arrayOfNulls(size)
        }
    }
}
