package com.zalnezo.data.contentcards.models

import android.text.SpannableString
import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import com.zenderio.toolkit.kotlin.Utils.extensions.valid
import com.zalnezo.data.opportunities.models.OpportunityDataInterface
import com.zalnezo.data.opportunities.models.OpportunityType
import com.zalnezo.shared.R
import java.util.Date

/**
 * Combines both network and Room interfaces, extending the OpportunityDataInterface,
 * and adds utility functions.
 */
interface ContentCardInterface : OpportunityDataInterface, ContentCardRoomInterface, ContentCardNetworkInterface {

    override val type: OpportunityType
        get() = OpportunityType.ARTICLE

    /**
     * Determines the text content for the generic bottom button based on the opportunity state.
     */
    override val bottomActionEndText: String
        get() = when (genericType) {
            // "Not started" is checked before "expired", so a future start wins over an end date.
            OpportunityType.CONTEST -> {
                when {
                    isNotStarted() -> timeLeftToStartString()
                    isExpired() -> applicationContext.getString(R.string.opportunity_generic_contest_startTitle_ended)
                    participating == true -> applicationContext.getString(R.string.contest_button_leave)
                    else -> applicationContext.getString(R.string.contest_button_participate)
                }
            }
            OpportunityType.EVENT -> applicationContext.getString(R.string.opportunities_join)
            else -> applicationContext.getString(R.string.dailyTips_button_read)
        }

    override val infoTextSubtitle: SpannableString?
        get() = null

    override val toolbarSubTitle: String
        get() = data.subtitle ?: ""

    override val infoTextTitle: String?
        get() = null

    /**
     * Gets the time left until the opportunity starts in milliseconds.
     * @return The time in milliseconds, or 0 if the start date is null.
     */
    fun timeLeftToStart(): Long {
        // A null start yields 0, and a start already in the past yields a negative value. Callers
        // therefore see both as "nothing left".
        return interactionStart?.let { it.time - System.currentTimeMillis() } ?: 0L
    }

    /**
     * Formats the time left to start into a human-readable string.
     */
    fun timeLeftToStartString(): String {
        // Example: 90,061,000 ms splits into 1 day, 1 hr, 1 min, 1 sec.
        val millisToStart = timeLeftToStart()
        val seconds = (millisToStart / 1000) % 60
        val minutes = (millisToStart / (1000 * 60)) % 60
        val hours = (millisToStart / (1000 * 60 * 60)) % 24
        val days = millisToStart / (1000 * 60 * 60 * 24)

        val daysString = applicationContext.resources.getQuantityString(
            R.plurals.number_of_days,
            days.toInt(),
            days
        )

        // Each entry pairs a unit with the next smaller one. The filter drops entries whose
        // leading unit is zero, so the first survivor is the largest non-zero unit.
        val dateStrings = listOf(
            Pair(Pair(days, daysString), Pair(hours, String.format("%d %s", hours, applicationContext.getString(R.string.units_hr)))),
            Pair(Pair(hours, String.format("%d %s", hours, applicationContext.getString(R.string.units_hr))), Pair(minutes, String.format("%d %s", minutes, applicationContext.getString(R.string.units_min)))),
            Pair(Pair(minutes, String.format("%d %s", minutes, applicationContext.getString(R.string.units_min))), Pair(0L, "")),
            Pair(Pair(seconds, String.format("%d %s", seconds, applicationContext.getString(R.string.units_sec))), Pair(0L, ""))
        ).filter { it.first.first > 0 }

        // Shows at most two units, and the second only if it is non-zero. For example, 2 days 5 hr
        // 30 min gives "2 days 5 hr", and 45 min 10 sec gives "45 min".
        val text = listOf(dateStrings.firstOrNull()?.first?.second, dateStrings.firstOrNull()?.second?.takeIf { it.first > 0 }?.second)
            .filter { it.valid() }
            .joinToString(" ")

        // When the start is null or past, every unit is at most zero, and an empty string is
        // returned.
        return if (text.valid()) {
            applicationContext.getString(R.string.opportunity_generic_contest_startTitle_startsIn, text)
        } else {
            ""
        }
    }

    /**
     * Checks if the opportunity is currently valid (started but not finished).
     */
    fun isOpportunityValid(): Boolean {
        // A missing start counts as started, and a missing end counts as not finished.
        val started = interactionStart?.before(Date()) != false
        val finished = interactionEnd?.after(Date()) == false
        return started && !finished
    }

    /**
     * Checks if the opportunity has a start date that is in the future.
     */
    fun isNotStarted(): Boolean = interactionStart?.after(Date()) == true

    /**
     * Checks if the opportunity has an end date that is in the past.
     */
    fun isExpired(): Boolean = interactionEnd?.before(Date()) == true

    /**
     * Checks if the opportunity will start in less than one minute.
     */
    fun isOneMinuteLeft(): Boolean {
        val timeLeft = interactionStart?.let { it.time - System.currentTimeMillis() } ?: 0L
        return isNotStarted() && timeLeft > 0 && timeLeft < 60 * 1000
    }
}
