/*
 * Identifies a challenge by a required id and an optional title. Moshi generates its JSON adapter,
 * and the hand-written parcel code writes id, then title, reading them back in that order.
 */
package com.zalnezo.data.challenges.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeFromParticipation(
    val id: String,
    val title: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<ChallengeFromParticipation> {
        override fun createFromParcel(parcel: Parcel): ChallengeFromParticipation {
            // The !! throws NullPointerException if the first string in the parcel is null.
            return ChallengeFromParticipation(parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<ChallengeFromParticipation?> {
            return arrayOfNulls(size)
        }
    }
}
