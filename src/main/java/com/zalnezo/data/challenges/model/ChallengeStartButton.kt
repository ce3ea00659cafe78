/*
 * Holds a challenge start button's title and url, which a Moshi-generated adapter builds from JSON
 * and which Android passes between components as a Parcelable.
 */
package com.zalnezo.data.challenges.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeStartButton(
    val title: String?,
    val url: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ChallengeStartButton> {
        /**
         * Reads the two strings in the order writeToParcel wrote them, title then url; changing
         * either order would swap the fields.
         */
        override fun createFromParcel(parcel: Parcel): ChallengeStartButton {
            return ChallengeStartButton(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ChallengeStartButton?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(url)
    }
}
