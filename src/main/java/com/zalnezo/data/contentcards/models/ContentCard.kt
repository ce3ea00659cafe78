/*
 * Holds a content card that extends Opportunity; Moshi builds it from JSON and PaperParcel carries
 * it through Android parcels. The dates interactionStart and interactionEnd define a time window.
 * isNotStarted, isExpired, isOneMinuteLeft and isOpportunityValid each compare that window with
 * the current clock on every call. For contest cards, bottomActionEndText uses those checks to
 * choose a countdown, an ended label or a participate/leave label.
 */
package com.zalnezo.data.contentcards.models

import android.os.Parcelable
import android.text.SpannableString
import android.text.TextUtils
import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zalnezo.data.events.models.Coordinates
import com.zalnezo.data.opportunities.models.Opportunity
import com.zalnezo.data.opportunities.models.OpportunityType
import com.zalnezo.data.opportunities.models.OpportunityTypeAnnotation
import com.zalnezo.shared.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import paperparcel.PaperParcel
import java.util.ArrayList
import java.util.Date

@PaperParcel
@JsonClass(
    generateAdapter = true
)
open class ContentCard : Opportunity() {
    @Json(name = "type")
    @OpportunityTypeAnnotation
    open var genericType: OpportunityType = OpportunityType.ARTICLE
    /**
     * Because this field is transient, Moshi skips it; the JSON "type" key fills genericType
     * instead.
     */
    @Transient
    override var type: OpportunityType = OpportunityType.ARTICLE
    var coordinates: Coordinates? = null
    var contentBlocks: List<BaseContentBlock>? = null
    var introVideoUrl: String? = null
    var publicGuestList: Boolean = false
    var openInvites: Boolean = false
    var `private`: Boolean = false
    override var infoTextTitle: String? = null

    @Transient
    override var infoTextSubtitle: SpannableString? = null
    var terms: String? = ""
    var showTerms: Boolean? = false
    var interactionStart: Date? = null
    var interactionEnd: Date? = null
    var participantsCount: Int? = null
    var participating: Boolean = false

    override fun getToolbarSubTitle(): String
        = subtitle.orEmpty()

    /**
     * The getter builds the text from genericType and the time window, not from the stored field;
     * non-contest, non-event cards get the read label.
     */
    override var bottomActionEndText: String = applicationContext.getString(R.string.dailyTips_button_read)
        get() {
            if (genericType == OpportunityType.CONTEST) {
                return when {
                    isNotStarted() -> timeLeftToStartString()
                    isExpired() -> applicationContext.getString(R.string.opportunity_generic_contest_startTitle_ended)
                    else -> {
                        if (participating) {
                            applicationContext.getString(R.string.contest_button_leave)
                        } else {
                            applicationContext.getString(R.string.contest_button_participate)
                        }
                    }
                }
            } else if (genericType == OpportunityType.EVENT) {
                return applicationContext.getString(R.string.opportunities_join)
            } else {
                return applicationContext.getString(R.string.dailyTips_button_read)
            }
        }
        set(value) {
            field = value
        }

    /**
     * The result is negative once the start has passed, and 0 when there is no start date.
     */
    fun timeLeftToStart(): Long = this.interactionStart?.time?.minus(Date().time) ?: 0

    /**
     * Picks the two highest non-zero units out of days, hours, minutes and seconds left until the start.
     *
     * @return the formatted "starts in" message, or an empty string
     */
    fun timeLeftToStartString(): String {
        val msUntil = this.timeLeftToStart()
        // Example: 93,784,000 ms is 93,784 s, which splits into 4 s, 3 min, 2 hr and 1 day.
        val secsUntil = ((msUntil / 1000) % 60)
        val minUntil = ((msUntil / 1000) / 60) % 60
        val hrsUntil = ((msUntil / 1000) / 60) / 60 % 24
        val daysUntil = ((msUntil / 1000) / 60) / 60 / 24
        val secLeftHigher = Pair(secsUntil, String.format("%d %s", secsUntil, applicationContext.getString(R.string.units_sec)))
        val minLeftHigher = Pair(minUntil, String.format("%d %s", minUntil, applicationContext.getString(R.string.units_min)))
        val hrsLeftHigher = Pair(hrsUntil, String.format("%d %s", hrsUntil, applicationContext.getString(R.string.units_hr)))
        val daysLeftHigher = Pair(daysUntil, applicationContext.resources.getQuantityString(R.plurals.number_of_days, daysUntil.toInt(), daysUntil))

        // Each unit is paired with the next lower unit; minutes and seconds get an empty zero
        // pair, so they show alone.
        val timeLeftGroups = listOf(
            Pair(daysLeftHigher, hrsLeftHigher),
            Pair(hrsLeftHigher, minLeftHigher),
            Pair(minLeftHigher, Pair(0L, "")),
            Pair(secLeftHigher, Pair(0L, ""))
        )

        // Groups whose leading unit is zero are dropped, so the first survivor starts at the
        // highest non-zero unit; with a past or missing start all are dropped.
        val filtered = timeLeftGroups.filterTo(ArrayList()) { it.first.first > 0 }

        // The lower unit is kept only if non-zero: 1 day 0 hr gives just the day text, while 1 day
        // 2 hr gives both parts.
        val timeGroup = listOf(
            filtered.firstOrNull()?.first?.second,
            filtered.firstOrNull()?.second?.takeIf { it.first > 0 }?.second
        ).filterTo(arrayListOf()) { it.valid() }.takeIf { it.valid() }

        // Join the selected values into the message
        return timeGroup?.let {
            // If no part survives, the method returns an empty string instead of a "starts in"
            // message.
            TextUtils.join(" ", it).takeIf { it.valid() }?.let { timeLeftTxt ->
                applicationContext.getString(R.string.opportunity_generic_contest_startTitle_startsIn, timeLeftTxt)
            }
        }.orEmpty()
    }

    fun isOneMinuteLeft(): Boolean {

        // With no start date this returns false; a countdown under 60,000 ms (for example 59,999)
        // returns true.
        val msUntil = this.interactionStart?.time?.minus(Date().time) ?: return false
        return isNotStarted() && msUntil > 0 && msUntil < 1000 * 60
    }

    fun isOpportunityValid(): Boolean {
        // A missing bound counts as open, so a card with neither date is always valid; a start
        // equal to now is not yet before it.
        val isInFuture = this.interactionStart?.before(Date()) ?: true
        val isAfterNow = this.interactionEnd?.after(Date()) ?: true
        return (isInFuture && isAfterNow)
    }

    fun isExpired(): Boolean {
        // With no end date the card never expires.
        return this.interactionEnd?.before(Date()) ?: false
    }

    fun isNotStarted(): Boolean {
        // With no start date the card never counts as not started, so the contest label skips the
        // countdown.
        return this.interactionStart?.after(Date()) ?: false
    }

    companion object {
        /**
         * The Parcelable creator comes from the PaperParcel-generated class for this type.
         */
        @JvmField val CREATOR: Parcelable.Creator<ContentCard> = PaperParcelContentCard.CREATOR
    }
}
