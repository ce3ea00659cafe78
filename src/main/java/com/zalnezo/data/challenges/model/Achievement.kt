/*
 * Models a challenge achievement that Moshi decodes from JSON and that Android passes between
 * components as a Parcelable. The secondary constructor flattens a ChallengeNetworkEntity into
 * challengeId and challengeName and leaves challenge null. writeToParcel and createFromParcel must
 * handle the fields in the same order. A presence flag guards the nested challenge. The derived
 * properties turn the raw status into an enum and choose a display name.
 */
package com.zalnezo.data.challenges.model

import android.os.Parcel
import android.os.Parcelable
import com.zalnezo.utils.extensions.monthFormat
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class Achievement(
    var id: String = "",
    @Json(name = "status") var statusString: String? = null,
    var url: String? = null,
    var badgeImageUrl: String? = null,
    var badgeTitle: String? = null,
    var achievedAt: Date? = null,
    var challengeId: String? = null,
    var challengeName: String? = null,
    val challenge: ChallengeFromParticipation? = null
) : Parcelable {
    /**
     * Keeps only the network challenge's id and title. When challenge is null, both of those
     * fields become null.
     */
    constructor(
        id: String = "",
        statusString: String? = null,
        url: String? = null,
        badgeImageUrl: String? = null,
        badgeTitle: String? = null,
        achievedAt: Date? = null,
        challenge: ChallengeNetworkEntity? = null,
    ) : this(
        id,
        statusString,
        url,
        badgeImageUrl,
        badgeTitle,
        achievedAt,
        challenge?.id,
        challenge?.title
    )

    companion object CREATOR : Parcelable.Creator<Achievement> {
        override fun createFromParcel(parcel: Parcel): Achievement {
            // Reads back in exactly the order writeToParcel writes. The non-null assertion holds
            // because id is a non-null String when it is written.
            return Achievement(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else ChallengeFromParticipation.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Achievement?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(id)
            writeString(statusString)
            writeString(url)
            writeString(badgeImageUrl)
            writeString(badgeTitle)
            writeSerializable(achievedAt)
            writeString(challengeId)
            writeString(challengeName)
            // The 0 or 1 flag tells createFromParcel whether nested challenge data follows.
            // Without it, the reader could not tell a missing challenge from its bytes.
            if (challenge == null) {
                writeInt(0)
            } else {
                writeInt(1)
                challenge.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Is null when statusString is missing or unmatched. For example, "achieved" gives ACHIEVED,
     * but "ACHIEVED" gives null.
     */
    val achievementStatus: AchievementStatus?
        get() = AchievementStatus.fromString(statusString)

    /**
     * A blank or null badgeTitle falls back to achievedAt's monthFormat, and then to an empty
     * string.
     */
    val achievementBadgeName: String
        get() = badgeTitle?.takeIf { it.isNotBlank() } ?: achievedAt?.monthFormat() ?: ""
}
