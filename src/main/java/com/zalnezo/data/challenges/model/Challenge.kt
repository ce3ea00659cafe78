/*
 * Holds a challenge opportunity that Moshi reads and PaperParcel parcels, with its type fixed to
 * CHALLENGE. Whether the user takes part is derived from progress being non-null, and that choice
 * selects the bottom button text. The interaction dates drive the validity, expiry and not-started
 * checks against the current time.
 */
package com.zalnezo.data.challenges.model

import android.os.Parcelable
import android.text.SpannableString
import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import com.zalnezo.data.contentcards.models.ContentBlockLeaderboardItem
import com.zalnezo.data.opportunities.models.Opportunity
import com.zalnezo.data.opportunities.models.OpportunityType
import com.zalnezo.shared.R
import com.serjltt.moshi.adapters.Wrapped
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import paperparcel.PaperParcel
import java.util.Date

@PaperParcel
@JsonClass(generateAdapter = true)
class Challenge : Opportunity() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Challenge> = PaperParcelChallenge.CREATOR
    }

    var terms: String? = ""
    var leaderboardType: String? = null
    var showLeaderboard: Boolean? = false
    var showTerms: Boolean? = false
    var introVideoUrl: String? = null
    var participantsCount: Int? = null
    override var infoTextTitle: String? = null

    /**
     * Marked transient, so Moshi neither reads nor writes it.
     */
    @Transient
    override var infoTextSubtitle: SpannableString? = null

    /**
     * The payload nests this list: the leaderboard key holds an object whose ranking field is the
     * array.
     */
    @Json(name = "leaderboard")
    @Wrapped(path = ["ranking"])
    var leaderboard: List<ContentBlockLeaderboardItem>? = null
    var interactionStart: Date? = null
    var interactionEnd: Date? = null

    // Always a challenge; assigned values are ignored
    override var type: OpportunityType
        get() = OpportunityType.CHALLENGE
        set(value) {}

    /**
     * Read from the progress array inside the achievement object; a non-null list marks the user
     * as participating.
     */
    @Json(name = "achievement")
    @Wrapped(path = ["progress"])
    override var progress: List<ChallengeProgress>? = null
    var startButton: ChallengeStartButton? = null
    /**
     * The getter ignores the stored field and picks the leave or participate text from
     * participating.
     */
    override var bottomActionEndText: String =
        applicationContext.getString(R.string.contest_button_leave)
        get() {
            return if (participating) {
                applicationContext.getString(R.string.contest_button_leave)
            } else {
                applicationContext.getString(R.string.contest_button_participate)
            }
        }
        set(value) {
            field = value
        }

    override fun getToolbarSubTitle(): String
        {
            return subtitle ?: ""
        }

    /**
     * A missing date counts as satisfied, so a challenge with neither date set is valid; an end
     * date of yesterday makes it invalid.
     */
    fun isOpportunityValid(): Boolean {
        val validStartDate = interactionStart?.let {
            it.before(Date())
        } ?: true
        val validEndDate = interactionEnd?.let {
            it.after(Date())
        } ?: true

        return validStartDate && validEndDate
    }

    val isExpired: Boolean
        get() {
            // False when no end date is set, so an open-ended challenge never expires.
            return interactionEnd?.before(Date()) ?: false
        }

    val isNotStarted: Boolean
        get() {
            return interactionStart?.after(Date()) ?: false
        }

    val leaderboardTypeEnum: ChallengeLeaderboardType?
        get() {
            return ChallengeLeaderboardType.fromKey(leaderboardType)
        }

    val participating: Boolean
        get() {
            return progress != null
        }
}
