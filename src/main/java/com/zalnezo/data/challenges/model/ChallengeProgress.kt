/*
 * Holds a challenge's progress, which Moshi reads from JSON and which can be passed as a
 * Parcelable, and turns it into display values: percent done, a progress text and a days-left
 * label. The unit string picks the challenge type, and the type chooses how the text is formatted.
 */
package com.zalnezo.data.challenges.model

import android.os.Parcelable
import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import com.zenderio.toolkit.kotlin.Utils.extensions.roundTo
import com.zalnezo.shared.R
import com.zalnezo.utils.extensions.daysLeft
import com.zalnezo.utils.extensions.inUnitDistance
import com.zalnezo.utils.extensions.minutesToSeconds
import com.zalnezo.utils.extensions.toDistanceUnit
import com.zalnezo.utils.extensions.toTimeFormat
import com.squareup.moshi.JsonClass
import java.util.Date
import kotlin.jvm.Transient
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ChallengeProgress(
    @Transient var id: Int = 0,
    var completed: Double? = null,
    var total: Double? = null,
    var unit: String? = null,
    var date: Date? = null,
    var description: String? = null,
    @IgnoredOnParcel var challengeId: String? = null
) : Parcelable {
    val challengeType: ChallengeType?
        get() = ChallengeType.fromValue(unit)

    val progressValue: Int
        get() = (completed ?: 0.0).run {
            // Rounds and clamps to 0..100: 3 of 4 gives 75, 5 of 4 gives 100, and a null or
            // non-positive total gives 0.
            total?.takeIf { t -> t > 0 }?.let { (this / it * 100).roundToInt().coerceIn(0, 100) } ?: 0
        }

    val progressDescription: String?
        get() = when (challengeType) {
            null -> null
            ChallengeType.KILOMETERS -> {
                completed?.inUnitDistance()?.toDistanceUnit()
            }

            ChallengeType.MINUTES -> {
                // Whole minutes are turned into seconds and formatted, and the seconds part is
                // zeroed before it is printed.
                completed?.toLong()?.let { minutesToSeconds(it) }?.toTimeFormat()?.copy(seconds = 0)?.stringWithoutSeconds()
            }

            ChallengeType.COMPLETIONS -> "${(completed?.roundTo(0) ?: 0)} / ${(total?.roundTo(0) ?: 0)}"
        }

    val timeLeft
        get() = daysLeft(date)?.let { applicationContext.getString(R.string.challenge_date_days_left, it) }
}
