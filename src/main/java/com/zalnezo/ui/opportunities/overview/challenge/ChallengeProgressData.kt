/*
 * Pairs a challenge progress with the style it is drawn in and makes the pair parcelable.
 * writeToParcel writes the progress and then the enum name, and createFromParcel must read them
 * back in that same order.
 */
package com.zalnezo.ui.opportunities.overview.challenge

import android.os.Parcel
import android.os.Parcelable
import com.zalnezo.data.challenges.model.ChallengeProgress
import com.zalnezo.data.opportunities.overview.OpportunityItemData

data class ChallengeProgressData(
    val progress: ChallengeProgress,
    val type: ChallengeProgressItemType
) : OpportunityItemData() {

    enum class ChallengeProgressItemType {
        DETAIL, LANDING_CARD
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(progress, flags)
        dest.writeString(type.name)
    }

    companion object CREATOR : Parcelable.Creator<ChallengeProgressData> {
        override fun createFromParcel(parcel: Parcel): ChallengeProgressData {
            // Asserts a non-null result, so a parcel that yields no progress throws here instead
            // of building an item.
            val progress : ChallengeProgress = parcel.readParcelable(ChallengeProgressData::class.java.classLoader)!!
            // valueOf throws IllegalArgumentException if the stored name matches no constant.
            return ChallengeProgressData(
                progress = progress,
                type = ChallengeProgressItemType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ChallengeProgressData?> {
            return arrayOfNulls(size)
        }
    }
}
