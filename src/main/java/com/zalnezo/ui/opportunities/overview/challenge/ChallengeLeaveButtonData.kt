/*
 * Holds the loading flag for the leave button and makes it parcelable by writing the flag as a
 * single int.
 */
package com.zalnezo.ui.opportunities.overview.challenge

import android.os.Parcel
import android.os.Parcelable
import com.zalnezo.data.contentcards.overview.ContentBlockData

/**
 * Data class for the challenge "leave" button item in the overview screen list.
 */
data class ChallengeLeaveButtonData(val loading: Boolean = false) : ContentBlockData() {

    override fun describeContents(): Int =  0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes 1 or 0. createFromParcel treats any nonzero int as true, so the two methods must
        // stay in step.
        dest.writeInt(if (this.loading) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ChallengeLeaveButtonData> {
        override fun createFromParcel(parcel: Parcel): ChallengeLeaveButtonData {
            return ChallengeLeaveButtonData(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ChallengeLeaveButtonData?> {
            return arrayOfNulls(size)
        }
    }
}
