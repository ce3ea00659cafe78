/*
 * Provides the shared contract for an opportunity by combining the Room and network interfaces
 * with Parcelable, and supplies default behavior on top of them. The type decides the analytics
 * category and screen, and the label and flags become the badge strings that are shown. validLabel
 * feeds allValidLabelsAndTags, which turns the badges into bold spans.
 */
package com.zalnezo.data.opportunities.models

import android.os.Parcelable
import android.text.SpannableString
import com.zenderio.toolkit.kotlin.Utils.extensions.applicationContext
import com.zalnezo.shared.R
import com.zalnezo.utils.extensions.attributedBold
import com.zalnezo.utils.tracking.analytics.types.AnalyticsCategory
import com.zalnezo.utils.tracking.analytics.types.AnalyticsScreen
import java.util.Locale

interface OpportunityInterface : OpportunityRoomInterface, OpportunityNetworkInterface, Parcelable {
    /**
     * Implementations that do not override this get an empty subtitle.
     */
    val toolbarSubTitle: String get() = ""

    /**
     * Challenge and any other unlisted type fall to OPPORTUNITY here, while analyticsScreen gives
     * challenge its own screen.
     */
    fun analyticsCategory(): AnalyticsCategory {
        return when (type) {
            OpportunityType.WORKOUT -> {
                AnalyticsCategory.WORKOUT
            }

            OpportunityType.EVENT -> {
                AnalyticsCategory.EVENT
            }

            else -> {
                AnalyticsCategory.OPPORTUNITY
            }
        }
    }

    fun analyticsScreen(): AnalyticsScreen {
        return when (type) {
            OpportunityType.WORKOUT -> {
                AnalyticsScreen.DETAILS_WORKOUT
            }

            OpportunityType.EVENT -> {
                AnalyticsScreen.DETAILS_EVENT
            }

            OpportunityType.CHALLENGE -> {
                AnalyticsScreen.DETAILS_CHALLENGE
            }

            else -> {
                AnalyticsScreen.DETAILS_OPPORTUNITY
            }
        }
    }

    /** The non-blank label in upper case, or the "includes running" badge when the opportunity contains a run. */
    val validLabel: String? get() {
        return if (!label.isNullOrBlank()) {
            // Locale.ROOT keeps the uppercasing the same whatever the device locale is.
            label!!.uppercase(Locale.ROOT)
        } else if (containsRun == true) {
            applicationContext.getString(R.string.opportunity_badge_includesRunning_fullString)
                .uppercase(Locale.ROOT)
        } else {
            null
        }
    }

    /**
     * Builds a new list on every access, with "new" before the label. For example, a new
     * opportunity with a blank label and containsRun true yields two spans.
     */
    val allValidLabelsAndTags: List<SpannableString> get() {
        val result = mutableListOf<SpannableString>()

        if (isNew == true) result.add(
            applicationContext.getString(R.string.opportunity_badge_isNew).attributedBold()
        )

        // A blank result is dropped so that no empty span is added.
        validLabel?.ifBlank {
            null
        }?.let {
            result.add(it.attributedBold())
        }

        return result
    }

    val infoTextSubtitle: SpannableString?
    val durationString: String?

    companion object {
        const val KEY_OPPORTUNITIES_LATITUDE = "keyOpportunitiesLatitude"
        const val KEY_OPPORTUNITIES_LONGITUDE = "keyOpportunitiesLongitude"
        const val KEY_OPPORTUNITIES_LOCATION_TIMESTAMP = "keyOpportunitiesLocationTimestamp"
    }
}
