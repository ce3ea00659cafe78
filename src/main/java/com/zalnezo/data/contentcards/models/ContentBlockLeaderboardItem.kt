/*
 * A leaderboard entry that Moshi builds from JSON through a generated adapter and that Android
 * passes between components as a Parcelable. getScoreValueForType picks the field that matches the
 * leaderboard's type and turns it into display text.
 */
package com.zalnezo.data.contentcards.models

import android.os.Parcelable

import com.zalnezo.data.challenges.model.ChallengeLeaderboardType
import com.zalnezo.data.user.model.Sex
import com.zalnezo.data.user.model.SexTypeAnnotation
import com.zalnezo.utils.extensions.inUnitDistance
import com.zalnezo.utils.extensions.toDistanceUnit
import com.zalnezo.utils.extensions.toTimeFormat
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * When isPrivate is absent from the JSON it falls back to its default of true. The JSON key is
 * private because that word is reserved in Kotlin.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ContentBlockLeaderboardItem(var id: String = "",
                                       var rank: Int? = null,
                                       var name: String? = null,
                                       @Json(name = "private") var isPrivate: Boolean = true,
                                       var userId: String? = null,
                                       var text: String? = null,
                                       @SexTypeAnnotation var sex: Sex?,
                                       var profileImageUrl: String? = null,
                                       var score: Int? = 0,
                                       var distance: Double? = null,
                                       var duration: Double? = null,
                                       var type: String? = null,
                                       // Not written to the parcel; restored as null.
                                       @IgnoredOnParcel var blockId: String? = null
                                       ) : Parcelable {
    /**
     * A null distance or duration shows as "-", but a null score shows as "0". The when covers
     * every type, so adding a leaderboard type needs a new branch here.
     */
    fun getScoreValueForType(type: ChallengeLeaderboardType): String {
        return when (type) {
            // inUnitDistance converts the value and toDistanceUnit then formats it. A null at any
            // step of the chain gives "-".
            ChallengeLeaderboardType.DISTANCE -> this.distance?.inUnitDistance()?.toDistanceUnit() ?: "-"
            // Durations are formatted without seconds.
            ChallengeLeaderboardType.DURATION -> this.duration?.toTimeFormat()?.stringWithoutSeconds() ?: "-"
            ChallengeLeaderboardType.SCORE -> (this.score ?: 0).toString()
        }
    }
}
